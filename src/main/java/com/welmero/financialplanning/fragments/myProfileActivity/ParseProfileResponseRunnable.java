/*
 * Hands the response string stored in pendingTag to the fragment's parser; UserProfilePostRunnable
 * posts it to the main thread after the network call.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

public final class ParseProfileResponseRunnable implements Runnable {
    public final MyProfileFragmentV2.UserProfileNetworkTask task;

    public ParseProfileResponseRunnable(MyProfileFragmentV2.UserProfileNetworkTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        MyProfileFragmentV2.UserProfileNetworkTask task = this.task;
        task.fragment.parseUserProfileResponse(task.pendingTag);
    }
}
