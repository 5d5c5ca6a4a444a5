/*
 * Plain holder for the details of one online payment, such as amounts, identifiers, mandate status
 * and a token, stored only through getters and setters. Unlike the other models beside it, it does
 * not implement Parcelable, so it cannot be put in a Bundle or Intent as a Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

public class OnlinePaymentInfo {

    /**
     * Both amounts are kept as text with no format check, so a caller must parse them before doing
     * arithmetic or comparing: compared as strings, "9" sorts after "10".
     */
    private String amount;
    private String balanceAmount;
    private String bankReferenceIdentifier;
    private String bankSelectionCode;
    private String clientId;
    /**
     * dateTime is a string too; no format is enforced or parsed here.
     */
    private String dateTime;
    /**
     * id is the only non-string field and is a boxed Long, so it stays null until set, and
     * unboxing it to long while null throws NullPointerException.
     */
    private Long id;
    private String identifier;
    private String instrumentAliasName;
    private String merchantTransactionIdentifier;
    private String paymentMode;
    private String refundIdentifier;
    /**
     * The three siMandate fields are independent strings; setting the status does not clear or
     * check the error code or the id.
     */
    private String siMandateErrorCode;
    private String siMandateId;
    private String siMandateStatus;
    private String token;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getBankReferenceIdentifier() {
        return bankReferenceIdentifier;
    }

    public void setBankReferenceIdentifier(String bankReferenceIdentifier) {
        this.bankReferenceIdentifier = bankReferenceIdentifier;
    }

    public String getBankSelectionCode() {
        return bankSelectionCode;
    }

    public void setBankSelectionCode(String bankSelectionCode) {
        this.bankSelectionCode = bankSelectionCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getInstrumentAliasName() {
        return instrumentAliasName;
    }

    public void setInstrumentAliasName(String instrumentAliasName) {
        this.instrumentAliasName = instrumentAliasName;
    }

    public String getMerchantTransactionIdentifier() {
        return merchantTransactionIdentifier;
    }

    public void setMerchantTransactionIdentifier(String merchantTransactionIdentifier) {
        this.merchantTransactionIdentifier = merchantTransactionIdentifier;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getRefundIdentifier() {
        return refundIdentifier;
    }

    public void setRefundIdentifier(String refundIdentifier) {
        this.refundIdentifier = refundIdentifier;
    }

    public String getSiMandateErrorCode() {
        return siMandateErrorCode;
    }

    public void setSiMandateErrorCode(String siMandateErrorCode) {
        this.siMandateErrorCode = siMandateErrorCode;
    }

    public String getSiMandateId() {
        return siMandateId;
    }

    public void setSiMandateId(String siMandateId) {
        this.siMandateId = siMandateId;
    }

    public String getSiMandateStatus() {
        return siMandateStatus;
    }

    public void setSiMandateStatus(String siMandateStatus) {
        this.siMandateStatus = siMandateStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * This is the only constructor, and every field starts null. equals and hashCode are not
     * overridden, so two instances holding the same values are still different under equals and in
     * hash sets.
     */
    public OnlinePaymentInfo() {
    }
}
