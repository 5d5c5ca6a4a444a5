/*
 * Lists medical questions, one row each, with the given answer as a label. The description is
 * shown below only when the answer is "yes". Every branch sets or clears all three texts and the
 * description's visibility, so a reused row never shows another question's details.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class TermInsuranceConfirmOrderMedicalAdapter extends RecyclerView.Adapter<TermInsuranceConfirmOrderMedicalAdapter.ViewHolder> {

    private List<TermInsuranceHalfJourneyDetailsResponse.MedicalDetailsObject> medicalList;

    public TermInsuranceConfirmOrderMedicalAdapter(List<TermInsuranceHalfJourneyDetailsResponse.MedicalDetailsObject> documentList) {
        this.medicalList = documentList;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed to the constructor.
        return medicalList.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (medicalList != null && ObjectUtils.indexExists(medicalList, position)) {
            holder.questionText.setText(medicalList.get(position).getQuestion());
            // The answer is read once for the empty test and the "yes" test.
            String answer = medicalList.get(position).getAnswer();
            if (!TextUtils.isEmpty(answer)) {
                holder.yesLabel.setText(medicalList.get(position).getAnswer());
                // Matches "yes" in any letter case. Any other non-empty answer clears and hides
                // the details. An empty answer clears the label and clears and hides the details.
                if (answer.equalsIgnoreCase("yes")) {
                    // For example, "Yes" or "YES" shows the description, while "No" takes the
                    // branch below.
                    holder.detailsText.setText(medicalList.get(position).getDescription());
                    holder.detailsText.setVisibility(View.VISIBLE);
                } else {
                    holder.detailsText.setText("");
                    holder.detailsText.setVisibility(View.GONE);
                }
            } else {
                holder.yesLabel.setText("");
                holder.detailsText.setText("");
                holder.detailsText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_confirm_medical_item, parent, false);
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Question, answer label and description text of one row, looked up once per holder in the
         * constructor.
         */
        AppCompatTextView questionText, yesLabel, detailsText;

        public ViewHolder(View mView) {
            super(mView);
            questionText = mView.findViewById(R.id.txt_question);
            yesLabel = mView.findViewById(R.id.label_yes);
            detailsText = mView.findViewById(R.id.et_details);
        }
    }


}
