/*
 * Adapts a list of batches for a spinner. Both getView and getDropDownView go to getCustomView,
 * which reuses or inflates the document_type_item row and writes the batch's corrected name into
 * tvItem.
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
import com.oblaro.academiaaus.modules.exam.models.BatchDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;

/**
 * Spinner adapter showing each batch by its name. The closed spinner and its drop-down share one
 * row layout; subclasses override getDropDownView to highlight the preselected row.
 */
public class BatchAdapter extends ArrayAdapter<BatchDto> {
    private Context mContext;
    private ArrayList<BatchDto> batchList;

    public BatchAdapter(Context context, ArrayList<BatchDto> batchList) {
        // Resource id 0 is passed because every view is built in getCustomView, so ArrayAdapter
        // never inflates a layout of its own.
        super(context, 0, batchList);
        this.mContext = context;
        this.batchList = batchList;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so the spinner shows no rows and never reads the list.
        return batchList != null ? batchList.size() : 0;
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
     * Reuses convertView when the spinner hands one back, and writes only a non-empty corrected
     * name.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false);
        }
        BatchDto dto = batchList.get(position);
        TextView tvItem = convertView.findViewById(R.id.tvItem);
        String name = ProjectUtils.getCorrectedString(dto.getBatchName());
        if (!name.equalsIgnoreCase("")) {
            tvItem.setText(name);
        }
        return convertView;
    }
}
