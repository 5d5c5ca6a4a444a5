/*
 * Shows a list of medical-history questions as checkbox rows and keeps each question's selected
 * flag in step with its checkbox. Binding copies the flag and the display value onto the row's
 * checkbox. A click writes the new checked state back to the same model object and, when the box
 * becomes checked, records an analytics event. The list passed in is the one read and changed, so
 * the caller sees the updated flags.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class MedicalQuestionAdapter extends RecyclerView.Adapter<MedicalQuestionAdapter.MedicalQuestionViewHolder> {

    List<MedicalQuestionModel> medicalQuestions = new ArrayList<>();
    Context context;


    public MedicalQuestionAdapter(Context context, List<MedicalQuestionModel> medicalQuestions) {
        // Keeps the caller's list itself, not a copy, so selections made here are visible to
        // whoever built the adapter.
        this.medicalQuestions = medicalQuestions;
        this.context = context;

    }

    /**
     * Logs a checkbox click on the medical history edit screen, with the option's display value
     * wrapped in braces as the payload; for example, a value of Asthma gives {Asthma}.
     */
    private void eventSelectMedicalHistoryOption(int position) {
        BaseAnalytics.Companion.getInstance(context).saveAnalyticsData(ScreenConstants.Companion.getP_MEDICAL_HISTORY_EDIT(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_CHECKBOX(),
                EventNameConstants.Companion.getSELECT_MEDICAL_HISTORY_OPTION(),
                EventIDConstants.Companion.get7_7_1_0_0(),
                AppUiHelper.newStringBuilderWith("{").append(medicalQuestions.get(position).getItem().getDisplayValue()).append("}").toString());
    }


    @Override
    public int getItemCount() {
        return medicalQuestions.size();
    }

    @Override
    public void onBindViewHolder(MedicalQuestionViewHolder holder, int position) {
        // Positions outside the list leave the row untouched.
        if (ObjectUtils.isNotNull(medicalQuestions) && ObjectUtils.indexExists(medicalQuestions, position)) {

            // setChecked does not run the click listener, so rebinding a row never logs an event.
            holder.chkHealthDiabets.setChecked(medicalQuestions.get(position).isSelected());
            holder.chkHealthDiabets.setText(medicalQuestions.get(position).getItem().getDisplayValue());
            InstrumentationCallbacks.setOnClickListenerCalled(holder.chkHealthDiabets, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked is
                    // already the new state; only the move to checked is logged.
                    if (holder.chkHealthDiabets.isChecked()) {
                        medicalQuestions.get(position).setSelected(true);
                        eventSelectMedicalHistoryOption(position);
                    } else {
                        medicalQuestions.get(position).setSelected(false);
                    }
                }
            });
        }
    }

    @Override
    public MedicalQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUiHelper.inflateView(parent, R.layout.item_view_healthv2_medicalquestion_list, parent, false);
        return new MedicalQuestionViewHolder(v);
    }


    public class MedicalQuestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chk_health_diabets)
        CheckBox chkHealthDiabets;

        public MedicalQuestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
