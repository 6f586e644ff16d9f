/*
 * Holds typed references for a screen made of an AppBarLayout, a ShimmerFrameLayout and two nested
 * layouts. bind looks up four children by id; the two nested roots are each wrapped in their own
 * binding classes, RecyclerView4Binding and ToolbarBinding, so callers reach those views through
 * includeRV and includeTB instead of directly. A missing child stops the lookups and throws
 * NullPointerException naming it.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class TimeTableCourseWiseDetailsListActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A nested binding built from the view found under R.id.includeRV, not the view itself.
     */
    @NonNull
    public final RecyclerView4Binding includeRV;

    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private TimeTableCourseWiseDetailsListActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView4Binding includeRV,
            @NonNull ToolbarBinding includeTB,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.includeRV = includeRV;
        this.includeTB = includeTB;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeTableCourseWiseDetailsListActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeTableCourseWiseDetailsListActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.time_table_course_wise_details_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeTableCourseWiseDetailsListActivityBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup so that after a break it names the first view not found;
        // lookups run appBarLayout, includeRV, includeTB, shimmer_view_container.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.includeRV;
            // Fetched as a plain View because it is turned into its own binding on the next step
            // rather than stored directly.
            View includeRV = ViewBindings.findChildViewById(rootView, id);
            if (includeRV == null) {
                break missingId;
            }
            // The nested bind runs as soon as this view is found, so it runs before includeTB and
            // the shimmer container are checked.
            RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

            id = R.id.includeTB;
            View includeTB = ViewBindings.findChildViewById(rootView, id);
            if (includeTB == null) {
                break missingId;
            }
            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; the nested bindings are stored, not the raw
            // views they were built from.
            return new TimeTableCourseWiseDetailsListActivityBinding((RelativeLayout) rootView, appBarLayout,
                    binding_includeRV, binding_includeTB, shimmerViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
