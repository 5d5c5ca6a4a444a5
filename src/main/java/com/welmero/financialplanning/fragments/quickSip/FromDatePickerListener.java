package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.text.AppUiHelper;

public final class FromDatePickerListener implements DatePickerDialog.OnDateSetListener {
  public final QsipOrderStatusFragment$2 owner;

  public FromDatePickerListener(QsipOrderStatusFragment$2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
    QsipOrderStatusFragment$2 owner = this.owner;
    // month is zero-based, so +1 selects the month name. The text is then parsed as "dd-MMMM-yyyy"
    // and reshown as "dd/MMM/yyyy".
    owner.fragment.txtFromDate.setText(
            AppUiHelper.newStringBuilder(day, "-").append(DateUtils.getMonth(month + 1)).append("-").append(year).toString());
    owner.fragment.fromDate = DateUtils.getDateFromtoToFormat(owner.fragment.txtFromDate.getText().toString().trim(),
            "dd-MMMM-yyyy", "dd/MMM/yyyy");

    owner.fragment.txtFromDate.setText(owner.fragment.fromDate);
    // Calendar months are zero-based too, so the raw month is passed.
    owner.fragment.fromDateCalendar.set(year, month, day);

  }
}
