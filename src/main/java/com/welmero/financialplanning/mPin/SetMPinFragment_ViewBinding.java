/*
 * ButterKnife binder for SetMPinFragment. The constructor looks up each of the fragment's seven
 * bound views by resource ID in the inflated layout and stores it, cast to its declared type, in
 * the matching package-private field; unbind later clears those fields. The constructor must run
 * before the fragment touches any of these fields, which onCreateView ensures by calling
 * ButterKnife.bind before initializeResources.
 */
package com.welmero.financialplanning.mPin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.CustomOtpView;

public class SetMPinFragment_ViewBinding implements Unbinder {
    private SetMPinFragment target;

    @UiThread
    public SetMPinFragment_ViewBinding(SetMPinFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.pinViewEnter = Utils.findRequiredViewAsType(source, R.id.otp_view_enter, "field 'pinViewEnter'", CustomOtpView.class);
        target.pinViewReenter = Utils.findRequiredViewAsType(source, R.id.otp_view_reenter, "field 'pinViewReenter'", CustomOtpView.class);
        target.pinViewOtp = Utils.findRequiredViewAsType(source, R.id.otp_view_otp, "field 'pinViewOtp'", CustomOtpView.class);
        target.txtResendOtp = Utils.findRequiredViewAsType(source, R.id.txt_resend_otp, "field 'txtResendOtp'", AppCompatTextView.class);
        target.btnSetPin = Utils.findRequiredViewAsType(source, R.id.btn_set_mpin, "field 'btnSetPin'", AppCompatButton.class);
        target.imgTitleLogo = Utils.findRequiredViewAsType(source, R.id.img_title_logo, "field 'imgTitleLogo'", AppCompatImageView.class);
        target.groupOtp = Utils.findRequiredViewAsType(source, R.id.group_otp, "field 'groupOtp'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetMPinFragment target = this.target;
        // Clearing target first makes a second unbind call fail with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pinViewEnter = null;
        target.pinViewReenter = null;
        target.pinViewOtp = null;
        target.txtResendOtp = null;
        target.btnSetPin = null;
        target.imgTitleLogo = null;
        target.groupOtp = null;
    }
}
