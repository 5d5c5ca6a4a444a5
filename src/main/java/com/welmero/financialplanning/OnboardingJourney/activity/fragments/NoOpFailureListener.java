/*
 * A shared Play services failure listener that ignores the exception and only reads a constant
 * into a local variable.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
    public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

    private NoOpFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        int i = Login_OTPfragment.DEFAULT_INT;
    }
}
