// Stand-in for the Juspay SDK (served only from Juspay's own repository): only the members this app calls.
package in.juspay.juspaysafe;

import java.util.Map;

/** What the payment browser is opened with; the stand-in browser opens nothing. */
public class BrowserParams {

    public void setMerchantId(String merchantId) {
    }

    public void setClientId(String clientId) {
    }

    public void setOrderId(String orderId) {
    }

    public void setTransactionId(String transactionId) {
    }

    public void setAmount(String amount) {
    }

    public void setUrl(String url) {
    }

    public void setCustomParameters(Map<String, String> customParameters) {
    }
}
