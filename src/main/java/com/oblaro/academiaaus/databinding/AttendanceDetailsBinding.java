/*
 * Binds the views of the attendance_details layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind. Both routes end in bind. It looks
 * up every required id under the root, builds the two nested bindings for the included layouts,
 * and hands everything to the private constructor. If an id is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that resource. As a result, a returned
 * instance has every field set, and the object does no further work after construction.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

/**
 * Implements ViewBinding so that code written against the interface can call getRoot. Instances
 * come only from bind, because the constructor is private and bind is its only caller.
 */
public final class AttendanceDetailsBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout. It is kept private and exposed only through
     * getRoot, so callers cannot replace it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First of the TextView fields, each filled from the id of the same name. Like every field
     * here it is final and non-null once bind returns, because bind throws before construction if
     * any lookup fails.
     */
    @NonNull
    public final TextView TextView01;

    @NonNull
    public final TextView TextView02;

    @NonNull
    public final TextView TextView03;

    @NonNull
    public final TextView TextView04;

    @NonNull
    public final TextView TextView05;

    @NonNull
    public final TextView TextView06;

    /**
     * Filled from R.id.appBarLayout. This class only stores the reference and sets no scroll or
     * collapse behaviour on it.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CardView cardPersonalDetails;

    /**
     * Only the GridView reference is kept. No adapter is attached here, so the grid shows nothing
     * until a caller sets one.
     */
    @NonNull
    public final GridView gvCalendar;

    @NonNull
    public final RelativeLayout header;

    /**
     * Holds a binding object, not a view. It was built by HeaderDetailsAttendanceBinding.bind on
     * the view found at R.id.includeHeader, and the included layout's children are reached through
     * its own fields.
     */
    @NonNull
    public final HeaderDetailsAttendanceBinding includeHeader;

    /**
     * Also a nested binding, built by ToolbarBinding.bind on the view found at R.id.includeTB.
     * Toolbar children are read through it rather than through fields of this class.
     */
    @NonNull
    public final ToolbarBinding includeTB;

    /**
     * Image views are stored without click listeners or drawables being set. Any navigation
     * behaviour must be wired up by the caller.
     */
    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivPrevious;

    @NonNull
    public final LinearLayout llCalender;

    @NonNull
    public final LinearLayout llColorIndicators;

    @NonNull
    public final LinearLayout llDetails;

    /**
     * Bound as a TextView, unlike the LinearLayout fields llNext and llPrevious beside it. Callers
     * can therefore set text on it directly, but must not cast it to a layout.
     */
    @NonNull
    public final TextView llError;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final LinearLayout llPrevious;

    /**
     * First of the ProgressBar fields. Progress and max values come from the layout XML or from
     * callers; nothing in this class changes them.
     */
    @NonNull
    public final ProgressBar pbAbsent1;

    @NonNull
    public final ProgressBar pbAbsent2;

    @NonNull
    public final ProgressBar pbAbsent3;

    @NonNull
    public final ProgressBar pbOther2;

    @NonNull
    public final ProgressBar pbOther3;

    @NonNull
    public final ProgressBar pbPresent1;

    @NonNull
    public final ProgressBar pbPresent2;

    @NonNull
    public final ProgressBar pbPresent3;

    /**
     * RelativeLayout containers, stored so callers can change their visibility or children. Their
     * ids and types must match the XML, or bind fails.
     */
    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rlAttendance;

    /**
     * Typed as LinearLayout here. If the XML element with this id were another class, bind would
     * fail with a ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final LinearLayout tableRow1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvAbsent;

    @NonNull
    public final TextView tvAbsent1;

    @NonNull
    public final TextView tvAbsent2;

    @NonNull
    public final TextView tvAbsent3;

    @NonNull
    public final TextView tvAbsentPercentage1;

    @NonNull
    public final TextView tvAbsentPercentage2;

    @NonNull
    public final TextView tvAbsentPercentage3;

    @NonNull
    public final TextView tvAbsentValue;

    @NonNull
    public final TextView tvAbsentValue2;

    @NonNull
    public final TextView tvAbsentValue3;

    /**
     * tvMonth and tvMonthRange are plain TextViews. Any month text shown in them is set by
     * callers, since this class writes no text.
     */
    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMonthRange;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvOther2;

    @NonNull
    public final TextView tvOther3;

    @NonNull
    public final TextView tvOtherPercentage2;

    @NonNull
    public final TextView tvOtherPercentage3;

    @NonNull
    public final TextView tvOtherValue2;

    @NonNull
    public final TextView tvOtherValue3;

    @NonNull
    public final TextView tvOverall;

    @NonNull
    public final TextView tvPresent;

    @NonNull
    public final TextView tvPresent1;

    @NonNull
    public final TextView tvPresent2;

    @NonNull
    public final TextView tvPresent3;

    @NonNull
    public final TextView tvPresentPercentage1;

    @NonNull
    public final TextView tvPresentPercentage2;

    @NonNull
    public final TextView tvPresentPercentage3;

    @NonNull
    public final TextView tvPresentValue;

    @NonNull
    public final TextView tvPresentValue2;

    @NonNull
    public final TextView tvPresentValue3;

    /**
     * Like the others, tvThisMonth holds only a reference. Its content is whatever the layout or a
     * caller puts there.
     */
    @NonNull
    public final TextView tvThisMonth;

    @NonNull
    public final TextView tvTotalClasses1;

    @NonNull
    public final TextView tvTotalClasses2;

    @NonNull
    public final TextView tvTotalClasses3;

    @NonNull
    public final TextView tvTotalClassesValue;

    @NonNull
    public final TextView tvTotalClassesValue2;

    @NonNull
    public final TextView tvTotalClassesValue3;

    private AttendanceDetailsBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView TextView01,
                                     @NonNull TextView TextView02, @NonNull TextView TextView03,
                                     @NonNull TextView TextView04, @NonNull TextView TextView05,
                                     @NonNull TextView TextView06, @NonNull AppBarLayout appBarLayout,
                                     @NonNull CardView cardPersonalDetails, @NonNull GridView gvCalendar,
                                     @NonNull RelativeLayout header, @NonNull HeaderDetailsAttendanceBinding includeHeader,
                                     @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivNext,
                                     @NonNull AppCompatImageView ivPrevious, @NonNull LinearLayout llCalender,
                                     @NonNull LinearLayout llColorIndicators, @NonNull LinearLayout llDetails,
                                     @NonNull TextView llError, @NonNull LinearLayout llNext,
                                     @NonNull LinearLayout llPrevious, @NonNull ProgressBar pbAbsent1,
                                     @NonNull ProgressBar pbAbsent2, @NonNull ProgressBar pbAbsent3,
                                     @NonNull ProgressBar pbOther2, @NonNull ProgressBar pbOther3,
                                     @NonNull ProgressBar pbPresent1, @NonNull ProgressBar pbPresent2,
                                     @NonNull ProgressBar pbPresent3, @NonNull RelativeLayout rl1,
                                     @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
                                     @NonNull RelativeLayout rlAttendance, @NonNull LinearLayout tableRow1,
                                     @NonNull TextView textView1, @NonNull TextView tvAbsent,
                                     @NonNull TextView tvAbsent1, @NonNull TextView tvAbsent2,
                                     @NonNull TextView tvAbsent3, @NonNull TextView tvAbsentPercentage1,
                                     @NonNull TextView tvAbsentPercentage2, @NonNull TextView tvAbsentPercentage3,
                                     @NonNull TextView tvAbsentValue, @NonNull TextView tvAbsentValue2,
                                     @NonNull TextView tvAbsentValue3, @NonNull TextView tvMonth,
                                     @NonNull TextView tvMonthRange, @NonNull TextView tvOther,
                                     @NonNull TextView tvOther2, @NonNull TextView tvOther3,
                                     @NonNull TextView tvOtherPercentage2, @NonNull TextView tvOtherPercentage3,
                                     @NonNull TextView tvOtherValue2, @NonNull TextView tvOtherValue3,
                                     @NonNull TextView tvOverall, @NonNull TextView tvPresent,
                                     @NonNull TextView tvPresent1, @NonNull TextView tvPresent2,
                                     @NonNull TextView tvPresent3, @NonNull TextView tvPresentPercentage1,
                                     @NonNull TextView tvPresentPercentage2, @NonNull TextView tvPresentPercentage3,
                                     @NonNull TextView tvPresentValue, @NonNull TextView tvPresentValue2,
                                     @NonNull TextView tvPresentValue3, @NonNull TextView tvThisMonth,
                                     @NonNull TextView tvTotalClasses1, @NonNull TextView tvTotalClasses2,
                                     @NonNull TextView tvTotalClasses3, @NonNull TextView tvTotalClassesValue,
                                     @NonNull TextView tvTotalClassesValue2, @NonNull TextView tvTotalClassesValue3) {
        // Order of assignment does not matter, but each parameter must go to the field of the same
        // name. Many parameters share the type TextView, so a swapped pair would still compile and
        // silently bind the wrong view.
        this.rootView = rootView;
        this.TextView01 = TextView01;
        this.TextView02 = TextView02;
        this.TextView03 = TextView03;
        this.TextView04 = TextView04;
        this.TextView05 = TextView05;
        this.TextView06 = TextView06;
        this.appBarLayout = appBarLayout;
        this.cardPersonalDetails = cardPersonalDetails;
        this.gvCalendar = gvCalendar;
        this.header = header;
        this.includeHeader = includeHeader;
        this.includeTB = includeTB;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.llCalender = llCalender;
        this.llColorIndicators = llColorIndicators;
        this.llDetails = llDetails;
        this.llError = llError;
        this.llNext = llNext;
        this.llPrevious = llPrevious;
        this.pbAbsent1 = pbAbsent1;
        this.pbAbsent2 = pbAbsent2;
        this.pbAbsent3 = pbAbsent3;
        this.pbOther2 = pbOther2;
        this.pbOther3 = pbOther3;
        this.pbPresent1 = pbPresent1;
        this.pbPresent2 = pbPresent2;
        this.pbPresent3 = pbPresent3;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rlAttendance = rlAttendance;
        this.tableRow1 = tableRow1;
        this.textView1 = textView1;
        this.tvAbsent = tvAbsent;
        this.tvAbsent1 = tvAbsent1;
        this.tvAbsent2 = tvAbsent2;
        this.tvAbsent3 = tvAbsent3;
        this.tvAbsentPercentage1 = tvAbsentPercentage1;
        this.tvAbsentPercentage2 = tvAbsentPercentage2;
        this.tvAbsentPercentage3 = tvAbsentPercentage3;
        this.tvAbsentValue = tvAbsentValue;
        this.tvAbsentValue2 = tvAbsentValue2;
        this.tvAbsentValue3 = tvAbsentValue3;
        this.tvMonth = tvMonth;
        this.tvMonthRange = tvMonthRange;
        this.tvOther = tvOther;
        this.tvOther2 = tvOther2;
        this.tvOther3 = tvOther3;
        this.tvOtherPercentage2 = tvOtherPercentage2;
        this.tvOtherPercentage3 = tvOtherPercentage3;
        this.tvOtherValue2 = tvOtherValue2;
        this.tvOtherValue3 = tvOtherValue3;
        this.tvOverall = tvOverall;
        this.tvPresent = tvPresent;
        this.tvPresent1 = tvPresent1;
        this.tvPresent2 = tvPresent2;
        this.tvPresent3 = tvPresent3;
        this.tvPresentPercentage1 = tvPresentPercentage1;
        this.tvPresentPercentage2 = tvPresentPercentage2;
        this.tvPresentPercentage3 = tvPresentPercentage3;
        this.tvPresentValue = tvPresentValue;
        this.tvPresentValue2 = tvPresentValue2;
        this.tvPresentValue3 = tvPresentValue3;
        this.tvThisMonth = tvThisMonth;
        this.tvTotalClasses1 = tvTotalClasses1;
        this.tvTotalClasses2 = tvTotalClasses2;
        this.tvTotalClasses3 = tvTotalClasses3;
        this.tvTotalClassesValue = tvTotalClassesValue;
        this.tvTotalClassesValue2 = tvTotalClassesValue2;
        this.tvTotalClassesValue3 = tvTotalClassesValue3;
    }

    /**
     * The return type is narrowed from View to RelativeLayout, which the interface allows as a
     * covariant return. Each call returns the same root object given to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. LayoutInflater then has no parent to resolve
     * the XML root's layout_ attributes against, so they are not applied.
     */
    @NonNull
    public static AttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets the caller supply a parent for layout parameters and choose whether to attach. Either
     * way, the result is bound through bind.
     */
    @NonNull
    public static AttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true.
        // LayoutInflater.inflate returns the parent rather than the new root when it attaches, and
        // bind needs the layout's own root.
        View root = inflater.inflate(R.layout.attendance_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. With false, parent may be null and is used only for layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. A NullPointerException from a missing id is therefore
        // thrown with the view already added to parent.
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only ones inflated here. rootView must be a
     * RelativeLayout, or the cast before construction throws ClassCastException. Each id is found
     * with ViewBindings.findChildViewById, which searches beneath rootView.
     */
    @NonNull
    public static AttendanceDetailsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break, it names the view that was not
        // found. Each lookup sets it first, so the error always reports the failing id rather than
        // an earlier one.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after it. The success
        // path returns from inside the block, so the code after the block runs only on failure.
        missingId:
        {
            // Lookups run in a fixed order, and the first null wins. For example, if TextView01 is
            // found but TextView02 is not, id equals R.id.TextView02 at the break, and no later id
            // is checked.
            id = R.id.TextView01;
            // findChildViewById is generic, so the found view is cast to the declared type at this
            // assignment. A wrong type throws here instead of returning null.
            TextView TextView01 = ViewBindings.findChildViewById(rootView, R.id.TextView01);
            if (TextView01 == null) {
                break missingId;
            }
            id = R.id.TextView02;
            TextView TextView02 = ViewBindings.findChildViewById(rootView, R.id.TextView02);
            if (TextView02 == null) {
                break missingId;
            }
            id = R.id.TextView03;
            TextView TextView03 = ViewBindings.findChildViewById(rootView, R.id.TextView03);
            if (TextView03 == null) {
                break missingId;
            }
            id = R.id.TextView04;
            TextView TextView04 = ViewBindings.findChildViewById(rootView, R.id.TextView04);
            if (TextView04 == null) {
                break missingId;
            }
            id = R.id.TextView05;
            TextView TextView05 = ViewBindings.findChildViewById(rootView, R.id.TextView05);
            if (TextView05 == null) {
                break missingId;
            }
            id = R.id.TextView06;
            TextView TextView06 = ViewBindings.findChildViewById(rootView, R.id.TextView06);
            if (TextView06 == null) {
                break missingId;
            }
            // Same pattern for a view from the Material library. The null check covers only
            // absence; the type is enforced by the implicit cast.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }
            // The CardView is fetched like any other view. Its own children are separate entries
            // below and are found by searching from rootView, not from this card.
            id = R.id.cardPersonalDetails;
            CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, R.id.cardPersonalDetails);
            if (cardPersonalDetails == null) {
                break missingId;
            }
            // A missing grid id ends binding here. The error names R.id.gvCalendar, and the
            // lookups after it are skipped.
            id = R.id.gvCalendar;
            GridView gvCalendar = ViewBindings.findChildViewById(rootView, R.id.gvCalendar);
            if (gvCalendar == null) {
                break missingId;
            }
            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }
            id = R.id.includeHeader;
            // The include tag's id is looked up as a plain View. The included layout's root
            // carries this id, and only its existence is checked before it is handed to the nested
            // bind.
            View includeHeader = ViewBindings.findChildViewById(rootView, R.id.includeHeader);
            if (includeHeader == null) {
                break missingId;
            }
            // Nested binding runs right after the null check. Any exception it throws for its own
            // missing views surfaces from this call, before includeTB and the later ids are looked
            // up.
            HeaderDetailsAttendanceBinding binding_includeHeader = HeaderDetailsAttendanceBinding.bind(includeHeader);
            id = R.id.includeTB;
            // Same two-step handling as the header: find the include root as a View, then bind it
            // with the toolbar's own binding class.
            View includeTB = ViewBindings.findChildViewById(rootView, R.id.includeTB);
            if (includeTB == null) {
                break missingId;
            }
            // Built before ivNext is searched. A failure inside ToolbarBinding.bind therefore
            // stops binding before any of the remaining lookups.
            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);
            id = R.id.ivNext;
            // AppCompatImageView lookup. If the XML used a plain ImageView at this id, the cast
            // would fail, because AppCompatImageView is a subclass.
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, R.id.ivNext);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.ivPrevious;
            AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, R.id.ivPrevious);
            if (ivPrevious == null) {
                break missingId;
            }
            id = R.id.llCalender;
            LinearLayout llCalender = ViewBindings.findChildViewById(rootView, R.id.llCalender);
            if (llCalender == null) {
                break missingId;
            }
            id = R.id.llColorIndicators;
            LinearLayout llColorIndicators = ViewBindings.findChildViewById(rootView, R.id.llColorIndicators);
            if (llColorIndicators == null) {
                break missingId;
            }
            id = R.id.llDetails;
            LinearLayout llDetails = ViewBindings.findChildViewById(rootView, R.id.llDetails);
            if (llDetails == null) {
                break missingId;
            }
            id = R.id.llError;
            // Declared as TextView, so the cast at this assignment requires the view at
            // R.id.llError to be a TextView or a subclass of it.
            TextView llError = ViewBindings.findChildViewById(rootView, R.id.llError);
            if (llError == null) {
                break missingId;
            }
            id = R.id.llNext;
            LinearLayout llNext = ViewBindings.findChildViewById(rootView, R.id.llNext);
            if (llNext == null) {
                break missingId;
            }
            id = R.id.llPrevious;
            LinearLayout llPrevious = ViewBindings.findChildViewById(rootView, R.id.llPrevious);
            if (llPrevious == null) {
                break missingId;
            }
            id = R.id.pbAbsent1;
            // The ProgressBar lookups follow the same find, check, break sequence. Only presence
            // and type are checked; progress values are left as inflated.
            ProgressBar pbAbsent1 = ViewBindings.findChildViewById(rootView, R.id.pbAbsent1);
            if (pbAbsent1 == null) {
                break missingId;
            }
            id = R.id.pbAbsent2;
            ProgressBar pbAbsent2 = ViewBindings.findChildViewById(rootView, R.id.pbAbsent2);
            if (pbAbsent2 == null) {
                break missingId;
            }
            id = R.id.pbAbsent3;
            ProgressBar pbAbsent3 = ViewBindings.findChildViewById(rootView, R.id.pbAbsent3);
            if (pbAbsent3 == null) {
                break missingId;
            }
            id = R.id.pbOther2;
            ProgressBar pbOther2 = ViewBindings.findChildViewById(rootView, R.id.pbOther2);
            if (pbOther2 == null) {
                break missingId;
            }
            id = R.id.pbOther3;
            ProgressBar pbOther3 = ViewBindings.findChildViewById(rootView, R.id.pbOther3);
            if (pbOther3 == null) {
                break missingId;
            }
            id = R.id.pbPresent1;
            ProgressBar pbPresent1 = ViewBindings.findChildViewById(rootView, R.id.pbPresent1);
            if (pbPresent1 == null) {
                break missingId;
            }
            id = R.id.pbPresent2;
            ProgressBar pbPresent2 = ViewBindings.findChildViewById(rootView, R.id.pbPresent2);
            if (pbPresent2 == null) {
                break missingId;
            }
            id = R.id.pbPresent3;
            ProgressBar pbPresent3 = ViewBindings.findChildViewById(rootView, R.id.pbPresent3);
            if (pbPresent3 == null) {
                break missingId;
            }
            id = R.id.rl1;
            // The three RelativeLayouts are looked up separately, each with its own null check. A
            // missing rl2 reports R.id.rl2 even if rl1 was found.
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, R.id.rl1);
            if (rl1 == null) {
                break missingId;
            }
            id = R.id.rl2;
            RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, R.id.rl2);
            if (rl2 == null) {
                break missingId;
            }
            id = R.id.rl3;
            RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, R.id.rl3);
            if (rl3 == null) {
                break missingId;
            }
            id = R.id.rlAttendance;
            RelativeLayout rlAttendance = ViewBindings.findChildViewById(rootView, R.id.rlAttendance);
            if (rlAttendance == null) {
                break missingId;
            }
            id = R.id.tableRow1;
            // tableRow1 is typed LinearLayout. The assignment cast accepts a LinearLayout or any
            // subclass of it at this id.
            LinearLayout tableRow1 = ViewBindings.findChildViewById(rootView, R.id.tableRow1);
            if (tableRow1 == null) {
                break missingId;
            }
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.tvAbsent;
            TextView tvAbsent = ViewBindings.findChildViewById(rootView, R.id.tvAbsent);
            if (tvAbsent == null) {
                break missingId;
            }
            id = R.id.tvAbsent1;
            TextView tvAbsent1 = ViewBindings.findChildViewById(rootView, R.id.tvAbsent1);
            if (tvAbsent1 == null) {
                break missingId;
            }
            id = R.id.tvAbsent2;
            TextView tvAbsent2 = ViewBindings.findChildViewById(rootView, R.id.tvAbsent2);
            if (tvAbsent2 == null) {
                break missingId;
            }
            id = R.id.tvAbsent3;
            TextView tvAbsent3 = ViewBindings.findChildViewById(rootView, R.id.tvAbsent3);
            if (tvAbsent3 == null) {
                break missingId;
            }
            id = R.id.tvAbsentPercentage1;
            TextView tvAbsentPercentage1 = ViewBindings.findChildViewById(rootView, R.id.tvAbsentPercentage1);
            if (tvAbsentPercentage1 == null) {
                break missingId;
            }
            id = R.id.tvAbsentPercentage2;
            TextView tvAbsentPercentage2 = ViewBindings.findChildViewById(rootView, R.id.tvAbsentPercentage2);
            if (tvAbsentPercentage2 == null) {
                break missingId;
            }
            id = R.id.tvAbsentPercentage3;
            TextView tvAbsentPercentage3 = ViewBindings.findChildViewById(rootView, R.id.tvAbsentPercentage3);
            if (tvAbsentPercentage3 == null) {
                break missingId;
            }
            id = R.id.tvAbsentValue;
            // tvAbsentValue has no numeric suffix, while the later entries end in 2 and 3. Each is
            // a distinct id with its own lookup, and none is inferred from another.
            TextView tvAbsentValue = ViewBindings.findChildViewById(rootView, R.id.tvAbsentValue);
            if (tvAbsentValue == null) {
                break missingId;
            }
            id = R.id.tvAbsentValue2;
            TextView tvAbsentValue2 = ViewBindings.findChildViewById(rootView, R.id.tvAbsentValue2);
            if (tvAbsentValue2 == null) {
                break missingId;
            }
            id = R.id.tvAbsentValue3;
            TextView tvAbsentValue3 = ViewBindings.findChildViewById(rootView, R.id.tvAbsentValue3);
            if (tvAbsentValue3 == null) {
                break missingId;
            }
            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth);
            if (tvMonth == null) {
                break missingId;
            }
            id = R.id.tvMonthRange;
            TextView tvMonthRange = ViewBindings.findChildViewById(rootView, R.id.tvMonthRange);
            if (tvMonthRange == null) {
                break missingId;
            }
            id = R.id.tvOther;
            TextView tvOther = ViewBindings.findChildViewById(rootView, R.id.tvOther);
            if (tvOther == null) {
                break missingId;
            }
            id = R.id.tvOther2;
            TextView tvOther2 = ViewBindings.findChildViewById(rootView, R.id.tvOther2);
            if (tvOther2 == null) {
                break missingId;
            }
            id = R.id.tvOther3;
            TextView tvOther3 = ViewBindings.findChildViewById(rootView, R.id.tvOther3);
            if (tvOther3 == null) {
                break missingId;
            }
            id = R.id.tvOtherPercentage2;
            // Ids are checked one at a time in this sequence. When several are absent, only the
            // first in this order appears in the error, so fixing it may reveal the next.
            TextView tvOtherPercentage2 = ViewBindings.findChildViewById(rootView, R.id.tvOtherPercentage2);
            if (tvOtherPercentage2 == null) {
                break missingId;
            }
            id = R.id.tvOtherPercentage3;
            TextView tvOtherPercentage3 = ViewBindings.findChildViewById(rootView, R.id.tvOtherPercentage3);
            if (tvOtherPercentage3 == null) {
                break missingId;
            }
            id = R.id.tvOtherValue2;
            TextView tvOtherValue2 = ViewBindings.findChildViewById(rootView, R.id.tvOtherValue2);
            if (tvOtherValue2 == null) {
                break missingId;
            }
            id = R.id.tvOtherValue3;
            TextView tvOtherValue3 = ViewBindings.findChildViewById(rootView, R.id.tvOtherValue3);
            if (tvOtherValue3 == null) {
                break missingId;
            }
            id = R.id.tvOverall;
            // A plain TextView lookup, with the same failure rule: null sets up the error for
            // R.id.tvOverall.
            TextView tvOverall = ViewBindings.findChildViewById(rootView, R.id.tvOverall);
            if (tvOverall == null) {
                break missingId;
            }
            id = R.id.tvPresent;
            TextView tvPresent = ViewBindings.findChildViewById(rootView, R.id.tvPresent);
            if (tvPresent == null) {
                break missingId;
            }
            id = R.id.tvPresent1;
            TextView tvPresent1 = ViewBindings.findChildViewById(rootView, R.id.tvPresent1);
            if (tvPresent1 == null) {
                break missingId;
            }
            id = R.id.tvPresent2;
            TextView tvPresent2 = ViewBindings.findChildViewById(rootView, R.id.tvPresent2);
            if (tvPresent2 == null) {
                break missingId;
            }
            id = R.id.tvPresent3;
            TextView tvPresent3 = ViewBindings.findChildViewById(rootView, R.id.tvPresent3);
            if (tvPresent3 == null) {
                break missingId;
            }
            id = R.id.tvPresentPercentage1;
            TextView tvPresentPercentage1 = ViewBindings.findChildViewById(rootView, R.id.tvPresentPercentage1);
            if (tvPresentPercentage1 == null) {
                break missingId;
            }
            id = R.id.tvPresentPercentage2;
            TextView tvPresentPercentage2 = ViewBindings.findChildViewById(rootView, R.id.tvPresentPercentage2);
            if (tvPresentPercentage2 == null) {
                break missingId;
            }
            id = R.id.tvPresentPercentage3;
            TextView tvPresentPercentage3 = ViewBindings.findChildViewById(rootView, R.id.tvPresentPercentage3);
            if (tvPresentPercentage3 == null) {
                break missingId;
            }
            id = R.id.tvPresentValue;
            TextView tvPresentValue = ViewBindings.findChildViewById(rootView, R.id.tvPresentValue);
            if (tvPresentValue == null) {
                break missingId;
            }
            id = R.id.tvPresentValue2;
            TextView tvPresentValue2 = ViewBindings.findChildViewById(rootView, R.id.tvPresentValue2);
            if (tvPresentValue2 == null) {
                break missingId;
            }
            id = R.id.tvPresentValue3;
            TextView tvPresentValue3 = ViewBindings.findChildViewById(rootView, R.id.tvPresentValue3);
            if (tvPresentValue3 == null) {
                break missingId;
            }
            id = R.id.tvThisMonth;
            // Like every lookup above, this search starts from rootView itself. Whether
            // tvThisMonth is nested inside another bound container does not matter.
            TextView tvThisMonth = ViewBindings.findChildViewById(rootView, R.id.tvThisMonth);
            if (tvThisMonth == null) {
                break missingId;
            }
            id = R.id.tvTotalClasses1;
            TextView tvTotalClasses1 = ViewBindings.findChildViewById(rootView, R.id.tvTotalClasses1);
            if (tvTotalClasses1 == null) {
                break missingId;
            }
            id = R.id.tvTotalClasses2;
            TextView tvTotalClasses2 = ViewBindings.findChildViewById(rootView, R.id.tvTotalClasses2);
            if (tvTotalClasses2 == null) {
                break missingId;
            }
            id = R.id.tvTotalClasses3;
            TextView tvTotalClasses3 = ViewBindings.findChildViewById(rootView, R.id.tvTotalClasses3);
            if (tvTotalClasses3 == null) {
                break missingId;
            }
            id = R.id.tvTotalClassesValue;
            TextView tvTotalClassesValue = ViewBindings.findChildViewById(rootView, R.id.tvTotalClassesValue);
            if (tvTotalClassesValue == null) {
                break missingId;
            }
            id = R.id.tvTotalClassesValue2;
            TextView tvTotalClassesValue2 = ViewBindings.findChildViewById(rootView, R.id.tvTotalClassesValue2);
            if (tvTotalClassesValue2 == null) {
                break missingId;
            }
            id = R.id.tvTotalClassesValue3;
            // Last lookup. Reaching the return below means every id in the sequence was found with
            // a compatible type.
            TextView tvTotalClassesValue3 = ViewBindings.findChildViewById(rootView, R.id.tvTotalClassesValue3);
            if (tvTotalClassesValue3 == null) {
                break missingId;
            }
            // Arguments are passed positionally in field order, so adding a view means inserting
            // it at the matching position in both this call and the constructor. rootView is cast
            // here, the only place its type is enforced.
            return new AttendanceDetailsBinding((RelativeLayout) rootView, TextView01, TextView02, TextView03, TextView04, TextView05, TextView06, appBarLayout, cardPersonalDetails, gvCalendar, header, binding_includeHeader, binding_includeTB, ivNext, ivPrevious, llCalender, llColorIndicators, llDetails, llError, llNext, llPrevious, pbAbsent1, pbAbsent2, pbAbsent3, pbOther2, pbOther3, pbPresent1, pbPresent2, pbPresent3, rl1, rl2, rl3, rlAttendance, tableRow1, textView1, tvAbsent, tvAbsent1, tvAbsent2, tvAbsent3, tvAbsentPercentage1, tvAbsentPercentage2, tvAbsentPercentage3, tvAbsentValue, tvAbsentValue2, tvAbsentValue3, tvMonth, tvMonthRange, tvOther, tvOther2, tvOther3, tvOtherPercentage2, tvOtherPercentage3, tvOtherValue2, tvOtherValue3, tvOverall, tvPresent, tvPresent1, tvPresent2, tvPresent3, tvPresentPercentage1, tvPresentPercentage2, tvPresentPercentage3, tvPresentValue, tvPresentValue2, tvPresentValue3, tvThisMonth, tvTotalClasses1, tvTotalClasses2, tvTotalClasses3, tvTotalClassesValue, tvTotalClassesValue2, tvTotalClassesValue3);
        }
        // Runs only after a break. getResourceName turns the integer id into a full resource name
        // of the form package:type/entry, for example one ending in id/tvMonth, which is easier to
        // read than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException carrying the resource name. Callers
        // that catch it get the name from the message, not from a typed field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
