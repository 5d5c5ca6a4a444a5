/*
 * Suggests completions for text that contains an @ sign. The part from the first @ onward is
 * matched as a case-insensitive prefix against a fixed copy of the starting entries, and each hit
 * is offered with the text typed before the @ put in front. The Filter framework runs
 * performFiltering off the main thread and publishResults on it, and publishResults replaces the
 * shown entries only when something matched.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomFilterAdapter extends ArrayAdapter<String> {
    private final String TAG = CustomFilterAdapter.class.getSimpleName();

    private ArrayList<String> items;
    /**
     * ArrayAdapter's clear and add act on the list given to super, which is items, so this copy
     * keeps the full set that filtering always reads.
     */
    private ArrayList<String> itemsAll;
    private ArrayList<String> suggestions;
    private int viewResourceId;

    public CustomFilterAdapter(Context context, int viewResourceId, ArrayList<String> items) {
        super(context, viewResourceId, items);
        this.items = items;
        this.itemsAll = (ArrayList<String>) items.clone();
        this.suggestions = new ArrayList<String>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(viewResourceId, null);
        }

        // items is the same list that clear and add change, so position matches the shown
        // suggestions.
        String customer = items.get(position);
        if (customer != null) {
            // The row layout's root must itself be a TextView, since convertView is cast directly.
            TextView customerNameLabel = (TextView) convertView;
            if (customerNameLabel != null) {
                customerNameLabel.setText(customer);
            }
        }

        return convertView;
    }

    Filter suggestionFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                String filterPattern = constraint.toString();
                if (filterPattern != null && filterPattern.indexOf("@") != -1) {
                    filterPattern = filterPattern.substring(filterPattern.indexOf("@"));
                } else {
                    return new FilterResults();
                }

                String preFix = "";

                try {
                    preFix = constraint.toString().substring(0, constraint.toString().indexOf("@"));
                } catch (Exception e) {
                    //no op
                }

                ArrayList<String> suggestions = new ArrayList<String>();

                for (String item : itemsAll) {
                    if (item.toLowerCase().startsWith(filterPattern.toString().toLowerCase())) {
                        suggestions.add(preFix + item);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();

                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<String> filteredList = (ArrayList<String>) results.values;
            // Zero matches, including input with no @ or null input, leave the shown entries
            // unchanged. Otherwise the list is replaced entry by entry and redrawn once.
            if (results.count > 0) {
                clear();
                for (String c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }

        @Override
        public String convertResultToString(Object resultValue) {
            // Choosing a suggestion puts its full string, prefix included, into the text field.
            return (String) resultValue;
        }
    };
}
