/*
 * Binds the sub_info_layout_event layout: inflate inflates it and hands the root to bind, which
 * checks four child IDs in order and exposes them alongside the root. The root is exposed twice,
 * through getRoot and as stupidSubInfoLL, and both are the same LinearLayout. A missing child ends
 * binding with a NullPointerException naming its resource.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class SubInfoLayoutEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll1;

    /**
     * The same object as rootView; bind fills it from the cast root rather than from a lookup.
     */
    @NonNull
    public final LinearLayout stupidSubInfoLL;

    @NonNull
    public final TextView tvHeading1;

    @NonNull
    public final TextView tvHeading2;

    @NonNull
    public final TextView tvHeading3;

    private SubInfoLayoutEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
            @NonNull LinearLayout stupidSubInfoLL, @NonNull TextView tvHeading1,
            @NonNull TextView tvHeading2, @NonNull TextView tvHeading3) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.stupidSubInfoLL = stupidSubInfoLL;
        this.tvHeading1 = tvHeading1;
        this.tvHeading2 = tvHeading2;
        this.tvHeading3 = tvHeading3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubInfoLayoutEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it after inflating with attachToRoot false.
     */
    @NonNull
    public static SubInfoLayoutEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sub_info_layout_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubInfoLayoutEventBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so if ll1 and a heading are both missing, only ll1 is
            // reported.
            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout, this cast throws ClassCastException before any
            // heading is checked.
            LinearLayout stupidSubInfoLL = (LinearLayout) rootView;

            id = R.id.tvHeading1;
            TextView tvHeading1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading1 == null) {
                break missingId;
            }

            id = R.id.tvHeading2;
            TextView tvHeading2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading2 == null) {
                break missingId;
            }

            id = R.id.tvHeading3;
            TextView tvHeading3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading3 == null) {
                break missingId;
            }

            return new SubInfoLayoutEventBinding((LinearLayout) rootView, ll1, stupidSubInfoLL,
                    tvHeading1, tvHeading2, tvHeading3);
        }
        // Reached only via break; id still holds the ID that failed, and it is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
