/*
 * Inflates the recycler_view layout and exposes its RelativeLayout root plus a RecyclerView and a
 * SuperStateView as non-null fields. Inflation and binding share one path: inflate builds the view
 * tree and calls bind, which looks up both children by id and either constructs the binding or
 * throws naming the first id it could not find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.oblaro.academiaaus.R;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperStateView superStateView;

  /**
   * Private, so instances come only from bind, after both children have been checked.
   */
  private RecyclerViewBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SuperStateView superStateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.superStateView = superStateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation time and done by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in a fixed order, recyclerView first; if both children are absent, only
    // recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.superStateView;
      SuperStateView superStateView = ViewBindings.findChildViewById(rootView, id);
      if (superStateView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when both children exist.
      return new RecyclerViewBinding((RelativeLayout) rootView, recyclerView, superStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
