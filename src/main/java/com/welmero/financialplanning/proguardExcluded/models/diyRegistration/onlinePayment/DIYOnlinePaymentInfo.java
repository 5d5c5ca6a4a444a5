/*
 * Holds the fields of one online payment record as a plain mutable bean: a numeric id and fifteen
 * strings covering amounts, a timestamp, identifiers, payment mode and mandate details. It is
 * created empty and filled through setters, and it does no parsing or validation of any value.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.onlinePayment;

public class DIYOnlinePaymentInfo {
    /**
     * This is a boxed Long, so a record whose id was never set reports null instead of 0.
     */
    private Long id;
    private String token;
    private String identifier;
    /**
     * Both amount fields are kept as text, so callers must parse them before doing any arithmetic.
     * The text may be null or not a number, and nothing here checks it.
     */
    private String amount;
    private String balanceAmount;
    /**
     * The date and time are stored as a single string exactly as given, and no format is enforced
     * here.
     */
    private String dateTime;
    /**
     * Unlike PaymentInfo, where clientId is a Long, clientId here is a String, so values from the
     * two classes must be converted before they are compared.
     */
    private String clientId;
    private String paymentMode;
    private String bankReferenceIdentifier;
    private String merchantTransactionIdentifier;
    private String refundIdentifier;
    /**
     * The mandate id, status and error code are three independent strings. No code here keeps them
     * consistent, so a status and an error code can both be set at the same time.
     */
    private String siMandateId;
    private String bankSelectionCode;
    private String siMandateStatus;
    private String siMandateErrorCode;
    private String instrumentAliasName;

    /**
     * Every field, including id, starts as null until its setter is called.
     */
    public DIYOnlinePaymentInfo() {

    }

    public String getAmount() {
        return amount;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBankReferenceIdentifier() {
        return bankReferenceIdentifier;
    }

    public String getBankSelectionCode() {
        return bankSelectionCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Long getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getInstrumentAliasName() {
        return instrumentAliasName;
    }

    public String getMerchantTransactionIdentifier() {
        return merchantTransactionIdentifier;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getRefundIdentifier() {
        return refundIdentifier;
    }

    public String getSiMandateErrorCode() {
        return siMandateErrorCode;
    }

    public String getSiMandateId() {
        return siMandateId;
    }

    public String getSiMandateStatus() {
        return siMandateStatus;
    }

    public String getToken() {
        return token;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBankReferenceIdentifier(String bankReferenceIdentifier) {
        this.bankReferenceIdentifier = bankReferenceIdentifier;
    }

    public void setBankSelectionCode(String bankSelectionCode) {
        this.bankSelectionCode = bankSelectionCode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setInstrumentAliasName(String instrumentAliasName) {
        this.instrumentAliasName = instrumentAliasName;
    }

    public void setMerchantTransactionIdentifier(String merchantTransactionIdentifier) {
        this.merchantTransactionIdentifier = merchantTransactionIdentifier;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setRefundIdentifier(String refundIdentifier) {
        this.refundIdentifier = refundIdentifier;
    }

    public void setSiMandateErrorCode(String siMandateErrorCode) {
        this.siMandateErrorCode = siMandateErrorCode;
    }

    public void setSiMandateId(String siMandateId) {
        this.siMandateId = siMandateId;
    }

    public void setSiMandateStatus(String siMandateStatus) {
        this.siMandateStatus = siMandateStatus;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
