/*
 * Shows hobby answers as checkboxes and writes each tap's checked state into the matching answer.
 * The answer whose id equals "22" (case ignored) is treated specially. Tapping it clears every
 * answer from index 0 up to, but not including, the last index. Tapping any other answer clears
 * the answer at the last index. After either branch the rows are redrawn and the listener is
 * notified.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceHealthdetailListener;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class TermInsuranceHobbiesAdapter extends RecyclerView.Adapter<TermInsuranceHobbiesAdapter.ViewHolder> {

    private TermInsuranceHealthdetailListener listener;
    List<HealthQuestionAndAnswerModel.AnswerObject> answers;

    public TermInsuranceHobbiesAdapter(List<HealthQuestionAndAnswerModel.AnswerObject> answers, TermInsuranceHealthdetailListener listener) {
        this.answers = answers;
        this.listener= listener;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.step_5_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Leaves the row as inflated when there is no list or ObjectUtils.indexExists reports the
        // position missing.
        if (answers == null || !ObjectUtils.indexExists(answers,position)) {
            return;
        }

        // Bind the data with the holder.
        holder.checkBox.setText(answers.get(position).getAnswer());
        // The bind-time index is stored here and read back in the handler.
        holder.checkBox.setTag(position);
        holder.checkBox.setChecked(answers.get(position).isSelected());
        // Keeps this holder from being reused for another answer while its listener is attached.
        holder.setIsRecyclable(false);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int position=(int)buttonView.getTag();
                // The answer's flag is set straight from isChecked, unlike a toggle.
                holder.checkBox.setChecked(isChecked);
                answers.get(position).setSelected(isChecked);

                // count is the last index, not the size: with 5 answers it is 4.
                int count = answers.size()-1;
                // With 5 answers, tapping this answer clears indices 0 to 3.
                if(answers.get(position).getAnswerId().equalsIgnoreCase("22")){
                    // clear every other answer
                    for(int index=0;index<count;index++){

                        answers.get(index).setSelected(false);
                        notifyDataSetChanged();
                    }
                } else {
                    // With 5 answers, tapping any answer without id "22" clears index 4.
                    answers.get(count).setSelected(false);
                    notifyDataSetChanged();
                }

                // Runs after the flags are updated, so the listener sees the final selection.
                listener.onCheckBoxClicked();

            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox checkBox;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The checkbox is looked up by the txt_spin id in step_5_item.
            checkBox = itemView.findViewById(R.id.txt_spin);

        }
    }
}
