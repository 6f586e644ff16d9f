/*
 * Adapts a list of AttendanceCourseVariantDto to a spinner. Both the closed view and every
 * drop-down row go through getCustomView with the document_type_item layout. The list is kept in
 * its own field as well as being handed to ArrayAdapter. getCount and getCustomView read that
 * field, so it governs how many rows exist and what each one shows.
 */
package com.oblaro.academiaaus.modules.attendance.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.attendance.models.AttendanceCourseVariantDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;

/**
 * Spinner adapter showing each course variant by its code. The closed spinner and its drop-down
 * share one row layout; subclasses override getDropDownView to highlight the preselected row.
 */
public class AttendanceCourseVariantAdapter extends ArrayAdapter<AttendanceCourseVariantDto> {
    private Context mContext;
    private ArrayList<AttendanceCourseVariantDto> courseVariantList;

    public AttendanceCourseVariantAdapter(Context context, ArrayList<AttendanceCourseVariantDto> courseVariantList) {
        super(context, 0, courseVariantList);
        this.mContext = context;
        this.courseVariantList = courseVariantList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
        return courseVariantList != null ? courseVariantList.size() : 0;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as given, and a new one is inflated only when none is offered,
        // so the closed view and drop-down rows share one inflation path.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false);
        }
        // position indexes the field list, which getCount sizes, so it is in range whenever the
        // spinner asks within getCount.
        AttendanceCourseVariantDto dto = courseVariantList.get(position);
        TextView tvItem = convertView.findViewById(R.id.tvItem);
        String code = ProjectUtils.getCorrectedString(dto.getCourseVariantCode());
        if (!code.equalsIgnoreCase("")) {
            tvItem.setText(code);
        }
        return convertView;
    }
}
