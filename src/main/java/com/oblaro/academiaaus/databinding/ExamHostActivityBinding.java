/*
 * Binds exam_host_activity, a LinearLayout root that contains a FrameLayout and an included
 * toolbar exposed as ToolbarBinding. bind finds both ids under the root and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ExamHostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.frameLayout. A view of another class under that id makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarBinding includeTB;

  private ExamHostActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ToolbarBinding includeTB) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.includeTB = includeTB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamHostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamHostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_host_activity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamHostActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Exceptions thrown by ToolbarBinding.bind are not caught here and reach bind's caller as
      // they are.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The root must be a LinearLayout for this cast to succeed.
      return new ExamHostActivityBinding((LinearLayout) rootView, frameLayout, binding_includeTB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

