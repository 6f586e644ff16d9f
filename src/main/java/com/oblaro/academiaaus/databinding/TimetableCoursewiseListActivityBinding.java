/*
 * Binds the timetable_coursewise_list_activity layout, exposing its app bar, a ShimmerFrameLayout
 * and two included layouts. The inflate overloads build the tree and hand its root to bind. bind
 * checks the ids in order and wraps each include in its own binding class as soon as it is found.
 * Callers then reach the included recycler and toolbar views through includeRV and includeTB
 * rather than through plain views.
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

public final class TimetableCoursewiseListActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Nested binding for the recycler include; its own fields give the views inside it.
     */
    @NonNull
    public final RecyclerView4Binding includeRV;

    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private TimetableCoursewiseListActivityBinding(@NonNull RelativeLayout rootView,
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
    public static TimetableCoursewiseListActivityBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimetableCoursewiseListActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so only layout params come from parent. A true attachToParent
        // adds the root by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.timetable_coursewise_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimetableCoursewiseListActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.includeRV;
            View includeRV = ViewBindings.findChildViewById(rootView, id);
            if (includeRV == null) {
                break missingId;
            }
            // Bound before includeTB is even looked up, and outside the missing-id handling, so
            // anything RecyclerView4Binding.bind throws surfaces ahead of a missing toolbar id.
            RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

            id = R.id.includeTB;
            View includeTB = ViewBindings.findChildViewById(rootView, id);
            if (includeTB == null) {
                break missingId;
            }
            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

            // The id constant is shimmer_view_container while the field is shimmerViewContainer;
            // the lookup goes by the id, not the field name.
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            return new TimetableCoursewiseListActivityBinding((RelativeLayout) rootView, appBarLayout,
                    binding_includeRV, binding_includeTB, shimmerViewContainer);
        }
        // id holds the last id assigned. With shimmer_view_container absent, the message names it,
        // after both includes were already bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
