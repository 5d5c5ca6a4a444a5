/*
 * Middle step of the profile chain: posts the JSON body from pendingValue with a 30-second
 * timeout, stores the reply in pendingTag, then queues ParseProfileResponseRunnable on the main
 * thread.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

public final class UserProfilePostRunnable implements Runnable {
    public final MyProfileFragmentV2.UserProfileNetworkTask task;

    public UserProfilePostRunnable(MyProfileFragmentV2.UserProfileNetworkTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        MyProfileFragmentV2.UserProfileNetworkTask task = this.task;
        // A failed call is only logged; pendingTag keeps its earlier value and the parse step is
        // still queued.
        try {
            task.pendingTag = HttpInvokerV2.executePost(AppContext.getInstance(), "https://service.example/WealthAuth/Api/UserProfile", true,
                    new JSONObject(task.pendingValue), null, 30000, true);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        task.fragment.appExecutors.mainThread().execute(new ParseProfileResponseRunnable(task));
    }
}
