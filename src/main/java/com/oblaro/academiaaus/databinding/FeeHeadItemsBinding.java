/*
 * Gives typed access to the views of the fee_head_items layout, whose root is a LinearLayout, so
 * the code showing a fee item reads fields rather than calling findViewById. The inflate overloads
 * create the tree from that layout and pass it to bind. bind resolves 23 required views by id in
 * declaration order and passes them to the private constructor. bind also accepts a view inflated
 * elsewhere, provided that view's tree contains every one of those ids. The object keeps no state
 * beyond these references and only hands back views it found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * Instances never change after construction: each field is final and is set exactly once, by the
 * constructor that bind invokes.
 */
@SuppressWarnings("javadoc")
public final class FeeHeadItemsBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to LinearLayout; getRoot always returns this object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field below refers to a descendant of rootView found under the matching
     * id, and bind fails before construction if any lookup returns null. As a result, no field of
     * a built object is null, including tvTotalAmount, which carries no annotation.
     */
    @NonNull
    public final AppCompatImageView ivCheckBox;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final RelativeLayout llFeeDetail;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvBalanceAmount;

    @NonNull
    public final TextView tvBalanceAmount1;

    @NonNull
    public final TextView tvBillDate;

    @NonNull
    public final TextView tvBillDate1;

    @NonNull
    public final TextView tvBillNo;

    @NonNull
    public final TextView tvBillNo1;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvDiscountAmount1;

    @NonNull
    public final TextView tvDivider;

    @NonNull
    public final TextView tvInvoiceStatus;

    @NonNull
    public final TextView tvInvoiceTitle;

    @NonNull
    public final TextView tvPartAmount;

    @NonNull
    public final TextView tvSettledAmount;

    @NonNull
    public final TextView tvSettledAmount1;

    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmount1;

    /**
     * Private so construction goes through bind alone, which guarantees all 23 arguments were
     * found in one view tree.
     */
    private FeeHeadItemsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCheckBox, @NonNull ImageView ivEdit,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout llFeeDetail,
            @NonNull RelativeLayout rlParent, @NonNull TextView tvBalanceAmount,
            @NonNull TextView tvBalanceAmount1, @NonNull TextView tvBillDate,
            @NonNull TextView tvBillDate1, @NonNull TextView tvBillNo, @NonNull TextView tvBillNo1,
            @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountAmount1,
            @NonNull TextView tvDivider, @NonNull TextView tvInvoiceStatus,
            @NonNull TextView tvInvoiceTitle, @NonNull TextView tvPartAmount,
            @NonNull TextView tvSettledAmount, @NonNull TextView tvSettledAmount1,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmount1) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.ivEdit = ivEdit;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.llFeeDetail = llFeeDetail;
        this.rlParent = rlParent;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvBalanceAmount1 = tvBalanceAmount1;
        this.tvBillDate = tvBillDate;
        this.tvBillDate1 = tvBillDate1;
        this.tvBillNo = tvBillNo;
        this.tvBillNo1 = tvBillNo1;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDiscountAmount1 = tvDiscountAmount1;
        this.tvDivider = tvDivider;
        this.tvInvoiceStatus = tvInvoiceStatus;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvPartAmount = tvPartAmount;
        this.tvSettledAmount = tvSettledAmount;
        this.tvSettledAmount1 = tvSettledAmount1;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmount1 = tvTotalAmount1;
    }

    /**
     * Returns the item's top-level view; this is the view to place in a hierarchy, while the
     * fields reach into its children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates standalone with no parent, so the root is neither attached nor given layout params
     * by a container.
     */
    @NonNull
    public static FeeHeadItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeeHeadItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes LayoutInflater return the layout's root instead of
        // the parent. When parent is non-null it still supplies layout params for that root.
        View root = inflater.inflate(R.layout.fee_head_items, parent, false);
        // Manual attachment keeps root referring to the item view. parent is dereferenced on this
        // branch, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the views in field order inside a labeled block. Any lookup that fails breaks out
     * with id set to that lookup's id, while the success path returns from inside the block, so
     * the lines after it run only for a missing view.
     */
    @NonNull
    public static FeeHeadItemsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivCheckBox;
            // findChildViewById returns null when no view beneath rootView has the id, and that
            // null is the single condition each step checks.
            AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.llFeeDetail;
            RelativeLayout llFeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (llFeeDetail == null) {
                break missingId;
            }

            id = R.id.rlParent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.tvBalanceAmount;
            TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceAmount == null) {
                break missingId;
            }

            id = R.id.tvBalanceAmount1;
            TextView tvBalanceAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceAmount1 == null) {
                break missingId;
            }

            id = R.id.tvBillDate;
            TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDate == null) {
                break missingId;
            }

            id = R.id.tvBillDate1;
            TextView tvBillDate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDate1 == null) {
                break missingId;
            }

            id = R.id.tvBillNo;
            TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
            if (tvBillNo == null) {
                break missingId;
            }

            // Each numbered view has its own id and its own check, so a layout with tvBillNo but
            // without tvBillNo1 still fails here.
            id = R.id.tvBillNo1;
            TextView tvBillNo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillNo1 == null) {
                break missingId;
            }

            id = R.id.tvDiscountAmount;
            TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tvDiscountAmount1;
            TextView tvDiscountAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountAmount1 == null) {
                break missingId;
            }

            id = R.id.tvDivider;
            TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            id = R.id.tvInvoiceStatus;
            TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.tvInvoiceTitle;
            TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTitle == null) {
                break missingId;
            }

            id = R.id.tvPartAmount;
            TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPartAmount == null) {
                break missingId;
            }

            id = R.id.tvSettledAmount;
            TextView tvSettledAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSettledAmount == null) {
                break missingId;
            }

            id = R.id.tvSettledAmount1;
            TextView tvSettledAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSettledAmount1 == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount1;
            TextView tvTotalAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount1 == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. If the root is of another type, every lookup
            // can succeed and the call still throws ClassCastException at this point.
            return new FeeHeadItemsBinding((LinearLayout) rootView, ivCheckBox, ivEdit,
                    linearLayout1, linearLayout2, linearLayout3, llFeeDetail, rlParent,
                    tvBalanceAmount, tvBalanceAmount1, tvBillDate, tvBillDate1, tvBillNo, tvBillNo1,
                    tvDiscountAmount, tvDiscountAmount1, tvDivider, tvInvoiceStatus, tvInvoiceTitle,
                    tvPartAmount, tvSettledAmount, tvSettledAmount1, tvTotalAmount, tvTotalAmount1);
        }
        // Control arrives here only via a break, so id is the first missing id in field order. For
        // example, if tvBillNo1 is absent, the first twelve lookups succeed, the thirteenth
        // breaks, and getResourceName produces a name such as com.oblaro.academiaaus:id/tvBillNo1
        // for the message. Any views after it go unchecked, so only the first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
