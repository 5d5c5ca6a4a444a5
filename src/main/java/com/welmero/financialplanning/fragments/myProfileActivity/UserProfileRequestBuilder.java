/*
 * First step of the profile chain: shows the bank-detail progress bar, builds a JSON body with the
 * token, app ID and user identifier into the task's pendingValue, then queues
 * UserProfilePostRunnable on the network executor.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.text.TextUtils;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

public final class UserProfileRequestBuilder implements Runnable {
    public final MyProfileFragmentV2.UserProfileNetworkTask task;

    public UserProfileRequestBuilder(MyProfileFragmentV2.UserProfileNetworkTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        MyProfileFragmentV2.UserProfileNetworkTask task = this.task;

        task.fragment.showBankDetailProgressBar();

        LoginCredentials loginCredentials = task.fragment.getHelper().getLoginCredentials();

        try {

            JSONObject mainDataObject = new JSONObject();
            mainDataObject.put("Token", ApplicationHelper.getToken());
            mainDataObject.put("AppId", ApplicationHelper.getUniqueID());
            // The trimmed party code wins when it is non-empty; otherwise the trimmed login email
            // is used as the identifier.
            if (!TextUtils.isEmpty(TradeLoginManager.getPartyCode()))
                mainDataObject.put("angelID", TradeLoginManager.getPartyCode().trim());
            else
                mainDataObject.put("angelID", loginCredentials.getEmail().trim());

            task.pendingValue = mainDataObject.toString();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        task.fragment.appExecutors.networkIO().execute(new UserProfilePostRunnable(task));
    }
}
