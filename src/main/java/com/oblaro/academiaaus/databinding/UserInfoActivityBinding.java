/*
 * Wraps the user info screen layout and exposes each of its required views as a typed, non-null
 * field. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. bind looks up every view by ID, builds nested bindings for the
 * two included layouts, and stops at the first missing ID with a NullPointerException. Once built,
 * the instance holds final references only, so its fields never change after construction.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ProfileCircularImage;

public final class UserInfoActivityBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(); it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding built from the included view rather than a view itself; its own required
   * views were already checked when bind created it.
   */
  @NonNull
  public final Toolbar1Binding includeTB;

  @NonNull
  public final ProfileCircularImage ivProfile;

  @NonNull
  public final AppCompatImageView ivTakePicture;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Also a nested binding over an included layout, so its child views are reached through this
   * object's fields.
   */
  @NonNull
  public final ProfileInformationFragmentBinding llProfileInfo;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private UserInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar1Binding includeTB,
      @NonNull ProfileCircularImage ivProfile, @NonNull AppCompatImageView ivTakePicture,
      @NonNull LinearLayout ll2, @NonNull ProfileInformationFragmentBinding llProfileInfo,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout rlProfile,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvEmailId,
      @NonNull TextView tvStudentId, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.ivProfile = ivProfile;
    this.ivTakePicture = ivTakePicture;
    this.ll2 = ll2;
    this.llProfileInfo = llProfileInfo;
    this.relativeLayout1 = relativeLayout1;
    this.rlProfile = rlProfile;
    this.swipeContainer = swipeContainer;
    this.tvEmailId = tvEmailId;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no parent to resolve against, so
    // the returned root carries no LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of the
    // parent; a non-null parent then only supplies LayoutParams, and attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The nested bind checks the included layout's views now, so a view missing inside the
      // include throws before the remaining IDs here are checked.
      Toolbar1Binding binding_includeTB = Toolbar1Binding.bind(includeTB);

      id = R.id.ivProfile;
      ProfileCircularImage ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivTakePicture;
      AppCompatImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llProfileInfo;
      View llProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProfileInfo == null) {
        break missingId;
      }
      ProfileInformationFragmentBinding binding_llProfileInfo = ProfileInformationFragmentBinding.bind(llProfileInfo);

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new UserInfoActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, ivProfile, ivTakePicture, ll2, binding_llProfileInfo, relativeLayout1,
          rlProfile, swipeContainer, tvEmailId, tvStudentId, tvStudentName);
    }
    // id still holds the first ID that failed, because each check assigns it just before its
    // lookup. For example, if ivProfile and tvEmailId are both absent, the message names
    // ivProfile, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
