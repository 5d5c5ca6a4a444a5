/*
 * Binds Login_Fragment's three button fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class Login_Fragment_ViewBinding implements Unbinder {
    private Login_Fragment target;

    @UiThread
    public Login_Fragment_ViewBinding(Login_Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or is not a Button; the quoted field
        // name goes into that error message.
        target.btnGoogleSignIn = Utils.findRequiredViewAsType(source, R.id.btn_googlesignin, "field 'btnGoogleSignIn'", Button.class);
        target.btnRegisterLogin = Utils.findRequiredViewAsType(source, R.id.btn_registerLogin, "field 'btnRegisterLogin'", Button.class);
        target.btnSignInMobile = Utils.findRequiredViewAsType(source, R.id.btnSignInMobile, "field 'btnSignInMobile'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Login_Fragment target = this.target;
        // Nulling target makes a second unbind fail here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnGoogleSignIn = null;
        target.btnRegisterLogin = null;
        target.btnSignInMobile = null;
    }
}
