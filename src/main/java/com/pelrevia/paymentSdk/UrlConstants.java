/*
 * Holds request names, the LIVE and UAT environment labels, and type codes stored as the digit
 * strings "1" to "3". Those codes compare as text, not as numbers.
 */
package com.pelrevia.paymentSdk;

public interface UrlConstants {
    public static final String REQ_EMANDATE = "EMandateSDK";
    public static final String REQ_IPO = "IPOSDK";
    public static final String REQ_PG_DETAILS = "SavePGSDKDetails";
    public static final String REQ_PG_STATUS = "GetPGStatusDetails";
    public static final String REQ_PG_TermIns = "SaveInsSDKDetails";
    public static final String STR_LIVE = "LIVE";
    public static final String STR_UAT = "UAT";
    public static final String TYPE_EMANDATE = "2";
    public static final String TYPE_IPO_ASBA = "3";
    public static final String TYPE_PAYMENT_GATEWAY = "1";
}
