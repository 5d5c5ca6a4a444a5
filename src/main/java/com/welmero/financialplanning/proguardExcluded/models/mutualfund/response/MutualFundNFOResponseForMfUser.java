/*
 * Carries a list of MutualFundNFOItem records plus the inherited message text and success flag,
 * and lets the whole response be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel writes the list, then message, then success, and the Parcel constructor reads them
 * back in that same order; the static CREATOR is what the platform calls to run that constructor.
 * Each list item is itself Parcelable and writes and reads its 29 string fields in one fixed
 * sequence. Both sequences must stay in step, because a Parcel stores values by position and holds
 * no field names.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundNFOResponseForMfUser extends MutualFundBaseResponse implements Parcelable {

    /**
     * Package-private and null until setData is called, or after unparcelling a response whose
     * list was written as null.
     */
    List<MutualFundNFOItem> data;

    public MutualFundNFOResponseForMfUser() {
    }

    public List<MutualFundNFOItem> getData() {
        return data;
    }

    public void setData(List<MutualFundNFOItem> data) {
        this.data = data;
    }

    /**
     * The write order here (list, message, success) is a contract with the Parcel constructor
     * below; reordering, adding or removing a value on one side only shifts every later read onto
     * the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count followed by each element's own writeToParcel
        // output; a null list is written as a count of -1 so the reader can restore it as null.
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        // A Parcel has no dedicated boolean write here, so true goes out as byte 1 and false as
        // byte 0.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a response from a Parcel filled by writeToParcel, reading values in exactly the
     * order they were written.
     */
    protected MutualFundNFOResponseForMfUser(Parcel in) {
        // createTypedArrayList returns null for a stored count of -1; otherwise it builds an
        // ArrayList by calling MutualFundNFOItem.CREATOR once per element, so after a round trip
        // the list is an ArrayList whatever List type was set before writing.
        this.data = in.createTypedArrayList(MutualFundNFOItem.CREATOR);
        this.message = in.readString();
        // Any non-zero byte is read as true; only 0 gives false, matching the 1/0 written by
        // writeToParcel.
        this.success = in.readByte() != 0;
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by its exact name CREATOR when reading the type back from a
     * Parcel, so it must stay public, static and named this way.
     */
    public static final Creator<MutualFundNFOResponseForMfUser> CREATOR = new Creator<MutualFundNFOResponseForMfUser>() {
        @Override
        public MutualFundNFOResponseForMfUser createFromParcel(Parcel source) {
            return new MutualFundNFOResponseForMfUser(source);
        }

        @Override
        public MutualFundNFOResponseForMfUser[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills the
            // slots itself.
            return new MutualFundNFOResponseForMfUser[size];
        }
    };

    /**
     * One record in the response list. All 29 values, including amounts, multipliers, cutoff
     * times, dates and flags, are kept as strings exactly as set or unparcelled; this class does
     * no parsing, conversion or range checking, and any of them may be null.
     */
    public static class MutualFundNFOItem implements Parcelable {
        /**
         * Fields are declared in the same order in which writeToParcel writes them and the Parcel
         * constructor reads them, which makes the two sequences easy to check against each other.
         */
        String scheme_code;
        String amc_code;
        String scheme_name;
        String isin;
        String minimum_pur_amt;
        String purchase_amt_multiplier;
        String additional_pur_amt_multiple;
        String maximum_pur_amt;
        String purchase_cutoff_time;
        String redemption_cutoff_time;
        String redemption_txn_mode;
        String minimum_redemption_qty ;
        String redemption_qty_multiplier ;
        String maximum_redemption_qty;
        String redemption_allowed;
        String redemption_amt_minimum;
        String redemption_amt_maximum;
        String redemption_amt_multiple;
        String dividend_reinv_flag;
        /**
         * These capitalized fields are assigned in their setters without "this." because the
         * lowercase parameter names do not shadow them.
         */
        String OptionName;
        String PlanName;
        String Startdate;
        String Enddate;
        String prev_nav_date;
        String prev_nav_value;
        String nav_date;
        String nav_value;
        String rowRank;
        String SchemePlan;

        /**
         * Leaves every field null; values are supplied afterwards through the setters.
         */
        public MutualFundNFOItem() {
        }

        /**
         * Like every getter in this class, returns the stored string unchanged, or null if it was
         * never set.
         */
        public String getAdditional_pur_amt_multiple() {
            return additional_pur_amt_multiple;
        }

        public String getAmc_code() {
            return amc_code;
        }

        public String getDividend_reinv_flag() {
            return dividend_reinv_flag;
        }

        public String getEnddate() {
            return Enddate;
        }

        public String getIsin() {
            return isin;
        }

        public String getMaximum_pur_amt() {
            return maximum_pur_amt;
        }

        public String getMaximum_redemption_qty() {
            return maximum_redemption_qty;
        }

        public String getMinimum_pur_amt() {
            return minimum_pur_amt;
        }

        public String getMinimum_redemption_qty() {
            return minimum_redemption_qty;
        }

        public String getNav_date() {
            return nav_date;
        }

        public String getNav_value() {
            return nav_value;
        }

        public String getOptionName() {
            return OptionName;
        }

        public String getPlanName() {
            return PlanName;
        }

        public String getPrev_nav_date() {
            return prev_nav_date;
        }

        public String getPrev_nav_value() {
            return prev_nav_value;
        }

        public String getPurchase_amt_multiplier() {
            return purchase_amt_multiplier;
        }

        public String getPurchase_cutoff_time() {
            return purchase_cutoff_time;
        }

        public String getRedemption_allowed() {
            return redemption_allowed;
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

        public String getRedemption_cutoff_time() {
            return redemption_cutoff_time;
        }

        public String getRedemption_qty_multiplier() {
            return redemption_qty_multiplier;
        }

        public String getRedemption_txn_mode() {
            return redemption_txn_mode;
        }

        public String getRowRank() {
            return rowRank;
        }

        public String getSchemePlan() {
            return SchemePlan;
        }

        public String getScheme_code() {
            return scheme_code;
        }

        public String getScheme_name() {
            return scheme_name;
        }

        public String getStartdate() {
            return Startdate;
        }

        /**
         * Like every setter in this class, stores the value as given, with no trimming or
         * validation.
         */
        public void setAdditional_pur_amt_multiple(String additional_pur_amt_multiple) {
            this.additional_pur_amt_multiple = additional_pur_amt_multiple;
        }

        public void setAmc_code(String amc_code) {
            this.amc_code = amc_code;
        }

        public void setDividend_reinv_flag(String dividend_reinv_flag) {
            this.dividend_reinv_flag = dividend_reinv_flag;
        }

        /**
         * The parameter is spelled enddate, so the bare name Enddate on the left refers to the
         * field.
         */
        public void setEnddate(String enddate) {
            Enddate = enddate;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public void setMaximum_pur_amt(String maximum_pur_amt) {
            this.maximum_pur_amt = maximum_pur_amt;
        }

        public void setMaximum_redemption_qty(String maximum_redemption_qty) {
            this.maximum_redemption_qty = maximum_redemption_qty;
        }

        public void setMinimum_pur_amt(String minimum_pur_amt) {
            this.minimum_pur_amt = minimum_pur_amt;
        }

        public void setMinimum_redemption_qty(String minimum_redemption_qty) {
            this.minimum_redemption_qty = minimum_redemption_qty;
        }

        public void setNav_date(String nav_date) {
            this.nav_date = nav_date;
        }

        public void setNav_value(String nav_value) {
            this.nav_value = nav_value;
        }

        public void setOptionName(String optionName) {
            OptionName = optionName;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        public void setPrev_nav_date(String prev_nav_date) {
            this.prev_nav_date = prev_nav_date;
        }

        public void setPrev_nav_value(String prev_nav_value) {
            this.prev_nav_value = prev_nav_value;
        }

        public void setPurchase_amt_multiplier(String purchase_amt_multiplier) {
            this.purchase_amt_multiplier = purchase_amt_multiplier;
        }

        public void setPurchase_cutoff_time(String purchase_cutoff_time) {
            this.purchase_cutoff_time = purchase_cutoff_time;
        }

        public void setRedemption_allowed(String redemption_allowed) {
            this.redemption_allowed = redemption_allowed;
        }

        public void setRedemption_amt_maximum(String redemption_amt_maximum) {
            this.redemption_amt_maximum = redemption_amt_maximum;
        }

        public void setRedemption_amt_minimum(String redemption_amt_minimum) {
            this.redemption_amt_minimum = redemption_amt_minimum;
        }

        public void setRedemption_amt_multiple(String redemption_amt_multiple) {
            this.redemption_amt_multiple = redemption_amt_multiple;
        }

        public void setRedemption_cutoff_time(String redemption_cutoff_time) {
            this.redemption_cutoff_time = redemption_cutoff_time;
        }

        public void setRedemption_qty_multiplier(String redemption_qty_multiplier) {
            this.redemption_qty_multiplier = redemption_qty_multiplier;
        }

        public void setRedemption_txn_mode(String redemption_txn_mode) {
            this.redemption_txn_mode = redemption_txn_mode;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        public void setSchemePlan(String schemePlan) {
            SchemePlan = schemePlan;
        }

        public void setScheme_code(String scheme_code) {
            this.scheme_code = scheme_code;
        }

        public void setScheme_name(String scheme_name) {
            this.scheme_name = scheme_name;
        }

        public void setStartdate(String startdate) {
            Startdate = startdate;
        }

        /**
         * Returns 0 because the item writes only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.scheme_code);
            dest.writeString(this.amc_code);
            dest.writeString(this.scheme_name);
            dest.writeString(this.isin);
            dest.writeString(this.minimum_pur_amt);
            dest.writeString(this.purchase_amt_multiplier);
            dest.writeString(this.additional_pur_amt_multiple);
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
            dest.writeString(this.Startdate);
            dest.writeString(this.Enddate);
            dest.writeString(this.prev_nav_date);
            dest.writeString(this.prev_nav_value);
            dest.writeString(this.nav_date);
            dest.writeString(this.nav_value);
            dest.writeString(this.rowRank);
            dest.writeString(this.SchemePlan);
        }

        /**
         * Reads the 29 strings back in the order writeToParcel wrote them; each readString returns
         * null where a null was written.
         */
        protected MutualFundNFOItem(Parcel in) {
            this.scheme_code = in.readString();
            this.amc_code = in.readString();
            this.scheme_name = in.readString();
            this.isin = in.readString();
            this.minimum_pur_amt = in.readString();
            this.purchase_amt_multiplier = in.readString();
            this.additional_pur_amt_multiple = in.readString();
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
            this.Startdate = in.readString();
            this.Enddate = in.readString();
            this.prev_nav_date = in.readString();
            this.prev_nav_value = in.readString();
            this.nav_date = in.readString();
            this.nav_value = in.readString();
            this.rowRank = in.readString();
            this.SchemePlan = in.readString();
        }

        /**
         * Used both by the platform for a single item and by the outer response's
         * createTypedArrayList to rebuild each list element.
         */
        public static final Creator<MutualFundNFOItem> CREATOR = new Creator<MutualFundNFOItem>() {
            @Override
            public MutualFundNFOItem createFromParcel(Parcel source) {
                return new MutualFundNFOItem(source);
            }

            @Override
            public MutualFundNFOItem[] newArray(int size) {
                return new MutualFundNFOItem[size];
            }
        };
    }
}
