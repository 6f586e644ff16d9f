/*
 * Binds the fees_list layout: a RelativeLayout root with a pay button, a select-all checkbox,
 * amount text views, a shimmer container and an included layout. inflate parses the layout and
 * delegates to bind, which resolves nine ids in order and throws naming the first missing one; the
 * included layout is wrapped in its own binding object. The object only stores final references
 * and never touches the views' state.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiaaus.R;

public final class FeesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final CheckBox cbForSelectAll;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFeeGroup;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvForPayableAmount;

  /**
   * Private: instances come only from bind, after all nine lookups succeeded.
   */
  private FeesListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPayNow,
      @NonNull CheckBox cbForSelectAll, @NonNull RecyclerView4Binding includeRV,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlFeeGroup, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAmountToPay, @NonNull TextView tvForPayableAmount) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.cbForSelectAll = cbForSelectAll;
    this.includeRV = includeRV;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.rlBottom = rlBottom;
    this.rlFeeGroup = rlFeeGroup;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAmountToPay = tvAmountToPay;
    this.tvForPayableAmount = tvForPayableAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied to any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching can be done below on request; parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.fees_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.cbForSelectAll;
      CheckBox cbForSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbForSelectAll == null) {
        break missingId;
      }

      id = R.id.includeRV;
      // Found as a plain View since its inner views are bound by the included layout's class on
      // the next line, and only after this null check.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlFeeGroup;
      RelativeLayout rlFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeGroup == null) {
        break missingId;
      }

      // The resource id is shimmer_view_container while the field is shimmerViewContainer; the two
      // must be kept apart when renaming.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvAmountToPay;
      TextView tvAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.tvForPayableAmount;
      TextView tvForPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvForPayableAmount == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose top element is not a RelativeLayout
      // throws ClassCastException here.
      return new FeesListBinding((RelativeLayout) rootView, btnPayNow, cbForSelectAll,
          binding_includeRV, linearLayoutCheckbox, rlBottom, rlFeeGroup, shimmerViewContainer,
          tvAmountToPay, tvForPayableAmount);
    }
    // Example: if rlBottom is absent, the break leaves id as R.id.rlBottom and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
