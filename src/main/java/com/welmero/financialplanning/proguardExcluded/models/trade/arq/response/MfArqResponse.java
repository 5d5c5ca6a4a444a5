/*
 * Holds a list of recommended fund entries together with the success flag and message inherited
 * from the mutual fund base response, and lets the whole object travel through an Android Parcel,
 * for example inside an Intent or Bundle. The outer writeToParcel writes the flag, then the
 * message, then the item list. The protected Parcel constructor reads them back in that same
 * order, rebuilding each entry through the nested item's CREATOR. Each nested item flattens 40
 * values in a fixed order, so its writer and its Parcel constructor must always be changed
 * together.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MfArqResponse extends MutualFundBaseResponse implements Parcelable {
    /**
     * Recommended entries; may be null. writeTypedList records a count of -1 for a null list and
     * createTypedArrayList turns that back into null, so both null and empty survive a round trip
     * unchanged.
     */
    private List<MfArqRecommItem> data;

    /**
     * Lets the response be created empty and filled through setters, alongside the protected
     * Parcel constructor; data stays null until setData is called.
     */
    public MfArqResponse() {
    }

    /**
     * Returns the stored list reference itself, so edits the caller makes to it change this
     * response and anything it later writes to a Parcel.
     */
    public List<MfArqRecommItem> getData() {
        return this.data;
    }

    /**
     * Keeps the given reference without copying; later changes to the caller's list show up here.
     */
    public void setData(List<MfArqRecommItem> data) {
        this.data = data;
    }

    /**
     * One recommended scheme. Apart from amount and isChecked, every value is kept as a String, so
     * any arithmetic on returns, NAV or allocation needs the caller to parse it first and to
     * handle null or non-numeric text.
     */
    public static class MfArqRecommItem implements Parcelable {
        /**
         * Used by createTypedArrayList in MfArqResponse's Parcel constructor to rebuild each
         * entry; newArray only sizes the array and leaves every slot null.
         */
        public static final Creator<MfArqRecommItem> CREATOR = new Creator<MfArqRecommItem>() {
            @Override
            public MfArqRecommItem createFromParcel(Parcel source) {
                return new MfArqRecommItem(source);
            }

            @Override
            public MfArqRecommItem[] newArray(int size) {
                return new MfArqRecommItem[size];
            }
        };
        private String AMC_Code;
        private String AUM;
        private String CoCode;
        private String End_Date;
        private String End_time;
        private String ExchCode;
        private String Exchange;
        private String ISIN;
        private String InceptionReturn;
        private String Min_Pur_Amt_FrNewInvest;
        private String Min_Redemption_Units;
        private String OptionName;
        private String Percentage_Allocation;
        private String PlanName;
        private String Pur_Mul_Amt_FrNewInvest;
        private String sCutoffTimePurchase;
        private String sCutoffTimeRedemption;
        private String Scheme_Code;
        private String SchemeName;
        private String Score;
        private String adjnav;
        private String arqCategory;
        private String arqCrisilRating;
        private String arqRating;
        private String arqScore;
        private String arqValueResearchRating;
        private String returnMonthly_6;
        private String arqmorningStarRating;
        private String categoryName;
        private String nav;
        private String navdate;
        private String prevadjnav;
        private String prevnav;
        private String prevnavdate;
        private String returnYear_1;
        private String returnYear_3;
        private String returnYear_5;
        /**
         * Selection state held next to the scheme data; it is parceled as a single byte rather
         * than as a string.
         */
        private boolean isChecked;
        private String subcategoryName;


        /**
         * The only numeric field, written with writeDouble as the tenth value in the parcel; it is
         * 0.0 until setAmount is called.
         */
        private double amount;

        /**
         * Creates an entry with every string null, amount 0.0 and isChecked false, ready to be
         * filled through setters.
         */
        public MfArqRecommItem() {
        }

        /**
         * Reads the 40 values in exactly the order writeToParcel writes them. A Parcel carries no
         * field names, so adding, removing or moving one read without the matching write shifts
         * every later value: dropping the AUM read, for instance, would put returnYear_1 into AUM
         * and leave each following field misaligned, up to readDouble decoding string data.
         */
        protected MfArqRecommItem(Parcel in) {
            this.SchemeName = in.readString();
            this.AUM = in.readString();
            this.returnYear_1 = in.readString();
            this.returnYear_3 = in.readString();
            this.returnYear_5 = in.readString();
            this.InceptionReturn = in.readString();
            this.ISIN = in.readString();
            this.Percentage_Allocation = in.readString();
            this.Score = in.readString();
            this.amount = in.readDouble();
            // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
            this.isChecked = in.readByte() != 0;
            this.Scheme_Code = in.readString();
            this.CoCode = in.readString();
            this.ExchCode = in.readString();
            this.Exchange = in.readString();
            this.PlanName = in.readString();
            this.OptionName = in.readString();
            this.End_Date = in.readString();
            this.End_time = in.readString();
            this.AMC_Code = in.readString();
            this.Min_Pur_Amt_FrNewInvest = in.readString();
            this.Pur_Mul_Amt_FrNewInvest = in.readString();
            this.sCutoffTimePurchase = in.readString();
            this.sCutoffTimeRedemption = in.readString();
            this.Min_Redemption_Units = in.readString();
            this.nav = in.readString();
            this.navdate = in.readString();
            this.adjnav = in.readString();
            this.prevnavdate = in.readString();
            this.prevnav = in.readString();
            this.prevadjnav = in.readString();
            this.categoryName = in.readString();
            this.subcategoryName = in.readString();
            this.arqScore = in.readString();
            this.arqCategory = in.readString();
            this.arqCrisilRating = in.readString();
            this.arqValueResearchRating = in.readString();
            this.arqmorningStarRating = in.readString();
            this.arqRating = in.readString();
            this.returnMonthly_6 = in.readString();
        }

        public String getSchemeName() {
            return this.SchemeName;
        }

        public void setSchemeName(String value) {
            this.SchemeName = value;
        }

        public String getAUM() {
            return this.AUM;
        }

        public void setAUM(String value) {
            this.AUM = value;
        }

        public String getReturnYear_1() {
            return this.returnYear_1;
        }

        public void setReturnYear_1(String returnYear_1) {
            this.returnYear_1 = returnYear_1;
        }

        public String getReturnYear_3() {
            return this.returnYear_3;
        }

        public void setReturnYear_3(String returnYear_3) {
            this.returnYear_3 = returnYear_3;
        }

        public String getReturnYear_5() {
            return this.returnYear_5;
        }

        public void setReturnYear_5(String returnYear_5) {
            this.returnYear_5 = returnYear_5;
        }

        public String getInceptionReturn() {
            return this.InceptionReturn;
        }

        public void setInceptionReturn(String value) {
            this.InceptionReturn = value;
        }

        public String getISIN() {
            return this.ISIN;
        }

        public void setISIN(String value) {
            this.ISIN = value;
        }

        public String getPercentage_Allocation() {
            return this.Percentage_Allocation;
        }

        public void setPercentage_Allocation(String value) {
            this.Percentage_Allocation = value;
        }

        public String getScore() {
            return this.Score;
        }

        public void setScore(String value) {
            this.Score = value;
        }

        public double getAmount() {
            return this.amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * Named isChecked with setter setChecked, so bean-style tools see a boolean property
         * called checked rather than isChecked.
         */
        public boolean isChecked() {
            return this.isChecked;
        }

        public void setChecked(boolean checked) {
            this.isChecked = checked;
        }

        public String getScheme_Code() {
            return this.Scheme_Code;
        }

        public void setScheme_Code(String value) {
            this.Scheme_Code = value;
        }

        public String getCoCode() {
            return this.CoCode;
        }

        public void setCoCode(String value) {
            this.CoCode = value;
        }

        public String getExchCode() {
            return this.ExchCode;
        }

        public void setExchCode(String value) {
            this.ExchCode = value;
        }

        public String getExchange() {
            return this.Exchange;
        }

        public void setExchange(String value) {
            this.Exchange = value;
        }

        public String getPlanName() {
            return this.PlanName;
        }

        public void setPlanName(String value) {
            this.PlanName = value;
        }

        public String getOptionName() {
            return this.OptionName;
        }

        public void setOptionName(String value) {
            this.OptionName = value;
        }

        public String getEnd_Date() {
            return this.End_Date;
        }

        public void setEnd_Date(String value) {
            this.End_Date = value;
        }

        public String getEnd_time() {
            return this.End_time;
        }

        public void setEnd_time(String value) {
            this.End_time = value;
        }

        public String getAMC_Code() {
            return this.AMC_Code;
        }

        public void setAMC_Code(String value) {
            this.AMC_Code = value;
        }

        public String getMin_Pur_Amt_FrNewInvest() {
            return this.Min_Pur_Amt_FrNewInvest;
        }

        public void setMin_Pur_Amt_FrNewInvest(String value) {
            this.Min_Pur_Amt_FrNewInvest = value;
        }

        public String getPur_Mul_Amt_FrNewInvest() {
            return this.Pur_Mul_Amt_FrNewInvest;
        }

        public void setPur_Mul_Amt_FrNewInvest(String value) {
            this.Pur_Mul_Amt_FrNewInvest = value;
        }

        /**
         * The lowercase s prefix of the field carries into the accessor names
         * getsCutoffTimePurchase and setsCutoffTimePurchase; callers must use them as spelled.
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

        public String getMin_Redemption_Units() {
            return this.Min_Redemption_Units;
        }

        public void setMin_Redemption_Units(String value) {
            this.Min_Redemption_Units = value;
        }

        public String getNav() {
            return nav;
        }

        public void setNav(String nav) {
            this.nav = nav;
        }

        public String getNavdate() {
            return navdate;
        }

        public void setNavdate(String navdate) {
            this.navdate = navdate;
        }

        public String getAdjnav() {
            return adjnav;
        }

        public void setAdjnav(String adjnav) {
            this.adjnav = adjnav;
        }

        public String getPrevnavdate() {
            return prevnavdate;
        }

        public void setPrevnavdate(String prevnavdate) {
            this.prevnavdate = prevnavdate;
        }

        public String getPrevnav() {
            return prevnav;
        }

        public void setPrevnav(String prevnav) {
            this.prevnav = prevnav;
        }

        public String getPrevadjnav() {
            return prevadjnav;
        }

        public void setPrevadjnav(String prevadjnav) {
            this.prevadjnav = prevadjnav;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getSubcategoryName() {
            return subcategoryName;
        }

        public void setSubcategoryName(String subcategoryName) {
            this.subcategoryName = subcategoryName;
        }

        public String getArqScore() {
            return arqScore;
        }

        public void setArqScore(String arqScore) {
            this.arqScore = arqScore;
        }

        public String getArqCategory() {
            return arqCategory;
        }

        public void setArqCategory(String arqCategory) {
            this.arqCategory = arqCategory;
        }

        public String getArqCrisilRating() {
            return arqCrisilRating;
        }

        public void setArqCrisilRating(String arqCrisilRating) {
            this.arqCrisilRating = arqCrisilRating;
        }

        public String getArqValueResearchRating() {
            return arqValueResearchRating;
        }

        public void setArqValueResearchRating(String arqValueResearchRating) {
            this.arqValueResearchRating = arqValueResearchRating;
        }

        public String getArqmorningStarRating() {
            return arqmorningStarRating;
        }

        public void setArqmorningStarRating(String arqmorningStarRating) {
            this.arqmorningStarRating = arqmorningStarRating;
        }

        public String getArqRating() {
            return arqRating;
        }

        public void setArqRating(String arqRating) {
            this.arqRating = arqRating;
        }

        public String getReturnMonthly_6() {
            return returnMonthly_6;
        }

        public void setReturnMonthly_6(String returnMonthly_6) {
            this.returnMonthly_6 = returnMonthly_6;
        }

        /**
         * Static accessor returning the same CREATOR instance as the public field.
         */
        public static Creator<MfArqRecommItem> getCREATOR() {
            return CREATOR;
        }

        /**
         * 0 means the parceled content holds no file descriptors; every value here is a string, a
         * double or a byte.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.SchemeName);
            dest.writeString(this.AUM);
            dest.writeString(this.returnYear_1);
            dest.writeString(this.returnYear_3);
            dest.writeString(this.returnYear_5);
            dest.writeString(this.InceptionReturn);
            dest.writeString(this.ISIN);
            dest.writeString(this.Percentage_Allocation);
            dest.writeString(this.Score);
            dest.writeDouble(this.amount);
            // The flag is stored as a byte, 1 for true and 0 for false, matching the != 0 test on
            // read.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeString(this.Scheme_Code);
            dest.writeString(this.CoCode);
            dest.writeString(this.ExchCode);
            dest.writeString(this.Exchange);
            dest.writeString(this.PlanName);
            dest.writeString(this.OptionName);
            dest.writeString(this.End_Date);
            dest.writeString(this.End_time);
            dest.writeString(this.AMC_Code);
            dest.writeString(this.Min_Pur_Amt_FrNewInvest);
            dest.writeString(this.Pur_Mul_Amt_FrNewInvest);
            dest.writeString(this.sCutoffTimePurchase);
            dest.writeString(this.sCutoffTimeRedemption);
            dest.writeString(this.Min_Redemption_Units);
            dest.writeString(this.nav);
            dest.writeString(this.navdate);
            dest.writeString(this.adjnav);
            dest.writeString(this.prevnavdate);
            dest.writeString(this.prevnav);
            dest.writeString(this.prevadjnav);
            dest.writeString(this.categoryName);
            dest.writeString(this.subcategoryName);

            dest.writeString(this.arqScore);
            dest.writeString(this.arqCategory);
            dest.writeString(this.arqCrisilRating);
            dest.writeString(this.arqValueResearchRating);
            dest.writeString(this.arqmorningStarRating);
            dest.writeString(this.arqRating);
            dest.writeString(this.returnMonthly_6);

        }
    }

    /**
     * Order is success byte, message, item list; the Parcel constructor below must read in that
     * order. The list goes out through each item's own writeToParcel, preceded by its size.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeTypedList(this.data);
    }

    /**
     * Mirrors writeToParcel. success and message are fields inherited from the base response, so
     * they are assigned here directly after the implicit no-argument superclass constructor runs.
     */
    protected MfArqResponse(Parcel in) {
        this.success = in.readByte() != 0;
        this.message = in.readString();
        // Each entry is rebuilt by MfArqRecommItem.CREATOR; a stored count of -1 yields null
        // rather than an empty list.
        this.data = in.createTypedArrayList(MfArqRecommItem.CREATOR);
    }

    /**
     * Lets Parcel, Intent and Bundle readers reconstruct this response; Android looks up a public
     * static field named CREATOR on every Parcelable class.
     */
    public static final Parcelable.Creator<MfArqResponse> CREATOR = new Parcelable.Creator<MfArqResponse>() {
        @Override
        public MfArqResponse createFromParcel(Parcel source) {
            return new MfArqResponse(source);
        }

        @Override
        public MfArqResponse[] newArray(int size) {
            return new MfArqResponse[size];
        }
    };

    /**
     * No file descriptors are written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
