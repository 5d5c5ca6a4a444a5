/*
 * Holds the per-scheme data for a fund as twenty-four String fields, each with a getter and
 * setter. Parcelable support lets lists of these objects travel inside
 * MutualFundSchemeDetailModel. Every value is kept as a raw String whatever it names, so callers
 * must do any numeric, time or flag parsing and validation themselves. writeToParcel and the
 * protected parcel constructor handle the fields in one fixed order that follows their declaration
 * order, and the two must stay in step.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MutualFundSchemeDetails implements Parcelable {

    /**
     * Fields are parcelled in exactly this declaration order, from Scheme_Code down to
     * redemptionUnitMultiplier, and each one starts as null.
     */
    private String Scheme_Code;
    private String AMC_Code;
    private String Scheme_Name;
    private String Min_Pur_Amt_FrNewInvest;
    private String Pur_Mul_Amt_FrNewInvest;
    private String AddIn_Inv_Amt_Fr_ExtInvst;
    private String Add_all_inv_Mul_Fr_ExtInvt;
    private String sCutoffTimePurchase;
    private String sCutoffTimeRedemption;
    private String ISIN;
    private String PlanName;
    private String OptionName;
    private String End_Date;
    private String End_time;
    private String ExchCode;
    private String Exchange;
    private String CoCode;
    private String Min_Redemption_Units;
    private String max_inv_amt;
    private String internalRefNo;
    private String redemptionAllowed;


    /**
     * These three come after redemptionAllowed in the parcel and in the order declared here, which
     * puts them last in both parcel methods.
     */
    private String lumPurchase_allowed;
    private String redemptionAmountMultiplier;
    private String redemptionUnitMultiplier;

    /**
     * The accessors for the trailing fields sit first in the class, but where accessors are placed
     * has no effect on the parcel layout, which follows only writeToParcel and the parcel
     * constructor.
     */
    public String getRedemptionAmountMultiplier() {
        return redemptionAmountMultiplier;
    }

    public void setRedemptionAmountMultiplier(String redemptionAmountMultiplier) {
        this.redemptionAmountMultiplier = redemptionAmountMultiplier;
    }

    public String getRedemptionUnitMultiplier() {
        return redemptionUnitMultiplier;
    }

    public void setRedemptionUnitMultiplier(String redemptionUnitMultiplier) {
        this.redemptionUnitMultiplier = redemptionUnitMultiplier;
    }

    public String getRedemptionAllowed() {
        return redemptionAllowed;
    }

    public void setRedemptionAllowed(String redemptionAllowed) {
        this.redemptionAllowed = redemptionAllowed;
    }
    public String getLumPurchase_allowed() {
        return lumPurchase_allowed;
    }

    public void setLumPurchase_allowed(String lumPurchase_allowed) {
        this.lumPurchase_allowed = lumPurchase_allowed;
    }

    /**
     * Leaves all twenty-four fields null until the setters fill them.
     */
    public MutualFundSchemeDetails() {
    }


    public String getScheme_Code() {
        return Scheme_Code;
    }

    public void setScheme_Code(String Scheme_Code) {
        this.Scheme_Code = Scheme_Code;
    }

    public String getAMC_Code() {
        return AMC_Code;
    }

    public void setAMC_Code(String AMC_Code) {
        this.AMC_Code = AMC_Code;
    }

    public String getScheme_Name() {
        return Scheme_Name;
    }

    public void setScheme_Name(String Scheme_Name) {
        this.Scheme_Name = Scheme_Name;
    }

    public String getMin_Pur_Amt_FrNewInvest() {
        return Min_Pur_Amt_FrNewInvest;
    }

    public void setMin_Pur_Amt_FrNewInvest(String Min_Pur_Amt_FrNewInvest) {
        this.Min_Pur_Amt_FrNewInvest = Min_Pur_Amt_FrNewInvest;
    }

    public String getPur_Mul_Amt_FrNewInvest() {
        return Pur_Mul_Amt_FrNewInvest;
    }

    public void setPur_Mul_Amt_FrNewInvest(String Pur_Mul_Amt_FrNewInvest) {
        this.Pur_Mul_Amt_FrNewInvest = Pur_Mul_Amt_FrNewInvest;
    }

    public String getAddIn_Inv_Amt_Fr_ExtInvst() {
        return AddIn_Inv_Amt_Fr_ExtInvst;
    }

    public void setAddIn_Inv_Amt_Fr_ExtInvst(String AddIn_Inv_Amt_Fr_ExtInvst) {
        this.AddIn_Inv_Amt_Fr_ExtInvst = AddIn_Inv_Amt_Fr_ExtInvst;
    }

    public String getAdd_all_inv_Mul_Fr_ExtInvt() {
        return Add_all_inv_Mul_Fr_ExtInvt;
    }

    public void setAdd_all_inv_Mul_Fr_ExtInvt(String Add_all_inv_Mul_Fr_ExtInvt) {
        this.Add_all_inv_Mul_Fr_ExtInvt = Add_all_inv_Mul_Fr_ExtInvt;
    }

    /**
     * The accessor name is built from the field name as it stands, so the s stays lowercase after
     * get and set.
     */
    public String getsCutoffTimePurchase() {
        return sCutoffTimePurchase;
    }

    public void setsCutoffTimePurchase(String sCutoffTimePurchase) {
        this.sCutoffTimePurchase = sCutoffTimePurchase;
    }

    public String getsCutoffTimeRedemption() {
        return sCutoffTimeRedemption;
    }

    public void setsCutoffTimeRedemption(String sCutoffTimeRedemption) {
        this.sCutoffTimeRedemption = sCutoffTimeRedemption;
    }

    public String getISIN() {
        return ISIN;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String PlanName) {
        this.PlanName = PlanName;
    }

    public String getOptionName() {
        return OptionName;
    }

    public void setOptionName(String OptionName) {
        this.OptionName = OptionName;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public void setEnd_Date(String End_Date) {
        this.End_Date = End_Date;
    }

    public String getEnd_time() {
        return End_time;
    }

    public void setEnd_time(String End_time) {
        this.End_time = End_time;
    }

    public String getExchCode() {
        return ExchCode;
    }

    public void setExchCode(String ExchCode) {
        this.ExchCode = ExchCode;
    }

    public String getExchange() {
        return Exchange;
    }

    public void setExchange(String Exchange) {
        this.Exchange = Exchange;
    }

    public String getCoCode() {
        return CoCode;
    }

    public void setCoCode(String CoCode) {
        this.CoCode = CoCode;
    }

    public String getMin_Redemption_Units() {
        return Min_Redemption_Units;
    }

    public void setMin_Redemption_Units(String Min_Redemption_Units) {
        this.Min_Redemption_Units = Min_Redemption_Units;
    }

    public String getMax_inv_amt() {
        return max_inv_amt;
    }

    public void setMax_inv_amt(String max_inv_amt) {
        this.max_inv_amt = max_inv_amt;
    }
    public String getInternalRefNo() {
        return internalRefNo;
    }

    public void setInternalRefNo(String internalRefNo) {
        this.internalRefNo = internalRefNo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-four strings, any of which may be null, in declaration order. A Parcel
     * carries no field names, so the parcel constructor must read them back in this same order. A
     * single shift would move every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Scheme_Code);
        dest.writeString(this.AMC_Code);
        dest.writeString(this.Scheme_Name);
        dest.writeString(this.Min_Pur_Amt_FrNewInvest);
        dest.writeString(this.Pur_Mul_Amt_FrNewInvest);
        dest.writeString(this.AddIn_Inv_Amt_Fr_ExtInvst);
        dest.writeString(this.Add_all_inv_Mul_Fr_ExtInvt);
        dest.writeString(this.sCutoffTimePurchase);
        dest.writeString(this.sCutoffTimeRedemption);
        dest.writeString(this.ISIN);
        dest.writeString(this.PlanName);
        dest.writeString(this.OptionName);
        dest.writeString(this.End_Date);
        dest.writeString(this.End_time);
        dest.writeString(this.ExchCode);
        dest.writeString(this.Exchange);
        dest.writeString(this.CoCode);
        dest.writeString(this.Min_Redemption_Units);
        dest.writeString(this.max_inv_amt);
        dest.writeString(this.internalRefNo);
        // The last four writes cover the fields declared after internalRefNo. A write added here
        // without a matching read in the constructor would leave the reader one string behind for
        // every field that follows.
        dest.writeString(this.redemptionAllowed);
        dest.writeString(this.lumPurchase_allowed);
        dest.writeString(this.redemptionAmountMultiplier);
        dest.writeString(this.redemptionUnitMultiplier);
    }

    /**
     * Mirrors writeToParcel read by read. Because every field is a String, an ordering mistake
     * would not throw but would mislabel data; for example, swapping the ISIN and PlanName reads
     * would put each value in the other's field.
     */
    protected MutualFundSchemeDetails(Parcel in) {
        this.Scheme_Code = in.readString();
        this.AMC_Code = in.readString();
        this.Scheme_Name = in.readString();
        this.Min_Pur_Amt_FrNewInvest = in.readString();
        this.Pur_Mul_Amt_FrNewInvest = in.readString();
        this.AddIn_Inv_Amt_Fr_ExtInvst = in.readString();
        this.Add_all_inv_Mul_Fr_ExtInvt = in.readString();
        this.sCutoffTimePurchase = in.readString();
        this.sCutoffTimeRedemption = in.readString();
        this.ISIN = in.readString();
        this.PlanName = in.readString();
        this.OptionName = in.readString();
        this.End_Date = in.readString();
        this.End_time = in.readString();
        this.ExchCode = in.readString();
        this.Exchange = in.readString();
        this.CoCode = in.readString();
        this.Min_Redemption_Units = in.readString();
        this.max_inv_amt = in.readString();
        this.internalRefNo = in.readString();
        this.redemptionAllowed = in.readString();
        this.lumPurchase_allowed = in.readString();
        this.redemptionAmountMultiplier = in.readString();
        this.redemptionUnitMultiplier = in.readString();
    }

    /**
     * createTypedArrayList in MutualFundSchemeDetailModel uses this CREATOR to rebuild each
     * element of the scheme details list from the parcel.
     */
    public static final Creator<MutualFundSchemeDetails> CREATOR = new Creator<MutualFundSchemeDetails>() {
        @Override
        public MutualFundSchemeDetails createFromParcel(Parcel source) {
            return new MutualFundSchemeDetails(source);
        }

        @Override
        public MutualFundSchemeDetails[] newArray(int size) {
            return new MutualFundSchemeDetails[size];
        }
    };
}
