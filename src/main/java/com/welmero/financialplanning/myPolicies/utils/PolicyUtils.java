package com.welmero.financialplanning.myPolicies.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the My Policies screens: date texts, call and email actions, the contact dialog and
 * the call-back request.
 */
public class PolicyUtils implements ConnectionListener {

    private static final int REQUEST_CALL_BACK = 11014;

    /**
     * The policy date, sent month first ("MM/dd/yyyy"), as "dd MMM yyyy"; another server form is
     * read as the servers send it, and text that is not a date is returned as it is.
     */
    public static String getDateFormatFromString(String date) {
        String monthFirst = DateUtils.getDateFromtoToFormat(date, "MM/dd/yyyy", "dd MMM yyyy");
        if (!TextUtils.isEmpty(monthFirst)) {
            return monthFirst;
        }
        Date parsed = DateUtils.parseServerDate(date);
        return parsed == null ? date : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
    }

    /**
     * True when the text is free of digits and symbols, the same rule as the health insurance
     * forms.
     */
    public static boolean isHaveSpecialCharacter(String text) {
        return HealthV2Utils.isHaveSpecialCharacter(text);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void policyCallToAction(Context context, String contactNo) {
        if (context == null || TextUtils.isEmpty(contactNo)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNo.trim()));
        context.startActivity(intent);
    }

    /**
     * Opens an email app addressed to the given address.
     */
    public static void policyEmailToAction(Context context, String emailId) {
        if (context == null || TextUtils.isEmpty(emailId)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailId.trim()));
        context.startActivity(Intent.createChooser(intent, emailId.trim()));
    }

    /**
     * Lists the insurer's two email addresses and phone number; picking one writes the email or
     * dials the number.
     */
    public static void showPolicyContactDialog(final Context context, final String emailId, final String secondEmailId, final String contactNo) {
        final String[] contacts = {emailId, secondEmailId, contactNo};
        new AlertDialog.Builder(context)
                .setItems(contacts, (dialog, which) -> {
                    dialog.dismiss();
                    if (which == 2) {
                        policyCallToAction(context, contactNo);
                    } else {
                        policyEmailToAction(context, contacts[which]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Asks whether the user wants a call back about the policy and, on OK, sends the request; the
     * server's answer is shown as a toast.
     */
    public void showRequestCallBackDialog(final Context context, final String policyNo) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.policy_request_call_back_message, policyNo))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    sendCallBackRequest(context, policyNo);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void sendCallBackRequest(Context context, String policyNo) {
        JSONObject params = new JSONObject();
        try {
            params.put("angelID", TradeLoginManager.getPartyCode());
            params.put("fName", TradeLoginManager.getUserName());
            params.put("lName", TradeLoginManager.getUserName());
            params.put("emailID", TradeLoginManager.getEmail());
            params.put("mobileNo", TradeLoginManager.getMobileNumber());
            params.put("policyNo", policyNo);
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        AppUiHelper.postJsonRequest(params, new ConnectionFactory(this, MutualFundBaseResponse.class, "amhi_insert_contact_timeslot", context), REQUEST_CALL_BACK);
    }

    @Override
    public void onResponse(int apiTag, int requestType, Response response) {
        if (requestType == REQUEST_CALL_BACK && response instanceof MutualFundBaseResponse) {
            ApplicationUtils.showToast(AppContext.getInstance(), ((MutualFundBaseResponse) response).getMessage());
        }
    }

    @Override
    public void onError(int apiTag, int requestType, String error, Response response) {
        if (requestType == REQUEST_CALL_BACK) {
            ApplicationUtils.showToast(AppContext.getInstance(), error);
        }
    }
}
