/*
 * Dropdown adapter over child records that shows each child's name and filters the names by
 * prefix, ignoring case. It keeps two copies of the input: a fixed master list, and a displayed
 * list that each filter pass rebuilds. getCount, getItem and getView all read the displayed list.
 * The filter matches against the master list in performFiltering and then replaces the displayed
 * list in publishResults. convertResultToString turns a chosen suggestion back into the child's
 * name.
 */
package com.welmero.financialplanning.goal.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.child_list.GoalChildData;

import java.util.ArrayList;
import java.util.List;

public class GoalChildListAdapter extends ArrayAdapter<GoalChildData> {

    private final int mLayoutResourceId;
    private final List<GoalChildData> mDepartments;
    /**
     * Unfiltered snapshot taken at construction and only ever read; every filter pass and every
     * full-list restore draws from it.
     */
    private final List<GoalChildData> mDepartmentsAll;
    private final Context mContext;

    public GoalChildListAdapter(Context context, int resource, List<GoalChildData> goalChildDataList) {
        // The superclass gets the caller's list, but the overridden count and item accessors read
        // the private copies, so later changes to the caller's list do not show up.
        super(context, resource, goalChildDataList);
        this.mContext = context;
        this.mLayoutResourceId = resource;
        this.mDepartments = new ArrayList<>(goalChildDataList);
        this.mDepartmentsAll = new ArrayList<>(goalChildDataList);

    }

    @Override
    public int getCount() {
        return mDepartments.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {

            // A recycled row view is reused; only a null convertView is inflated, from the layout
            // id passed to the constructor.
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                convertView = inflater.inflate(mLayoutResourceId, parent, false);
            }
            GoalChildData goalChildData = getItem(position);

            AppCompatTextView item = convertView.findViewById(R.id.tvChildName);

            item.setText(goalChildData.getChildName());
        } catch (Exception e) {

            // Any failure while filling the row is printed, and the row view is returned as it
            // stands.
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // A null constraint leaves the results with zero count and no values, and
                // publishResults treats that as a request to restore the full list.
                if (constraint != null) {
                    ArrayList<GoalChildData> suggestions = new ArrayList<>();

                    // For example, typed text "ab" matches a name "Abcd" but not "Cab".
                    for (GoalChildData GoalChildData : mDepartmentsAll) {
                        // Only names beginning with the typed text match.
                        if (GoalChildData.getChildName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            suggestions.add(GoalChildData);
                        }
                    }

                    results.values = suggestions;
                    results.count = suggestions.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The displayed list is cleared first, so each branch below starts from an empty
                // list.
                mDepartments.clear();

                // A non-null constraint with no matches falls to the last branch and leaves the
                // displayed list empty.
                if (results != null && results.count > 0) {
                    // avoids unchecked cast warning when using mDepartments.addAll((ArrayList<GoalChildData>) results.values);
                    for (Object object : (List<?>) results.values) {
                        if (object instanceof GoalChildData) {
                            mDepartments.add((GoalChildData) object);
                        }
                    }
                    notifyDataSetChanged();
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    mDepartments.addAll(mDepartmentsAll);
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public String convertResultToString(Object resultValue) {
                // The cast assumes the value is one of this adapter's GoalChildData items.
                return ((GoalChildData) resultValue).getChildName();

            }
        };
    }

    @Override
    public GoalChildData getItem(int position) {
        return mDepartments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same child can get a different id
        // after the filter changes.
        return position;
    }
}
