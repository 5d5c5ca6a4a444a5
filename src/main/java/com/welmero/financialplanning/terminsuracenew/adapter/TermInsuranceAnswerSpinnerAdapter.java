/*
 * Spinner adapter for health answer options. The closed spinner shows a freshly inflated row with
 * the option's answer text, while the drop-down list keeps ArrayAdapter's standard row built from
 * the given layout.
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
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;

import java.util.List;

public class TermInsuranceAnswerSpinnerAdapter extends ArrayAdapter<HealthQuestionAndAnswerModel.AnswerObject> {
    private Context context;

    public TermInsuranceAnswerSpinnerAdapter(Context context, int textViewResourceId, List<HealthQuestionAndAnswerModel.AnswerObject> subDocumentInfo) {
        super(context, textViewResourceId, subDocumentInfo);
        this.context = context;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    // This is for the "passive" state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, and convertView is never reused.
        View row = mInflater.inflate(R.layout.layout_term_insurance_spinner, null);
        HealthQuestionAndAnswerModel.AnswerObject entry = getItem(position);
        AppCompatTextView txtValue = (AppCompatTextView) row.findViewById(R.id.txtValue);
        // An empty answer leaves whatever text the layout itself defines.
        if (txtValue != null && !TextUtils.isEmpty(entry.getAnswer())) {
            txtValue.setText(entry.getAnswer());
        }
        return row;
    }
    
}
