/*
 * Binds the drive_hyperlink_fragment layout, which has the same shape as the file fragment
 * binding: a RelativeLayout root, an included list layout wrapped as RecyclerView4Binding, and a
 * ShimmerFrameLayout. Callers get an instance from inflate or bind. bind checks includeRV before
 * shimmer_view_container and throws a NullPointerException naming whichever is missing first, so
 * an instance never has a null field.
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
import com.oblaro.academiaaus.R;

public final class DriveHyperlinkFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * Not a separate child: bind stores the cast root here, so relativeLayout and getRoot() return
   * the same view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private DriveHyperlinkFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull RelativeLayout relativeLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.relativeLayout = relativeLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveHyperlinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveHyperlinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false; the explicit addView below attaches when the flag is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.drive_hyperlink_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveHyperlinkFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // id is reset before the lookup so that, on failure, the error names shimmer_view_container
      // and not includeRV.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new DriveHyperlinkFragmentBinding((RelativeLayout) rootView, binding_includeRV,
          relativeLayout, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
