/*
 * Presenter for the pay screen that holds the shared AppLocalData and passes nearly every call
 * straight to the view. Its one piece of logic checks a typed virtual address, fills the request
 * fields in the stored AppLocalData and hands that object to the view for submission.
 */
package com.belretec.intent.modules.intentpay;

import android.os.Bundle;
import android.text.TextUtils;

import com.belretec.intent.R;
import com.belretec.intent.common.AppConstants;
import com.belretec.intent.common.BasePresenter;
import com.belretec.intent.common.data.models.AppLocalData;
import com.belretec.intent.util.TxnIdGenerator;

public class IntentPayPresenter extends BasePresenter implements IntentPayContract.Presenter {
    IntentPayContract.View2 view;
    AppLocalData appData;

    IntentPayPresenter(IntentPayContract.View2 view) {
        this.view = view;
    }

    @Override
    public void setAppData(AppLocalData appData) {
        this.appData = appData;
    }

    @Override
    public void onVpaEntered(String virtualAddress) {
        // Null and empty input both get the blank-address error, and any non-empty text containing
        // "@", such as "a@b", is accepted here.
        if (TextUtils.isEmpty(virtualAddress)) {
            view.showError(view.getStringResource(R.string.intentsdk_vpa_blank));
        } else {
            if (virtualAddress.contains("@")) {
                appData.virtualAddress = virtualAddress;
                appData.vaReqtype =  AppConstants.VPA_REQUEST_TYPE ;
                // The merchant key is reused as the encryption key and the mid as merchantId, and
                // each accepted address gets a freshly generated transaction id.
                appData.enckey = appData.merchantKey;
                appData.merchantTxnId = TxnIdGenerator.generate();
                appData.merchantId = appData.mid;
                this.view.submitVpaRequest(appData);
            } else {
                view.showError(view.getStringResource(R.string.intentsdk_vpa_not_available));
            }
        }
    }

    @Override
    public boolean passesAllChecks() {
        return view.passesFirstCheck() && view.passesSecondCheck() && view.passesThirdCheck() && view.passesFourthCheck() && view.passesFifthCheck() && view.passesSixthCheck();
    }

    @Override
    public AppLocalData getAppData() {
        return appData;
    }

    @Override
    public void onPrimaryAction() {
     view.performPrimaryAction();
    }

    @Override
    public void onSecondaryAction() {
    view.performSecondaryAction();
    }

    @Override
    public void onResult(Bundle bundle, int requestType) {
        view.handleResult(bundle,requestType);
    }

}
