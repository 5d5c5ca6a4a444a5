/*
 * Holds the scheme details of a lump-sum mutual fund response and lets the whole object tree be
 * passed between Android components as a Parcelable. The outer response carries one
 * MutualFundAllSchemeDetailsObject. That object holds a list of LumsumSchemeDetails, a list of
 * ReturnDetails, one NAVDetails, graph values as strings and a limit string. At each level,
 * writeToParcel flattens the fields into a Parcel in a fixed order. A protected Parcel
 * constructor, reached through that class's CREATOR, reads them back in the same order, so each
 * writer and its reader must always change together. Every value is kept as a string, and nothing
 * here parses or validates it.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.NAVDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.ReturnDetails;

import java.util.List;

public class MutualFundLumsumSchemeDetailsResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * The single payload of the response. It stays null until setData is called or a Parcel is
     * read, and a null value survives parcelling as null.
     */
    MutualFundAllSchemeDetailsObject data;

    /**
     * Builds an empty response whose data is null, for callers that fill it through setData rather
     * than from a Parcel.
     */
    public MutualFundLumsumSchemeDetailsResponse() {
    }

    public MutualFundAllSchemeDetailsObject getData() {
        return data;
    }

    public void setData(MutualFundAllSchemeDetailsObject data) {
        this.data = data;
    }



    /**
     * The payload object. Its five fields go into the Parcel in the order schemeDetails, returns,
     * navdetails, graphValue, mfLimit, and the Parcel constructor below must read them in exactly
     * that order.
     */
    public static class MutualFundAllSchemeDetailsObject implements Parcelable{
        private List<LumsumSchemeDetails> schemeDetails;
        private List<ReturnDetails> returns;
        private NAVDetails navdetails;
        /**
         * Graph points are held as raw strings. No numeric conversion happens in this class.
         */
        private List<String> graphValue;
        private String mfLimit;

        public MutualFundAllSchemeDetailsObject() {
        }

        public List<String> getGraphValue() {
            return graphValue;
        }

        public void setGraphValue(List<String> graphValue) {
            this.graphValue = graphValue;
        }

        public String getMfLimit() {
            return mfLimit;
        }

        public void setMfLimit(String mfLimit) {
            this.mfLimit = mfLimit;
        }

        public NAVDetails getNavdetails() {
            return navdetails;
        }

        public void setNavdetails(NAVDetails navdetails) {
            this.navdetails = navdetails;
        }

        public void setReturns(List<ReturnDetails> returns) {
            this.returns = returns;
        }

        public void setSchemeDetails(List<LumsumSchemeDetails> schemeDetails) {
            this.schemeDetails = schemeDetails;
        }


        public List<LumsumSchemeDetails> getSchemeDetails() {
            return schemeDetails;
        }

        public List<ReturnDetails> getReturns() {
            return returns;
        }

        /**
         * Returns 0 because none of the parcelled contents are file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the list size and then each element's own writeToParcel
            // output, with no class names. A null list is written as size -1, which
            // createTypedArrayList turns back into null, while an empty list comes back empty.
            dest.writeTypedList(schemeDetails);
            dest.writeTypedList(returns);
            // writeParcelable writes the class name before the contents, so the reader needs a
            // class loader that can resolve NAVDetails. A null navdetails is written as a null
            // marker.
            dest.writeParcelable(navdetails, flags);
            dest.writeStringList(graphValue);
            dest.writeString(mfLimit);
        }

        /**
         * Reads the five values in the same sequence writeToParcel wrote them. If any two reads
         * were swapped, every later value would be taken from the wrong bytes.
         */
        protected MutualFundAllSchemeDetailsObject(Parcel in) {
            // Uses the element CREATOR to rebuild each entry, mirroring the writeTypedList call
            // that wrote it without class names.
            schemeDetails = in.createTypedArrayList(LumsumSchemeDetails.CREATOR);
            returns = in.createTypedArrayList(ReturnDetails.CREATOR);
            // The class loader of NAVDetails resolves the class name that writeParcelable stored.
            // A null written there reads back as null.
            navdetails = in.readParcelable(NAVDetails.class.getClassLoader());
            graphValue = in.createStringArrayList();
            mfLimit = in.readString();
        }

        /**
         * The Parcelable contract requires this public static CREATOR. readParcelable on the outer
         * response finds it through the class name written by writeParcelable.
         */
        public static final Creator<MutualFundAllSchemeDetailsObject> CREATOR = new Creator<MutualFundAllSchemeDetailsObject>() {
            @Override
            public MutualFundAllSchemeDetailsObject createFromParcel(Parcel source) {
                return new MutualFundAllSchemeDetailsObject(source);
            }

            @Override
            public MutualFundAllSchemeDetailsObject[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, for Parcel code that
                // reads typed arrays.
                return new MutualFundAllSchemeDetailsObject[size];
            }
        };
    }

    /**
     * One scheme entry, made of 26 string fields. They are parcelled in a fixed order that differs
     * from the order they are declared in, so the write and read sequences below are the only
     * reference for the wire layout.
     */
    public static class LumsumSchemeDetails implements Parcelable {
        private String lumPurchase_allowed;
        private String dividend_reinv_flag;
        private String redemption_txn_mode;
        private String maximum_pur_amt;
        private String amc_code;
        private String scheme_code;
        private String purchase_cutoff_time;
        private String OptionName;
        private String EndDate;
        private String minimum_redemption_qty;
        private String SchemePlan;
        private String redemption_amt_minimum;
        private String CoCode;
        private String maximum_redemption_qty;
        private String minimum_pur_amt_fresh;
        private String redemption_allowed;
        private String redemption_cutoff_time;
        private String isin;
        private String EndTime;
        private String minimum_pur_amt_existing;
        private String redemption_amt_multiple;
        private String scheme_name;
        private String redemption_amt_maximum;
        private String redemption_qty_multiplier;
        private String PlanName;
        private String purchase_amt_multiplier;

        /**
         * Empty constructor leaving all 26 fields null, for filling through the setters.
         */
        public LumsumSchemeDetails() {
        }
        public String getAmc_code() {
            return amc_code;
        }

        public String getCoCode() {
            return CoCode;
        }

        public String getDividend_reinv_flag() {
            return dividend_reinv_flag;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getIsin() {
            return isin;
        }

        public String getLumPurchase_allowed() {
            return lumPurchase_allowed;
        }

        public String getMaximum_pur_amt() {
            return maximum_pur_amt;
        }

        public String getMaximum_redemption_qty() {
            return maximum_redemption_qty;
        }

        public String getMinimum_pur_amt_existing() {
            return minimum_pur_amt_existing;
        }

        public String getMinimum_pur_amt_fresh() {
            return minimum_pur_amt_fresh;
        }

        public String getMinimum_redemption_qty() {
            return minimum_redemption_qty;
        }

        public String getOptionName() {
            return OptionName;
        }

        public String getPlanName() {
            return PlanName;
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

        public String getSchemePlan() {
            return SchemePlan;
        }

        public String getScheme_code() {
            return scheme_code;
        }

        public String getScheme_name() {
            return scheme_name;
        }

        public void setAmc_code(String amc_code) {
            this.amc_code = amc_code;
        }

        /**
         * The field name starts with a capital letter and the parameter name does not, so the
         * assignment reaches the field without needing this.
         */
        public void setCoCode(String coCode) {
            CoCode = coCode;
        }

        public void setDividend_reinv_flag(String dividend_reinv_flag) {
            this.dividend_reinv_flag = dividend_reinv_flag;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public void setLumPurchase_allowed(String lumPurchase_allowed) {
            this.lumPurchase_allowed = lumPurchase_allowed;
        }

        public void setMaximum_pur_amt(String maximum_pur_amt) {
            this.maximum_pur_amt = maximum_pur_amt;
        }

        public void setMaximum_redemption_qty(String maximum_redemption_qty) {
            this.maximum_redemption_qty = maximum_redemption_qty;
        }

        public void setMinimum_pur_amt_existing(String minimum_pur_amt_existing) {
            this.minimum_pur_amt_existing = minimum_pur_amt_existing;
        }

        public void setMinimum_pur_amt_fresh(String minimum_pur_amt_fresh) {
            this.minimum_pur_amt_fresh = minimum_pur_amt_fresh;
        }

        public void setMinimum_redemption_qty(String minimum_redemption_qty) {
            this.minimum_redemption_qty = minimum_redemption_qty;
        }

        public void setOptionName(String optionName) {
            OptionName = optionName;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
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

        public void setSchemePlan(String schemePlan) {
            SchemePlan = schemePlan;
        }

        public void setScheme_code(String scheme_code) {
            this.scheme_code = scheme_code;
        }

        public void setScheme_name(String scheme_name) {
            this.scheme_name = scheme_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Writes the 26 strings starting with scheme_code and ending with lumPurchase_allowed.
         * Suppose lumPurchase_allowed were moved to the front here but not in the reader. The
         * reader would then store its value in scheme_code, and every other field would shift one
         * place along.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.scheme_code);
            dest.writeString(this.amc_code);
            dest.writeString(this.scheme_name);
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
            dest.writeString(this.SchemePlan);
            // lumPurchase_allowed is written last, so it must also be the last read in the Parcel
            // constructor.
            dest.writeString(this.lumPurchase_allowed);
        }

        /**
         * Mirrors writeToParcel read for read, 26 readString calls in the same sequence. Null
         * strings written by the writer come back as null.
         */
        protected LumsumSchemeDetails(Parcel in) {
            this.scheme_code = in.readString();
            this.amc_code = in.readString();
            this.scheme_name = in.readString();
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
            this.SchemePlan = in.readString();
            this.lumPurchase_allowed = in.readString();
        }

        /**
         * Used by createTypedArrayList in MutualFundAllSchemeDetailsObject to rebuild each entry
         * of schemeDetails.
         */
        public static final Creator<LumsumSchemeDetails> CREATOR = new Creator<LumsumSchemeDetails>() {
            @Override
            public LumsumSchemeDetails createFromParcel(Parcel source) {
                return new LumsumSchemeDetails(source);
            }

            @Override
            public LumsumSchemeDetails[] newArray(int size) {
                // Supplies an empty array of the given size for Parcel's typed-array reads.
                return new LumsumSchemeDetails[size];
            }
        };
    }

    /**
     * Returns 0 because the response holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The outer CREATOR lets a Parcel or Bundle rebuild the response by calling the protected
     * Parcel constructor.
     */
    public static final Creator<MutualFundLumsumSchemeDetailsResponse> CREATOR = new Creator<MutualFundLumsumSchemeDetailsResponse>() {
        @Override
        public MutualFundLumsumSchemeDetailsResponse createFromParcel(Parcel source) {
            return new MutualFundLumsumSchemeDetailsResponse(source);
        }

        @Override
        public MutualFundLumsumSchemeDetailsResponse[] newArray(int size) {
            return new MutualFundLumsumSchemeDetailsResponse[size];
        }
    };

    /**
     * Writes the payload with its class name. The nested object's own writeToParcel then writes
     * its five fields inside this entry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected MutualFundLumsumSchemeDetailsResponse(Parcel in) {
        // Resolves the payload class through its own class loader and returns null if null was
        // written.
        this.data = in.readParcelable(MutualFundAllSchemeDetailsObject.class.getClassLoader());
    }
}
