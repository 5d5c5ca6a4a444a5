/*
 * Click listener for the "another date" option in the appointment dialog. On a click it hides the
 * chosen-date label and opens the onboarding date picker. The date the user picks comes back
 * through a lambda to Utils.onDatePicked on the same Utils instance that built the dialog, so the
 * selected date and the today flag it sets are the ones the Set Appointment button reads. The
 * listener holds the dialog's views only to hand them on.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.Utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.welmero.financialplanning.utils.ApplicationUtils;

public final class DatePickerClickListener implements View.OnClickListener {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final AppCompatTextView anotherDateView;
    private final AppCompatTextView todayView;
    private final AppCompatTextView tomorrowView;
    private final AppCompatTextView dayAfterView;
    private final AppCompatTextView chosenDateView;
    private final Utils utils;

    public DatePickerClickListener(Utils utils, AppCompatTextView chosenDateView, FragmentManager fragmentManager, AppCompatTextView anotherDateView, Context context, AppCompatTextView todayView, AppCompatTextView tomorrowView, AppCompatTextView dayAfterView) {
        this.utils = utils;
        this.chosenDateView = chosenDateView;
        this.fragmentManager = fragmentManager;
        this.anotherDateView = anotherDateView;
        this.context = context;
        this.todayView = todayView;
        this.tomorrowView = tomorrowView;
        this.dayAfterView = dayAfterView;
    }

    @Override
    public final void onClick(View view) {
        // The label is hidden before the picker opens; onDatePicked makes it visible again once a
        // date is returned.
        chosenDateView.setVisibility(View.GONE);
        // The lambda passes the picker's year, zero-based month and day, together with the held
        // views, to onDatePicked.
        ApplicationUtils.showDatePickerwithvalidationOnboard(fragmentManager,
                (dialog, year, monthOfYear, dayOfMonth) -> utils.onDatePicked(anotherDateView, chosenDateView, context,
                        todayView, tomorrowView, dayAfterView, dialog, year, monthOfYear, dayOfMonth));
    }



}
