/*
 * Runs the bank-and-branch search behind an IFSC lookup dialog. On click it reads the bank and
 * branch names from the fragment's autocomplete fields and flags the first blank one as an error
 * on its input layout. When both are filled, it posts the trimmed names as JSON to the IFSC search
 * endpoint while a progress dialog shows. The reply goes to IfscSearchResponseListener and
 * failures go to IfscSearchErrorListener, and both reach the fragment, dialog and context through
 * this object's fields.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;

import org.json.JSONException;
import org.json.JSONObject;

class IfscSearchClickListener implements View.OnClickListener {
    final MFBankDetailsFragmentABTesting fragment;
    final Context context;
    final Dialog dialog;

    IfscSearchClickListener(MFBankDetailsFragmentABTesting fragment, Dialog dialog, Context context) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        String bankName = this.fragment.autoBankName.getText().toString();
        String branchName = this.fragment.autoBranchName.getText().toString();
        // The bank name is checked first, and the branch is only validated once the bank is
        // filled, so the user sees one error at a time; a value of only spaces counts as blank.
        if (bankName == null || bankName.trim().length() <= 0) {
            this.fragment.inputBankName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_bank_name_message, this.fragment.inputBankName);
        } else if (branchName == null || branchName.trim().length() <= 0) {
            this.fragment.inputBranchName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_branch_name_error_text, this.fragment.inputBranchName);
        } else {
            JSONObject paramsJSONObject = new JSONObject();
            try {
                paramsJSONObject.put("BankName", bankName.trim());
                paramsJSONObject.put("BranchName", branchName.trim());
                // IFSCCode is sent as an empty string, so the lookup is driven by the two names
                // alone.
                paramsJSONObject.put("IFSCCode", "");
            } catch (JSONException e) {
                // If a put fails, the request still goes out with whichever keys were already
                // added.
                e.printStackTrace();
            }
            // This dialog is hidden by the error listener, by every exit of the response listener,
            // or by the catch below if the request cannot be queued.
            this.fragment.showProgressDialog(AppContext.getInstance().getString(R.string.loading_bank_details_message) + " ", AppContext.getInstance().getString(R.string.please_wait_message));
            try {
                CustomVolleyPostRequestWithTextPlain strReq = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://service.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName", paramsJSONObject.toString(), new IfscSearchResponseListener(this, bankName, branchName), new IfscSearchErrorListener(this));
                strReq.setShouldCache(false);
                // Caching is off, and the retry policy allows one retry: the first attempt waits
                // 60,000 ms, then the timeout grows by 60,000 × 1.0 to 120,000 ms for the retry.
                strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                AppContext appContext = new AppContext();
                // The endpoint URL serves as the tag both for cancelPendingRequests and for
                // queueing the new request.
                appContext.cancelPendingRequests("https://service.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
                appContext.addToRequestQueue(strReq, "https://service.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
            } catch (Exception ex) {
                // No listener will run if building or queueing fails, so the progress dialog is
                // hidden here.
                ex.printStackTrace();
                this.fragment.hideProgressDialog();
            }
        }
    }
}
