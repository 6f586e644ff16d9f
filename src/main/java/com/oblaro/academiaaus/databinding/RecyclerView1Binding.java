/*
 * Binds the recycler_view1 layout, a RelativeLayout root holding a RecyclerView and a
 * SuperStateView. Both inflate overloads end in bind. bind requires both ids under the root and
 * returns a holder of final references, or throws naming the first missing id.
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

public final class RecyclerView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SuperStateView, so callers use its API directly without casting.
   */
  @NonNull
  public final SuperStateView superStateView;

  private RecyclerView1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SuperStateView superStateView) {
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
  public static RecyclerView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout-param context; attaching is done by hand so
    // that bind gets the inflated root. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.recycler_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerView1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in order recyclerView, then superStateView, so if both are missing, the message
    // names recyclerView.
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

      // The root is cast, not searched for, and must be a RelativeLayout or a ClassCastException
      // is thrown.
      return new RecyclerView1Binding((RelativeLayout) rootView, recyclerView, superStateView);
    }
    // Converts the failing id into its resource name, giving a message such as "Missing required
    // view with ID: " followed by the package and ":id/superStateView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
