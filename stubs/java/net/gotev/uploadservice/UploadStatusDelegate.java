// Stand-in for android-upload-service 3.x (the served 3.3 needs pre-AndroidX support libraries): only the members this app calls.
package net.gotev.uploadservice;

import android.content.Context;

/** Told on the main thread how an upload goes. */
public interface UploadStatusDelegate {

    void onProgress(Context context, UploadInfo uploadInfo);

    /**
     * The upload failed: serverResponse is set when the server answered with an error code,
     * exception when no answer came.
     */
    void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception);

    void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

    void onCancelled(Context context, UploadInfo uploadInfo);
}
