/*
 * Click handler for the appointment dialog's today option. It holds the date string and five date
 * views given at construction, and on each click hands them, plus the clicked view, to
 * Utils.selectToday. The listener changes no view itself.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "today" button of the appointment dialog: selects today's date.
 */
public final class TodayDateClickListener implements View.OnClickListener {
    public final Utils utils;
    public final String todayDate;
    public final AppCompatTextView todayView;
    public final AppCompatTextView tomorrowView;
    public final AppCompatTextView dayAfterView;
    public final AppCompatTextView chosenDateView;
    public final AppCompatTextView anotherDateView;

    public TodayDateClickListener(Utils utils, String todayDate, AppCompatTextView todayView, AppCompatTextView tomorrowView,
                                  AppCompatTextView dayAfterView, AppCompatTextView chosenDateView, AppCompatTextView anotherDateView) {
        this.utils = utils;
        this.todayDate = todayDate;
        this.todayView = todayView;
        this.tomorrowView = tomorrowView;
        this.dayAfterView = dayAfterView;
        this.chosenDateView = chosenDateView;
        this.anotherDateView = anotherDateView;
    }

    @Override
    public final void onClick(View view) {
        // The fields are final, so every click reuses the date string built when the listener was
        // made, even if the calendar day has since changed.
        utils.selectToday(todayDate, todayView, tomorrowView, dayAfterView, chosenDateView, anotherDateView, view);
    }
}
