/*
 * Gives typed access to the views of the fee_dialog_list_with_payment_item layout, whose root is a
 * LinearLayout, so callers read fields instead of searching by id. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up each of the 15 required
 * child views by id in a fixed order and hands them to the private constructor. bind can also be
 * called directly on a view that was inflated some other way. A missing id fails once, at bind
 * time, instead of surfacing later as a null field.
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
 * Instances never change after construction: every field is final and assigned once by the
 * constructor, which only bind calls.
 */
@SuppressWarnings("javadoc")
public final class FeeDialogListWithPaymentItemBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout; getRoot returns this same instance on every
     * call.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field points to a descendant of rootView found under the id of the same
     * name, and none of them can be null in a built object because bind refuses to construct one
     * otherwise.
     */
    @NonNull
    public final RelativeLayout feeDetailLL;

    @NonNull
    public final AppCompatImageView imageViewForCheckBox;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout linearLayoutMiddle;

    @NonNull
    public final RelativeLayout relativeLayoutForCell;

    @NonNull
    public final TextView teavtViewForBalanceAmount;

    @NonNull
    public final TextView textViewForBALabel;

    @NonNull
    public final TextView textViewForBillDate;

    @NonNull
    public final TextView textViewForDueDate;

    @NonNull
    public final TextView textViewForInvoiceStatus;

    @NonNull
    public final TextView textViewForInvoiceTitle;

    @NonNull
    public final TextView textViewForTALabel;

    @NonNull
    public final TextView textViewForTotalAmount;

    @NonNull
    public final TextView tvDivider;

    @NonNull
    public final TextView tvPartAmount;

    /**
     * Private, so the only route to an instance is bind, which ensures every argument came from
     * the same view tree and was non-null.
     */
    private FeeDialogListWithPaymentItemBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout feeDetailLL, @NonNull AppCompatImageView imageViewForCheckBox,
            @NonNull ImageView ivEdit, @NonNull LinearLayout linearLayoutMiddle,
            @NonNull RelativeLayout relativeLayoutForCell, @NonNull TextView teavtViewForBalanceAmount,
            @NonNull TextView textViewForBALabel, @NonNull TextView textViewForBillDate,
            @NonNull TextView textViewForDueDate, @NonNull TextView textViewForInvoiceStatus,
            @NonNull TextView textViewForInvoiceTitle, @NonNull TextView textViewForTALabel,
            @NonNull TextView textViewForTotalAmount, @NonNull TextView tvDivider,
            @NonNull TextView tvPartAmount) {
        this.rootView = rootView;
        this.feeDetailLL = feeDetailLL;
        this.imageViewForCheckBox = imageViewForCheckBox;
        this.ivEdit = ivEdit;
        this.linearLayoutMiddle = linearLayoutMiddle;
        this.relativeLayoutForCell = relativeLayoutForCell;
        this.teavtViewForBalanceAmount = teavtViewForBalanceAmount;
        this.textViewForBALabel = textViewForBALabel;
        this.textViewForBillDate = textViewForBillDate;
        this.textViewForDueDate = textViewForDueDate;
        this.textViewForInvoiceStatus = textViewForInvoiceStatus;
        this.textViewForInvoiceTitle = textViewForInvoiceTitle;
        this.textViewForTALabel = textViewForTALabel;
        this.textViewForTotalAmount = textViewForTotalAmount;
        this.tvDivider = tvDivider;
        this.tvPartAmount = tvPartAmount;
    }

    /**
     * Returns the top-level view of the item; callers attach or return this view, and the
     * individual fields stay reachable through it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FeeDialogListWithPaymentItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeeDialogListWithPaymentItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root and
        // not the parent. A non-null parent is still used to build suitable layout params for that
        // root.
        View root = inflater.inflate(R.layout.fee_dialog_list_with_payment_item, parent, false);
        // Attaching by hand afterwards keeps root pointing at the item view. Because parent is
        // dereferenced on this branch, a caller passing attachToParent true must also pass a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required views one at a time in field order. Each failed lookup breaks out of the
     * labeled block with id still holding the id that failed, while full success returns from
     * inside the block, so the code after it runs only on failure.
     */
    @NonNull
    public static FeeDialogListWithPaymentItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.feeDetailLL;
            // findChildViewById yields null when no view under rootView carries the id, and null
            // is the only failure each step tests for.
            RelativeLayout feeDetailLL = ViewBindings.findChildViewById(rootView, id);
            if (feeDetailLL == null) {
                break missingId;
            }

            id = R.id.imageViewForCheckBox;
            AppCompatImageView imageViewForCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (imageViewForCheckBox == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.linearLayoutMiddle;
            LinearLayout linearLayoutMiddle = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMiddle == null) {
                break missingId;
            }

            id = R.id.relativeLayoutForCell;
            RelativeLayout relativeLayoutForCell = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutForCell == null) {
                break missingId;
            }

            id = R.id.teavtViewForBalanceAmount;
            TextView teavtViewForBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (teavtViewForBalanceAmount == null) {
                break missingId;
            }

            id = R.id.textViewForBALabel;
            TextView textViewForBALabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewForBALabel == null) {
                break missingId;
            }

            id = R.id.textViewForBillDate;
            TextView textViewForBillDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewForBillDate == null) {
                break missingId;
            }

            id = R.id.textViewForDueDate;
            TextView textViewForDueDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewForDueDate == null) {
                break missingId;
            }

            id = R.id.textViewForInvoiceStatus;
            TextView textViewForInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewForInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.textViewForInvoiceTitle;
            TextView textViewForInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewForInvoiceTitle == null) {
                break missingId;
            }

            id = R.id.textViewForTALabel;
            TextView textViewForTALabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewForTALabel == null) {
                break missingId;
            }

            id = R.id.textViewForTotalAmount;
            TextView textViewForTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewForTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvDivider;
            TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            id = R.id.tvPartAmount;
            TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPartAmount == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. A root of another type passes all
            // the lookups above and then throws ClassCastException here.
            return new FeeDialogListWithPaymentItemBinding((LinearLayout) rootView, feeDetailLL,
                    imageViewForCheckBox, ivEdit, linearLayoutMiddle, relativeLayoutForCell,
                    teavtViewForBalanceAmount, textViewForBALabel, textViewForBillDate,
                    textViewForDueDate, textViewForInvoiceStatus, textViewForInvoiceTitle,
                    textViewForTALabel, textViewForTotalAmount, tvDivider, tvPartAmount);
        }
        // Only a break reaches this point, so id is the first missing one. For example, if ivEdit
        // is absent, the two earlier lookups succeed, the third breaks, and the message ends with
        // the resource name for ivEdit, such as com.oblaro.academiaaus:id/ivEdit. Later views are
        // never checked, so a layout missing several reports just the earliest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
