/*
 * Holds typed references for a screen made of an AppBarLayout and two nested layouts, wrapped as
 * RecyclerView1Binding and ToolbarBinding. inflate creates the tree and bind resolves the three
 * children by id in order, building each nested binding as soon as its view is found. The first
 * child not found ends the lookups and raises NullPointerException with its resource name.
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

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class TimeTableDayWiseDetailsActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView1Binding includeRV;

    @NonNull
    public final ToolbarBinding includeTB;

    private TimeTableDayWiseDetailsActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView1Binding includeRV,
            @NonNull ToolbarBinding includeTB) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.includeRV = includeRV;
        this.includeTB = includeTB;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeTableDayWiseDetailsActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeTableDayWiseDetailsActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; addView below attaches the root when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.time_table_day_wise_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeTableDayWiseDetailsActivityBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // id is assigned before each lookup so the throw after the block names the failing view;
        // if appBarLayout is found but includeRV is not, the message reports includeRV and
        // includeTB is never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.includeRV;
            // Found as a plain View since only its nested binding is stored in the includeRV
            // field.
            View includeRV = ViewBindings.findChildViewById(rootView, id);
            if (includeRV == null) {
                break missingId;
            }
            RecyclerView1Binding binding_includeRV = RecyclerView1Binding.bind(includeRV);

            id = R.id.includeTB;
            View includeTB = ViewBindings.findChildViewById(rootView, id);
            if (includeTB == null) {
                break missingId;
            }
            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

            // Reached only when all three lookups succeed; the root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new TimeTableDayWiseDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
                    binding_includeRV, binding_includeTB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
