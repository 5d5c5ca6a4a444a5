/*
 * Sends a verification-link request for the email shown on the profile screen. The email is
 * captured from the view when the runnable is constructed; run builds a JSON body, posts it with a
 * 30-second timeout, logs the result, and finally posts the fragment's hide-progress callback to
 * the main thread.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

public final class SendVerifyLinkRunnable implements Runnable {
    public final MyProfileFragmentV2 fragment;
    public final AppExecutors appExecutors;
    /**
     * Snapshot of the email view's text taken in the constructor; null if reading it threw.
     */
    private final String emailId;

    public SendVerifyLinkRunnable(MyProfileFragmentV2 fragment, AppExecutors appExecutors) {
        this.fragment = fragment;
        this.appExecutors = appExecutors;
        String email = null;
        try {
            email = fragment.tvUserEmailID.getText().toString();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        this.emailId = email;
    }

    @Override
    public final void run() {
        MyProfileFragmentV2 fragment = this.fragment;
        String pendingValue = "";
        try {
            JSONObject mainDataObject = new JSONObject();
            if (emailId != null) {
                mainDataObject.put("emailId", emailId);
                pendingValue = mainDataObject.toString();
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }


        // Network and parsing failures are caught and logged here, so a failed send still reaches
        // the hide-progress post below.
        try {
            final String result = HttpInvokerV2.executePost(AppContext.getInstance(), "https://service.example/Wealth/AEWealth.svc/users_sendverifylink", true,
                    new JSONObject(pendingValue), null, 30000, false);
            ApplicationUtils.log("MyProfileFragmentV2", "result =" + result);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        appExecutors.mainThread().execute(fragment::callback_hideProgress);
    }
}
