// Stand-in for PermissionsDispatcher (not served by Maven Central): only the members this app uses.
package permissions.dispatcher;

/** A permission request that can run its action once the permission is granted. */
public interface GrantableRequest extends PermissionRequest {
    void grant();
}
