/*
 * Date-picker callback for MutualFundInvestmentTypeFragment. It formats the pick as dd-MM-yyyy,
 * converts that through DateUtils, and shows and stores the result as sipStartDate.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.text.AppUiHelper;

public final class SipStartDateListener implements DatePickerDialog.OnDateSetListener {
  public final MutualFundInvestmentTypeFragment fragment;

  public SipStartDateListener(MutualFundInvestmentTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    MutualFundInvestmentTypeFragment fragment = this.fragment;
    // The picker month is zero-based: day 5 with monthOfYear 2 gives "05-03-" followed by the
    // year.
    fragment.txtSipStartdate.setText(String.format("%02d" ,dayOfMonth) + "-" + String.format("%02d" ,monthOfYear + 1) + "-" + year);
    fragment.sipStartDate = AppUiHelper.getTrimmedTextViewText(fragment.txtSipStartdate);
    // The text is re-read and parsed as dd-MM-yyyy, so the field ends up showing DateUtils's
    // output format.
    fragment.sipStartDate = DateUtils.getSipDateFromString(fragment.sipStartDate, "dd-MM-yyyy");
    fragment.txtSipStartdate.setText(fragment.sipStartDate);

  }
}
