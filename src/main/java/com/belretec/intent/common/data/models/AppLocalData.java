package com.belretec.intent.common.data.models;

/**
 * The transaction data the SDK screens hand each other. BaseActivity.toBundle and toAppLocalData
 * turn it into extras and back through Gson, so each field name is also its extra key.
 */
public class AppLocalData {

    public String mid;
    public String merchantId;
    public String merchantKey;
    public String merchantTxnId;
    public String merchantTxnID;
    public String orderNo;
    public String amount;
    public String txnNote;
    public String virtualAddress;
    public String vaReqtype;
    public String enckey;
    public String expiryType;
    public String expiryTime;
    public String merchantCatCode;

    public String payerVA;
    public String payerName;
    public String payerAccntNo;
    public String payerIFSC;
    public String payerMobileNo;
    public String payerMMID;
    public String payerAadhaarNo;

    public String payeeVA;
    public String payeeName;
    public String payeeAccntNo;
    public String payeeIFSC;
    public String payeeAadhaarNo;
    public String payeeMobileNo;
    public String payeeMMID;

    public String add1;
    public String add2;
    public String add3;
    public String add4;
    public String add5;
    public String add6;
    public String add7;
    public String add8;
    public String add9;
    public String add10;

}
