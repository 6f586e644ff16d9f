package com.oblaro.academiaaus.modules.assignments.assignment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.List;

public class AssignmentNameAdapter extends ArrayAdapter<AssignmentDto> {

    List<AssignmentDto> assignmentList;
    ArrayList<AssignmentDto> tempItems;
    ArrayList<AssignmentDto> suggestions;
    private Context context;
    int resource;

    public AssignmentNameAdapter(Context context, int resource, List<AssignmentDto> assignmentList) {
        super(context, resource, assignmentList);
        this.context = context;
        this.resource = resource;
        // This is the same list the base adapter shows, so clear() and add() in the filter change
        // it, and getCount reads it.
        this.assignmentList = assignmentList;
        //copy all the assignment items into temp Array List, so this can be used
        // for searching and filtering
        tempItems = new ArrayList<>(assignmentList);
        // Each filtering pass makes a new list and returns it as the result values, so a list
        // already handed to publishResults is never changed by a later pass.
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.document_type_item, parent, false);
        }
        AssignmentDto assignmentDto = assignmentList.get(position);
        TextView assignmentName = convertView.findViewById(R.id.tvItem);
        String correctedString = ProjectUtils.getCorrectedString(assignmentDto.getAssignmentName());
        // An empty corrected name leaves whatever text the view already holds.
        if (!correctedString.equalsIgnoreCase(""))
            assignmentName.setText(correctedString);
        return convertView;
    }

    @Override
    public Filter getFilter() {

        return nameFilter;
    }

    /*Filters assignment names and displays them in the auto complete text view*/
    Filter nameFilter = new Filter() {
        //This method gives the text shown for a selected result
        public CharSequence convertResultToString(Object resultValue) {
            // The raw name, not the corrected one shown in getView, goes into the text field on
            // selection.
            return ((AssignmentDto) (resultValue)).getAssignmentName();
        }

        //This method takes constraints into account and filter the data when user enter text
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            //If current string is not null then filter with user typed text
            if (constraint != null) {
                suggestions = new ArrayList<>();
                for (AssignmentDto assignmentItem : tempItems) {
                    // Case-insensitive substring match: typing "ma" matches both "Maths Task" and
                    // "Summary".
                    if (assignmentItem.getAssignmentName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(assignmentItem);
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                //else return empty filterResults with 0 (no results found)
                return new FilterResults();
            }
        }

        //This methods lets us take action when filtering is performed
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Values are null when the constraint was null; count is then 0, so the list is never
            // read.
            List<AssignmentDto> assignmentDtoList = (ArrayList<AssignmentDto>) results.values;

            //if number of assignment items is greater than 0 then add these items
            if (results.count > 0) {
                //clear existing items from dropdown box
                clear();
                // With no matches the dropdown keeps its previous items; otherwise it is refilled
                // here, while tempItems stays whole.
                for (AssignmentDto assignmentDto : assignmentDtoList) {
                    add(assignmentDto);
                    notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Counts the live adapter list, which shrinks to the current matches after filtering.
     */
    public int getCount() {
        if (assignmentList != null)
            return assignmentList.size();
        return 0;
    }
}
