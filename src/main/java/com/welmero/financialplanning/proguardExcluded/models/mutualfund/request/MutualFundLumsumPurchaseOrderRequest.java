/*
 * Gathers the inputs of a lumpsum purchase order as mutable String properties, with one getter and
 * one setter each and no other behaviour. Values go in through setters in any order and come back
 * out untouched. No field is required, validated, trimmed or defaulted, so any field never set
 * reads as null. Amounts, times and flags are all kept as text, which leaves format and range to
 * the code that fills the object.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundLumsumPurchaseOrderRequest {
    private String angelID;

    private String action;

    private String allUnits;

    private String amcCode;

    /**
     * The amount is text, not a number; "1000.50" and a non-numeric string are stored alike, since
     * nothing here parses the value.
     */
    private String amount;

    private String arqFlag;

    /**
     * Named bankRefNumber here while MutualFundLumsumModifyOrderRequest uses bankReferenceNumber,
     * so name-based copying between the two skips it.
     */
    private String bankRefNumber;

    private String buySell;

    /**
     * Held as a String with no time parsing, so its format is whatever the caller supplies.
     */
    private String cutOffTime;

    private String dpID;

    private String folio;

    private String groupID;

    private String isAmount;

    private String isin;

    private String limitBlocked;

    /**
     * Differs in spelling from miniRedemptionFlag in the modify request, so name-matched copying
     * does not pair the two.
     */
    private String minRedemptionFlag;

    private String orderType;

    private String redeemSourceType;

    private String refNo;

    private String schemeCode;

    private String tradeAction;

    private String transactionRefNo;

    private String transactionStatus;

    private String upiTranRefNo;

    private String userType;

    /**
     * This field, EuinNo and EuinDeclaration start with a capital letter. Reflection on the fields
     * sees SbARNCode, EuinNo and EuinDeclaration, while JavaBeans introspection of the getters
     * yields sbARNCode, euinNo and euinDeclaration. Which name appears therefore depends on
     * whether fields or accessors are read.
     */
    private String SbARNCode;

    private String EuinNo;

    private String camsFlag;

    private String kycFlag;

    private String EuinDeclaration;

    private String dmatFlag;

    private String poaStatus;

    /**
     * Getters and setters are arranged in alphabetical order rather than field order; the
     * arrangement has no effect on behaviour.
     */
    public String getAction() {
        return action;
    }

    public String getAllUnits() {
        return allUnits;
    }

    public String getAmcCode() {
        return amcCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getArqFlag() {
        return arqFlag;
    }

    public String getBankRefNumber() {
        return bankRefNumber;
    }

    public String getBuySell() {
        return buySell;
    }

    public String getCamsFlag() {
        return camsFlag;
    }

    public String getCutOffTime() {
        return cutOffTime;
    }

    public String getDmatFlag() {
        return dmatFlag;
    }

    public String getDpID() {
        return dpID;
    }

    public String getEuinDeclaration() {
        return EuinDeclaration;
    }

    public String getEuinNo() {
        return EuinNo;
    }

    public String getFolio() {
        return folio;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getIsAmount() {
        return isAmount;
    }

    public String getIsin() {
        return isin;
    }

    public String getKycFlag() {
        return kycFlag;
    }

    public String getLimitBlocked() {
        return limitBlocked;
    }

    public String getMinRedemptionFlag() {
        return minRedemptionFlag;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPoaStatus() {
        return poaStatus;
    }

    public String getRedeemSourceType() {
        return redeemSourceType;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getSbARNCode() {
        return SbARNCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getTradeAction() {
        return tradeAction;
    }

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getUpiTranRefNo() {
        return upiTranRefNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAllUnits(String allUnits) {
        this.allUnits = allUnits;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setArqFlag(String arqFlag) {
        this.arqFlag = arqFlag;
    }

    public void setBankRefNumber(String bankRefNumber) {
        this.bankRefNumber = bankRefNumber;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public void setCamsFlag(String camsFlag) {
        this.camsFlag = camsFlag;
    }

    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    public void setDmatFlag(String dmatFlag) {
        this.dmatFlag = dmatFlag;
    }

    public void setDpID(String dpID) {
        this.dpID = dpID;
    }

    public void setEuinDeclaration(String euinDeclaration) {
        // No "this." is needed here. The parameter euinDeclaration differs in case from the field
        // EuinDeclaration, and Java names are case-sensitive, so the bare name on the left is the
        // field.
        EuinDeclaration = euinDeclaration;
    }

    public void setEuinNo(String euinNo) {
        // The same case difference as in setEuinDeclaration applies: EuinNo is the field and
        // euinNo is the parameter.
        EuinNo = euinNo;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setIsAmount(String isAmount) {
        this.isAmount = isAmount;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setKycFlag(String kycFlag) {
        this.kycFlag = kycFlag;
    }

    public void setLimitBlocked(String limitBlocked) {
        this.limitBlocked = limitBlocked;
    }

    public void setMinRedemptionFlag(String minRedemptionFlag) {
        this.minRedemptionFlag = minRedemptionFlag;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPoaStatus(String poaStatus) {
        this.poaStatus = poaStatus;
    }

    public void setRedeemSourceType(String redeemSourceType) {
        this.redeemSourceType = redeemSourceType;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setSbARNCode(String sbARNCode) {
        // Assigns the capitalised field SbARNCode from the parameter sbARNCode. Renaming either to
        // match the other would make the parameter shadow the field, and the assignment would then
        // change nothing unless "this." is added.
        SbARNCode = sbARNCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setTradeAction(String tradeAction) {
        this.tradeAction = tradeAction;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setUpiTranRefNo(String upiTranRefNo) {
        this.upiTranRefNo = upiTranRefNo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
