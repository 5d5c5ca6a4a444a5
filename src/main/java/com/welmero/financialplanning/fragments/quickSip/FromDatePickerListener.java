/*
 * Handles the from-date picker for QsipOrderStatusFragment. It writes the picked day, month and
 * year into txtFromDate, reformats that text through DateUtils into the dd/MMM/yyyy pattern, and
 * stores the same date in fromDate and fromDateCalendar.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.text.AppUiHelper;

public final class FromDatePickerListener implements DatePickerDialog.OnDateSetListener {
  public final QsipOrderStatusFragment owner;

  public FromDatePickerListener(QsipOrderStatusFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
    QsipOrderStatusFragment owner = this.owner;
    // The picker's month is zero-based, so it is shifted by one before DateUtils.getMonth; a March
    // pick arrives as month 2.
    owner.txtFromDate.setText(
            AppUiHelper.newStringBuilderAppendInt(day, "-").append(DateUtils.getMonth(month + 1)).append("-").append(year).toString());
    // The text built above is parsed with the pattern dd-MMMM-yyyy, so the display string and this
    // pattern must stay in step.
    owner.fromDate = DateUtils.getDateFromtoToFormat(owner.txtFromDate.getText().toString().trim(),
            "dd-MMMM-yyyy", "dd/MMM/yyyy");

    owner.txtFromDate.setText(owner.fromDate);
    // Calendar.set also takes a zero-based month, so the unshifted value is used here.
    owner.fromDateCalendar.set(year, month, day);

  }
}
