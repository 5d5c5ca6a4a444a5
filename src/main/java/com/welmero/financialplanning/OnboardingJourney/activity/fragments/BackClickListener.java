package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final Login_MobileNumberFragment fragment;

    public BackClickListener(Login_MobileNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Hides the keyboard first, then hands navigation to backPressListener. backPressListener must be set
        // before clicks arrive.
        fragment.hideKeyboardFrom();
        fragment.backPressListener.setBackFunction();
    }
}
