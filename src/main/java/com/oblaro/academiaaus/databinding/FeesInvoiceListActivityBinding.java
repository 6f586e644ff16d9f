/*
 * Binds the fees_invoice_list_activity layout, a RelativeLayout root holding an app bar, a button,
 * radio buttons, a shimmer container and two included layouts. inflate parses the layout and calls
 * bind, which resolves each id in order and throws naming the first missing one. The two included
 * layouts are wrapped in their own binding objects by calling those classes' bind on the found
 * view, so their inner views are reached through includeRV and includeTB rather than directly
 * here.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class FeesInvoiceListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnForSelectOrCancel;

  /**
   * Holds a nested binding object, not a view, built from the view found under R.id.includeRV.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDue;

  @NonNull
  public final RadioButton rbPaid;

  @NonNull
  public final RelativeLayout rlFeeGroup;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FeesInvoiceListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnForSelectOrCancel,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llTop,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbDue,
      @NonNull RadioButton rbPaid, @NonNull RelativeLayout rlFeeGroup,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnForSelectOrCancel = btnForSelectOrCancel;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.llTop = llTop;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbDue = rbDue;
    this.rbPaid = rbPaid;
    this.rlFeeGroup = rlFeeGroup;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesInvoiceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesInvoiceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is done below rather than by the inflater, so parent serves only to
    // build layout params.
    View root = inflater.inflate(R.layout.fees_invoice_list_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesInvoiceListActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnForSelectOrCancel;
      Button btnForSelectOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnForSelectOrCancel == null) {
        break missingId;
      }

      id = R.id.includeRV;
      // Looked up as a plain View because its content is bound next by its own class.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; any error
      // it raises comes straight from that call and bypasses missingId.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The root needs no lookup; this cast, like the one in the return below, throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbDue;
      RadioButton rbDue = ViewBindings.findChildViewById(rootView, id);
      if (rbDue == null) {
        break missingId;
      }

      id = R.id.rbPaid;
      RadioButton rbPaid = ViewBindings.findChildViewById(rootView, id);
      if (rbPaid == null) {
        break missingId;
      }

      id = R.id.rlFeeGroup;
      RelativeLayout rlFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeGroup == null) {
        break missingId;
      }

      // The id resource name differs from the field name, so renaming the id in the layout means
      // changing this line, not the field.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new FeesInvoiceListActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnForSelectOrCancel, binding_includeRV, binding_includeTB, linearLayout, llTop,
          radioGroup, rbAll, rbDue, rbPaid, rlFeeGroup, shimmerViewContainer);
    }
    // Turns the failing id, for example R.id.rbDue when that radio button is absent, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
