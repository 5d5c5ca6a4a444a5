/*
 * Date picker callback for QuickSipPlaceOrderFragment that puts the chosen date into
 * txtSipStartDate as dd-MM-yyyy, converts it with DateUtils.getSipDateFromString, then stores and
 * displays that converted value.
 */
package com.welmero.financialplanning.fragments.quickSip;

import app.text.AppUiHelper;

import com.welmero.financialplanning.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class SipStartDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final QuickSipPlaceOrderFragment fragment;

    public SipStartDatePickerListener(QuickSipPlaceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero, so 1 is added; day 9 with monthOfYear 11 yields 09-12
        // followed by the year.
        fragment.txtSipStartDate.setText(String.format("%02d", dayOfMonth) + "-"
                + String.format("%02d", monthOfYear + 1) + "-" + year);
        // sipStartDate first receives the raw trimmed text and is then replaced by the converted
        // value, which also overwrites the displayed text.
        String sipDate = fragment.sipStartDate = DateUtils.getSipDateFromString(
                fragment.sipStartDate = AppUiHelper.getTrimmedTextViewText(fragment.txtSipStartDate), "dd-MM-yyyy");
        fragment.txtSipStartDate.setText(sipDate);
    }
}
