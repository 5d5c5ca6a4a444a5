// Stand-in for Firebase JobDispatcher (not served by Maven Central): only the members this app calls.
package com.firebase.jobdispatcher;

/** Runs scheduled jobs. */
public interface Driver {

    /** Hands the job to its service; returns false when that could not be done. */
    boolean schedule(Job job);
}
