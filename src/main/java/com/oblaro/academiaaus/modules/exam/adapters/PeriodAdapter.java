/*
 * Adapts a list of periods for a spinner. getView and getDropDownView both delegate to
 * getCustomView, which inflates document_type_item only when no recycled view is given and shows
 * the period's corrected name in tvItem.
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
import com.oblaro.academiaaus.modules.exam.models.PeriodDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;

/**
 * Spinner adapter showing each period by its name. The closed spinner and its drop-down share one
 * row layout; subclasses override getDropDownView to highlight the preselected row.
 */
public class PeriodAdapter extends ArrayAdapter<PeriodDto> {
    private Context mContext;
    private ArrayList<PeriodDto> periodList;

    public PeriodAdapter(Context context, ArrayList<PeriodDto> periodList) {
        // Passing 0 as the layout is harmless because ArrayAdapter's own inflation is bypassed by
        // the overridden view methods.
        super(context, 0, periodList);
        this.mContext = context;
        this.periodList = periodList;
    }

    @Override
    public int getCount() {
        // With a null list the count is 0, so getCustomView is never asked for a row.
        return periodList != null ? periodList.size() : 0;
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
     * The same row layout serves the closed spinner and the open list; the text is written only
     * when the corrected period name is not empty.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false);
        }
        PeriodDto dto = periodList.get(position);
        TextView tvItem = convertView.findViewById(R.id.tvItem);
        String name = ProjectUtils.getCorrectedString(dto.getPeriodName());
        if (!name.equalsIgnoreCase("")) {
            tvItem.setText(name);
        }
        return convertView;
    }
}
