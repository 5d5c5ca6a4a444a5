package com.welmero.financialplanning.fragments.mainActivity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Completion of the dashboard's Remote Config fetch: a successful fetch is activated, so the
 * fetched values take effect. A failed fetch leaves the values in use unchanged.
 */
public final class DashboardSummaryTask implements OnCompleteListener<Void> {
    public final DashBoardFragmentV2 fragment;
    public final FirebaseRemoteConfig remoteConfig;

    public DashboardSummaryTask(DashBoardFragmentV2 fragment, FirebaseRemoteConfig remoteConfig) {
        this.fragment = fragment;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            remoteConfig.fetchAndActivate();
        }
    }
}
