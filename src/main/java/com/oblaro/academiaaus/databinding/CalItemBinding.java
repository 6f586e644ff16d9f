/*
 * Wraps the cal_item layout, whose root is itself a CircularTextView, so that one view is reached
 * both as getRoot() and as date. Both inflate methods inflate the layout and pass the root to
 * bind, which casts it and builds the holder.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularTextView;

public final class CalItemBinding implements ViewBinding {
  @NonNull
  private final CircularTextView rootView;

  @NonNull
  public final CircularTextView date;

  private CalItemBinding(@NonNull CircularTextView rootView, @NonNull CircularTextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public CircularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so LayoutInflater can give the root layout params of the parent's
    // type. Attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. date and rootView are the same object, and a root that is not
    // a CircularTextView fails this cast with ClassCastException.
    CircularTextView date = (CircularTextView) rootView;

    return new CalItemBinding((CircularTextView) rootView, date);
  }
}
