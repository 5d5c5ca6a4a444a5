/*
 * Serializable holder for payment data whose fields are all Strings, set and read through plain
 * accessors with no checks, parsing or conversion. PaymentRequests reads it getter by getter to
 * build the pay and status messages, so the accessor used, not the field name, decides where a
 * value lands. Four accessor pairs work on a field whose name differs from their own, as noted at
 * each.
 */
package com.belretec.intent.common.data.models;

import java.io.Serializable;

public class PayDTO implements Serializable {

    /**
     * No constructor is declared, so every field starts null, and a null field joined into a
     * message by string concatenation becomes the text null. Fields are package-private, so
     * classes in this package can also bypass the accessors.
     */
    String payerName;
    String mobile;
    String email;
    String bankCode;
    String accountNo;
    String expiry;
    String txnRefNo;
    /**
     * Backs getMerchantTxnId and setMerchantTxnId; buildStatusRequest sends it in the sixth slot.
     */
    String payerKey;
    String txnType;
    String status;
    String statusDesc;
    String add1;
    /**
     * Both request builders pass this value as the second argument of CryptoHelper.encrypt instead
     * of joining it into the message.
     */
    String add2;
    /**
     * Backs getPgMerchantIdAlt and setPgMerchantIdAlt, read into the fifteenth slot of the status
     * message.
     */
    String pgMerchantId;
    String add3;
    String add4;
    String add5;
    String add6;
    String add7;
    String add8;
    String add9;
    String add10;
    String extra1;
    String extra2;
    String extra3;
    /**
     * Backs getPgMerchantId and setPgMerchantId: it fills the first slot of both messages and the
     * unencrypted pgMerchantId key of their JSON body.
     */
    String merchantId;
    /**
     * Backs getMerchantTxnIdAlt and setMerchantTxnIdAlt, the second slot of the pay message.
     */
    String merchantTxnId;
    /**
     * Kept as text; nothing here parses or validates the amount, and the status message carries it
     * unchanged in the fifth slot.
     */
    String txnAmount;
    String currency;
    String txnNote;
    String payeeVpa;
    /**
     * Joined as plain data into the message text, in the eighth slot of the pay message; it is not
     * the value handed to encrypt.
     */
    String encKey;
    String returnUrl;

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    /**
     * buildPayRequest reads this value for both its fourth and fifth slots.
     */
    public String getTxnRefNo() {
        return txnRefNo;
    }

    public void setTxnRefNo(String txnRefNo) {
        this.txnRefNo = txnRefNo;
    }

    /**
     * Returns payerKey, not merchantTxnId; that field is reached through getMerchantTxnIdAlt.
     */
    public String getMerchantTxnId() {
        return payerKey;
    }

    public void setMerchantTxnId(String payerKey) {
        this.payerKey = payerKey;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getAdd1() {
        return add1;
    }

    public void setAdd1(String add1) {
        this.add1 = add1;
    }

    public String getAdd2() {
        return add2;
    }

    public void setAdd2(String add2) {
        this.add2 = add2;
    }

    /**
     * Returns pgMerchantId, while getPgMerchantId returns merchantId.
     */
    public String getPgMerchantIdAlt() {
        return pgMerchantId;
    }

    public void setPgMerchantIdAlt(String pgMerchantId) {
        this.pgMerchantId = pgMerchantId;
    }

    public String getAdd3() {
        return add3;
    }

    public void setAdd3(String add3) {
        this.add3 = add3;
    }

    public String getAdd4() {
        return add4;
    }

    public void setAdd4(String add4) {
        this.add4 = add4;
    }

    public String getAdd5() {
        return add5;
    }

    public void setAdd5(String add5) {
        this.add5 = add5;
    }

    public String getAdd6() {
        return add6;
    }

    public void setAdd6(String add6) {
        this.add6 = add6;
    }

    public String getAdd7() {
        return add7;
    }

    public void setAdd7(String add7) {
        this.add7 = add7;
    }

    public String getAdd8() {
        return add8;
    }

    public void setAdd8(String add8) {
        this.add8 = add8;
    }

    public String getAdd9() {
        return add9;
    }

    public void setAdd9(String add9) {
        this.add9 = add9;
    }

    public String getAdd10() {
        return add10;
    }

    public void setAdd10(String add10) {
        this.add10 = add10;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getPgMerchantId() {
        return merchantId;
    }

    public void setPgMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantTxnIdAlt() {
        return merchantTxnId;
    }

    public void setMerchantTxnIdAlt(String merchantTxnId) {
        this.merchantTxnId = merchantTxnId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTxnNote() {
        return txnNote;
    }

    public void setTxnNote(String txnNote) {
        this.txnNote = txnNote;
    }

    public String getPayeeVpa() {
        return payeeVpa;
    }

    public void setPayeeVpa(String payeeVpa) {
        this.payeeVpa = payeeVpa;
    }

    public String getEncKey() {
        return encKey;
    }

    public void setEncKey(String encKey) {
        this.encKey = encKey;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

}
