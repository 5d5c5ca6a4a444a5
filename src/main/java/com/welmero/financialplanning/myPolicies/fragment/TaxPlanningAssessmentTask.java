package com.welmero.financialplanning.myPolicies.fragment;

import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * OK on the admission date picker: the picked date goes into the field as "d/M/yyyy", the form
 * the picker reads back when it opens again.
 */
public final class TaxPlanningAssessmentTask implements DialogInterface.OnClickListener {
    public final MyPolicyClaimIntimationFragment fragment;
    public final DatePicker datePicker;

    public TaxPlanningAssessmentTask(MyPolicyClaimIntimationFragment fragment, DatePicker datePicker) {
        this.fragment = fragment;
        this.datePicker = datePicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // DatePicker months start at 0.
        fragment.inputDateOfAdmission.setText(String.format(Locale.ENGLISH, "%d/%d/%d",
                datePicker.getDayOfMonth(), datePicker.getMonth() + 1, datePicker.getYear()));
    }
}
