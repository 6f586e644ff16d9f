/*
 * Replaces the spinner's own popup with a dialog that lists the adapter's rows and filters them
 * through a search box. On each click, the texts of all drop-down rows are read once. A list of
 * adapter positions, shared by the dialog's adapter, the search listener and the click listener,
 * maps each visible dialog row back to its adapter position. Typing rebuilds that list and
 * refreshes the dialog; a tap selects the mapped position and dismisses it.
 */
package com.oblaro.academiaaus.widgets.searchablespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import com.oblaro.academiaaus.databinding.SearchableListDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A spinner whose choices open in a dialog with the given title and a search box: typing keeps
 * the rows whose text holds the typed text (any case), and a tap on a row selects it.
 */
public class SearchableSpinner extends AppCompatSpinner {
    private String title;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean performClick() {
        // Returns true without calling super, so the spinner's own drop-down never opens.
        SpinnerAdapter adapter = getAdapter();
        SearchableListDialogBinding binding = SearchableListDialogBinding.inflate(LayoutInflater.from(getContext()));
        List<Integer> shown = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // A null adapter or one with no items gives an empty dialog list.
        for (int position = 0; adapter != null && position < adapter.getCount(); position++) {
            shown.add(position);
            // The filter only ever reads these texts, taken when the dialog opens.
            texts.add(textOf(adapter.getDropDownView(position, null, binding.listItems)));
        }
        BaseAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int row) {
                return adapter.getItem(shown.get(row));
            }

            @Override
            public long getItemId(int row) {
                return adapter.getItemId(shown.get(row));
            }

            @Override
            public View getView(int row, View convertView, ViewGroup parent) {
                // No convertView is passed on, so each row is built afresh by the spinner's
                // adapter.
                return adapter.getDropDownView(shown.get(row), null, parent);
            }
        };
        binding.listItems.setAdapter(rows);
        // The only button has a null listener, so it just closes the dialog and leaves the
        // selection as it was.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.cancel, null)
                .create();
        binding.listItems.setOnItemClickListener((parent, view, row, id) -> {
            // Maps the dialog row back through shown. Example: texts Biology, Art, Chemistry,
            // typed "R" keeps [1, 2]; tapping dialog row 1 selects adapter position 2.
            setSelection(shown.get(row));
            dialog.dismiss();
        });
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only takes focus from the search box, since filtering already
                // happened on each change.
                binding.search.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Both sides are lower-cased with the root locale, so matching ignores case. An
                // empty query matches every row, since every text contains the empty string.
                String typed = newText.toLowerCase(Locale.ROOT);
                shown.clear();
                for (int position = 0; position < texts.size(); position++) {
                    if (texts.get(position).toLowerCase(Locale.ROOT).contains(typed)) {
                        shown.add(position);
                    }
                }
                rows.notifyDataSetChanged();
                return true;
            }
        });
        dialog.show();
        return true;
    }

    /** The text a drop-down row shows: its own, or that of the first text view in it. */
    private static String textOf(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        if (row instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textOf(group.getChildAt(i));
                // Depth-first, the first non-empty text wins. A row with no text gives the empty
                // string, which only an empty query matches.
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return "";
    }
}
