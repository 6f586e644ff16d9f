/*
 * Binds the cal_item2 layout's five required views to typed fields over a RelativeLayout root.
 * inflate creates the tree, attaches it only when asked, and then calls bind. bind looks up a
 * LinearLayout, three plain Views and a CircularTextView in a fixed order. It throws
 * NullPointerException naming the first id not found, so a returned binding has every field set.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularTextView;

public final class CalItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LLForDots;

  /**
   * Declared as plain View, as are the other two dot fields, so only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View ViewForAbsentDot;

  @NonNull
  public final View ViewForOtherDot;

  @NonNull
  public final View ViewForPresentDot;

  /**
   * A widget class from this project; the lookup only requires that the view with this id is of
   * that type.
   */
  @NonNull
  public final CircularTextView date;

  private CalItem2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout LLForDots,
      @NonNull View ViewForAbsentDot, @NonNull View ViewForOtherDot, @NonNull View ViewForPresentDot,
      @NonNull CircularTextView date) {
    this.rootView = rootView;
    this.LLForDots = LLForDots;
    this.ViewForAbsentDot = ViewForAbsentDot;
    this.ViewForOtherDot = ViewForOtherDot;
    this.ViewForPresentDot = ViewForPresentDot;
    this.date = date;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred to addView so that bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.cal_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first; on a miss, the break carries that id to the exception
    // below.
    missingId: {
      id = R.id.LLForDots;
      LinearLayout LLForDots = ViewBindings.findChildViewById(rootView, id);
      if (LLForDots == null) {
        break missingId;
      }

      id = R.id.ViewForAbsentDot;
      View ViewForAbsentDot = ViewBindings.findChildViewById(rootView, id);
      if (ViewForAbsentDot == null) {
        break missingId;
      }

      id = R.id.ViewForOtherDot;
      View ViewForOtherDot = ViewBindings.findChildViewById(rootView, id);
      if (ViewForOtherDot == null) {
        break missingId;
      }

      id = R.id.ViewForPresentDot;
      View ViewForPresentDot = ViewBindings.findChildViewById(rootView, id);
      if (ViewForPresentDot == null) {
        break missingId;
      }

      id = R.id.date;
      CircularTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new CalItem2Binding((RelativeLayout) rootView, LLForDots, ViewForAbsentDot,
          ViewForOtherDot, ViewForPresentDot, date);
    }
    // Only a break reaches this point, so id always names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
