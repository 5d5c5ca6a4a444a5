/*
 * Connects Login_MobileNumberFragment's six annotated view fields to the views with matching ids
 * in its inflated layout, and clears them again on unbind. The constructor runs on the UI thread
 * with the fragment's root view, and each lookup fails with an exception naming the field when the
 * id is missing or the view has another type.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class Login_MobileNumberFragment_ViewBinding implements Unbinder {
    private Login_MobileNumberFragment target;

    @UiThread
    public Login_MobileNumberFragment_ViewBinding(Login_MobileNumberFragment target, View source) {
        this.target = target;

        target.txtLetsStart = Utils.findRequiredViewAsType(source, R.id.txt_letsstart, "field 'txtLetsStart'", AppCompatTextView.class);
        target.txtEnterEmailText = Utils.findRequiredViewAsType(source, R.id.txt_enteremailtext, "field 'txtEnterEmailText'", AppCompatTextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobileNumber, "field 'edtMobileNumber'", AppCompatEditText.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", AppCompatTextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Login_MobileNumberFragment target = this.target;
        // unbind works once: the first call drops the fragment reference and nulls its fields so
        // the views can be released, and any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtLetsStart = null;
        target.txtEnterEmailText = null;
        target.btnNext = null;
        target.edtMobileNumber = null;
        target.txtEmail = null;
        target.imgBack = null;
    }
}
