/*
 * Connects the views of the personal data change layout to typed final fields, so a screen can use
 * them without looking each one up again. A caller can use one of the two inflate methods, which
 * create the layout and pass its top view to bind. A caller can also call bind directly on a view
 * tree that already exists. bind looks up each required child by resource ID in a fixed order and
 * stops at the first one it cannot find. On success it returns a single instance with every view,
 * including a nested toolbar binding, and the top view must be a RelativeLayout.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * The constructor is private, so instances come only from bind. Because every field is final, a
 * binding describes the tree as it was at bind time, and a newly inflated layout needs a new
 * binding.
 */
public final class PersonalDataChangeActivityBinding implements ViewBinding {
    /**
     * This field is private and exposed through getRoot, the accessor that ViewBinding requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CardView cardBasicDetails;

    @NonNull
    public final CardView cardDocDetails;

    @NonNull
    public final EditText etRemark;

    /**
     * This is a ToolbarBinding over the included toolbar view, not a view itself, so the toolbar's
     * own children are reached through its fields.
     */
    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivHeaderIndicator;

    /**
     * Despite its name this is a RelativeLayout, and it is the same object as rootView, because
     * bind assigns it from the root by a cast rather than by an ID lookup.
     */
    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final LinearLayout llMandatoryDoc;

    @NonNull
    public final LinearLayout llVoluntary;

    @NonNull
    public final LinearLayout llVoluntoryDoc;

    @NonNull
    public final ExpandedListView lvMandatory;

    @NonNull
    public final ExpandedListView lvVoluntary;

    @NonNull
    public final RelativeLayout rlRequesterDetails;

    @NonNull
    public final Spinner spnDataChanged;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvDataChanged;

    @NonNull
    public final TextView tvMandatory;

    @NonNull
    public final TextView tvRequestAssignedTo;

    @NonNull
    public final TextView tvRequestAssignedTo1;

    @NonNull
    public final TextView tvRequestReason1;

    @NonNull
    public final TextView tvRequesterDetails1;

    @NonNull
    public final TextView tvRequesterName;

    @NonNull
    public final TextView tvVoluntory;

    /**
     * This only stores its arguments. Nine parameters are TextViews and several others share a
     * type, so the order must match the call in bind exactly; swapping two arguments of the same
     * type would still compile but would put views in the wrong fields.
     */
    private PersonalDataChangeActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
            @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
            @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
            @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivHeaderIndicator,
            @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llMandatoryDoc,
            @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
            @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
            @NonNull RelativeLayout rlRequesterDetails, @NonNull Spinner spnDataChanged,
            @NonNull TextView tvArrow, @NonNull TextView tvDataChanged,
            @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
            @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
            @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
            @NonNull TextView tvVoluntory) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnSubmit = btnSubmit;
        this.cardBasicDetails = cardBasicDetails;
        this.cardDocDetails = cardDocDetails;
        this.etRemark = etRemark;
        this.includeTB = includeTB;
        this.ivAdd = ivAdd;
        this.ivHeaderIndicator = ivHeaderIndicator;
        this.linearLayout = linearLayout;
        this.llMandatoryDoc = llMandatoryDoc;
        this.llVoluntary = llVoluntary;
        this.llVoluntoryDoc = llVoluntoryDoc;
        this.lvMandatory = lvMandatory;
        this.lvVoluntary = lvVoluntary;
        this.rlRequesterDetails = rlRequesterDetails;
        this.spnDataChanged = spnDataChanged;
        this.tvArrow = tvArrow;
        this.tvDataChanged = tvDataChanged;
        this.tvMandatory = tvMandatory;
        this.tvRequestAssignedTo = tvRequestAssignedTo;
        this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
        this.tvRequestReason1 = tvRequestReason1;
        this.tvRequesterDetails1 = tvRequesterDetails1;
        this.tvRequesterName = tvRequesterName;
        this.tvVoluntory = tvVoluntory;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot resolve the root's layout parameters against a
     * container, so the root keeps default parameters until something adds it to a parent.
     */
    @NonNull
    public static PersonalDataChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added by an explicit
     * addView call on it.
     */
    @NonNull
    public static PersonalDataChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because passing true would make inflate return the
        // parent instead of the layout's top view, and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.personal_data_change_activity, parent, false);
        // Adding the root manually gives the same result as attaching during inflation, but keeps
        // a reference to the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDataChangeActivityBinding bind(@NonNull View rootView) {
        // This holds the ID of the lookup in progress, so after a break it still names the view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw below. When every lookup succeeds, the method returns from inside the block and
        // never falls through.
        missingId: {
            id = R.id.appBarLayout;
            // ViewBindings.findChildViewById searches the root's descendants for the ID and
            // returns null when no view has it.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cardBasicDetails;
            CardView cardBasicDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardBasicDetails == null) {
                break missingId;
            }

            id = R.id.cardDocDetails;
            CardView cardDocDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardDocDetails == null) {
                break missingId;
            }

            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.includeTB;
            // The included layout is found as a plain View and then wrapped. Any exception from
            // ToolbarBinding.bind passes straight out of this method, not through the missing-ID
            // path below.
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

            id = R.id.ivHeaderIndicator;
            AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderIndicator == null) {
                break missingId;
            }

            // No ID lookup happens here; the root itself is cast. A root that is not a
            // RelativeLayout throws ClassCastException at this point, and the lookups after it
            // never run.
            RelativeLayout linearLayout = (RelativeLayout) rootView;

            // Lookup order decides which ID is reported. For example, if both llMandatoryDoc and
            // tvVoluntory were absent, only llMandatoryDoc would be named, because its check comes
            // first.
            id = R.id.llMandatoryDoc;
            LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
            if (llMandatoryDoc == null) {
                break missingId;
            }

            id = R.id.llVoluntary;
            LinearLayout llVoluntary = ViewBindings.findChildViewById(rootView, id);
            if (llVoluntary == null) {
                break missingId;
            }

            id = R.id.llVoluntoryDoc;
            LinearLayout llVoluntoryDoc = ViewBindings.findChildViewById(rootView, id);
            if (llVoluntoryDoc == null) {
                break missingId;
            }

            id = R.id.lvMandatory;
            ExpandedListView lvMandatory = ViewBindings.findChildViewById(rootView, id);
            if (lvMandatory == null) {
                break missingId;
            }

            id = R.id.lvVoluntary;
            ExpandedListView lvVoluntary = ViewBindings.findChildViewById(rootView, id);
            if (lvVoluntary == null) {
                break missingId;
            }

            id = R.id.rlRequesterDetails;
            RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlRequesterDetails == null) {
                break missingId;
            }

            id = R.id.spnDataChanged;
            Spinner spnDataChanged = ViewBindings.findChildViewById(rootView, id);
            if (spnDataChanged == null) {
                break missingId;
            }

            id = R.id.tvArrow;
            TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
                break missingId;
            }

            id = R.id.tvDataChanged;
            TextView tvDataChanged = ViewBindings.findChildViewById(rootView, id);
            if (tvDataChanged == null) {
                break missingId;
            }

            id = R.id.tvMandatory;
            TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
            if (tvMandatory == null) {
                break missingId;
            }

            id = R.id.tvRequestAssignedTo;
            TextView tvRequestAssignedTo = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAssignedTo == null) {
                break missingId;
            }

            id = R.id.tvRequestAssignedTo1;
            TextView tvRequestAssignedTo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAssignedTo1 == null) {
                break missingId;
            }

            id = R.id.tvRequestReason1;
            TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestReason1 == null) {
                break missingId;
            }

            id = R.id.tvRequesterDetails1;
            TextView tvRequesterDetails1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequesterDetails1 == null) {
                break missingId;
            }

            id = R.id.tvRequesterName;
            TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
            if (tvRequesterName == null) {
                break missingId;
            }

            id = R.id.tvVoluntory;
            TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
            if (tvVoluntory == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field, so getRoot and linearLayout
            // return the same object.
            return new PersonalDataChangeActivityBinding((RelativeLayout) rootView, appBarLayout,
                    btnSubmit, cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd,
                    ivHeaderIndicator, linearLayout, llMandatoryDoc, llVoluntary, llVoluntoryDoc,
                    lvMandatory, lvVoluntary, rlRequesterDetails, spnDataChanged, tvArrow,
                    tvDataChanged, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
                    tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvVoluntory);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for a
        // readable message. For example, a missing btnSubmit yields something like
        // com.oblaro.academiaaus:id/btnSubmit. Resources raises its own NotFoundException if the
        // ID is unknown to it.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here with a NullPointerException, rather than
        // returning a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
