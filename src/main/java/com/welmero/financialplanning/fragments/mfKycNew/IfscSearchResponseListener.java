/*
 * Handles the IFSC search reply. It checks and deserializes the JSON, and shows a no-records error
 * on the branch field when no usable data comes back. Otherwise it closes the search dialog and
 * hands the bank list and the searched names to the fragment's showIfscResult. The fragment,
 * dialog and context come from the IfscSearchClickListener that sent the request.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import com.android.volley.Response;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.List;

class IfscSearchResponseListener implements Response.Listener<String> {
    final IfscSearchClickListener searchClickListener;
    /**
     * The names exactly as typed, captured at click time; they are passed to showIfscResult
     * untrimmed, although the request itself sent trimmed values.
     */
    final String bankName;
    final String branchName;

    IfscSearchResponseListener(IfscSearchClickListener searchClickListener, String bankName, String branchName) {
        this.searchClickListener = searchClickListener;
        this.bankName = bankName;
        this.branchName = branchName;
    }

    @Override
    public void onResponse(String response) {
        // An empty or non-JSON body ends with only the progress dialog hidden, with no message and
        // the search dialog left open.
        if (response == null || response.trim().length() <= 0 || !ApplicationUtils.isValidJson(response)) {
            this.searchClickListener.fragment.hideProgressDialog();
            return;
        }
        BankSearchResponse bankSearchResponse = DeserializeUtils.deserializeBankSearchResponse(response);
        // A reply that parses but reports failure, or whose data list is missing or empty, counts
        // as no records; the bank error is cleared so that only the branch field shows the
        // message.
        if (bankSearchResponse == null || !bankSearchResponse.isSuccess() || bankSearchResponse.getData() == null || bankSearchResponse.getData().size() <= 0) {
            this.searchClickListener.fragment.hideProgressDialog();
            this.searchClickListener.fragment.inputBankName.setErrorEnabled(false);
            this.searchClickListener.fragment.inputBranchName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.no_records_found_message, this.searchClickListener.fragment.inputBranchName);
            return;
        }
        List<BankFromServer> bankFromServers = bankSearchResponse.getData();
        // The search dialog is dismissed before the results are shown, and the progress dialog is
        // hidden last, after both error flags are cleared.
        this.searchClickListener.dialog.dismiss();
        this.searchClickListener.fragment.showIfscResult(this.searchClickListener.context, bankFromServers, this.bankName, this.branchName);
        this.searchClickListener.fragment.inputBankName.setErrorEnabled(false);
        this.searchClickListener.fragment.inputBranchName.setErrorEnabled(false);
        this.searchClickListener.fragment.hideProgressDialog();
    }
}
