/*
 * Shows disability options as checkbox rows, using the same row layout as CurrentEducationAdapter.
 * Each item's selected flag drives its checkbox. A tap on the row flips the flag and the box, and
 * adds the item to or removes it from a selection list that the caller supplied and later reads
 * through getSelectedIds.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.DisabilitiesDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;

public class DisabilitiesAdapter extends ArrayAdapter<DisabilitiesDto> {
    private Context mContext;
    private ArrayList<DisabilitiesDto> disabilitiesList;
    /**
     * This list is shared with the caller and edited in place. It must begin with exactly the
     * items flagged as selected, since the display reads the flag while a tap decides by
     * membership in this list.
     */
    private ArrayList<DisabilitiesDto> selectedList;

    public DisabilitiesAdapter(Context context, ArrayList<DisabilitiesDto> list, ArrayList<DisabilitiesDto> selectedList) {
        // Passing 0 as the layout works only because getView below inflates the row layout itself.
        super(context, 0, list);
        this.mContext = context;
        this.disabilitiesList = list;
        this.selectedList = selectedList;
    }

    @Override
    public int getCount() {
        // A null list yields 0, so the list view asks for no rows.
        return disabilitiesList != null ? disabilitiesList.size() : 0;
    }

    public ArrayList<DisabilitiesDto> getSelectedIds() {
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
        // Recycled row views are rebound here on each call, so the text, check state and listener
        // always belong to the item at this position.
        DisabilitiesDto disabilityDto = disabilitiesList.get(position);
        @SuppressLint("CutPasteId") CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        LinearLayout llCheckbox = (LinearLayout) convertView.findViewById(R.id.llCheckbox);
        String speciality = ProjectUtils.getCorrectedString(disabilityDto.getValue());
        // The label is set only when the value is non-empty.
        if (!speciality.equalsIgnoreCase("")) {
            checkBox.setText(speciality);
        }
        checkBox.setChecked(disabilityDto.isSelected());

        llCheckbox.setOnClickListener(v -> {
            // For example, tapping an unchecked row sets the flag true and adds the item, and a
            // second tap finds it and removes it. ArrayList.remove drops only the first equal
            // element, but taps add an item only when it is absent.
            if (selectedList.contains(disabilitiesList.get(position))) {
                checkBox.setChecked(false);
                disabilityDto.setSelected(false);
                disabilitiesList.set(position, disabilityDto);
                selectedList.remove(disabilitiesList.get(position));
            } else {
                checkBox.setChecked(true);
                disabilityDto.setSelected(true);
                disabilitiesList.set(position, disabilityDto);
                selectedList.add(disabilitiesList.get(position));
            }
        });
        return convertView;
    }


}
