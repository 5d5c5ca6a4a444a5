/*
 * Shows a single question-and-answer card: getItemCount is fixed at one, and binding writes both
 * texts only when each is non-null and non-blank.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;

import app.text.AppUiHelper;

public class InvestSmartAdapter extends RecyclerView.Adapter<InvestSmartAdapter.ListItemViewHolder> implements HelperInterface {
    /**
     * The constructor overwrites these empty defaults, so either value can still be null, and
     * onBindViewHolder checks for that.
     */
    private String question="";
    private String answer="";

    public InvestSmartAdapter(String question, String answer) {
        this.question = question;
        this.answer=answer;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // There is always one row, whatever the strings hold, so the card appears even when
        // nothing is bound into it.
        return 1;
    }


    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
         // If either string is null or blank, neither view is set, and both keep whatever text
         // they already had.
         if(question!=null&&question.trim().length()>0&&answer!=null&&answer.trim().length()>0){
             holder.txtQuestion.setText(question);
             holder.txtAnswer.setText(answer);
         }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_invest_smart, parent, false);
        return new ListItemViewHolder(itemView);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtques)
        TextView txtQuestion;
        @BindView(R.id.txtquesans)
        TextView txtAnswer;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
