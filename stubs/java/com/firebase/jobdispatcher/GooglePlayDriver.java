// Stand-in for Firebase JobDispatcher (not served by Maven Central): only the members this app calls.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Runs a job at once by starting its JobService (declared in the manifest) with the job's
 * extras, instead of going through Google Play services.
 */
public final class GooglePlayDriver implements Driver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean schedule(Job job) {
        Intent intent = new Intent(context, job.getService());
        if (job.getExtras() != null) {
            intent.putExtras(job.getExtras());
        }
        try {
            ComponentName started = context.startService(intent);
            return started != null;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
