/*
 * Handles the to-date picker for QsipOrderStatusFragment. It writes the pick into txtToDate,
 * reformats it through DateUtils to dd/MMM/yyyy, and stores that string in toDate and the raw date
 * in toDateCalendar.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.text.AppUiHelper;

public final class ToDatePickerListener implements DatePickerDialog.OnDateSetListener {
  public final QsipOrderStatusFragment owner;

  public ToDatePickerListener(QsipOrderStatusFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
    QsipOrderStatusFragment owner = this.owner;
    // The picker month is zero-based and is shifted by one before DateUtils.getMonth.
    owner.txtToDate.setText(AppUiHelper.newStringBuilderAppendInt(day, "-").append(DateUtils.getMonth(month + 1)).append("-").append(year).
            toString());
    owner.toDate = year + "/" + (month + 1) + "/" + day;
    // toDate takes its final value here, parsed from the text field with the dd-MMMM-yyyy pattern.
    owner.toDate = DateUtils.getDateFromtoToFormat(owner.txtToDate.getText().toString().trim(),
            "dd-MMMM-yyyy", "dd/MMM/yyyy");
    owner.txtToDate.setText(owner.toDate);
    // Calendar.set expects a zero-based month, so the picker's value is passed unshifted.
    owner.toDateCalendar.set(year, month, day);

  }
}
