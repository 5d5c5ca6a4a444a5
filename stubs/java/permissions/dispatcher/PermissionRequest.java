// Stand-in for PermissionsDispatcher (not served by Maven Central): only the members this app uses.
package permissions.dispatcher;

/** A pending permission request shown to the user with a rationale: proceed asks again, cancel gives up. */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
