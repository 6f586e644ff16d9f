/*
 * Binds the activity_update layout to typed references for two buttons, a close ImageButton, an
 * image, a button container, a plain view and four text views. The inflate overloads inflate the
 * layout and pass its ConstraintLayout root to bind, which looks up ten child views by ID in a
 * fixed order. The private constructor runs only when all ten are found; otherwise a
 * NullPointerException naming the first missing ID is thrown, so a returned instance never has a
 * null field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonForLater;

  @NonNull
  public final Button buttonForUpdateNow;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageViewForUpdateLogo;

  @NonNull
  public final LinearLayout linearLayoutForButtons;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View popUpView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewForFeatures;

  @NonNull
  public final TextView textViewForUpdateDetail;

  @NonNull
  public final TextView textViewForUpdateTitle;

  /**
   * Only bind calls this, after checking each argument; it stores them unchanged.
   */
  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonForLater,
      @NonNull Button buttonForUpdateNow, @NonNull ImageButton closeButton,
      @NonNull ImageView imageViewForUpdateLogo, @NonNull LinearLayout linearLayoutForButtons,
      @NonNull View popUpView, @NonNull TextView textView2, @NonNull TextView textViewForFeatures,
      @NonNull TextView textViewForUpdateDetail, @NonNull TextView textViewForUpdateTitle) {
    this.rootView = rootView;
    this.buttonForLater = buttonForLater;
    this.buttonForUpdateNow = buttonForUpdateNow;
    this.closeButton = closeButton;
    this.imageViewForUpdateLogo = imageViewForUpdateLogo;
    this.linearLayoutForButtons = linearLayoutForButtons;
    this.popUpView = popUpView;
    this.textView2 = textView2;
    this.textViewForFeatures = textViewForFeatures;
    this.textViewForUpdateDetail = textViewForUpdateDetail;
    this.textViewForUpdateTitle = textViewForUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; a true attachToParent
    // adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    // Each lookup writes its ID to id first. For example, if closeButton is absent, the first two
    // lookups succeed, id becomes R.id.closeButton, and the break carries that ID to the error
    // path.
    missingId: {
      id = R.id.buttonForLater;
      Button buttonForLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonForLater == null) {
        break missingId;
      }

      id = R.id.buttonForUpdateNow;
      Button buttonForUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonForUpdateNow == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageViewForUpdateLogo;
      ImageView imageViewForUpdateLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForUpdateLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutForButtons;
      LinearLayout linearLayoutForButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutForButtons == null) {
        break missingId;
      }

      id = R.id.popUpView;
      // Looked up as a plain View, so any view with this ID is accepted; the typed lookups expect
      // their declared widget type at assignment.
      View popUpView = ViewBindings.findChildViewById(rootView, id);
      if (popUpView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewForFeatures;
      TextView textViewForFeatures = ViewBindings.findChildViewById(rootView, id);
      if (textViewForFeatures == null) {
        break missingId;
      }

      id = R.id.textViewForUpdateDetail;
      TextView textViewForUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewForUpdateDetail == null) {
        break missingId;
      }

      id = R.id.textViewForUpdateTitle;
      TextView textViewForUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewForUpdateTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten lookups; a different root
      // type fails with ClassCastException.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, buttonForLater,
          buttonForUpdateNow, closeButton, imageViewForUpdateLogo, linearLayoutForButtons, popUpView,
          textView2, textViewForFeatures, textViewForUpdateDetail, textViewForUpdateTitle);
    }
    // Reached only through a break; the numeric ID is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
