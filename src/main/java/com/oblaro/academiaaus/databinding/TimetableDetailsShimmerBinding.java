/*
 * Binds the timetable_details_shimmer layout, exposing one LinearLayout and two RelativeLayouts by
 * id. The inflate overloads build the tree and pass its root to bind. bind looks up ll1, rlDate
 * and rlDate1 in that order and throws naming the first missing id; otherwise it casts the root to
 * RelativeLayout and builds the binding.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class TimetableDetailsShimmerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final RelativeLayout rlDate1;

    /**
     * Private, so only bind creates instances, after all three lookups return non-null views.
     */
    private TimetableDetailsShimmerBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout ll1, @NonNull RelativeLayout rlDate,
                                           @NonNull RelativeLayout rlDate1) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.rlDate = rlDate;
        this.rlDate1 = rlDate1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimetableDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimetableDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent, if given, only supplies layout
        // params. attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.timetable_details_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimetableDetailsShimmerBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.rlDate;
            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.rlDate1;
            RelativeLayout rlDate1 = ViewBindings.findChildViewById(rootView, id);
            if (rlDate1 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new TimetableDetailsShimmerBinding((RelativeLayout) rootView, ll1, rlDate, rlDate1
            );
        }
        // With ll1 missing, id stays at R.id.ll1 and the other two ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
