// Stand-in for the WebEngage SDK (not served by Maven Central): only the members this app calls.
package com.webengage.sdk.android;

/** The SDK's settings; nothing reads them, since the stand-in sends nothing. */
public class WebEngageConfig {

    private WebEngageConfig() {
    }

    public static class Builder {

        public Builder setWebEngageKey(String key) {
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig();
        }
    }
}
