// Stand-in for the Juspay SDK (served only from Juspay's own repository): only the members this app calls.
package in.juspay.juspaysafe;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * The payment browser. The stand-in opens no gateway page: each session is reported as aborted
 * (on the main thread, after start returns), so no payment is ever reported as made.
 */
public final class JuspaySafeBrowser {

    private JuspaySafeBrowser() {
    }

    public static void setEndUrls(String[] endUrls) {
    }

    public static void start(Activity activity, BrowserParams params, final BrowserCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionAborted(new JSONObject());
            }
        });
    }

    /** Closes the browser; nothing is open here. */
    public static void exit() {
    }
}
