/*
 * Renders yes/no health questions, each with question text, Yes and No chips and a details field.
 * The code treats answer 0 of a question as Yes and answer 1 as No, and keeps them mutually
 * exclusive. Yes shows the details field and hides the separator. No hides the field and shows the
 * separator on every row but the last. Each chip tap updates the answer flags and chip styles,
 * then notifies the listener. Text typed in the field is saved on the question object, so it comes
 * back on the next bind.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceHealthdetailListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class TermInsuranceQuestionsAdapter extends RecyclerView.Adapter<TermInsuranceQuestionsAdapter.ViewHolder> {

    /**
     * Each question needs at least two answers, because binding reads indices 0 and 1.
     */
    private List<HealthQuestionAndAnswerModel.ListKeyObject> questionsList;
    private TermInsuranceHealthdetailListener listener;

    public TermInsuranceQuestionsAdapter(List<HealthQuestionAndAnswerModel.ListKeyObject> questionsList, TermInsuranceHealthdetailListener listener) {
        this.questionsList = questionsList;
        this.listener = listener;
    }

    /**
     * Static, so holders keep no reference to the adapter; the click handlers reach the adapter
     * through captured variables instead.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtQuestion;
        public AppCompatTextView txtYes;
        public AppCompatTextView txtNo;
        public AppCompatEditText etDetails;
        public View sepLine;

        public ViewHolder(View itemView) {
            super(itemView);
            txtQuestion = itemView.findViewById(R.id.txt_question);
            txtYes = itemView.findViewById(R.id.label_yes);
            txtNo = itemView.findViewById(R.id.label_no);
            etDetails = itemView.findViewById(R.id.et_details);
            sepLine = itemView.findViewById(R.id.seprator_line);
        }
    }
    @Override
    public int getItemCount() {
        return questionsList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.step_4_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Stops this holder from being recycled into another question while its watcher and
        // handlers are attached.
        holder.setIsRecyclable(false);

        final HealthQuestionAndAnswerModel.ListKeyObject listKeyObject = questionsList.get(position);
        if (listKeyObject != null) {
            // String.valueOf shows a null question as the text "null".
            holder.txtQuestion.setText(String.valueOf(listKeyObject.getQuestion()));

            // Restores a saved Yes: the details field is shown with the saved text, and the
            // separator is hidden.
            if (listKeyObject.getAnswers().get(0).isSelected()) {
                holder.etDetails.setVisibility(View.VISIBLE);
                holder.sepLine.setVisibility(View.GONE);
                holder.etDetails.setText(listKeyObject.getEnteredText());
            } else {
                // With 5 questions, index 4 shows neither field nor separator; the other rows show
                // only the separator.
                if(position == questionsList.size()-1){
                    holder.etDetails.setVisibility(View.GONE);
                    holder.sepLine.setVisibility(View.GONE);
                } else {
                    holder.etDetails.setVisibility(View.GONE);
                    holder.sepLine.setVisibility(View.VISIBLE);
                }

            }
            // Styles each chip from its flag; if neither answer is selected, both chips get the
            // unselected look.
            setBackground(holder.txtYes, listKeyObject.getAnswers().get(0).isSelected());
            setBackground(holder.txtNo, listKeyObject.getAnswers().get(1).isSelected());

            // A Yes tap shows the details field, marks answer 0 selected and clears answer 1.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.txtYes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        holder.sepLine.setVisibility(View.GONE);
                        holder.etDetails.setVisibility(View.VISIBLE);
                        setBackground(holder.txtYes, true);
                        setBackground(holder.txtNo, false);

                        listKeyObject.getAnswers().get(0).setSelected(true);
                        listKeyObject.getAnswers().get(1).setSelected(false);


                        if (listener != null) {
                            listener.onCheckBoxClicked();
                        }

                }
            });

            // Added after the saved text is set above, so the restore does not pass through this
            // watcher; every later edit is written to the question.
            holder.etDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    listKeyObject.setEnteredText(s.toString());
                }
            });

            // A No tap hides the details field, marks answer 1 selected and clears answer 0, but
            // leaves the saved text on the question.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.txtNo, new View.OnClickListener() {
                @Override
                public void onClick(View v){

                        // Matches the bind-time rule: with 5 questions, position 4 hides the
                        // separator, and positions 0 to 3 show it.
                        holder.sepLine.setVisibility(position == questionsList.size() - 1 ? View.GONE : View.VISIBLE);
                        holder.etDetails.setVisibility(View.GONE);
                        listKeyObject.getAnswers().get(1).setSelected(true);
                        listKeyObject.getAnswers().get(0).setSelected(false);

                        setBackground(holder.txtYes, false);
                        setBackground(holder.txtNo, true);
                        if(listener!=null){
                            listener.onCheckBoxClicked();
                        }
                }
            });
        }
    }

    /**
     * Selected chips get the filled grey shape with white text; unselected chips get the outlined
     * shape with the subtext colour, both loaded from the application context.
     */
    private void setBackground(AppCompatTextView view, boolean selected) {
        if (selected) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(),
                    R.drawable.background_grey_fill_filter_rounded));
            view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
        } else {
            view.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(),
                    R.drawable.background_filter_rounded));
            view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.term_insurance_subtext));
        }
    }



}
