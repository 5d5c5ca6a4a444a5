/*
 * Holds a record of 23 string fields and moves it between Android components as a Parcelable.
 * Callers build it with the no-argument constructor and the setters, or receive it through
 * CREATOR, which calls the protected Parcel constructor. writeToParcel and that constructor share
 * one fixed field order, annualPremium first and ytm last. The two must change together whenever a
 * field is added, removed or moved.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentInsurance implements Parcelable{
    /**
     * Every value, amounts and dates included, is kept as a String, so nothing is parsed or
     * checked here. Any text, or null, passes through unchanged and survives the parcel round
     * trip.
     */
    private String annualPremium;
    private String clientbankDetailId;
    private  String companyName;
    private String flag;
    private String lifeAssuredId;
    private String maturityAmount;
    private String maturityEndDate;
    private String nomineeName;
    private String partyCode;
    private String paymentIntrument;
    private String paymentModId;
    private String planName;
    private String policyName;
    private String policyNo;
    private String policyStartDate;
    private String premiumAmount;
    private String premiumEndDate;
    private String recId;
    private String recommendation;
    private String sumAssured;
    private String surrendervalue;
    private String ytd;
    private String ytm;

    /**
     * Leaves all 23 fields null until setters assign them; writeString and readString carry those
     * nulls through a Parcel as null.
     */
    public InvestmentInsurance() {
    }

    /**
     * Getters return the stored reference as is. The result is null when neither a setter nor the
     * Parcel constructor has supplied a value.
     */
    public String getAnnualPremium() {
        return annualPremium;
    }

    public String getClientbankDetailId() {
        return clientbankDetailId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFlag() {
        return flag;
    }

    public String getLifeAssuredId() {
        return lifeAssuredId;
    }

    public String getMaturityAmount() {
        return maturityAmount;
    }

    public String getMaturityEndDate() {
        return maturityEndDate;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getPaymentIntrument() {
        return paymentIntrument;
    }

    public String getPaymentModId() {
        return paymentModId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPolicyStartDate() {
        return policyStartDate;
    }

    public String getPremiumAmount() {
        return premiumAmount;
    }

    public String getPremiumEndDate() {
        return premiumEndDate;
    }

    public String getRecId() {
        return recId;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getSumAssured() {
        return sumAssured;
    }

    public String getSurrendervalue() {
        return surrendervalue;
    }

    public String getYtd() {
        return ytd;
    }

    public String getYtm() {
        return ytm;
    }

    /**
     * Setters store the argument exactly as given, with no trimming, parsing or null check.
     * Whatever is set here is what writeToParcel sends.
     */
    public void setAnnualPremium(String annualPremium) {
        this.annualPremium = annualPremium;
    }

    public void setClientbankDetailId(String clientbankDetailId) {
        this.clientbankDetailId = clientbankDetailId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLifeAssuredId(String lifeAssuredId) {
        this.lifeAssuredId = lifeAssuredId;
    }

    public void setMaturityAmount(String maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public void setMaturityEndDate(String maturityEndDate) {
        this.maturityEndDate = maturityEndDate;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPaymentIntrument(String paymentIntrument) {
        this.paymentIntrument = paymentIntrument;
    }

    public void setPaymentModId(String paymentModId) {
        this.paymentModId = paymentModId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyStartDate(String policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public void setPremiumAmount(String premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    public void setPremiumEndDate(String premiumEndDate) {
        this.premiumEndDate = premiumEndDate;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setSurrendervalue(String surrendervalue) {
        this.surrendervalue = surrendervalue;
    }

    public void setYtd(String ytd) {
        this.ytd = ytd;
    }

    public void setYtm(String ytm) {
        this.ytm = ytm;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the 23 strings in declaration order. The Parcel constructor reads them by
        // position, so a write inserted before companyName without a matching read would load its
        // value into companyName, and every later field would take its neighbour's value, with ytm
        // receiving what was meant for ytd.
        parcel.writeString(this.annualPremium);
        parcel.writeString(this.clientbankDetailId);
        parcel.writeString(this.companyName);
        parcel.writeString(this.flag);
        parcel.writeString(this.lifeAssuredId);
        parcel.writeString(this.maturityAmount);
        parcel.writeString(this.maturityEndDate);
        parcel.writeString(this.nomineeName);
        parcel.writeString(this.partyCode);
        parcel.writeString(this.paymentIntrument);
        parcel.writeString(this.paymentModId);
        parcel.writeString(this.planName);
        parcel.writeString(this.policyName);
        parcel.writeString(this.policyNo);
        parcel.writeString(this.policyStartDate);
        parcel.writeString(this.premiumAmount);
        parcel.writeString(this.premiumEndDate);
        parcel.writeString(this.recId);
        parcel.writeString(this.recommendation);
        parcel.writeString(this.sumAssured);
        parcel.writeString(this.surrendervalue);
        parcel.writeString(this.ytd);
        parcel.writeString(this.ytm);
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so
     * the name and modifiers must stay. createFromParcel delegates to the protected constructor.
     */
    public static final Creator<InvestmentInsurance> CREATOR = new Creator<InvestmentInsurance>() {
        @Override
        public InvestmentInsurance createFromParcel(Parcel input) {
            return new InvestmentInsurance(input);
        }

        // Returns an array of the requested length with every slot null, for Parcel to fill when
        // it reads a typed array.
        @Override
        public InvestmentInsurance[] newArray(int size) {
            return new InvestmentInsurance[size];
        }
    };

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Each readString
     * consumes the next value, so the position of each line here decides which field receives
     * which value.
     */
    protected InvestmentInsurance(Parcel in) {
        this.annualPremium = in.readString();
        this.clientbankDetailId = in.readString();
        this.companyName = in.readString();
        this.flag = in.readString();
        this.lifeAssuredId = in.readString();
        this.maturityAmount = in.readString();
        this.maturityEndDate = in.readString();
        this.nomineeName = in.readString();
        this.partyCode = in.readString();
        this.paymentIntrument = in.readString();
        this.paymentModId = in.readString();
        this.planName = in.readString();
        this.policyName = in.readString();
        this.policyNo = in.readString();
        this.policyStartDate = in.readString();
        this.premiumAmount = in.readString();
        this.premiumEndDate = in.readString();
        this.recId = in.readString();
        this.recommendation = in.readString();
        this.sumAssured = in.readString();
        this.surrendervalue = in.readString();
        this.ytd = in.readString();
        this.ytm = in.readString();
    }

}
