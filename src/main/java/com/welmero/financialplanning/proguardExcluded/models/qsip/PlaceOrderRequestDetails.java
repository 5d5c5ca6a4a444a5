/*
 * Carries the details of one order request as strings plus a single isEdited flag, filled through
 * setters and written to and rebuilt from an Android Parcel. writeToParcel writes every field in a
 * fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence. The two lists must stay aligned field for field, or values land in the
 * wrong fields. No value is parsed or validated here, so amounts, dates and codes stay as the text
 * that was set.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceOrderRequestDetails implements Parcelable {

    /**
     * Fields have package access rather than private, so code in this package can read or change
     * them directly, bypassing the setters. Every string starts as null and isEdited starts as
     * false.
     */
    String amcCode;
    String schemeCode;
    String mandateRefNo;
    String internalRefNo;
    String startDate;
    String registrationDate;
    String freqType;
    String freqAllowed;
    String installmentAmt;
    String folioNo;
    String dpId;
    String remarks;
    String installmentNo;
    /**
     * Like isSchemeSeleceted and isUCancelSelected below, this is-named value is a string, not a
     * boolean, and its text is stored and parcelled with no conversion.
     */
    String isFirstOrderToday;
    String sbArnCode;
    String schemeName;
    String bankName;
    String bankAccountNo;
    String nextDate;
    String typeOfInvestment;
    String bankIfsc;
    String arqScore;
    String isSchemeSeleceted;
    String isUCancelSelected;
    String minInstallmentAmt;
    String isin;
    String mulAmt;
    String strIsNetBanking;
    String strSchemeType;
    /**
     * The only non-string field; it is parcelled as a single byte rather than as a string.
     */
    boolean isEdited;
    String purchaseCutoffTime;
    String endDate;


    /**
     * Leaves every string null and isEdited false; values arrive only through the setters or
     * direct field access after this.
     */
    public PlaceOrderRequestDetails() {


    }



    /**
     * Returns the same shared static instance on every call. Android's unparcelling uses the
     * CREATOR field itself, not this accessor.
     */
    public static Creator<PlaceOrderRequestDetails> getCREATOR() {
        return CREATOR;
    }


    public String getAmcCode() {
        return amcCode;
    }

    public String getArqScore() {
        return arqScore;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankIfsc() {
        return bankIfsc;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDpId() {
        return dpId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getFreqAllowed() {
        return freqAllowed;
    }

    public String getFreqType() {
        return freqType;
    }

    public String getInstallmentAmt() {
        return installmentAmt;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public String getInternalRefNo() {
        return internalRefNo;
    }

    public String getIsFirstOrderToday() {
        return isFirstOrderToday;
    }

    public String getIsSchemeSeleceted() {
        return isSchemeSeleceted;
    }

    public String getIsUCancelSelected() {
        return isUCancelSelected;
    }

    public String getIsin() {
        return isin;
    }

    public String getMandateRefNo() {
        return mandateRefNo;
    }

    public String getMinInstallmentAmt() {
        return minInstallmentAmt;
    }

    public String getMulAmt() {
        return mulAmt;
    }

    public String getNextDate() {
        return nextDate;
    }

    public String getPurchaseCutoffTime() {
        return purchaseCutoffTime;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSbArnCode() {
        return sbArnCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStrIsNetBanking() {
        return strIsNetBanking;
    }

    public String getStrSchemeType() {
        return strSchemeType;
    }

    public String getTypeOfInvestment() {
        return typeOfInvestment;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setArqScore(String arqScore) {
        this.arqScore = arqScore;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setFreqAllowed(String freqAllowed) {
        this.freqAllowed = freqAllowed;
    }

    public void setFreqType(String freqType) {
        this.freqType = freqType;
    }

    public void setInstallmentAmt(String installmentAmt) {
        this.installmentAmt = installmentAmt;
    }

    public void setInstallmentNo(String installmentNo) {
        this.installmentNo = installmentNo;
    }

    public void setInternalRefNo(String internalRefNo) {
        this.internalRefNo = internalRefNo;
    }

    public void setIsFirstOrderToday(String isFirstOrderToday) {
        this.isFirstOrderToday = isFirstOrderToday;
    }

    public void setIsSchemeSeleceted(String isSchemeSeleceted) {
        this.isSchemeSeleceted = isSchemeSeleceted;
    }

    public void setIsUCancelSelected(String isUCancelSelected) {
        this.isUCancelSelected = isUCancelSelected;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setMandateRefNo(String mandateRefNo) {
        this.mandateRefNo = mandateRefNo;
    }

    public void setMinInstallmentAmt(String minInstallmentAmt) {
        this.minInstallmentAmt = minInstallmentAmt;
    }

    public void setMulAmt(String mulAmt) {
        this.mulAmt = mulAmt;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public void setPurchaseCutoffTime(String purchaseCutoffTime) {
        this.purchaseCutoffTime = purchaseCutoffTime;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSbArnCode(String sbArnCode) {
        this.sbArnCode = sbArnCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStrIsNetBanking(String strIsNetBanking) {
        this.strIsNetBanking = strIsNetBanking;
    }

    public void setStrSchemeType(String strSchemeType) {
        this.strSchemeType = strSchemeType;
    }

    public void setTypeOfInvestment(String typeOfInvestment) {
        this.typeOfInvestment = typeOfInvestment;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content the Parcelable contract
     * marks through this value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values by position with no names or tags, so the Parcel constructor must read the
     * same types in the same order. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // writeString accepts null and readString returns null for it, so unset fields come back
        // as null rather than as empty text.
        parcel.writeString(amcCode);
        parcel.writeString(schemeCode);
        parcel.writeString(mandateRefNo);
        parcel.writeString(internalRefNo);
        parcel.writeString(startDate);
        parcel.writeString(registrationDate);
        parcel.writeString(freqType);
        parcel.writeString(freqAllowed);
        parcel.writeString(installmentAmt);
        parcel.writeString(folioNo);
        parcel.writeString(dpId);
        parcel.writeString(remarks);
        parcel.writeString(installmentNo);
        parcel.writeString(isFirstOrderToday);
        parcel.writeString(sbArnCode);
        parcel.writeString(schemeName);
        parcel.writeString(bankName);
        parcel.writeString(bankAccountNo);
        parcel.writeString(nextDate);
        parcel.writeString(typeOfInvestment);
        parcel.writeString(bankIfsc);
        parcel.writeString(arqScore);
        parcel.writeString(isSchemeSeleceted);
        parcel.writeString(isUCancelSelected);
        parcel.writeString(minInstallmentAmt);
        parcel.writeString(isin);
        parcel.writeString(mulAmt);
        parcel.writeString(strIsNetBanking);
        parcel.writeString(strSchemeType);
        // Encodes true as 1 and false as 0. The byte sits between strSchemeType and
        // purchaseCutoffTime, and the read side must take it at exactly that position, because a
        // byte read where a string was written shifts every later field.
        parcel.writeByte((byte) (isEdited ? 1 : 0));
        // The last two strings follow the byte. A new field has to go at the same position in both
        // this method and the Parcel constructor, for example appended after endDate in each.
        parcel.writeString(purchaseCutoffTime);
        parcel.writeString(endDate);

    }

    /**
     * Android rebuilds instances by looking up this public static final field by the name CREATOR,
     * so its name and modifiers must stay as they are. createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final  Creator<PlaceOrderRequestDetails> CREATOR = new Creator<PlaceOrderRequestDetails>() {
        @Override
        public PlaceOrderRequestDetails createFromParcel(Parcel in) {
            return new PlaceOrderRequestDetails(in);
        }

        @Override
        public PlaceOrderRequestDetails[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new PlaceOrderRequestDetails[size];
        }
    };

    /**
     * Reads values back with one read per write, in the order writeToParcel used. For example,
     * swapping the reads of startDate and registrationDate would silently exchange those two
     * dates.
     */
    protected PlaceOrderRequestDetails(Parcel in) {

        amcCode = in.readString();
        schemeCode = in.readString();
        mandateRefNo = in.readString();
        internalRefNo = in.readString();
        startDate = in.readString();
        registrationDate = in.readString();
        freqType = in.readString();
        freqAllowed = in.readString();
        installmentAmt = in.readString();
        folioNo = in.readString();
        dpId = in.readString();
        remarks = in.readString();
        installmentNo = in.readString();
        isFirstOrderToday = in.readString();
        sbArnCode = in.readString();
        schemeName = in.readString();
        bankName = in.readString();
        bankAccountNo = in.readString();
        nextDate = in.readString();
        typeOfInvestment = in.readString();
        bankIfsc = in.readString();
        arqScore = in.readString();
        isSchemeSeleceted = in.readString();
        isUCancelSelected = in.readString();
        minInstallmentAmt = in.readString();
        isin = in.readString();
        mulAmt = in.readString();
        strIsNetBanking = in.readString();
        strSchemeType = in.readString();
        // Any nonzero byte gives true, so the 1 written for true reads back as true and the 0 as
        // false.
        isEdited = in.readByte() != 0;
        purchaseCutoffTime = in.readString();
        endDate = in.readString();
    }

}
