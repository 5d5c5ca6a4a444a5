// Stand-in for the AppDynamics Android agent (not served by Maven Central): only the members this app calls.
package com.appdynamics.eumagent.runtime;

/** Starting the agent does nothing: no monitoring data is collected or sent. */
public final class Instrumentation {

    private Instrumentation() {
    }

    public static void start(AgentConfiguration configuration) {
    }
}
