// Stand-in for the Juspay SDK (served only from Juspay's own repository): only the members this app calls.
package in.juspay.godel;

import android.app.Activity;
import android.os.Bundle;

/**
 * The SDK's payment browser. The stand-in opens no gateway: it ends at once with
 * RESULT_CANCELED, so its caller sees a payment that did not go through.
 */
public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
