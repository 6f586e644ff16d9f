/*
 * Suggestion adapter whose shown list is rebuilt by its own Filter. tempItems keeps the full set
 * of ids. performFiltering runs on a worker thread and collects the matching ids into suggestions.
 * publishResults then replaces the adapter's contents with them on the UI thread. getView writes
 * each current item into the tvItem view of the given row layout.
 */
package com.oblaro.academiaaus.modules.myrequest.filter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for the filter's request id field: the request ids of the last loaded list that
 * contain the typed text, ignoring case.
 */
public class RequestIdAdapter extends ArrayAdapter<String> {

    /**
     * A separate copy of the ids, so the clear() in publishResults never empties the set that
     * later filtering searches.
     */
    ArrayList<String> tempItems;
    ArrayList<String> suggestions;
    private Context context;
    int resource;

    /**
     * requestIdList is null when the last list load found no requests (the ids are then not
     * stored); the adapter then has nothing to suggest.
     */
    public RequestIdAdapter(Context context, int resource, List<String> requestIdList) {
        // An empty list stands in for null, so the base adapter always has a list to count, clear
        // and add to.
        super(context, resource, requestIdList != null ? requestIdList : new ArrayList<>());
        this.context = context;
        this.resource = resource;
        tempItems = requestIdList != null ? new ArrayList<>(requestIdList) : new ArrayList<>();
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(resource, parent, false);
        }
        TextView tvItem = convertView.findViewById(com.oblaro.academiaaus.R.id.tvItem);
        tvItem.setText(getItem(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Returns the custom filter instead of ArrayAdapter's default one, which matches word
        // prefixes rather than any substring.
        return idFilter;
    }

    Filter idFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // A null constraint returns empty results without touching suggestions.
            if (constraint != null) {
                // A new list is made on each run rather than clearing the old one, so results
                // already handed to publishResults are not changed under it.
                suggestions = new ArrayList<>();
                for (String requestId : tempItems) {
                    // Substring match on lower-cased text. For example, typing "q1" matches
                    // "REQ12", because "req12" contains "q1".
                    if (requestId.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(requestId);
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<String> filteredList = (ArrayList<String>) results.values;
            if (results.count > 0) {
                clear();
                for (String requestId : filteredList) {
                    add(requestId);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
