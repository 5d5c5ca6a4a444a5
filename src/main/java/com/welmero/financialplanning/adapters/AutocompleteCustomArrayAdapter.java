/*
 * Shows a fixed string array as rows of a suggestion list, writing each string into the text view
 * with id textqsip inside the row layout given at construction. A new row is inflated only when no
 * recycled view is passed in, using the layout inflater of the hosting activity. Any exception
 * while building a row is printed, and the method still returns convertView.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;

public class AutocompleteCustomArrayAdapter extends ArrayAdapter<String> {
    int resourceId;
    String[] items = null;
    Context context;

    public AutocompleteCustomArrayAdapter(Context c, int resourceId, String[] objects) {
        super(c, resourceId, objects);
        this.resourceId = resourceId;
        this.context = c;
        items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // A recycled row skips inflation and only has its text replaced below.
            if (convertView == null) {
                LayoutInflater inflater = null;
            // Only these two activity types supply an inflater here.
            if (this.context instanceof MFNewJourneyActivity)
                inflater = ((MFNewJourneyActivity) this.context).getLayoutInflater();
            else if (this.context instanceof OnboardingActivity)
                inflater = ((OnboardingActivity) this.context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }

            AppCompatTextView textView = (AppCompatTextView) convertView.findViewById(R.id.textqsip);

            // The text comes straight from the array kept by the constructor, indexed by the row
            // position.
            textView.setText(items[position]);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
