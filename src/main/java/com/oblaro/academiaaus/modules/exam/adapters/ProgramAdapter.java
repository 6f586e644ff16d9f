/*
 * Adapts a list of programs for a spinner. Closed and drop-down views both come from
 * getCustomView, which reuses the recycled row or inflates document_type_item, then writes the
 * program's corrected name into tvItem.
 */
package com.oblaro.academiaaus.modules.exam.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.exam.models.ProgramDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;

/**
 * Spinner adapter showing each program by its name. The closed spinner and its drop-down share one
 * row layout; subclasses override getDropDownView to highlight the preselected row.
 */
public class ProgramAdapter extends ArrayAdapter<ProgramDto> {
    private Context mContext;
    private ArrayList<ProgramDto> programList;

    public ProgramAdapter(Context context, ArrayList<ProgramDto> programList) {
        // Layout id 0 is never inflated, because getView and getDropDownView are overridden and
        // build rows in getCustomView.
        super(context, 0, programList);
        this.mContext = context;
        this.programList = programList;
    }

    @Override
    public int getCount() {
        // Reports 0 rows for a null list, so positions are never looked up in it.
        return programList != null ? programList.size() : 0;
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

    /**
     * Example: a program whose corrected name is not empty gets that name in tvItem; an empty one
     * leaves tvItem's text untouched.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false);
        }
        ProgramDto dto = programList.get(position);
        TextView tvItem = convertView.findViewById(R.id.tvItem);
        String name = ProjectUtils.getCorrectedString(dto.getProgramName());
        if (!name.equalsIgnoreCase("")) {
            tvItem.setText(name);
        }
        return convertView;
    }
}
