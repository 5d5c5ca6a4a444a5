/*
 * Holds the details of one scheme as eighteen text fields with getters and setters, and moves them
 * between Android components as a Parcel. writeToParcel and the protected Parcel constructor walk
 * the fields in declaration order, so the field list doubles as the parcel layout. CREATOR exposes
 * that constructor to the framework and to PortfolioMutualFundPnlSchemeDetailsResponse, which
 * rebuilds lists with it.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioMutualFundPnlSchemeDetails implements Parcelable {

    /**
     * Every field, including those whose names suggest amounts, units or times, is stored as raw
     * text with no parsing or checks, so callers must convert values and handle null themselves.
     */
    private String Scheme_Code;
    private String AMC_Code;

    private String Scheme_Name;
    private String Min_Pur_Amt_FrNewInvest;
    private String Pur_Mul_Amt_FrNewInvest;

    private String AddIn_Inv_Amt_Fr_ExtInvst;
    private String Add_all_inv_Mul_Fr_ExtInvt;
    /**
     * The lowercase s prefix carries into the accessor names, giving getsCutoffTimePurchase and
     * setsCutoffTimePurchase.
     */
    private String sCutoffTimePurchase;

    private String sCutoffTimeRedemption;
    private String ISIN;
    private String PlanName;

    private String OptionName;
    /**
     * End_Date and End_time are separate strings, and nothing here combines or validates them.
     */
    private String End_Date;
    private String End_time;

    private String ExchCode;
    private String Exchange;
    private String CoCode;

    private String Min_Redemption_Units;

    /**
     * All fields stay null until setters assign them.
     */
    public PortfolioMutualFundPnlSchemeDetails() {
    }

    /**
     * Hands back the shared static CREATOR for callers that prefer a getter.
     */
    public static Creator<PortfolioMutualFundPnlSchemeDetails> getCREATOR() {
        return CREATOR;
    }

    public String getScheme_Code() {
        return Scheme_Code;
    }

    public String getAMC_Code() {
        return AMC_Code;
    }

    public String getScheme_Name() {
        return Scheme_Name;
    }

    public String getMin_Pur_Amt_FrNewInvest() {
        return Min_Pur_Amt_FrNewInvest;
    }

    public String getPur_Mul_Amt_FrNewInvest() {
        return Pur_Mul_Amt_FrNewInvest;
    }

    public String getAddIn_Inv_Amt_Fr_ExtInvst() {
        return AddIn_Inv_Amt_Fr_ExtInvst;
    }

    public String getAdd_all_inv_Mul_Fr_ExtInvt() {
        return Add_all_inv_Mul_Fr_ExtInvt;
    }

    public String getsCutoffTimePurchase() {
        return sCutoffTimePurchase;
    }

    public String getsCutoffTimeRedemption() {
        return sCutoffTimeRedemption;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getOptionName() {
        return OptionName;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public String getEnd_time() {
        return End_time;
    }

    public String getExchCode() {
        return ExchCode;
    }

    public String getExchange() {
        return Exchange;
    }

    public String getCoCode() {
        return CoCode;
    }

    public String getMin_Redemption_Units() {
        return Min_Redemption_Units;
    }

    public void setScheme_Code(String Scheme_Code) {
        this.Scheme_Code = Scheme_Code;
    }

    public void setAMC_Code(String AMC_Code) {
        this.AMC_Code = AMC_Code;
    }

    public void setScheme_Name(String Scheme_Name) {
        this.Scheme_Name = Scheme_Name;
    }

    public void setMin_Pur_Amt_FrNewInvest(String Min_Pur_Amt_FrNewInvest) {
        this.Min_Pur_Amt_FrNewInvest = Min_Pur_Amt_FrNewInvest;
    }

    public void setPur_Mul_Amt_FrNewInvest(String Pur_Mul_Amt_FrNewInvest) {
        this.Pur_Mul_Amt_FrNewInvest = Pur_Mul_Amt_FrNewInvest;
    }

    public void setAddIn_Inv_Amt_Fr_ExtInvst(String AddIn_Inv_Amt_Fr_ExtInvst) {
        this.AddIn_Inv_Amt_Fr_ExtInvst = AddIn_Inv_Amt_Fr_ExtInvst;
    }

    public void setAdd_all_inv_Mul_Fr_ExtInvt(String Add_all_inv_Mul_Fr_ExtInvt) {
        this.Add_all_inv_Mul_Fr_ExtInvt = Add_all_inv_Mul_Fr_ExtInvt;
    }

    public void setsCutoffTimePurchase(String sCutoffTimePurchase) {
        this.sCutoffTimePurchase = sCutoffTimePurchase;
    }

    public void setsCutoffTimeRedemption(String sCutoffTimeRedemption) {
        this.sCutoffTimeRedemption = sCutoffTimeRedemption;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setPlanName(String PlanName) {
        this.PlanName = PlanName;
    }

    public void setOptionName(String OptionName) {
        this.OptionName = OptionName;
    }

    public void setEnd_Date(String End_Date) {
        this.End_Date = End_Date;
    }

    public void setEnd_time(String End_time) {
        this.End_time = End_time;
    }

    public void setExchCode(String ExchCode) {
        this.ExchCode = ExchCode;
    }

    public void setExchange(String Exchange) {
        this.Exchange = Exchange;
    }

    public void setCoCode(String CoCode) {
        this.CoCode = CoCode;
    }

    public void setMin_Redemption_Units(String Min_Redemption_Units) {
        this.Min_Redemption_Units = Min_Redemption_Units;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes follow declaration order exactly. Adding a field means adding its write and its
        // read at the same position in both methods; otherwise every later field shifts.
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
        // Min_Redemption_Units is the final value, and the constructor must likewise read it last.
        dest.writeString(this.Min_Redemption_Units);

    }

    /**
     * Reads the strings back one for one in write order. No field names are stored, so a skipped
     * or swapped read silently moves values: dropping the AMC_Code read would put the scheme name
     * into AMC_Code.
     */
    protected PortfolioMutualFundPnlSchemeDetails(Parcel in) {
        // A null written by writeString reads back as null, so missing values survive the trip.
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

    }

    /**
     * The framework finds this field by the exact name CREATOR, and createFromParcel routes to the
     * protected constructor.
     */
    public static final Creator<PortfolioMutualFundPnlSchemeDetails> CREATOR = new Creator<PortfolioMutualFundPnlSchemeDetails>() {
        @Override
        public PortfolioMutualFundPnlSchemeDetails createFromParcel(Parcel source) {
            return new PortfolioMutualFundPnlSchemeDetails(source);
        }

        @Override
        public PortfolioMutualFundPnlSchemeDetails[] newArray(int size) {
            // Gives an array of size empty slots for the framework to fill.
            return new PortfolioMutualFundPnlSchemeDetails[size];
        }
    };
}
