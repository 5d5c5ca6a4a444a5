/*
 * Holds the list of schemes returned by a mutual fund name search, each entry a SearchModel of
 * nine strings. SearchModel's writeToParcel and Parcel constructor agree on field order, and its
 * CREATOR rebuilds entries from a parcel. SearchModel also defines value equality and a matching
 * hash over all nine fields, so two entries built from the same data compare equal and behave
 * alike in hash-based collections. The outer object exposes the list through getData and setData.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundSchemeNameSearchModelTradeMF extends MutualFundBaseResponse implements Parcelable {
    public MutualFundSchemeNameSearchModelTradeMF() {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    /**
     * The search results; null until assigned.
     */
    private List<SearchModel> data;

    public List<SearchModel> getData() {
        return data;
    }

    public void setData(List<SearchModel> data) {
        this.data = data;
    }


    /**
     * One search hit. Flags such as lumsum_allowed, sip_flag and dividend_reinv_flag are kept as
     * strings, so equality and hashing work on their exact text.
     */
    public static class SearchModel implements Parcelable {


        private String amc_code;
        private String scheme_code;
        private String scheme_name;
        private String isin;
        private String orderSeq;
        private String lumsum_allowed;
        private String sip_flag;
        private String mfSchCode;
        private String              dividend_reinv_flag;

        public SearchModel() {
        }

        /**
         * Reads the same nine strings, in the same order, that writeToParcel writes. The two must
         * change together.
         */
        protected SearchModel(Parcel in) {
            amc_code = in.readString();
            scheme_code = in.readString();
            scheme_name = in.readString();
            isin = in.readString();
            orderSeq = in.readString();
            lumsum_allowed = in.readString();
            sip_flag = in.readString();
            mfSchCode = in.readString();
            dividend_reinv_flag = in.readString();
        }

        /**
         * Lets Android rebuild SearchModel entries, for instance when a list of them is read with
         * createTypedArrayList or taken from an Intent extra.
         */
        public static final Creator<SearchModel> CREATOR = new Creator<SearchModel>() {
            @Override
            public SearchModel createFromParcel(Parcel in) {
                return new SearchModel(in);
            }

            @Override
            public SearchModel[] newArray(int size) {
                return new SearchModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(amc_code);
            dest.writeString(scheme_code);
            dest.writeString(scheme_name);
            dest.writeString(isin);
            dest.writeString(orderSeq);
            dest.writeString(lumsum_allowed);
            dest.writeString(sip_flag);
            dest.writeString(mfSchCode);
            dest.writeString(dividend_reinv_flag);
        }

        /**
         * Value equality over all nine fields, with two nulls counting as equal. getClass is
         * compared rather than using instanceof, so an instance of a subclass never equals a plain
         * SearchModel.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SearchModel that = (SearchModel) o;

            if (amc_code != null ? !amc_code.equals(that.amc_code) : that.amc_code != null)
                return false;
            if (scheme_code != null ? !scheme_code.equals(that.scheme_code) : that.scheme_code != null)
                return false;
            if (scheme_name != null ? !scheme_name.equals(that.scheme_name) : that.scheme_name != null)
                return false;
            if (isin != null ? !isin.equals(that.isin) : that.isin != null)
                return false;
            if (orderSeq != null ? !orderSeq.equals(that.orderSeq) : that.orderSeq != null)
                return false;
            if (lumsum_allowed != null ? !lumsum_allowed.equals(that.lumsum_allowed) : that.lumsum_allowed != null)
                return false;
            if (sip_flag != null ? !sip_flag.equals(that.sip_flag) : that.sip_flag != null)
                return false;
            if (mfSchCode != null ? !mfSchCode.equals(that.mfSchCode) : that.mfSchCode != null)
                return false;
            // Once the eight earlier fields have matched, the last field alone decides the result.
            return dividend_reinv_flag != null ? dividend_reinv_flag.equals(that.dividend_reinv_flag) : that.dividend_reinv_flag == null;

        }

        /**
         * Combines the same nine fields as equals, in the same order, so equal entries always hash
         * alike. Each step multiplies by 31 and adds the next field's hash, with null counting as
         * 0, in wrapping int arithmetic. Example: if amc_code has hash h and every other field is
         * null, result starts at h and each of the eight later steps only multiplies, giving h ×
         * 31^8. With all fields null the result is 0.
         */
        @Override
        public int hashCode() {
            int result = amc_code != null ? amc_code.hashCode() : 0;
            result = 31 * result + (scheme_code != null ? scheme_code.hashCode() : 0);
            result = 31 * result + (scheme_name != null ? scheme_name.hashCode() : 0);
            result = 31 * result + (isin != null ? isin.hashCode() : 0);
            result = 31 * result + (orderSeq != null ? orderSeq.hashCode() : 0);
            result = 31 * result + (lumsum_allowed != null ? lumsum_allowed.hashCode() : 0);
            result = 31 * result + (sip_flag != null ? sip_flag.hashCode() : 0);
            result = 31 * result + (mfSchCode != null ? mfSchCode.hashCode() : 0);
            result = 31 * result + (dividend_reinv_flag != null ? dividend_reinv_flag.hashCode() : 0);
            return result;
        }

        public String getDividend_reinv_flag() {
            return dividend_reinv_flag;
        }

        public void setDividend_reinv_flag(String dividend_reinv_flag) {
            this.dividend_reinv_flag = dividend_reinv_flag;
        }

        public String getAmc_code() {
            return amc_code;
        }

        public void setAmc_code(String amc_code) {
            this.amc_code = amc_code;
        }

        public String getScheme_code() {
            return scheme_code;
        }

        public void setScheme_code(String scheme_code) {
            this.scheme_code = scheme_code;
        }

        public String getScheme_name() {
            return scheme_name;
        }

        public void setScheme_name(String scheme_name) {
            this.scheme_name = scheme_name;
        }

        public String getIsin() {
            return isin;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public String getOrderSeq() {
            return orderSeq;
        }

        public void setOrderSeq(String orderSeq) {
            this.orderSeq = orderSeq;
        }

        public String getLumsum_allowed() {
            return lumsum_allowed;
        }

        public void setLumsum_allowed(String lumsum_allowed) {
            this.lumsum_allowed = lumsum_allowed;
        }

        public String getSip_flag() {
            return sip_flag;
        }

        public void setSip_flag(String sip_flag) {
            this.sip_flag = sip_flag;
        }

        public String getMfSchCode() {
            return mfSchCode;
        }

        public void setMfSchCode(String mfSchCode) {
            this.mfSchCode = mfSchCode;
        }
    }

}
