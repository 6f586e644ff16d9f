/*
 * Binds the time_table_view_type_list_item layout, exposing its icon and name views as typed
 * fields. The inflate overloads create the tree and pass its root to bind. bind finds item_icon,
 * then item_name, and throws with the resource name of the first absent id; otherwise it casts the
 * root to RelativeLayout and builds the binding.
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

public final class TimeTableViewTypeListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView itemIcon;

    @NonNull
    public final TextView itemName;

    private TimeTableViewTypeListItemBinding(@NonNull RelativeLayout rootView,
                                             @NonNull AppCompatImageView itemIcon, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeTableViewTypeListItemBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeTableViewTypeListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false, so the parent only supplies layout params. With attachToParent
        // true the root is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.time_table_view_type_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeTableViewTypeListItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.item_icon;
            AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            // Both lookups succeeded here; the cast fails if the layout's root is not a
            // RelativeLayout.
            return new TimeTableViewTypeListItemBinding((RelativeLayout) rootView, itemIcon,
                    itemName);
        }
        // If item_icon is missing, the break happens before item_name is checked, so only the
        // first absent id is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
