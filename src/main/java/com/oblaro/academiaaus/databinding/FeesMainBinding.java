/*
 * Binds the fees_main layout to typed fields so callers reach its views without repeated lookups.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every required child by id. It
 * fails fast with the resource name of the first child that is absent, and only then calls the
 * private constructor. The toolbar include is wrapped in its own ToolbarBinding, so its children
 * are reached through includeTB. Every field is final and set once, so a binding reflects the view
 * tree as it stood when bind ran.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

/**
 * Holds a RelativeLayout root plus twelve named children, and instances can only come from bind
 * because the constructor is private.
 */
public final class FeesMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included toolbar layout rather than the raw include View, so the
   * toolbar's own children are typed too.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivInvoice;

  @NonNull
  public final AppCompatImageView ivReceipt;

  @NonNull
  public final LinearLayout llBilled;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvInvoiceTotal;

  @NonNull
  public final TextView tvPaynow;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptTotal;

  /**
   * Private so that every instance first passes the null checks in bind; the constructor only
   * stores references.
   */
  private FeesMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivInvoice,
      @NonNull AppCompatImageView ivReceipt, @NonNull LinearLayout llBilled,
      @NonNull LinearLayout llReceipt, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvBilled, @NonNull TextView tvInvoiceTotal, @NonNull TextView tvPaynow,
      @NonNull TextView tvReceipt, @NonNull TextView tvReceiptTotal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.ivInvoice = ivInvoice;
    this.ivReceipt = ivReceipt;
    this.llBilled = llBilled;
    this.llReceipt = llReceipt;
    this.swipeContainer = swipeContainer;
    this.tvBilled = tvBilled;
    this.tvInvoiceTotal = tvInvoiceTotal;
    this.tvPaynow = tvPaynow;
    this.tvReceipt = tvReceipt;
    this.tvReceiptTotal = tvReceiptTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself, and layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true LayoutInflater would return
    // the parent instead of the layout's own root, and bind needs that root; the parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.fees_main, parent, false);
    // Attaching is done by hand here, so calling with attachToParent true and a null parent throws
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labelled block: any lookup that returns null breaks out to the throw below. At that point id
    // still holds the id that failed, so the message names the first absent view in the order
    // checked here.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The include's root View is handed to ToolbarBinding.bind only after it has been found, so
      // a missing include is reported under includeTB itself.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivInvoice;
      AppCompatImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      AppCompatImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.llBilled;
      LinearLayout llBilled = ViewBindings.findChildViewById(rootView, id);
      if (llBilled == null) {
        break missingId;
      }

      id = R.id.llReceipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvBilled;
      TextView tvBilled = ViewBindings.findChildViewById(rootView, id);
      if (tvBilled == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTotal;
      TextView tvInvoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.tvPaynow;
      TextView tvPaynow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynow == null) {
        break missingId;
      }

      id = R.id.tvReceipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tvReceiptTotal;
      TextView tvReceiptTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTotal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FeesMainBinding((RelativeLayout) rootView, appBarLayout, binding_includeTB,
          ivInvoice, ivReceipt, llBilled, llReceipt, swipeContainer, tvBilled, tvInvoiceTotal,
          tvPaynow, tvReceipt, tvReceiptTotal);
    }
    // getResourceName yields the full package:type/entry form, so a missing tvPaynow would appear
    // as the app package followed by :id/tvPaynow.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout lacking any listed id fails here at bind time
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
