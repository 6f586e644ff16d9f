/*
 * Binds the activity_feedback layout, whose RelativeLayout root also serves as the relativeLayout
 * field. Alongside the root it holds an app bar, a submit button, a text field, a container, a
 * rating bar from the app's widgets package and an included toolbar layout. The toolbar include is
 * found as a plain View and wrapped by ToolbarBinding.bind, so its inner views come through that
 * nested binding. inflate builds the tree and calls bind. bind checks six ids in order and throws
 * a NullPointerException naming the first missing one.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.RatingBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * This is the app's own RatingBar type from the widgets package, not android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit, @NonNull EditText etFeedback,
      @NonNull ToolbarBinding includeTB, @NonNull LinearLayout llFeedback,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.includeTB = includeTB;
    this.llFeedback = llFeedback;
    this.ratingBar = ratingBar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The toolbar binding is built before llFeedback and ratingBar are looked up. Any failure
      // inside ToolbarBinding.bind is therefore thrown before those two views are checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, and the cast ties relativeLayout and
      // getRoot() to the same object. A root that is not a RelativeLayout throws
      // ClassCastException at this line.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ActivityFeedbackBinding((RelativeLayout) rootView, appBarLayout, btnSubmit,
          etFeedback, binding_includeTB, llFeedback, ratingBar, relativeLayout);
    }
    // Only the breaks reach this line; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
