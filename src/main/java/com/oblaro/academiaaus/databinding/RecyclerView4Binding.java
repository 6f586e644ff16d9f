/*
 * Inflates the recycler_view4 layout and keeps typed handles to its RelativeLayout root and three
 * children: a RecyclerView, a SuperStateView and a SwipeRefreshLayout. Both inflate overloads end
 * in bind, which resolves each child by id and reaches the private constructor only when all three
 * are found, so every field of a returned instance is non-null.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.oblaro.academiaaus.R;

public final class RecyclerView4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperStateView superStateView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private RecyclerView4Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SuperStateView superStateView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.superStateView = superStateView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerView4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout params; attaching is
    // left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerView4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed;
    // with recyclerView present but superStateView absent, id is R.id.superStateView and the
    // message names that view.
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

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerView4Binding((RelativeLayout) rootView, recyclerView, superStateView,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
