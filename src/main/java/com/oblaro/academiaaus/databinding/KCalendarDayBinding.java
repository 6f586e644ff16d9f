/*
 * Binds the k_calendar_day layout, whose root is a ConstraintLayout with a day TextView, a
 * LinearLayout and three plain Views named as class, holiday and today dots. inflate() builds the
 * tree and passes it to bind(). bind() looks up five children in order, takes the sixth reference
 * straight from the root, and throws an exception naming the first id not found.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class KCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLForDots;

  /**
   * Same object as rootView, exposed publicly because the private root is otherwise reachable only
   * through getRoot().
   */
  @NonNull
  public final ConstraintLayout exFiveDayLayout;

  @NonNull
  public final TextView exFiveDayText;

  /**
   * These three fields are typed only as View, so callers get no widget-specific methods from
   * them.
   */
  @NonNull
  public final View viewForClassDot;

  @NonNull
  public final View viewForHolidayDot;

  @NonNull
  public final View viewForTodayDot;

  /**
   * Private, so instances come only from bind() once every lookup has succeeded.
   */
  private KCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLForDots, @NonNull ConstraintLayout exFiveDayLayout,
      @NonNull TextView exFiveDayText, @NonNull View viewForClassDot,
      @NonNull View viewForHolidayDot, @NonNull View viewForTodayDot) {
    this.rootView = rootView;
    this.LLForDots = LLForDots;
    this.exFiveDayLayout = exFiveDayLayout;
    this.exFiveDayText = exFiveDayText;
    this.viewForClassDot = viewForClassDot;
    this.viewForHolidayDot = viewForHolidayDot;
    this.viewForTodayDot = viewForTodayDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.k_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.LLForDots;
      LinearLayout LLForDots = ViewBindings.findChildViewById(rootView, id);
      if (LLForDots == null) {
        break missingId;
      }

      // There is no lookup here because this view is the root, and findChildViewById searches only
      // descendants. id still holds R.id.LLForDots, which does no harm because the block goes on
      // to set the next id before any later break.
      ConstraintLayout exFiveDayLayout = (ConstraintLayout) rootView;

      id = R.id.exFiveDayText;
      // If LLForDots is found but this TextView is not, the message names exFiveDayText.
      TextView exFiveDayText = ViewBindings.findChildViewById(rootView, id);
      if (exFiveDayText == null) {
        break missingId;
      }

      id = R.id.viewForClassDot;
      View viewForClassDot = ViewBindings.findChildViewById(rootView, id);
      if (viewForClassDot == null) {
        break missingId;
      }

      id = R.id.viewForHolidayDot;
      View viewForHolidayDot = ViewBindings.findChildViewById(rootView, id);
      if (viewForHolidayDot == null) {
        break missingId;
      }

      id = R.id.viewForTodayDot;
      View viewForTodayDot = ViewBindings.findChildViewById(rootView, id);
      if (viewForTodayDot == null) {
        break missingId;
      }

      // rootView is cast a second time, so getRoot() and exFiveDayLayout return the same view. A
      // root of another type fails with ClassCastException at the first cast.
      return new KCalendarDayBinding((ConstraintLayout) rootView, LLForDots, exFiveDayLayout,
          exFiveDayText, viewForClassDot, viewForHolidayDot, viewForTodayDot);
    }
    // Reached only after a break, and names the last id set before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
