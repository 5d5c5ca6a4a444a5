/*
 * Shows each health answer as a checkbox row and keeps the answers' selected flags in step with
 * taps. Binding copies the answer text and selected flag into the checkbox, stores the row index
 * in its tag and hides the separator under the last row. A tap flips the tapped answer's flag. It
 * then makes the first answer exclusive: tapping index 0 clears every other answer, and tapping
 * any other row clears index 0. After that the list is redrawn and the callback is told.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.terminsuracenew.listener.AdapterCallback;

import java.util.List;

// Adapter class for answers list
public class TermInsuranceHealthAnswerListAdapter extends RecyclerView.Adapter<TermInsuranceHealthAnswerListAdapter.ViewHolder> {
    /**
     * Held by reference, so the selected flags set on its elements here can be read by any other
     * holder of the same list.
     */
    private List<HealthQuestionAndAnswerModel.AnswerObject> answersList ;
    private AdapterCallback callback;
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();

    public class ViewHolder extends RecyclerView.ViewHolder{
        public AppCompatCheckBox chkSelected;
        public View line_sep;

        public ViewHolder(View itemView) {
            super(itemView);
            chkSelected = itemView.findViewById(R.id.checkbox);
            line_sep=itemView.findViewById(R.id.line_sep);
        }
    }

    public TermInsuranceHealthAnswerListAdapter(List<HealthQuestionAndAnswerModel.AnswerObject> answersList,AdapterCallback callback) {
        this.callback=callback;
        this.answersList=answersList;

    }
    @Override
    public int getItemCount() {
        return answersList.size();
    }

    /**
     * Swaps in a new answer list and redraws every row; later taps read and write the new list.
     */
    public void setIllnessData(List<HealthQuestionAndAnswerModel.AnswerObject> answersList) {
        this.answersList = answersList;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.chkSelected.setText(String.valueOf(answersList.get(position).getAnswer()));
        // The bind-time index is kept in the tag and read back by the tap handler below.
        holder.chkSelected.setTag(position);
        holder.chkSelected.setChecked(answersList.get(position).isSelected());
        // Keeps this holder out of the recycle pool, so it is not handed to another answer while
        // its listener is attached.
        holder.setIsRecyclable(false);

        // With 4 answers, only index 3 gets an invisible separator; INVISIBLE still keeps the
        // separator's space in the layout.
        if(position==answersList.size()-1){
            holder.line_sep.setVisibility(View.INVISIBLE);
        }
        else {
            holder.line_sep.setVisibility(View.VISIBLE);
        }
        // Attached after the checked state is restored above, so that restore does not run this
        // new handler.
        holder.chkSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int position = (int) compoundButton.getTag();
                // Toggles from the model flag rather than isChecked; a selected answer becomes
                // unselected and the reverse.
                if (answersList.get(position).isSelected()) {
                    holder.chkSelected.setChecked(false);
                    answersList.get(position).setSelected(false);
                } else {
                    holder.chkSelected.setChecked(true);
                    answersList.get(position).setSelected(true);
                }

                // With 4 answers, tapping index 0 clears indices 1 to 3, and tapping index 2
                // clears only index 0, leaving index 2 as just set.
                if (position == 0) {
                    for (int index = 1; index < answersList.size(); index++) {
                        answersList.get(index).setSelected(false);
                        notifyDataSetChanged();
                    }
                } else {
                    answersList.get(0).setSelected(false);
                    notifyDataSetChanged();
                }

                // Runs after all flags are updated, so the callback sees the final selection.
                callback.onMethodCallback();
            }
        });
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.step_3_item, viewGroup, false);
        return new TermInsuranceHealthAnswerListAdapter.ViewHolder(itemView);
    }
}
