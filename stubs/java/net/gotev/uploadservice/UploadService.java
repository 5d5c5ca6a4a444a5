// Stand-in for android-upload-service 3.x (the served 3.3 needs pre-AndroidX support libraries): only the members this app calls.
package net.gotev.uploadservice;

public final class UploadService {

    /** Prefix of the service's broadcast actions; kept for callers that set it. */
    public static String NAMESPACE = "net.gotev";

    private UploadService() {
    }
}
