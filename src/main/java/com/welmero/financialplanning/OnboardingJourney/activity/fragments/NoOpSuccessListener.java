/*
 * A shared Play services success listener. It casts the result to Void and otherwise ignores it.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NoOpSuccessListener implements OnSuccessListener {
    public static final NoOpSuccessListener INSTANCE = new NoOpSuccessListener();

    private NoOpSuccessListener() {
    }

    @Override
    public final void onSuccess(Object r) {
        // The result must be null or a Void; any other object makes this cast throw
        // ClassCastException.
        Void voidR = (Void) r;
        int i = Login_OTPfragment.DEFAULT_INT;
    }
}
