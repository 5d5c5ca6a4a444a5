// Stand-in for the AppDynamics Android agent (not served by Maven Central): only the members this app calls.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

/** The agent's start settings; nothing reads them, since the stand-in agent records nothing. */
public final class AgentConfiguration {

    private AgentConfiguration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder withContext(Context context) {
            return this;
        }

        public Builder withAppKey(String appKey) {
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration();
        }
    }
}
