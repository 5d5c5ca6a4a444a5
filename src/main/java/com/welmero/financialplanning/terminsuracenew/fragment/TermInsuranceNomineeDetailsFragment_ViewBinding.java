/*
 * Connects TermInsuranceNomineeDetailsFragment to its layout through ButterKnife. The constructor
 * looks up each of the eleven @BindView views by id in the given root view and stores it in the
 * fragment's matching field, and unbind clears those fields again. Each lookup is required, so a
 * missing view, or one of another type, fails during binding rather than later. The constructor
 * must run before the fragment touches its views, and unbind may run only once per binding.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuranceNomineeDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is set to null by unbind, which is how a second unbind is detected.
     */
    private TermInsuranceNomineeDetailsFragment target;

    @UiThread
    public TermInsuranceNomineeDetailsFragment_ViewBinding(TermInsuranceNomineeDetailsFragment target, View source) {
        this.target = target;

        // The description string names the field in the error raised when this lookup fails.
        target.stepsProgressBar = Utils.findRequiredViewAsType(source, R.id.steps_progressBar, "field 'stepsProgressBar'", ProgressBar.class);
        target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", AppCompatEditText.class);
        target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", AppCompatEditText.class);
        target.txt_select_relation = Utils.findRequiredViewAsType(source, R.id.txt_select_relation, "field 'txt_select_relation'", AppCompatSpinner.class);
        target.txt_select_answer_lives = Utils.findRequiredViewAsType(source, R.id.txt_select_answer_lives, "field 'txt_select_answer_lives'", AppCompatSpinner.class);
        target.txt_select_answer_for_minor = Utils.findRequiredViewAsType(source, R.id.txt_select_answer_for_minor, "field 'txt_select_answer_for_minor'", AppCompatSpinner.class);
        target.edt_guardian_name = Utils.findRequiredViewAsType(source, R.id.edt_guardian_name, "field 'edt_guardian_name'", AppCompatEditText.class);
        target.txt_guardian_name = Utils.findRequiredViewAsType(source, R.id.txt_title_guardian_name, "field 'txt_guardian_name'", AppCompatTextView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatTextView.class);
        target.edt_gender = Utils.findRequiredViewAsType(source, R.id.edt_gender, "field 'edt_gender'", AppCompatSpinner.class);
        target.txt_dob = Utils.findRequiredViewAsType(source, R.id.txt_dob, "field 'txt_dob'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TermInsuranceNomineeDetailsFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference stops the fragment from holding on to views after they are
        // unbound.
        target.stepsProgressBar = null;
        target.edt_first_name = null;
        target.edt_last_name = null;
        target.txt_select_relation = null;
        target.txt_select_answer_lives = null;
        target.txt_select_answer_for_minor = null;
        target.edt_guardian_name = null;
        target.txt_guardian_name = null;
        target.btn_next = null;
        target.edt_gender = null;
        target.txt_dob = null;
    }
}
