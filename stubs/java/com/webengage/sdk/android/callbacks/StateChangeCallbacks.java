// Stand-in for the WebEngage SDK (not served by Maven Central): only the members this app calls.
package com.webengage.sdk.android.callbacks;

import android.content.Context;

public abstract class StateChangeCallbacks {

    public void onAnonymousIdChanged(Context context, String anonymousId) {
    }
}
