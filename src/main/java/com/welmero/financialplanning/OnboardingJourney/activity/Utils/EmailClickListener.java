/*
 * Click listener that starts an email to the appointment address from string resources, through
 * Utils.appointmentEmailToAction.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.Utils;

import android.content.Context;
import android.view.View;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

public final class EmailClickListener implements View.OnClickListener {
    private final Context context;

    public EmailClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The address is read on each click from the application-wide resources, not from the
        // passed context.
        Utils.appointmentEmailToAction(context, AppContext.getInstance().getResources().getString(R.string.str_set_appointment_email));
    }
}
