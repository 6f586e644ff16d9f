/*
 * Draws both the closed spinner and its drop-down rows with the same one-line layout, showing each
 * salutation's name. The resource id 0 given to ArrayAdapter is never used, because both view
 * methods are overridden and inflate their own layout. ArrayAdapter holds the same list object as
 * salutationList, so counts and positions always agree.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;

/**
 * Spinner adapter over salutations, showing each one's name. Open, so a screen can restyle the
 * drop-down rows.
 */
public class SalutationAdapter extends ArrayAdapter<ProfileDto> {
    private Context mContext;
    private ArrayList<ProfileDto> salutationList;

    public SalutationAdapter(Context context, ArrayList<ProfileDto> list) {
        super(context, 0, list);
        this.mContext = context;
        this.salutationList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Reuses convertView when the spinner supplies one and inflates only when it does not. A null
     * or "null" name shows as an empty row.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false);
        }
        TextView tvItem = convertView.findViewById(R.id.tvItem);
        tvItem.setText(ProjectUtils.getCorrectedString(salutationList.get(position).getSalutationName()));
        return convertView;
    }
}
