/*
 * Serializable holder for one transaction's outcome. It has order and reference numbers, amount,
 * payer and payee VA, response and approval codes, npciTxnId, status, statusDesc, remarks and ten
 * add slots. Every field is a package-private String with a public getter and setter. No method
 * validates, converts or derives a value.
 */
package com.belretec.intent.common;

import java.io.Serializable;

/**
 * Serializable lets an instance travel as an Intent or Bundle extra, and all of its fields are
 * Strings, which serialize as they are.
 */
public class TransactionDetails implements Serializable {
    String orderNo;
    String status;
    String pgMeTrnRefNo;
    String txnAmount;
    String payerVA;
    String payeeVA;
    /**
     * This field is spelled responseCode, while the BaseActivity result bundles use the key
     * responsecode, so mapping between them has to rename it.
     */
    String responseCode;
    String approvalCode;
    String npciTxnId;
    String refId;
    String custRefNo;
    String remarks;
    /**
     * This class has one field for the description, while the result bundles write it under both
     * statusDesc and statusdesc.
     */
    String statusDesc;
    String add1;
    String add2;
    String add3;
    String add4;
    String add5;

    public String getAdd1() {
        return add1;
    }

    public void setAdd1(String add1) {
        this.add1 = add1;
    }

    /**
     * add6 to add10 are declared after the add1 accessors, but Java serialization matches fields
     * by name, so their place in the file does not matter.
     */
    String add6;
    String add7;
    String add8;
    String add9;
    String add10;

    /**
     * Leaves every field null until a setter runs.
     */
    public TransactionDetails() {
    }

    // Accepts a value but stores nothing.
    public void reset(String reset) {
    }

    /**
     * remarks has no matching key in the BaseActivity result bundles, so it stays null unless set
     * directly.
     */
    public String getRemarks() {
        return remarks;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getPgMeTrnRefNo() {
        return pgMeTrnRefNo;
    }

    public void setPgMeTrnRefNo(String pgMeTrnRefNo) {
        this.pgMeTrnRefNo = pgMeTrnRefNo;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getPayerVA() {
        return payerVA;
    }

    public void setPayerVA(String payerVA) {
        this.payerVA = payerVA;
    }

    public String getPayeeVA() {
        return payeeVA;
    }

    public void setPayeeVA(String payeeVA) {
        this.payeeVA = payeeVA;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getNpciTxnId() {
        return npciTxnId;
    }

    public void setNpciTxnId(String npciTxnId) {
        this.npciTxnId = npciTxnId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getCustRefNo() {
        return custRefNo;
    }

    public void setCustRefNo(String custRefNo) {
        this.custRefNo = custRefNo;
    }

    public String getAdd2() {
        return add2;
    }

    public void setAdd2(String add2) {
        this.add2 = add2;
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

    /**
     * Matches the orderNo bundle key, which the cancelled and pending results fill from
     * AppLocalData.merchantTxnId.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
