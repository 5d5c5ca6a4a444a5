/*
 * Lists health answers, one row each, and shows only each answer's text.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class TermInsuranceConfirmOrderHealthAdapter extends RecyclerView.Adapter<TermInsuranceConfirmOrderHealthAdapter.ViewHolder> {

    /**
     * Held as given. A null list shows no rows.
     */
    List<HealthQuestionAndAnswerModel.AnswerObject> answers;

    public TermInsuranceConfirmOrderHealthAdapter(List<HealthQuestionAndAnswerModel.AnswerObject> documentList) {
        this.answers = documentList;
    }

    @Override
    public int getItemCount() {
        if (answers != null) {
            return answers.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The text is set only for an index that exists, so a row outside the list keeps the text
        // of its earlier use.
        if (answers != null && ObjectUtils.indexExists(answers, position)) {
            holder.valueText.setText(answers.get(position).getAnswer());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_confirm_health_item, parent, false);
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
         AppCompatTextView valueText;

        public ViewHolder(View mView) {
            super(mView);
            // Looked up once per holder and reused each time the row is rebound.
            valueText = mView.findViewById(R.id.txtValue);
        }
    }
}
