// Stand-in for Firebase JobDispatcher (not served by Maven Central): only the members this app calls.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * A service that runs jobs on its main thread. onStartJob returning true means the work goes on
 * and ends with jobFinished; returning false ends it at once. The service stops when its last job
 * has finished.
 */
public abstract class JobService extends Service {

    private int running;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        JobParameters job = new JobParameters(extras, startId);
        running++;
        if (!onStartJob(job)) {
            jobFinished(job, false);
        }
        return START_NOT_STICKY;
    }

    /** Ends a job; a job needing a new run is not run again here. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        running--;
        if (running <= 0) {
            stopSelf(job.getStartId());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
