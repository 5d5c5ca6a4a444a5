// Stand-in for the WebEngage SDK (not served by Maven Central): only the members this app calls.
package com.webengage.sdk.android;

public class Analytics {

    Analytics() {
    }

    public void screenNavigated(String screenName) {
    }
}
