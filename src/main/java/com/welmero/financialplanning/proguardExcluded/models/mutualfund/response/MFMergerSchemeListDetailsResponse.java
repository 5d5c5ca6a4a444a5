/*
 * Holds a mutual fund merger-scheme list response as Android Parcelable models, so the whole tree
 * can be written into a Parcel and rebuilt from one. The outer object carries a list of scheme
 * rows plus the user's chosen amount, period, frequency, start date, investment type and minimum
 * amount. Each row carries UI flags, SIP inputs and its own list of ISIN-level detail objects.
 * Parcelling nests: the outer writeToParcel writes its rows with writeTypedList, each row writes
 * its ISIN list the same way, and each CREATOR rebuilds its level by reading values back in
 * exactly the order they were written. ISIN detail objects sort by their fresh minimum purchase
 * amount, and both nested types offer a shallow clone.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

/**
 * writeToParcel and the Parcel constructor handle only the fields declared in this class, and
 * neither calls into MutualFundBaseResponse.
 */
public class MFMergerSchemeListDetailsResponse extends MutualFundBaseResponse implements Parcelable {
    /**
     * Scheme rows, possibly null; a null list survives a parcel round trip as null, because
     * writeTypedList records a -1 length that createTypedArrayList turns back into null.
     */
    private List<MFMergerSchemeDetailObject> data;
    /**
     * The user fields and minInvestmentAmount are kept as raw strings; nothing in this class
     * parses or checks them, so callers must convert and validate them.
     */
    private String userAmount;
    private String userPeriod;
    private String userFrequency;
    private String userStartDate;
    private String minInvestmentAmount;
    /**
     * Primitive int, so it is 0 until set; it is parcelled with writeInt between the string
     * fields, and the read side must take it from the same slot.
     */
    private int userInvestmentType;
    /**
     * When the server last refreshed the recommendations; not carried through the parcel.
     */
    private String lastUpdatedOn;

    /**
     * Leaves every reference field null and userInvestmentType at 0; the setters fill the fields
     * afterwards.
     */
    public MFMergerSchemeListDetailsResponse() {

    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * response.
     */
    public List<MFMergerSchemeDetailObject> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * getData.
     */
    public void setData(List<MFMergerSchemeDetailObject> data) {
        this.data = data;
    }

    /**
     * There is no setter for this field in this class, so outside code can only read it.
     */
    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    /**
     * Returned unparsed; a caller comparing it with userAmount has to convert both strings itself.
     */
    public String getMinInvestmentAmount() {
        return minInvestmentAmount;
    }

    public void setMinInvestmentAmount(String minInvestmentAmount) {
        this.minInvestmentAmount = minInvestmentAmount;
    }

    public String getUserAmount() {
        return userAmount;
    }

    public void setUserAmount(String userAmount) {
        this.userAmount = userAmount;
    }

    public String getUserFrequency() {
        return userFrequency;
    }

    public void setUserFrequency(String userFrequency) {
        this.userFrequency = userFrequency;
    }

    /**
     * Yields 0 when the value was never set, including after a parcel round trip of an unset
     * object.
     */
    public int getUserInvestmentType() {
        return userInvestmentType;
    }

    public void setUserInvestmentType(int userInvestmentType) {
        this.userInvestmentType = userInvestmentType;
    }

    public String getUserPeriod() {
        return userPeriod;
    }

    public void setUserPeriod(String userPeriod) {
        this.userPeriod = userPeriod;
    }

    public String getUserStartDate() {
        return userStartDate;
    }

    public void setUserStartDate(String userStartDate) {
        this.userStartDate = userStartDate;
    }

    /**
     * One row of the merger-scheme list: it combines per-row UI state (checked, cart, compare,
     * wishlist, expanded, viewType) with SIP inputs and the ISIN details it groups. Implementing
     * Cloneable is what lets clone below call Object.clone without a CloneNotSupportedException.
     */
    public static class MFMergerSchemeDetailObject implements Parcelable, Cloneable {
        /**
         * These five flags start false and are all carried through the parcel, each as a single
         * byte.
         */
        private boolean checked;
        private boolean isItemAddedInCart;
        private boolean addedInCompare;
        private boolean addedInWhishlist;
        private boolean expanded;
        private String isin;
        private String AllowedDays;
        private String sipInstallmentAmount;
        private String sipPeriod;
        private String userEditedAmount;
        /**
         * ISIN-level details for this row. They are parcelled with writeTypedList, so each element
         * goes through MFMErgerISINDetailObject.writeToParcel and comes back through its CREATOR
         * as a new object.
         */
        private List<MFMErgerISINDetailObject> isin_value;
        /**
         * Primitive int, so it defaults to 0; it is parcelled with writeInt.
         */
        private int viewType;
        /**
         * Not written by writeToParcel, so a row rebuilt from a parcel has a null uri even when
         * the original held one.
         */
        private Uri uri;
        private String time;

        /**
         * Leaves the flags false, viewType 0 and every reference field null.
         */
        public MFMergerSchemeDetailObject() {}

        /**
         * Returns the static CREATOR field itself; no new Creator is made.
         */
        public static Creator<MFMergerSchemeDetailObject> getCREATOR() {
            return CREATOR;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isItemAddedInCart() {
            return isItemAddedInCart;
        }

        public void setItemAddedInCart(boolean itemAddedInCart) {
            isItemAddedInCart = itemAddedInCart;
        }

        public boolean isAddedInCompare() {
            return addedInCompare;
        }

        public void setAddedInCompare(boolean addedInCompare) {
            this.addedInCompare = addedInCompare;
        }

        public boolean isAddedInWhishlist() {
            return addedInWhishlist;
        }

        public void setAddedInWhishlist(boolean addedInWhishlist) {
            this.addedInWhishlist = addedInWhishlist;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public String getIsin() {
            return isin;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public String getAllowedDays() {
            return AllowedDays;
        }

        public void setAllowedDays(String allowedDays) {
            AllowedDays = allowedDays;
        }

        public String getSipInstallmentAmount() {
            return sipInstallmentAmount;
        }

        public void setSipInstallmentAmount(String sipInstallmentAmount) {
            this.sipInstallmentAmount = sipInstallmentAmount;
        }

        public String getSipPeriod() {
            return sipPeriod;
        }

        public void setSipPeriod(String sipPeriod) {
            this.sipPeriod = sipPeriod;
        }

        public String getUserEditedAmount() {
            return userEditedAmount;
        }

        public void setUserEditedAmount(String userEditedAmount) {
            this.userEditedAmount = userEditedAmount;
        }

        /**
         * Returns the live list, not a copy; a shallow clone of this row returns the same list
         * instance.
         */
        public List<MFMErgerISINDetailObject> getIsin_value() {
            return isin_value;
        }

        public void setIsin_value(List<MFMErgerISINDetailObject> isin_value) {
            this.isin_value = isin_value;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Returns 0 because nothing writeToParcel writes is a file descriptor: only bytes, an int,
         * strings and a typed list of string-only objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // true becomes byte 1 and false becomes byte 0; the reader treats any non-zero byte as
            // true.
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isItemAddedInCart ? (byte) 1 : (byte) 0);
            dest.writeString(this.isin);
            dest.writeString(this.AllowedDays);
            dest.writeString(this.sipInstallmentAmount);
            dest.writeString(this.sipPeriod);
            dest.writeString(this.userEditedAmount);
            // Writes the list length, or -1 for null, then each element through its own
            // writeToParcel, so the nested ISIN objects are embedded in this row's stream.
            dest.writeTypedList(this.isin_value);
            dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
            dest.writeInt(this.viewType);
            dest.writeByte(this.addedInCompare ? (byte) 1 : (byte) 0);
            dest.writeByte(this.addedInWhishlist ? (byte) 1 : (byte) 0);
            dest.writeString(this.time);
        }

        /**
         * Mirrors writeToParcel one read per write, each consuming the next value in the stream;
         * fields with no matching read keep their defaults.
         */
        protected MFMergerSchemeDetailObject(Parcel in) {
            this.checked = in.readByte() != 0;
            this.isItemAddedInCart = in.readByte() != 0;
            this.isin = in.readString();
            this.AllowedDays = in.readString();
            this.sipInstallmentAmount = in.readString();
            this.sipPeriod = in.readString();
            this.userEditedAmount = in.readString();
            // Returns null when the writer recorded a null list; otherwise returns a new ArrayList
            // of detail objects built through MFMErgerISINDetailObject.CREATOR.
            this.isin_value = in.createTypedArrayList(MFMErgerISINDetailObject.CREATOR);
            this.expanded = in.readByte() != 0;
            this.viewType = in.readInt();
            this.addedInCompare = in.readByte() != 0;
            this.addedInWhishlist = in.readByte() != 0;
            this.time = in.readString();
        }

        /**
         * Part of the Parcelable contract; createFromParcel delegates to the protected Parcel
         * constructor, and the outer class passes this field to createTypedArrayList.
         */
        public static final Creator<MFMergerSchemeDetailObject> CREATOR = new Creator<MFMergerSchemeDetailObject>() {
            @Override
            public MFMergerSchemeDetailObject createFromParcel(Parcel source) {
                return new MFMergerSchemeDetailObject(source);
            }

            @Override
            public MFMergerSchemeDetailObject[] newArray(int size) {
                return new MFMergerSchemeDetailObject[size];
            }
        };

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each row writes its own nested ISIN list in turn, so this one call serialises the full
        // tree below the response.
        dest.writeTypedList(this.data);
        dest.writeString(this.userAmount);
        dest.writeString(this.userPeriod);
        dest.writeString(this.userFrequency);
        dest.writeString(this.userStartDate);
        dest.writeInt(this.userInvestmentType);
        dest.writeString(this.minInvestmentAmount);
    }

    /**
     * Reads back the same seven values in the same order; any field outside that sequence keeps
     * its default.
     */
    protected MFMergerSchemeListDetailsResponse(Parcel in) {
        // A null row list written as -1 comes back as null, so callers of getData must still
        // handle null after a round trip.
        this.data = in.createTypedArrayList(MFMergerSchemeDetailObject.CREATOR);
        this.userAmount = in.readString();
        this.userPeriod = in.readString();
        this.userFrequency = in.readString();
        this.userStartDate = in.readString();
        // Read with readInt at the same position writeInt used; swapping it with a neighbouring
        // readString would misread the rest of the stream.
        this.userInvestmentType = in.readInt();
        this.minInvestmentAmount = in.readString();
    }

    /**
     * Rebuilds a response through the protected Parcel constructor; newArray only allocates an
     * array with every slot null.
     */
    public static final Creator<MFMergerSchemeListDetailsResponse> CREATOR = new Creator<MFMergerSchemeListDetailsResponse>() {
        @Override
        public MFMergerSchemeListDetailsResponse createFromParcel(Parcel source) {
            return new MFMergerSchemeListDetailsResponse(source);
        }

        @Override
        public MFMergerSchemeListDetailsResponse[] newArray(int size) {
            return new MFMergerSchemeListDetailsResponse[size];
        }
    };

    /**
     * Flat record of fund and scheme data for one ISIN, all held as strings: returns, ratings, NAV
     * values and dates, purchase and redemption limits, SIP rules and exchange details. Apart from
     * compareTo, which converts minimum_pur_amt_fresh to a double to order objects, nothing here
     * parses these values. Because the class is Comparable, a list of these can be sorted with
     * Collections.sort by that amount.
     */
    public static class MFMErgerISINDetailObject implements Parcelable, Comparable<MFMErgerISINDetailObject>, Cloneable {
        /**
         * Declared first but written to the parcel after schemeType; only the order in
         * writeToParcel and the Parcel constructor decides the stream layout.
         */
        private String isin;
        private String SchemeName;
        private String AUM;
        /**
         * Return figures for each horizon, from week1 to year5 plus InceptionReturn, stay as
         * strings with no numeric format enforced here.
         */
        private String week1;
        private String mth1;
        private String mth3;
        private String mth6;
        private String year1;
        private String year3;
        private String year5;
        private String InceptionReturn;
        private String Percentage_Allocation;
        private String Score;
        private String categoryName;
        private String subcategoryName;
        private String scheme_code;
        private String amc_code;
        private String mfschemecode;
        private String schemeType;
        private String amc_name;
        /**
         * Purchase and redemption limits, also strings. minimum_pur_amt_fresh is the only one that
         * affects sorting, and the only one toString prints.
         */
        private String minimum_pur_amt_fresh;
        private String minimum_pur_amt_existing;
        private String purchase_amt_multiplier;
        private String maximum_pur_amt;
        private String purchase_cutoff_time;
        private String redemption_cutoff_time;
        private String redemption_txn_mode;
        private String minimum_redemption_qty;
        private String redemption_qty_multiplier;
        private String maximum_redemption_qty;
        private String redemption_allowed;
        private String redemption_amt_minimum;
        private String redemption_amt_maximum;
        private String redemption_amt_multiple;
        private String dividend_reinv_flag;

        private String OptionName;
        private String PlanName;
        private String CoCode;

        private String EndDate;
        private String EndTime;
        private String ExchangeName;
        private String ExchangeCode;
        private String SchemePlan;
        private String prev_nav_date;
        private String prev_nav_value;
        private String nav_date;
        private String nav_value;

        /**
         * SIP rules stored as strings; flags such as sipPurchaseAllowed and sipLockinPeriodFlag
         * are not converted to booleans here, so each caller decides how to read them.
         */
        private String sipDate;
        private String sipLockinPeriodFlag;
        private String sipLockinPeriod;
        private String sipMinGap;
        private String sipMaxGap;
        private String sipInstallmentGap;
        private String sipMinAmt;
        private String sipMaxAmt;
        private String sipPurchaseAllowed;
        private String lumPurchase_allowed;
        private String sipPurchaseCutoffTime;
        private String sipFrequency;
        private String sipMulAmt;
        private String sipMinInstallmentNo;
        private String sipMaxInstallmentNo;

        /**
         * Ratings, labelled returns and display fields, parcelled in this declaration order;
         * amc_name, declared with the purchase limits, comes after AmountUnit at the very end of
         * the stream.
         */
        private String arqRating;
        private String fundManager;
        private String fundType;
        private String category;
        private String AllowedDays;
        private String CrisilRating;
        private String MorningStarRating;
        private String ValueResearchRating;
        private String FirstReturn;
        private String SecondReturn;
        private String ThirdReturn;
        private String Duration;
        private String watchlistDate;
        private String InstallmentNo;
        private String StartDate;
        private String AmountUnit;

        /**
         * Leaves every field null; values arrive through the setters.
         */
        public MFMErgerISINDetailObject() {
        }

        public String getIsin() {
            return isin;
        }

        public String getWatchlistDate() {
            return watchlistDate;
        }

        public String getNav_date() {
            return nav_date;
        }

        public String getNav_value() {
            return nav_value;
        }

        public String getCoCode() {
            return CoCode;
        }

        public String getPrev_nav_date() {
            return prev_nav_date;
        }

        public String getPrev_nav_value() {
            return prev_nav_value;
        }

        public String getSchemePlan() {
            return SchemePlan;
        }

        public String getPlanName() {
            return PlanName;
        }

        public String getOptionName() {
            return OptionName;
        }

        public String getDividend_reinv_flag() {
            return dividend_reinv_flag;
        }

        public String getRedemption_amt_maximum() {
            return redemption_amt_maximum;
        }

        public String getRedemption_amt_minimum() {
            return redemption_amt_minimum;
        }

        public String getRedemption_amt_multiple() {
            return redemption_amt_multiple;
        }

        public String getRedemption_allowed() {
            return redemption_allowed;
        }

        public String getRedemption_cutoff_time() {
            return redemption_cutoff_time;
        }

        public String getRedemption_txn_mode() {
            return redemption_txn_mode;
        }

        public String getRedemption_qty_multiplier() {
            return redemption_qty_multiplier;
        }

        public String getPurchase_amt_multiplier() {
            return purchase_amt_multiplier;
        }

        public String getMinimum_redemption_qty() {
            return minimum_redemption_qty;
        }

        public String getMaximum_redemption_qty() {
            return maximum_redemption_qty;
        }

        public String getSchemeType() {
            return schemeType;
        }

        public String getPurchase_cutoff_time() {
            return purchase_cutoff_time;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setMaximum_pur_amt(String maximum_pur_amt) {
            this.maximum_pur_amt = maximum_pur_amt;
        }

        public String getMaximum_pur_amt() {
            return maximum_pur_amt;
        }

        public String getMinimum_pur_amt_existing() {
            return minimum_pur_amt_existing;
        }

        public String getAmc_name() {
            return amc_name;
        }

        public String getMinimum_pur_amt_fresh() {
            return minimum_pur_amt_fresh;
        }

        public String getAmountUnit() {
            return AmountUnit;
        }

        public String getMorningStarRating() {
            return MorningStarRating;
        }

        public String getScore() {
            return Score;
        }

        public String getAllowedDays() {
            return AllowedDays;
        }

        public String getCategory() {
            return category;
        }

        public String getFundType() {
            return fundType;
        }

        public String getFundManager() {
            return fundManager;
        }

        public String getSipMinAmt() {
            return sipMinAmt;
        }

        public String getArqRating() {
            return arqRating;
        }

        public String getAmc_code() {
            return amc_code;
        }

        public String getMfschemecode() {
            return mfschemecode;
        }

        public String getInstallmentNo() {
            return InstallmentNo;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getSipFrequency() {
            return sipFrequency;
        }

        public String getWeek1() {
            return week1;
        }

        public String getMth1() {
            return mth1;
        }

        public String getMth3() {
            return mth3;
        }

        public String getMth6() {
            return mth6;
        }

        public String getAUM() {
            return AUM;
        }

        public String getYear1() {
            return year1;
        }

        public String getYear3() {
            return year3;
        }

        public String getYear5() {
            return year5;
        }

        public String getInceptionReturn() {
            return InceptionReturn;
        }

        public String getPercentage_Allocation() {
            return Percentage_Allocation;
        }

        public String getSipPurchaseAllowed() {
            return sipPurchaseAllowed;
        }

        public String getSipPurchaseCutoffTime() {
            return sipPurchaseCutoffTime;
        }

        public String getScheme_code() {
            return scheme_code;
        }

        public String getSchemeName() {
            return SchemeName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSipDate() {
            return sipDate;
        }

        public String getSipLockinPeriodFlag() {
            return sipLockinPeriodFlag;
        }

        public String getSipLockinPeriod() {
            return sipLockinPeriod;
        }

        public String getSipMinGap() {
            return sipMinGap;
        }

        public String getSipMinInstallmentNo() {
            return sipMinInstallmentNo;
        }

        public String getSipMaxGap() {
            return sipMaxGap;
        }

        public String getSipInstallmentGap() {
            return sipInstallmentGap;
        }

        public String getSipMaxAmt() {
            return sipMaxAmt;
        }

        public String getSipMulAmt() {
            return sipMulAmt;
        }

        public String getSipMaxInstallmentNo() {
            return sipMaxInstallmentNo;
        }

        public String getSubcategoryName() {
            return subcategoryName;
        }

        public String getCrisilRating() {
            return CrisilRating;
        }

        public String getValueResearchRating() {
            return ValueResearchRating;
        }

        public String getFirstReturn() {
            return FirstReturn;
        }

        public String getSecondReturn() {
            return SecondReturn;
        }

        public String getThirdReturn() {
            return ThirdReturn;
        }

        public String getDuration() {
            return Duration;
        }

        public String getLumPurchase_allowed() {
            return lumPurchase_allowed;
        }

        public String getExchangeName() {
            return ExchangeName;
        }

        public String getExchangeCode() {
            return ExchangeCode;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public void setSipPurchaseAllowed(String sipPurchaseAllowed) {
            this.sipPurchaseAllowed = sipPurchaseAllowed;
        }

        public void setSipPurchaseCutoffTime(String sipPurchaseCutoffTime) {
            this.sipPurchaseCutoffTime = sipPurchaseCutoffTime;
        }

        public void setLumPurchase_allowed(String lumPurchase_allowed) {
            this.lumPurchase_allowed = lumPurchase_allowed;
        }

        public void setRedemption_amt_maximum(String redemption_amt_maximum) {
            this.redemption_amt_maximum = redemption_amt_maximum;
        }

        public void setPercentage_Allocation(String percentage_Allocation) {
            Percentage_Allocation = percentage_Allocation;
        }

        /**
         * Returns the static CREATOR field itself rather than making a new Creator.
         */
        public static Creator<MFMErgerISINDetailObject> getCREATOR() {
            return CREATOR;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public void setCoCode(String coCode) {
            CoCode = coCode;
        }

        public void setAmc_name(String amc_name) {
            this.amc_name = amc_name;
        }

        public void setPrev_nav_date(String prev_nav_date) {
            this.prev_nav_date = prev_nav_date;
        }

        public void setPrev_nav_value(String prev_nav_value) {
            this.prev_nav_value = prev_nav_value;
        }

        public void setNav_date(String nav_date) {
            this.nav_date = nav_date;
        }

        public void setNav_value(String nav_value) {
            this.nav_value = nav_value;
        }

        public void setRedemption_amt_minimum(String redemption_amt_minimum) {
            this.redemption_amt_minimum = redemption_amt_minimum;
        }

        public void setRedemption_txn_mode(String redemption_txn_mode) {
            this.redemption_txn_mode = redemption_txn_mode;
        }

        public void setRedemption_qty_multiplier(String redemption_qty_multiplier) {
            this.redemption_qty_multiplier = redemption_qty_multiplier;
        }

        public void setPurchase_amt_multiplier(String purchase_amt_multiplier) {
            this.purchase_amt_multiplier = purchase_amt_multiplier;
        }

        public void setMinimum_redemption_qty(String minimum_redemption_qty) {
            this.minimum_redemption_qty = minimum_redemption_qty;
        }

        public void setMaximum_redemption_qty(String maximum_redemption_qty) {
            this.maximum_redemption_qty = maximum_redemption_qty;
        }

        public void setRedemption_amt_multiple(String redemption_amt_multiple) {
            this.redemption_amt_multiple = redemption_amt_multiple;
        }

        public void setDividend_reinv_flag(String dividend_reinv_flag) {
            this.dividend_reinv_flag = dividend_reinv_flag;
        }

        public void setOptionName(String optionName) {
            OptionName = optionName;
        }

        public void setRedemption_allowed(String redemption_allowed) {
            this.redemption_allowed = redemption_allowed;
        }

        public void setSchemePlan(String schemePlan) {
            SchemePlan = schemePlan;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setSipFrequency(String sipFrequency) {
            this.sipFrequency = sipFrequency;
        }

        public void setWatchlistDate(String watchlistDate) {
            this.watchlistDate = watchlistDate;
        }

        public void setPurchase_cutoff_time(String purchase_cutoff_time) {
            this.purchase_cutoff_time = purchase_cutoff_time;
        }

        public void setFundManager(String fundManager) {
            this.fundManager = fundManager;
        }

        public void setAmc_code(String amc_code) {
            this.amc_code = amc_code;
        }

        public void setInstallmentNo(String installmentNo) {
            InstallmentNo = installmentNo;
        }

        public void setRedemption_cutoff_time(String redemption_cutoff_time) {
            this.redemption_cutoff_time = redemption_cutoff_time;
        }

        public void setMinimum_pur_amt_existing(String minimum_pur_amt_existing) {
            this.minimum_pur_amt_existing = minimum_pur_amt_existing;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public void setSipMinAmt(String sipMinAmt) {
            this.sipMinAmt = sipMinAmt;
        }

        public void setAUM(String AUM) {
            this.AUM = AUM;
        }

        public void setSipMulAmt(String sipMulAmt) {
            this.sipMulAmt = sipMulAmt;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setArqRating(String arqRating) {
            this.arqRating = arqRating;
        }

        public void setSipLockinPeriodFlag(String sipLockinPeriodFlag) {
            this.sipLockinPeriodFlag = sipLockinPeriodFlag;
        }

        public void setScheme_code(String scheme_code) {
            this.scheme_code = scheme_code;
        }

        public void setWeek1(String week1) {
            this.week1 = week1;
        }

        public void setSipMinGap(String sipMinGap) {
            this.sipMinGap = sipMinGap;
        }

        public void setSipInstallmentGap(String sipInstallmentGap) {
            this.sipInstallmentGap = sipInstallmentGap;
        }

        public void setScore(String score) {
            Score = score;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setSipMaxInstallmentNo(String sipMaxInstallmentNo) {
            this.sipMaxInstallmentNo = sipMaxInstallmentNo;
        }

        public void setSipMinInstallmentNo(String sipMinInstallmentNo) {
            this.sipMinInstallmentNo = sipMinInstallmentNo;
        }

        public void setAmountUnit(String amountUnit) {
            AmountUnit = amountUnit;
        }

        public void setSipMaxAmt(String sipMaxAmt) {
            this.sipMaxAmt = sipMaxAmt;
        }

        public void setSipLockinPeriod(String sipLockinPeriod) {
            this.sipLockinPeriod = sipLockinPeriod;
        }

        public void setAllowedDays(String allowedDays) {
            AllowedDays = allowedDays;
        }

        public void setSipMaxGap(String sipMaxGap) {
            this.sipMaxGap = sipMaxGap;
        }

        public void setMth3(String mth3) {
            this.mth3 = mth3;
        }

        public void setSchemeName(String schemeName) {
            SchemeName = schemeName;
        }

        public void setMth6(String mth6) {
            this.mth6 = mth6;
        }

        public void setSchemeType(String schemeType) {
            this.schemeType = schemeType;
        }

        public void setSubcategoryName(String subcategoryName) {
            this.subcategoryName = subcategoryName;
        }

        public void setFirstReturn(String firstReturn) {
            FirstReturn = firstReturn;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public void setMth1(String mth1) {
            this.mth1 = mth1;
        }

        public void setExchangeName(String exchangeName) {
            ExchangeName = exchangeName;
        }

        public void setThirdReturn(String thirdReturn) {
            ThirdReturn = thirdReturn;
        }

        public void setSecondReturn(String secondReturn) {
            SecondReturn = secondReturn;
        }

        public void setInceptionReturn(String inceptionReturn) {
            InceptionReturn = inceptionReturn;
        }

        public void setValueResearchRating(String valueResearchRating) {
            ValueResearchRating = valueResearchRating;
        }

        public void setCrisilRating(String crisilRating) {
            CrisilRating = crisilRating;
        }

        public void setExchangeCode(String exchangeCode) {
            ExchangeCode = exchangeCode;
        }

        public void setMfschemecode(String mfschemecode) {
            this.mfschemecode = mfschemecode;
        }

        public void setMorningStarRating(String morningStarRating) {
            MorningStarRating = morningStarRating;
        }

        public void setYear3(String year3) {
            this.year3 = year3;
        }

        public void setSipDate(String sipDate) {
            this.sipDate = sipDate;
        }

        public void setMinimum_pur_amt_fresh(String minimum_pur_amt_fresh) {
            this.minimum_pur_amt_fresh = minimum_pur_amt_fresh;
        }

        public void setYear5(String year5) {
            this.year5 = year5;
        }

        public void setYear1(String year1) {this.year1 = year1;}

        /**
         * Reports only the fresh minimum purchase amount, for example "minimum_pur_amt_fresh 500",
         * or "minimum_pur_amt_fresh null" when the field is unset, because string concatenation
         * prints null as the word null.
         */
        @NonNull
        @Override
        public String toString() {
            return "minimum_pur_amt_fresh " + minimum_pur_amt_fresh;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int compareTo(@NonNull MFMErgerISINDetailObject mfListDetailObject) {
            // How null or non-numeric text is converted is decided by
            // ObjectUtils.getDoubleFromString; this method only compares the two doubles it
            // returns.
            double minimumValue = ObjectUtils.getDoubleFromString(this.minimum_pur_amt_fresh);
            double minimumValue2 = ObjectUtils.getDoubleFromString(mfListDetailObject.minimum_pur_amt_fresh);

            if(minimumValue > minimumValue2) {
                return 1;
            }

            if(minimumValue < minimumValue2) {
                return -1;
            }

            // Reached for equal amounts. Collections.sort is stable, so objects with the same
            // amount keep their original relative order.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.SchemeName);
            dest.writeString(this.AUM);
            dest.writeString(this.week1);
            dest.writeString(this.mth1);
            dest.writeString(this.mth3);
            dest.writeString(this.mth6);
            dest.writeString(this.year1);
            dest.writeString(this.year3);
            dest.writeString(this.year5);
            dest.writeString(this.InceptionReturn);
            dest.writeString(this.Percentage_Allocation);
            dest.writeString(this.Score);
            dest.writeString(this.categoryName);
            dest.writeString(this.subcategoryName);
            dest.writeString(this.scheme_code);
            dest.writeString(this.amc_code);
            dest.writeString(this.mfschemecode);
            dest.writeString(this.schemeType);
            // isin goes here, after schemeType, not first as declared; the constructor reads it at
            // the same point.
            dest.writeString(this.isin);
            dest.writeString(this.minimum_pur_amt_fresh);
            dest.writeString(this.minimum_pur_amt_existing);
            dest.writeString(this.purchase_amt_multiplier);
            dest.writeString(this.maximum_pur_amt);
            dest.writeString(this.purchase_cutoff_time);
            dest.writeString(this.redemption_cutoff_time);
            dest.writeString(this.redemption_txn_mode);
            dest.writeString(this.minimum_redemption_qty);
            dest.writeString(this.redemption_qty_multiplier);
            dest.writeString(this.maximum_redemption_qty);
            dest.writeString(this.redemption_allowed);
            dest.writeString(this.redemption_amt_minimum);
            dest.writeString(this.redemption_amt_maximum);
            dest.writeString(this.redemption_amt_multiple);
            dest.writeString(this.dividend_reinv_flag);
            dest.writeString(this.OptionName);
            dest.writeString(this.PlanName);
            dest.writeString(this.CoCode);
            dest.writeString(this.EndDate);
            dest.writeString(this.EndTime);
            dest.writeString(this.ExchangeName);
            dest.writeString(this.ExchangeCode);
            dest.writeString(this.SchemePlan);
            dest.writeString(this.prev_nav_date);
            dest.writeString(this.prev_nav_value);
            dest.writeString(this.nav_date);
            dest.writeString(this.nav_value);
            dest.writeString(this.sipDate);
            dest.writeString(this.sipLockinPeriodFlag);
            dest.writeString(this.sipLockinPeriod);
            dest.writeString(this.sipMinGap);
            dest.writeString(this.sipMaxGap);
            dest.writeString(this.sipInstallmentGap);
            dest.writeString(this.sipMinAmt);
            dest.writeString(this.sipMaxAmt);
            dest.writeString(this.sipPurchaseAllowed);
            dest.writeString(this.lumPurchase_allowed);
            dest.writeString(this.sipPurchaseCutoffTime);
            dest.writeString(this.sipFrequency);
            dest.writeString(this.sipMulAmt);
            dest.writeString(this.sipMinInstallmentNo);
            dest.writeString(this.sipMaxInstallmentNo);
            dest.writeString(this.arqRating);
            dest.writeString(this.fundManager);
            dest.writeString(this.fundType);
            dest.writeString(this.category);
            dest.writeString(this.AllowedDays);
            dest.writeString(this.CrisilRating);
            dest.writeString(this.MorningStarRating);
            dest.writeString(this.ValueResearchRating);
            dest.writeString(this.FirstReturn);
            dest.writeString(this.SecondReturn);
            dest.writeString(this.ThirdReturn);
            dest.writeString(this.Duration);
            dest.writeString(this.watchlistDate);
            dest.writeString(this.InstallmentNo);
            dest.writeString(this.StartDate);
            dest.writeString(this.AmountUnit);
            // amc_name is the last value in the stream, and the constructor reads it last as well.
            dest.writeString(this.amc_name);
        }

        /**
         * Reads the strings in exactly the order writeToParcel wrote them. Because every value is
         * a string, a read out of place raises no error; it silently gives one field another
         * field's value.
         */
        protected MFMErgerISINDetailObject(Parcel in) {
            this.SchemeName = in.readString();
            this.AUM = in.readString();
            this.week1 = in.readString();
            this.mth1 = in.readString();
            this.mth3 = in.readString();
            this.mth6 = in.readString();
            this.year1 = in.readString();
            this.year3 = in.readString();
            this.year5 = in.readString();
            this.InceptionReturn = in.readString();
            this.Percentage_Allocation = in.readString();
            this.Score = in.readString();
            this.categoryName = in.readString();
            this.subcategoryName = in.readString();
            this.scheme_code = in.readString();
            this.amc_code = in.readString();
            this.mfschemecode = in.readString();
            this.schemeType = in.readString();
            // Matches the write of isin after schemeType.
            this.isin = in.readString();
            this.minimum_pur_amt_fresh = in.readString();
            this.minimum_pur_amt_existing = in.readString();
            this.purchase_amt_multiplier = in.readString();
            this.maximum_pur_amt = in.readString();
            this.purchase_cutoff_time = in.readString();
            this.redemption_cutoff_time = in.readString();
            this.redemption_txn_mode = in.readString();
            this.minimum_redemption_qty = in.readString();
            this.redemption_qty_multiplier = in.readString();
            this.maximum_redemption_qty = in.readString();
            this.redemption_allowed = in.readString();
            this.redemption_amt_minimum = in.readString();
            this.redemption_amt_maximum = in.readString();
            this.redemption_amt_multiple = in.readString();
            this.dividend_reinv_flag = in.readString();
            this.OptionName = in.readString();
            this.PlanName = in.readString();
            this.CoCode = in.readString();
            this.EndDate = in.readString();
            this.EndTime = in.readString();
            this.ExchangeName = in.readString();
            this.ExchangeCode = in.readString();
            this.SchemePlan = in.readString();
            this.prev_nav_date = in.readString();
            this.prev_nav_value = in.readString();
            this.nav_date = in.readString();
            this.nav_value = in.readString();
            this.sipDate = in.readString();
            this.sipLockinPeriodFlag = in.readString();
            this.sipLockinPeriod = in.readString();
            this.sipMinGap = in.readString();
            this.sipMaxGap = in.readString();
            this.sipInstallmentGap = in.readString();
            this.sipMinAmt = in.readString();
            this.sipMaxAmt = in.readString();
            this.sipPurchaseAllowed = in.readString();
            this.lumPurchase_allowed = in.readString();
            this.sipPurchaseCutoffTime = in.readString();
            this.sipFrequency = in.readString();
            this.sipMulAmt = in.readString();
            this.sipMinInstallmentNo = in.readString();
            this.sipMaxInstallmentNo = in.readString();
            this.arqRating = in.readString();
            this.fundManager = in.readString();
            this.fundType = in.readString();
            this.category = in.readString();
            this.AllowedDays = in.readString();
            this.CrisilRating = in.readString();
            this.MorningStarRating = in.readString();
            this.ValueResearchRating = in.readString();
            this.FirstReturn = in.readString();
            this.SecondReturn = in.readString();
            this.ThirdReturn = in.readString();
            this.Duration = in.readString();
            this.watchlistDate = in.readString();
            this.InstallmentNo = in.readString();
            this.StartDate = in.readString();
            this.AmountUnit = in.readString();
            // The final read, paired with the final write of amc_name.
            this.amc_name = in.readString();
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * Passed by the row's Parcel constructor to createTypedArrayList; createFromParcel
         * delegates to the protected Parcel constructor above.
         */
        public static final Creator<MFMErgerISINDetailObject> CREATOR = new Creator<MFMErgerISINDetailObject>() {
            @Override
            public MFMErgerISINDetailObject createFromParcel(Parcel source) {
                return new MFMErgerISINDetailObject(source);
            }

            @Override
            public MFMErgerISINDetailObject[] newArray(int size) {
                return new MFMErgerISINDetailObject[size];
            }
        };
    }
}
