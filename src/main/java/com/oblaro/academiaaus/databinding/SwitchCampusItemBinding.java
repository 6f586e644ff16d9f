/*
 * Holds typed references to the views of a campus row: a tick image, a circular image and a name
 * text. Both inflate overloads end in bind, which resolves each child by id once and throws if any
 * is absent, so a returned binding always has all three fields set.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularImage;

public final class SwitchCampusItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView greenTick;

    @NonNull
    public final CircularImage ivCampus;

    @NonNull
    public final TextView tvCampusName;

    private SwitchCampusItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView greenTick, @NonNull CircularImage ivCampus,
            @NonNull TextView tvCampusName) {
        this.rootView = rootView;
        this.greenTick = greenTick;
        this.ivCampus = ivCampus;
        this.tvCampusName = tvCampusName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchCampusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchCampusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the addView below, so
        // a false flag leaves the root detached.
        View root = inflater.inflate(R.layout.switch_campus_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchCampusItemBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // id is reassigned before each lookup so that after a break it names the view that failed;
        // if greenTick resolves but ivCampus does not, the message below reports ivCampus.
        missingId: {
            id = R.id.greenTick;
            AppCompatImageView greenTick = ViewBindings.findChildViewById(rootView, id);
            if (greenTick == null) {
                break missingId;
            }

            id = R.id.ivCampus;
            CircularImage ivCampus = ViewBindings.findChildViewById(rootView, id);
            if (ivCampus == null) {
                break missingId;
            }

            id = R.id.tvCampusName;
            TextView tvCampusName = ViewBindings.findChildViewById(rootView, id);
            if (tvCampusName == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new SwitchCampusItemBinding((RelativeLayout) rootView, greenTick, ivCampus,
                    tvCampusName);
        }
        // Turns the numeric id into its resource name so the exception text identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
