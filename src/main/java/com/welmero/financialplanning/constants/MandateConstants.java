/*
 * Holds the field names used in mandate and SIP requests and responses, plus a few fixed values,
 * which are the status, request and UPI type strings and the expiry days.
 */
package com.welmero.financialplanning.constants;

public interface MandateConstants {
    String CLIENT_CODE = "ClientCode";
    String SIP_AMOUNT= "SIPAmount";
    String GROUP_ID = "GroupID" ;
    String DSIGN = "Dsign";
    String TOKEN = "Token";
    /**
     * A value compared against or sent as a status, not a field name.
     */
    String PENDING_PHYSICAL_STATUS = "REGISTERED BY MEMBER";
    String REQUEST_TYPE = "RequestType";
    String FREQUENCY = "Frequency";
    String UPI_TYPE = "UPIType";
    String SIP_START_DATE = "SIPStartDate";
    String SIP_END_DATE = "SIPEndDate";
    String PERIOD = "Period";
    /**
     * Fixed values, one for the request field and one for the UPI type field, not field names.
     */
    String REQUEST_UPI = "AWA_Emandate";
    String UPI_TYPE_VALUE = "UPI";
    String VPA = "VPA";
    String GOAL_LIST = "goal_list";
    String INVEST_TYPE = "InvType";
    String EXCHANGE_SEGMENT ="ExchangeSegment";
    String BANK_NAME = "BankName";
    String ACCOUNT_NUMBER = "BankAccountNumber";
    String MF_LIST = "sip_list";
    String REQUEST_UIN = "RequestUIN";
    String REGISTRATION_AMOUNT = "RegistrationAmount";
    String DSIGN_RESPONSE = "DSignResponse";
    String AADHAAR_RESPONSE = "AadhaarResponse";
    String DSIGN_AADHAAR = "AadhaarNumber";
    String DSIGN_EXPIRY_DAYS = "ExpireInDays";
    /**
     * The expiry days value is kept as the string "0", not a number.
     */
    String DSIGN_EXPIRY_DAYS_VALUE = "0";
    String DP_ID = "dp_id";




}
