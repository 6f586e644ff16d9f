/*
 * Holds typed references to the views of a document list row: an attachment image, an attachment
 * text, and the row's LinearLayout. Only two children are looked up by id; the linearLayout field
 * is the root view itself, so it and getRoot return the same object.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class TcdocumentListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAttachment;

    /**
     * Same object as rootView, not a separate child; changes through either reference affect one
     * view.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView tvAttachment;

    private TcdocumentListItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivAttachment, @NonNull LinearLayout linearLayout,
            @NonNull TextView tvAttachment) {
        this.rootView = rootView;
        this.ivAttachment = ivAttachment;
        this.linearLayout = linearLayout;
        this.tvAttachment = tvAttachment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcdocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcdocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView when the flag
        // is set.
        View root = inflater.inflate(R.layout.tcdocument_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcdocumentListItemBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // id is reassigned before each lookup so the throw after the block names the first view
        // not found.
        missingId: {
            id = R.id.ivAttachment;
            AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachment == null) {
                break missingId;
            }

            // No lookup is needed, since the root itself is this view; the cast throws
            // ClassCastException if the root is not a LinearLayout, before tvAttachment is
            // checked.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.tvAttachment;
            TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachment == null) {
                break missingId;
            }

            return new TcdocumentListItemBinding((LinearLayout) rootView, ivAttachment,
                    linearLayout, tvAttachment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
