// Stand-in for the AppDynamics Android agent (not served by Maven Central): only the members this app calls.
package com.appdynamics.eumagent.runtime.networkrequests;

/** The agent's hook before an OkHttp request is built; the stand-in records nothing. */
public final class OkHttp3 {

    private OkHttp3() {
    }

    public static final class Request {

        private Request() {
        }

        public static final class Builder {

            private Builder() {
            }

            public static final class build {

                private build() {
                }

                public static void Enter(okhttp3.Request.Builder builder) {
                }
            }
        }
    }
}
