/*
 * Binds the re_registration_activity layout: a LinearLayout root holding a LinearLayout named
 * Complete, a Button, and three TextViews. Both inflate overloads end in bind. bind checks the
 * five ids in declaration order and either builds the holder or throws, naming the first one that
 * is absent. Fields are final, so the binding reflects the tree only as it stood when bind ran.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ReRegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own id, distinct from the root held in rootView.
   */
  @NonNull
  public final LinearLayout Complete;

  @NonNull
  public final TextView completeLater;

  @NonNull
  public final Button completeRegistration;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only through bind, so no field can be null once an instance exists.
   */
  private ReRegistrationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Complete, @NonNull TextView completeLater,
      @NonNull Button completeRegistration, @NonNull TextView content, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Complete = Complete;
    this.completeLater = completeLater;
    this.completeRegistration = completeRegistration;
    this.content = content;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which suits passing the root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root, not the parent, is what bind receives. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.re_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReRegistrationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is reassigned before each lookup, so after a break it names the failing view. For
    // example, if only completeRegistration is missing, Complete and completeLater pass, and id
    // ends as R.id.completeRegistration.
    missingId: {
      id = R.id.Complete;
      LinearLayout Complete = ViewBindings.findChildViewById(rootView, id);
      if (Complete == null) {
        break missingId;
      }

      id = R.id.completeLater;
      TextView completeLater = ViewBindings.findChildViewById(rootView, id);
      if (completeLater == null) {
        break missingId;
      }

      id = R.id.completeRegistration;
      Button completeRegistration = ViewBindings.findChildViewById(rootView, id);
      if (completeRegistration == null) {
        break missingId;
      }

      // This is the app's own R.id.content, looked up among the root's descendants like every
      // other id here.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only descendants; a non-LinearLayout root throws ClassCastException.
      return new ReRegistrationActivityBinding((LinearLayout) rootView, Complete, completeLater,
          completeRegistration, content, tvTitle);
    }
    // Turns the numeric id into its full package:type/entry name, so the message names the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
