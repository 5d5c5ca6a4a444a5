/*
 * Handles the SIP-dates response for MutualFundInvestmentTypeFragmentV2. It always clears the
 * progress bar and re-enables the date picker first. A JSON body whose "success" is true has its
 * "data" deserialized. That data's calendar dates refill disabledDates, the first one becomes
 * sipStartDate, and the start-date field shows it. On failure, the server message is toasted
 * unless it is the session error. Empty or non-JSON bodies change nothing beyond the first step.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.qsip.CalendarDates;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDatesMainResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SipDatesResponseListener implements Response.Listener<String> {
  public final MutualFundInvestmentTypeFragmentV2 fragment;

  public SipDatesResponseListener(MutualFundInvestmentTypeFragmentV2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(String response) {
    MutualFundInvestmentTypeFragmentV2 fragment = this.fragment;
    final String DATA = "data";
    final String MESSAGE = "message";
    // Runs before any parsing, so the UI is reset even for empty, invalid or failed responses.
    if (null != fragment.progressBar) {
      fragment.progressBar.setVisibility(View.GONE);
    }
    fragment.imgDatePicker.setEnabled(true);
    if (!TextUtils.isEmpty(response)) {
      if (ApplicationUtils.isValidJson(response)) {
        try {
          JSONObject jsonObject = new JSONObject(response);
          // A missing "success" key means no action. getString also turns a JSON boolean into
          // "true", and the comparison ignores case.
          if (jsonObject.has("success")) {
            String success = jsonObject.getString("success");
            if (success.equalsIgnoreCase("true")) {
              if (jsonObject.has(DATA)) {
                String apiResponse = jsonObject.getString(DATA);
                SipDatesMainResponse sipDatesMainResponse = DeserializeUtils.deserializeSipDatesResponse(apiResponse);
                // Cleared first so each response replaces, rather than adds to, the previous
                // dates.
                fragment.disabledDates.clear();
                // The current start date is reformatted from yyyy-MM-dd even when the server
                // returns no dates.
                fragment.sipStartDate = DateUtils.getSipDateFromString(fragment.sipStartDate, "yyyy-MM-dd");
                List<CalendarDates> calendarDatesList = sipDatesMainResponse.getSipcurdata().getCalendarDates();
                if (calendarDatesList.size() > 0) {
                  for (CalendarDates calendarDates : calendarDatesList) {
                    fragment.disabledDates.add(calendarDates.getSipDate());
                  }
                  // The first date in server order becomes the start date and is reformatted the
                  // same way.
                  fragment.sipStartDate = fragment.disabledDates.get(0);
                  fragment.sipStartDate = DateUtils.getSipDateFromString(fragment.sipStartDate, "yyyy-MM-dd");
                }
                if (!TextUtils.isEmpty(fragment.sipStartDate)) {
                  fragment.txtSipStartdate.setText(fragment.sipStartDate);
                }
                // A pending formattedSipDate overrides the computed date once; resetting it to ""
                // keeps later responses from reusing it.
                if (!TextUtils.isEmpty(fragment.formattedSipDate)) {
                  fragment.txtSipStartdate.setText(fragment.formattedSipDate);
                  fragment.formattedSipDate = "";
                }
              }
            } else {
              fragment.imgDatePicker.setEnabled(true);
              if (jsonObject.has(MESSAGE)) {
                String message = jsonObject.getString(MESSAGE);
                if (!TextUtils.isEmpty(message)) {
                  // Compared case-insensitively against the session_error string; that message is
                  // never toasted here.
                  if (!message.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.session_error))) {
                    ApplicationUtils.showToast(AppContext.getInstance(), message);
                  }
                }
              }
            }
          }
        } catch (JSONException e) {
          // Parse failures are only logged; the progress bar and picker were already reset above.
          StackTraceWriter.printStackTrace(e);
        }
      }
    }
  }
}
