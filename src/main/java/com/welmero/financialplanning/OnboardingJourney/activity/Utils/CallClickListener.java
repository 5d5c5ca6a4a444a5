/*
 * Click listener that opens the dialer with the appointment phone number from string resources,
 * through Utils.appointmentCallToAction.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.Utils;

import android.content.Context;
import android.view.View;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

public final class CallClickListener implements View.OnClickListener {
    private final Context context;

    public CallClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The number is read on each click from the application-wide resources, not from the
        // passed context.
        Utils.appointmentCallToAction(context, AppContext.getInstance().getResources().getString(R.string.str_set_appointment_number));
    }
}
