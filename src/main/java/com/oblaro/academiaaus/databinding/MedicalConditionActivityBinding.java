/*
 * Binds the medical_condition_activity layout, whose structure matches fee_payer_list: an
 * AppCompatImageView, a ShimmerFrameLayout and two includes wrapped as RecyclerView4Binding and
 * ToolbarBinding under a RelativeLayout root. inflate creates the tree and defers to bind, which
 * resolves each child in order. bind throws a NullPointerException naming the first absent ID, so
 * a returned holder is always complete.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiaaus.R;

public final class MedicalConditionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private MedicalConditionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalConditionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalConditionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; parent only provides layout
    // parameters, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.medical_condition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalConditionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The nested bind runs immediately, so the included layout's own children are checked before
      // includeTB is even searched for.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The snake-case layout ID shimmer_view_container maps to the camel-case field
      // shimmerViewContainer.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MedicalConditionActivityBinding((RelativeLayout) rootView, binding_includeRV,
          binding_includeTB, ivAdd, shimmerViewContainer);
    }
    // id still holds the ID of the failed lookup, for example R.id.ivAdd if only that view is
    // absent, and is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
