/*
 * Builds the JSON request body for the bank-account task on the calling thread, stores it in the
 * task's details field, then hands the task to the network executor for the profile fetch step. If
 * building fails, the error is logged and the chain stops there.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.text.TextUtils;

import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

public final class BankAccountRequestBuilder implements Runnable {
    public final AddUserBankAccountFragment.NetworkCallTask task;

    public BankAccountRequestBuilder(AddUserBankAccountFragment.NetworkCallTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AddUserBankAccountFragment.NetworkCallTask task = this.task;
        LoginCredentials loginCredentials = task.fragment.getHelper().getLoginCredentials();
        try {

            JSONObject mainDataObject = new JSONObject();
            // Prefers the trimmed party code as the identifier; only when it is null or empty does
            // it fall back to the trimmed login email.
            if (!TextUtils.isEmpty(TradeLoginManager.getPartyCode()))
                mainDataObject.put("angelID", TradeLoginManager.getPartyCode().trim());
            else
                mainDataObject.put("angelID", loginCredentials.getEmail().trim());


            task.details = mainDataObject.toString();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            return;
        }
        // This is queued only once the JSON has been built and stored in details.
        task.fragment.appExecutors.networkIO().execute(new UserProfileFetchRunnable(task));
    }
}
