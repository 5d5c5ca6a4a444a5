package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.text.AppUiHelper;

public final class ToDatePickerListener implements DatePickerDialog.OnDateSetListener {
  public final QsipOrderStatusFragment$3 owner;

  public ToDatePickerListener(QsipOrderStatusFragment$3 owner) {
    this.owner = owner;
  }

  @Override
  public final void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
    QsipOrderStatusFragment$3 owner = this.owner;
    // month is zero-based, so +1 selects the month name for the "dd-MMMM-yyyy" text.
    owner.fragment.txtToDate.setText(AppUiHelper.newStringBuilder(day, "-").append(DateUtils.getMonth(month + 1)).append("-").append(year).
            toString());
    owner.fragment.toDate = year + "/" + (month + 1) + "/" + day;
    // The stored toDate is the shown text reformatted to "dd/MMM/yyyy".
    owner.fragment.toDate = DateUtils.getDateFromtoToFormat(owner.fragment.txtToDate.getText().toString().trim(),
            "dd-MMMM-yyyy", "dd/MMM/yyyy");
    owner.fragment.txtToDate.setText(owner.fragment.toDate);
    // Calendar months are zero-based too, so the raw month is passed.
    owner.fragment.toDateCalendar.set(year, month, day);

  }
}
