/*
 * Builds a bottom sheet in code, with no layout file: a vertical column holding a title row and
 * three tappable rows whose labels come from string resources. The Builder collects the title, the
 * colours and three callbacks, and build() wires each row to its callback through choose(). Every
 * row shares the same text colour, padding and width, and only the title gets a larger size.
 */
package com.oblaro.academiaaus.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.oblaro.academiaaus.R;

/**
 * The profile photo sheet: a bottom sheet with a title and three choices (gallery, camera,
 * remove). A tap on a choice closes the sheet and runs that choice's action.
 */
public class BottomDialog extends BottomSheetDialog {

    /** The action of one choice. */
    public interface OnChoice {
        void onChoice();
    }

    private BottomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        /**
         * Unset colours stay 0, which as an Android colour int is fully transparent.
         */
        private int textColor;
        private int backgroundColor;
        /**
         * Each action must be set before its row can be tapped, because choose() calls it without
         * a null check.
         */
        private OnChoice onGallery;
        private OnChoice onCamera;
        private OnChoice onRemove;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder onGallery(OnChoice action) {
            onGallery = action;
            return this;
        }

        public Builder onCamera(OnChoice action) {
            onCamera = action;
            return this;
        }

        public Builder onRemove(OnChoice action) {
            onRemove = action;
            return this;
        }

        public BottomDialog build() {
            // A new dialog is built on every call, so one Builder can produce several independent
            // sheets.
            BottomDialog dialog = new BottomDialog(activity);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(backgroundColor);
            // The title row gets no click listener; row() sets it to 16sp and this line then
            // raises it to 18sp.
            TextView titleView = row(content, title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            row(content, activity.getString(R.string.bottom_dialog_gallery)).setOnClickListener(v -> choose(dialog, onGallery));
            row(content, activity.getString(R.string.bottom_dialog_camera)).setOnClickListener(v -> choose(dialog, onCamera));
            row(content, activity.getString(R.string.bottom_dialog_remove)).setOnClickListener(v -> choose(dialog, onRemove));
            dialog.setContentView(content);
            return dialog;
        }

        private TextView row(LinearLayout content, String text) {
            TextView row = new TextView(activity);
            row.setText(text);
            row.setTextColor(textColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 16dp converted to pixels, for example 32px at density 2.0; the cast truncates any
            // fraction.
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            content.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return row;
        }

        private void choose(BottomDialog dialog, OnChoice action) {
            // The sheet is dismissed before the action runs, so an action that opens a picker or
            // camera screen starts with the sheet already closing.
            dialog.dismiss();
            action.onChoice();
        }
    }
}
