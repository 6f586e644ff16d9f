/*
 * Binds the fees_make_payment2 layout, a RelativeLayout screen with a pay button, a select-all
 * checkbox, amount texts and a shimmer container, to typed final fields. Both inflate overloads
 * funnel into bind, which resolves each child by id in a fixed order and throws on the first
 * absent one, naming its resource. Two included layouts are wrapped as nested bindings: the list
 * include as RecyclerView4Binding and the toolbar include as ToolbarBinding. Only after every
 * lookup succeeds does bind call the private constructor, so a returned binding never holds a null
 * field.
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
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

/**
 * Root plus eleven children; callers must obtain instances through inflate or bind.
 */
public final class FeesMakePayment2Binding implements ViewBinding {
  /**
   * Private, and reached through getRoot so the caller gets the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final CheckBox cbForSelectAll;

  /**
   * Binding for the included list layout; its inner views are accessed through this object, not
   * through lookups on the root.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFeeGroup;

  /**
   * Field name is camel case while the layout id it comes from is shimmer_view_container, so
   * renaming either side needs care.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvForPayableAmount;

  /**
   * Only stores the references that bind has already checked for null.
   */
  private FeesMakePayment2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnPayNow, @NonNull CheckBox cbForSelectAll,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlFeeGroup, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAmountToPay, @NonNull TextView tvForPayableAmount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPayNow = btnPayNow;
    this.cbForSelectAll = cbForSelectAll;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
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
  public static FeesMakePayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the inflated root unattached; the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesMakePayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than the parent;
    // attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fees_make_payment2, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesMakePayment2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block, so the throw after it
    // reports exactly that view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // Binds the include's contents only after confirming the include exists, so an absent
      // include fails under the includeRV id.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Same pattern for the toolbar include; order matters only for which missing id gets
      // reported first.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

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

      // Looked up by the underscored id even though the Java name differs.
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

      // Only reached when all lookups returned views; the cast requires the layout root to be a
      // RelativeLayout.
      return new FeesMakePayment2Binding((RelativeLayout) rootView, appBarLayout, btnPayNow,
          cbForSelectAll, binding_includeRV, binding_includeTB, linearLayoutCheckbox, rlBottom,
          rlFeeGroup, shimmerViewContainer, tvAmountToPay, tvForPayableAmount);
    }
    // Turns the failing numeric id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
