/*
 * Binds the exam_hall_ticket_list layout to typed, final references. inflate loads the layout,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up the app bar, the
 * shimmer container and two included layouts by id, and wraps each include in its own binding. The
 * private constructor only stores what bind found, so a binding can be made only through inflate
 * or bind, and every field is set once. The root must be a RelativeLayout; getRoot and the
 * relativeLayout field return that same object.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class ExamHallTicketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a raw view: RecyclerView4Binding.bind has already resolved the included
   * layout's own children.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * The same object as rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ExamHallTicketListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull RelativeLayout relativeLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.relativeLayout = relativeLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamHallTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamHallTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and the parent
    // only supplies layout params. Attaching is done by hand below, so passing attachToParent as
    // true also needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_hall_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamHallTicketListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The include's id is checked in this layout first. RecyclerView4Binding.bind then checks
      // the include's own children and can throw with one of their ids instead.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ExamHallTicketListBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeRV, binding_includeTB, relativeLayout, shimmerViewContainer);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing shimmer container gives a message ending in id/shimmer_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
