/*
 * The request and the parsing run on whatever thread calls run, and only the success step is
 * posted to the main executor. Every other outcome, including a thrown exception, ends in
 * hideProgressDialog.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

/**
 * Fetches the user profile, stores it locally and hands the result back to the main thread.
 */
public final class UserProfileFetchRunnable implements Runnable {
    /**
     * Carries the request body in details, receives the raw reply in response and gives access to
     * the fragment; the success runnable gets the same task.
     */
    public final AddUserBankAccountFragment.NetworkCallTask task;

    public UserProfileFetchRunnable(AddUserBankAccountFragment.NetworkCallTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AddUserBankAccountFragment.NetworkCallTask task = this.task;
        try {
            // new JSONObject(task.details) throws if details is not valid JSON, so that failure
            // and network errors land in the same catch and leave response with its previous
            // value.
            task.response = HttpInvokerV2.executePost(AppContext.getInstance(),
                    "https://wealthapi.example/WealthAuth/Api/UserProfile", true, new JSONObject(task.details),
                    null, 30000, false);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Three checks come before parsing: not null, not empty and well-formed JSON; failing any
        // one goes to the else branch.
        if (ObjectUtils.isNotNull(task.response) && !TextUtils.isEmpty(task.response)
                && ApplicationUtils.isValidJson(task.response)) {
            UserProfileResponse response = DeserializeUtils.deserializeUserProfileResponse(task.response);
            if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData())) {
                // The preference entry is emptied only on this success path.
                new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("upi_bank_response", "");
                DatabaseManager.addUserInfoToDatabase(response.getData());
                task.fragment.appExecutors.mainThread().execute(new AddBankAccountSuccessRunnable(task));
            } else {
                task.fragment.hideProgressDialog();
            }
        } else {
            task.fragment.hideProgressDialog();
        }
    }
}
