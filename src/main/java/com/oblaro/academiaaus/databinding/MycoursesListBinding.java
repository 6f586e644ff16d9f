/*
 * Gives typed access to the mycourses_list layout. Its RelativeLayout root holds a
 * FloatingActionMenu and two FloatingActionButtons from the project's floatingbuttonmenu widgets,
 * a ShimmerFrameLayout, an image view, a LinearLayout, five TextViews and two included layouts.
 * inflate creates the tree and calls bind, which resolves thirteen required children in order and
 * turns the two includes into RecyclerView4Binding and ToolbarBinding. If a child is missing, bind
 * throws with the first missing id's name instead of returning an incomplete binding.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionButton;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionMenu;

public final class MycoursesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FloatingActionButton type here is the one imported from the project's floatingbuttonmenu
   * package, matching the FloatingActionMenu field below.
   */
  @NonNull
  public final FloatingActionButton fabFilterBy;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabProofOfRegistration;

  /**
   * Both include fields hold nested bindings, so the views inside each included layout are reached
   * through those objects' fields.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgramName;

  private MycoursesListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabFilterBy, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabProofOfRegistration, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivFilter,
      @NonNull LinearLayout llPeriod, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvBatch, @NonNull TextView tvBatch1, @NonNull TextView tvPeriod,
      @NonNull TextView tvPeriod1, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.fabFilterBy = fabFilterBy;
    this.fabMenu = fabMenu;
    this.fabProofOfRegistration = fabProofOfRegistration;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.ivFilter = ivFilter;
    this.llPeriod = llPeriod;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBatch = tvBatch;
    this.tvBatch1 = tvBatch1;
    this.tvPeriod = tvPeriod;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot itself.
   */
  @NonNull
  public static MycoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if any, only provides layout
    // params. It must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.mycourses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of mycourses_list: the return casts it to RelativeLayout, and any missing
   * required child leads to the exception at the end.
   */
  @NonNull
  public static MycoursesListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so a break leaves it naming the lookup that failed.
    int id;
    missingId: {
      id = R.id.fabFilterBy;
      FloatingActionButton fabFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (fabFilterBy == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fabProofOfRegistration;
      FloatingActionButton fabProofOfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (fabProofOfRegistration == null) {
        break missingId;
      }

      id = R.id.includeRV;
      // Includes are found as plain Views first; each is then converted by the matching binding
      // class's bind, and only the converted binding is stored.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llPeriod;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      // The lookup uses the id shimmer_view_container, while the field and parameter carry the
      // camel-case name shimmerViewContainer.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriod1;
      TextView tvPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod1 == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // Argument order must match the constructor; the two FloatingActionButtons and the five
      // TextViews are same-typed neighbours, so swapping them would compile but bind the wrong
      // views.
      return new MycoursesListBinding((RelativeLayout) rootView, fabFilterBy, fabMenu,
          fabProofOfRegistration, binding_includeRV, binding_includeTB, ivFilter, llPeriod,
          shimmerViewContainer, tvBatch, tvBatch1, tvPeriod, tvPeriod1, tvProgramName);
    }
    // Worked case: if fabMenu is absent, the break occurs with id equal to R.id.fabMenu, so the
    // message names fabMenu even if later views such as llPeriod are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

