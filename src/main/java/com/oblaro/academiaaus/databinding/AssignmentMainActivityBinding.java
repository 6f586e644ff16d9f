/*
 * Binds the views of layout assignment_main_activity, two cards, two text views and a toolbar
 * include, to typed final fields. inflate builds the tree and hands its root to bind, while bind
 * can also wrap a tree built elsewhere. bind checks every view and either returns a fully filled
 * instance or throws NullPointerException naming the first missing one.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AssignmentMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardHomework;

  @NonNull
  public final CardView cardSessionDiary;

  /**
   * A nested binding: the include is found as a plain View and then wrapped, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final TextView tvHomework;

  @NonNull
  public final TextView tvSessionDiary;

  private AssignmentMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardHomework, @NonNull CardView cardSessionDiary,
      @NonNull ToolbarBinding includeTB, @NonNull TextView tvHomework,
      @NonNull TextView tvSessionDiary) {
    this.rootView = rootView;
    this.cardHomework = cardHomework;
    this.cardSessionDiary = cardSessionDiary;
    this.includeTB = includeTB;
    this.tvHomework = tvHomework;
    this.tvSessionDiary = tvSessionDiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked, so bind always receives
    // the layout's root and not the parent; a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.assignment_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardHomework;
      CardView cardHomework = ViewBindings.findChildViewById(rootView, id);
      if (cardHomework == null) {
        break missingId;
      }

      id = R.id.cardSessionDiary;
      CardView cardSessionDiary = ViewBindings.findChildViewById(rootView, id);
      if (cardSessionDiary == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; ToolbarBinding.bind then
      // resolves what lies inside it.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.tvHomework;
      TextView tvHomework = ViewBindings.findChildViewById(rootView, id);
      if (tvHomework == null) {
        break missingId;
      }

      id = R.id.tvSessionDiary;
      TextView tvSessionDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDiary == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout throws
      // ClassCastException.
      return new AssignmentMainActivityBinding((LinearLayout) rootView, cardHomework,
          cardSessionDiary, binding_includeTB, tvHomework, tvSessionDiary);
    }
    // Example: if tvHomework is absent, id still holds R.id.tvHomework after the break, the
    // message names it, and tvSessionDiary is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

