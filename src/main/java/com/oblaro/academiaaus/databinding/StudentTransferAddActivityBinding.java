/*
 * Holds typed references to the views of the student_transfer_add_activity layout so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which inflates the
 * layout and then delegates to bind, or from bind called directly on a tree that is already
 * inflated. bind looks up each required ID in a fixed order and builds the nested ToolbarBinding
 * for the included toolbar. It then passes everything to the private constructor, and the first ID
 * it cannot find ends the lookup with a NullPointerException that names it. Every field is final
 * and set once, so the references stay fixed to the views found at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * Instances can only be created through bind, because the constructor is private; both inflate
 * overloads also end in bind.
 */
public final class StudentTransferAddActivityBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the passed view to RelativeLayout,
     * so the layout's top element must be one.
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
     * A nested binding for the included toolbar layout rather than a plain view; bind builds it
     * from the view found under R.id.includeTB.
     */
    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivHeaderIndicator;

    /**
     * The same RelativeLayout object as rootView: bind assigns the cast root view here instead of
     * looking up a child, so this field has no ID check of its own.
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
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RelativeLayout rlRequesterDetails;

    @NonNull
    public final Spinner spnFromProgram;

    @NonNull
    public final Spinner spnReasonLeaving;

    @NonNull
    public final Spinner spnToAcademyLocation;

    @NonNull
    public final Spinner spnToBatch;

    @NonNull
    public final Spinner spnToProgram;

    @NonNull
    public final Spinner spnToSeatType;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvBatch1;

    @NonNull
    public final TextView tvFromProgram1;

    @NonNull
    public final TextView tvMandatory;

    @NonNull
    public final TextView tvReasonLeaving1;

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
    public final TextView tvSeatType1;

    @NonNull
    public final TextView tvToAcademyLocation1;

    @NonNull
    public final TextView tvToProgram1;

    @NonNull
    public final TextView tvVoluntory;

    /**
     * Only stores references; all null checks happen in bind before this runs, which is what lets
     * every parameter be NonNull. The argument order in the call at the end of bind must match
     * this list exactly, since many parameters share a type and a swap would still compile.
     */
    private StudentTransferAddActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
            @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
            @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
            @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivHeaderIndicator,
            @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llMandatoryDoc,
            @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
            @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
            @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rlRequesterDetails,
            @NonNull Spinner spnFromProgram, @NonNull Spinner spnReasonLeaving,
            @NonNull Spinner spnToAcademyLocation, @NonNull Spinner spnToBatch,
            @NonNull Spinner spnToProgram, @NonNull Spinner spnToSeatType,
            @NonNull TextView tvArrow, @NonNull TextView tvBatch1, @NonNull TextView tvFromProgram1,
            @NonNull TextView tvMandatory, @NonNull TextView tvReasonLeaving1,
            @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
            @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
            @NonNull TextView tvRequesterName, @NonNull TextView tvSeatType1,
            @NonNull TextView tvToAcademyLocation1, @NonNull TextView tvToProgram1,
            @NonNull TextView tvVoluntory) {
        // Each assignment mirrors one parameter, and nothing is validated here.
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
        this.nestedScroll = nestedScroll;
        this.rlRequesterDetails = rlRequesterDetails;
        this.spnFromProgram = spnFromProgram;
        this.spnReasonLeaving = spnReasonLeaving;
        this.spnToAcademyLocation = spnToAcademyLocation;
        this.spnToBatch = spnToBatch;
        this.spnToProgram = spnToProgram;
        this.spnToSeatType = spnToSeatType;
        this.tvArrow = tvArrow;
        this.tvBatch1 = tvBatch1;
        this.tvFromProgram1 = tvFromProgram1;
        this.tvMandatory = tvMandatory;
        this.tvReasonLeaving1 = tvReasonLeaving1;
        this.tvRequestAssignedTo = tvRequestAssignedTo;
        this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
        this.tvRequestReason1 = tvRequestReason1;
        this.tvRequesterDetails1 = tvRequesterDetails1;
        this.tvRequesterName = tvRequesterName;
        this.tvSeatType1 = tvSeatType1;
        this.tvToAcademyLocation1 = tvToAcademyLocation1;
        this.tvToProgram1 = tvToProgram1;
        this.tvVoluntory = tvVoluntory;
    }

    /**
     * Meets the ViewBinding contract by returning the top-level view, with the return type
     * narrowed to RelativeLayout so callers need no cast; it is the same object as linearLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root element's layout attributes are not
     * turned into LayoutParams, and the caller must attach getRoot itself.
     */
    @NonNull
    public static StudentTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it directly.
     */
    @NonNull
    public static StudentTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so the inflater returns the new
        // root and not parent. A non-null parent is still passed so the inflater can build
        // matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.student_transfer_add_activity, parent, false);
        // Attaching happens by hand after inflation, and bind then runs on the inflated root
        // rather than on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required view under rootView and throws if any is absent; it creates no
     * views, so rootView must already hold a tree with these IDs. A view with the right ID but
     * another class fails with ClassCastException at its assignment.
     */
    @NonNull
    public static StudentTransferAddActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the ID
        // that failed.
        int id;
        // Each break missingId jumps past the return to the exception code below, so reaching the
        // return means every lookup succeeded. The label and the later local String share a name
        // but live in separate namespaces.
        missingId: {
            // Each step sets id before its lookup, so on failure id holds exactly the ID not
            // found. Lookups run in this fixed order, so if several views are missing, only the
            // first one is reported, starting with appBarLayout.
            id = R.id.appBarLayout;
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

            // The include is fetched as a plain View and only then wrapped, so a missing include
            // is reported under includeTB itself.
            id = R.id.includeTB;
            View includeTB = ViewBindings.findChildViewById(rootView, id);
            if (includeTB == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs at once; if it throws, that exception leaves this method
            // before any of the later IDs are checked.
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

            // The root itself backs linearLayout, so no lookup or null check is needed and id is
            // not updated. If rootView is not a RelativeLayout, this cast throws
            // ClassCastException rather than the missing-ID exception.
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

            // The result is assigned to the app's ExpandedListView type, so the layout must use
            // that class or a subclass for this ID.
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

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.rlRequesterDetails;
            RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlRequesterDetails == null) {
                break missingId;
            }

            // Six Spinner lookups follow; because they share a type, swapping two IDs here would
            // compile and bind the wrong widget.
            id = R.id.spnFromProgram;
            Spinner spnFromProgram = ViewBindings.findChildViewById(rootView, id);
            if (spnFromProgram == null) {
                break missingId;
            }

            id = R.id.spnReasonLeaving;
            Spinner spnReasonLeaving = ViewBindings.findChildViewById(rootView, id);
            if (spnReasonLeaving == null) {
                break missingId;
            }

            id = R.id.spnToAcademyLocation;
            Spinner spnToAcademyLocation = ViewBindings.findChildViewById(rootView, id);
            if (spnToAcademyLocation == null) {
                break missingId;
            }

            id = R.id.spnToBatch;
            Spinner spnToBatch = ViewBindings.findChildViewById(rootView, id);
            if (spnToBatch == null) {
                break missingId;
            }

            id = R.id.spnToProgram;
            Spinner spnToProgram = ViewBindings.findChildViewById(rootView, id);
            if (spnToProgram == null) {
                break missingId;
            }

            id = R.id.spnToSeatType;
            Spinner spnToSeatType = ViewBindings.findChildViewById(rootView, id);
            if (spnToSeatType == null) {
                break missingId;
            }

            // The remaining lookups are all TextViews and follow the same pattern: set id, find
            // the view, and break on null.
            id = R.id.tvArrow;
            TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
                break missingId;
            }

            id = R.id.tvBatch1;
            TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBatch1 == null) {
                break missingId;
            }

            id = R.id.tvFromProgram1;
            TextView tvFromProgram1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFromProgram1 == null) {
                break missingId;
            }

            id = R.id.tvMandatory;
            TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
            if (tvMandatory == null) {
                break missingId;
            }

            id = R.id.tvReasonLeaving1;
            TextView tvReasonLeaving1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonLeaving1 == null) {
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

            id = R.id.tvSeatType1;
            TextView tvSeatType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatType1 == null) {
                break missingId;
            }

            id = R.id.tvToAcademyLocation1;
            TextView tvToAcademyLocation1 = ViewBindings.findChildViewById(rootView, id);
            if (tvToAcademyLocation1 == null) {
                break missingId;
            }

            id = R.id.tvToProgram1;
            TextView tvToProgram1 = ViewBindings.findChildViewById(rootView, id);
            if (tvToProgram1 == null) {
                break missingId;
            }

            id = R.id.tvVoluntory;
            TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
            if (tvVoluntory == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; rootView is cast again for
            // the rootView field, giving it the same object as linearLayout.
            return new StudentTransferAddActivityBinding((RelativeLayout) rootView, appBarLayout,
                    btnSubmit, cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd,
                    ivHeaderIndicator, linearLayout, llMandatoryDoc, llVoluntary, llVoluntoryDoc,
                    lvMandatory, lvVoluntary, nestedScroll, rlRequesterDetails, spnFromProgram,
                    spnReasonLeaving, spnToAcademyLocation, spnToBatch, spnToProgram, spnToSeatType,
                    tvArrow, tvBatch1, tvFromProgram1, tvMandatory, tvReasonLeaving1,
                    tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1,
                    tvRequesterDetails1, tvRequesterName, tvSeatType1, tvToAcademyLocation1,
                    tvToProgram1, tvVoluntory);
        }
        // Converts the last ID tried into its full resource name in package:type/entry form,
        // ending in id/btnSubmit when btnSubmit was the missing view, so the message names the
        // view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, which is what lets bind's NonNull
        // return annotation hold.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
