// Stand-in for Firebase Instance ID (not usable here): only the members this app calls.
package com.google.firebase.iid;

public interface InstanceIdResult {

    /** The push token of this app instance. */
    String getToken();
}
