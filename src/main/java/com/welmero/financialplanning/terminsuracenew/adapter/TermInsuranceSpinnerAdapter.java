/*
 * Spinner adapter over KeyValueObject items that shows each item's key as the row text. getView
 * inflates a new row on every call and fills txtValue only when the key is non-empty. Otherwise
 * the layout's own text stays. getCount passes the base count through unchanged.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;

import java.util.List;

public class TermInsuranceSpinnerAdapter extends ArrayAdapter<TermInsuranceProductDetailsModel.KeyValueObject> {

    private Context context;

    public TermInsuranceSpinnerAdapter(Context context, int textViewResourceId,
                                       List<TermInsuranceProductDetailsModel.KeyValueObject> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Same value as the base class: the number of items in the backing list.
        int count = super.getCount();
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on each call; convertView is not reused.
        View rowView = inflater.inflate(R.layout.layout_term_insurance_spinner, null);
        // Positions at or past the count get an unfilled row.
        if (position < getCount()) {
            TermInsuranceProductDetailsModel.KeyValueObject listItem = getItem(position);
            AppCompatTextView txtValue = rowView.findViewById(R.id.txtValue);
            if (txtValue != null) {
                // A null or empty key leaves the layout's default text in place.
                if (!TextUtils.isEmpty(listItem.getKey())) {
                    txtValue.setText(listItem.getKey());
                }
            }
        }
        return rowView;
    }


}
