/*
 * Declares string constants that read as key names, such as "otp", "mobile" and "panNumber", plus
 * two fixed texts: a network error message and "Success".
 */
package com.welmero.financialplanning.constants;

public interface ParamConstants {
    String PARAM_MESSAGE = "message";
    String PARAM_CONNECTION_TIMEOUT_MESSAGE = "Network error";
    String PARAM_RESULT = "result";
    String PARAM_SOURCE = "source";
    String PARAM_OTP = "otp";
    String PARAM_IP = "ipaddress";
    String PARAM_MOBILE = "mobile";
    /**
     * PARAM_EMAIL and PARAM_EMAIL_ID hold different strings, "EmailId" and "email", so they are
     * not interchangeable.
     */
    String PARAM_EMAIL = "EmailId";
    String PARAM_CITY = "city";
    String PARAM_NAME = "name";
    String PARAM_CORPORATE_ID = "CorId";
    String PARAM_PAN_NO = "panNumber";
    String PARAM_EMAIL_ID = "email";
    String PARAM_ANGEL_PAN_NO = "isAngelPanNumber";
    String PARAM_IMPS_SUCCESS = "Success";
    String PARAM_IS_VIRTUAL = "isVirtual";
    String PARAM_MF_KYC_ID = "MFKycId";
    String PARAM_DOB = "DOB";
    String PARAM_AADHAAR = "AadharNo";
}
