// Stand-in for Firebase JobDispatcher (not served by Maven Central): only the members this app calls.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** What a running job was scheduled with. */
public final class JobParameters {

    private final Bundle extras;
    private final int startId;

    JobParameters(Bundle extras, int startId) {
        this.extras = extras;
        this.startId = startId;
    }

    public Bundle getExtras() {
        return extras;
    }

    int getStartId() {
        return startId;
    }
}
