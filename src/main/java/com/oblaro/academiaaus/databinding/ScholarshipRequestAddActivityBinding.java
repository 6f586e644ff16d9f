/*
 * Binds the views of the scholarship_request_add_activity layout to typed fields, so callers avoid
 * repeated findViewById lookups. Callers get an instance either from inflate, which inflates the
 * layout and then delegates to bind, or from bind run directly on a view tree that already exists.
 * bind looks up each required child by id in a fixed order, wraps the included toolbar in its own
 * ToolbarBinding, and passes every result to the private constructor. If any child is absent, bind
 * stops at the first one and throws, so a returned binding always has every field set.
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
 * Implements ViewBinding, so getRoot exposes the inflated top-level RelativeLayout. The instance
 * holds only references to views owned by that tree and keeps no other state.
 */
public final class ScholarshipRequestAddActivityBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; the same object is also exposed as
     * linearLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and assigned once in the constructor. Since bind
     * constructs only after each lookup has succeeded, none of them is null for a binding obtained
     * through bind or inflate.
     */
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
     * Nested binding built by ToolbarBinding.bind from the included layout's root view, not a raw
     * View.
     */
    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivHeaderIndicator;

    /**
     * Refers to the same RelativeLayout object as rootView, not to a child of it.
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
    public final Spinner spnScholarshipName;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmount1;

    @NonNull
    public final TextView tvArrow;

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
    public final TextView tvScholarshipName1;

    @NonNull
    public final TextView tvVoluntory;

    /**
     * Private so that instances come only from bind. The argument order must match the single call
     * in bind, since many parameters share a type and a swapped pair would still compile.
     */
    private ScholarshipRequestAddActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
            @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
            @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
            @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivHeaderIndicator,
            @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llMandatoryDoc,
            @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
            @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
            @NonNull RelativeLayout rlRequesterDetails, @NonNull Spinner spnScholarshipName,
            @NonNull TextView tvAmount, @NonNull TextView tvAmount1, @NonNull TextView tvArrow,
            @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
            @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
            @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
            @NonNull TextView tvScholarshipName1, @NonNull TextView tvVoluntory) {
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
        this.spnScholarshipName = spnScholarshipName;
        this.tvAmount = tvAmount;
        this.tvAmount1 = tvAmount1;
        this.tvArrow = tvArrow;
        this.tvMandatory = tvMandatory;
        this.tvRequestAssignedTo = tvRequestAssignedTo;
        this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
        this.tvRequestReason1 = tvRequestReason1;
        this.tvRequesterDetails1 = tvRequesterDetails1;
        this.tvRequesterName = tvRequesterName;
        this.tvScholarshipName1 = tvScholarshipName1;
        this.tvVoluntory = tvVoluntory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root captured at bind time; the cast in bind guarantees it is a
        // RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ScholarshipRequestAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to resolve
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScholarshipRequestAddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so the call returns the layout's own root rather
        // than parent, while parent still lets layout params be generated for the root. Attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.scholarship_request_add_activity, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the freshly inflated root, never on parent, after any attachment has
        // happened.
        return bind(root);
    }

    @NonNull
    public static ScholarshipRequestAddActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and can be reported below.
        int id;
        // Each lookup assigns id first and breaks out on null. Leaving the block this way skips
        // the return and falls through to the exception, so only the first missing view in this
        // order is reported, even if several are absent.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById returns a generically typed view, and the cast to the declared
            // type happens at this assignment. A layout view of a different class therefore fails
            // here with a ClassCastException rather than yielding null; the same holds for every
            // lookup below.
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
            // The include is found as a plain View and then handed to ToolbarBinding.bind; any
            // exception that call throws propagates out of this method unchanged.
            View includeTB2 = ViewBindings.findChildViewById(rootView, id);
            if (includeTB2 == null) {
                break missingId;
            }
            ToolbarBinding includeTB = ToolbarBinding.bind(includeTB2);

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

            // The root view itself carries the linearLayout id
            RelativeLayout linearLayout = (RelativeLayout) rootView;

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

            id = R.id.spnScholarshipName;
            Spinner spnScholarshipName = ViewBindings.findChildViewById(rootView, id);
            if (spnScholarshipName == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAmount1;
            TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount1 == null) {
                break missingId;
            }

            id = R.id.tvArrow;
            TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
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

            id = R.id.tvScholarshipName1;
            TextView tvScholarshipName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvScholarshipName1 == null) {
                break missingId;
            }

            id = R.id.tvVoluntory;
            TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
            if (tvVoluntory == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast to RelativeLayout here
            // and for linearLayout above, so a layout whose root is another ViewGroup type throws
            // ClassCastException instead of the missing-view error.
            return new ScholarshipRequestAddActivityBinding((RelativeLayout) rootView, appBarLayout,
                    btnSubmit, cardBasicDetails, cardDocDetails, etRemark, includeTB, ivAdd,
                    ivHeaderIndicator, linearLayout, llMandatoryDoc, llVoluntary, llVoluntoryDoc,
                    lvMandatory, lvVoluntary, rlRequesterDetails, spnScholarshipName, tvAmount,
                    tvAmount1, tvArrow, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
                    tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvScholarshipName1,
                    tvVoluntory);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, in the form
        // package:type/entry, so the message names the view. For example, if tvArrow were absent,
        // id would still equal R.id.tvArrow here.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so inflate and other callers need no throws clause, and no partially built
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
