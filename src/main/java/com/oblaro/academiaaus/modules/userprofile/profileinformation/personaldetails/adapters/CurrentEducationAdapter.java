/*
 * Shows current-education options as checkbox rows and tracks which ones the user picks. Each
 * row's check state comes from the item's selected flag. Tapping the row toggles that flag, the
 * checkbox, and the item's membership in a selection list shared with the caller, who reads it
 * back through getSelectedIds.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.CurrentEducationDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;

public class CurrentEducationAdapter extends ArrayAdapter<CurrentEducationDto > {
    private Context mContext;
    private ArrayList<CurrentEducationDto> currentEducationList;
    /**
     * This is the caller's own list, kept by reference and changed in place by taps. It must start
     * out holding exactly the items whose flag is true, because rows display the flag but toggle
     * by list membership.
     */
    private ArrayList<CurrentEducationDto> selectedList;

    public CurrentEducationAdapter(Context context, ArrayList<CurrentEducationDto> list, ArrayList<CurrentEducationDto> selectedList) {
        // Layout resource 0 is passed because getView is overridden to inflate its own row layout.
        super(context, 0, list);
        this.mContext = context;
        this.currentEducationList = list;
        this.selectedList = selectedList;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list, so no rows are requested.
        return currentEducationList != null ? currentEducationList.size() : 0;
    }

    public ArrayList<CurrentEducationDto> getSelectedIds() {
        return selectedList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.profile_disablities_items, parent, false);
        }
        // A reused row gets a fresh item, check state and click listener on each call, replacing
        // what the previous item set.
        CurrentEducationDto currentEducationDto = currentEducationList.get(position);
        @SuppressLint("CutPasteId") AppCompatCheckBox checkBox = (AppCompatCheckBox) convertView.findViewById(R.id.checkBox);
        LinearLayout llCheckbox = (LinearLayout) convertView.findViewById(R.id.llCheckbox);
        String speciality = ProjectUtils.getCorrectedString(currentEducationDto.getValue());
        if (!speciality.equalsIgnoreCase("")) {
            checkBox.setText(speciality);
        }
        checkBox.setChecked(currentEducationDto.isSelected());

        llCheckbox.setOnClickListener(v -> {
            // For example, tapping an unselected row checks it and appends the item. Tapping it
            // again finds the item through contains, which relies on the item's equals, and
            // removes it. The set call puts back the same object.
            if (selectedList.contains(currentEducationList.get(position))) {
                checkBox.setChecked(false);
                currentEducationDto.setSelected(false);
                currentEducationList.set(position, currentEducationDto);
                selectedList.remove(currentEducationList.get(position));
            } else {
                checkBox.setChecked(true);
                currentEducationDto.setSelected(true);
                currentEducationList.set(position, currentEducationDto);
                selectedList.add(currentEducationList.get(position));
            }
        });
        return convertView;
    }


}
