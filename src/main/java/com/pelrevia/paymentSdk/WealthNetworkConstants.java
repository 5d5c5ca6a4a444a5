/*
 * Holds content-type and protocol strings matching the literals HttpInvokerV2 uses, integer
 * body-type codes 1 and 2, and a digit-string code "4".
 */
package com.pelrevia.paymentSdk;

public interface WealthNetworkConstants {
    public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";
    public static final String CONTENT_TYPE_TEXT_PLAIN = "text/plain";
    public static final String PROTOCOL_HTTP = "http";
    public static final String PROTOCOL_HTTPS = "https";
    public static final int REQUEST_BODY_TYPE_FORM_DATA = 2;
    public static final int REQUEST_BODY_TYPE_JSON = 1;
    public static final String TYPE_TERMINS = "4";
}
