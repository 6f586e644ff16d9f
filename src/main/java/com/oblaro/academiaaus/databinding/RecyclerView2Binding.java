/*
 * Binds the recycler_view2 layout: a RelativeLayout root with a RecyclerView, a
 * SwipeRefreshLayout, and an empty-state group made of a LinearLayout, an ImageView, and two
 * TextViews. Both inflate overloads end in bind. bind checks the six ids in declaration order and
 * either builds the holder or throws, naming the first id it could not find. All references are
 * final and fixed at bind time; this class does no show or hide logic between the list and the
 * empty-state views.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class RecyclerView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyStates;

  /**
   * The container of the empty-state views; ivEmptyStates, tvEmptyTitle and tvEmptyDetails are
   * bound separately, so callers can change each without searching inside it.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found as a descendant like the other views; the root field, not this one, is what getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyDetails;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Private, so instances come only from bind, after all six null checks have passed.
   */
  private RecyclerView2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmptyStates,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvEmptyDetails,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyStates = ivEmptyStates;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.tvEmptyDetails = tvEmptyDetails;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerView2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root reaches bind. A true attachToParent
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.recycler_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is set before every lookup, so a break reports the exact failure. For example, if
    // llEmpty and tvEmptyTitle are both missing, the check stops at llEmpty, second in order, and
    // tvEmptyTitle is never examined.
    missingId: {
      id = R.id.ivEmptyStates;
      ImageView ivEmptyStates = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyStates == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvEmptyDetails;
      TextView tvEmptyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDetails == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new RecyclerView2Binding((RelativeLayout) rootView, ivEmptyStates, llEmpty,
          recyclerView, swipeContainer, tvEmptyDetails, tvEmptyTitle);
    }
    // Resolves the failing id to its full resource name, so the thrown NullPointerException names
    // the view, for example one ending in ":id/swipeContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
