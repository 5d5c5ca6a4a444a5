package com.melroro.root.library_wealth_direct_upi.UPI.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Builds the JSON request that the Google Pay in-app client takes in loadPaymentData: the UPI
 * payment method (payee, references) and the transaction (final INR price).
 */
public class PaymentsUtil {

    public static JSONObject createTransactionInfo(String totalPrice, String transactionNote) throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        transactionInfo.put("totalPrice", totalPrice);
        transactionInfo.put("totalPriceStatus", "FINAL");
        transactionInfo.put("currencyCode", "INR");
        transactionInfo.put("transactionNote", transactionNote);
        return transactionInfo;
    }

    public static JSONObject createUpiPaymentMethodSpec(String payeeVpa, String payeeName, String transactionReferenceId,
                                                        String referenceUrl, String mcc, String transactionId) throws JSONException {
        JSONObject parameters = new JSONObject();
        parameters.put("payeeVpa", payeeVpa);
        parameters.put("payeeName", payeeName);
        parameters.put("referenceUrl", referenceUrl);
        parameters.put("mcc", mcc);
        parameters.put("transactionReferenceId", transactionReferenceId);
        parameters.put("transactionId", transactionId);

        JSONObject method = new JSONObject();
        method.put("type", "UPI");
        method.put("parameters", parameters);
        method.put("tokenizationSpecification", new JSONObject().put("type", "DIRECT"));
        return method;
    }

    public static JSONObject createPaymentDataRequest(JSONObject transactionInfo, List<JSONObject> paymentMethods) throws JSONException {
        JSONObject request = new JSONObject();
        request.put("apiVersion", 2);
        request.put("apiVersionMinor", 0);
        request.put("allowedPaymentMethods", new JSONArray(paymentMethods));
        request.put("transactionInfo", transactionInfo);
        return request;
    }
}
