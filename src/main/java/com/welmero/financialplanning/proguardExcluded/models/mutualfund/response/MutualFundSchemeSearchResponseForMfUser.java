/*
 * Holds a scheme search result as a list of eight-string records, plus the inherited message and
 * success values, and makes both the response and its records Parcelable. The response writes the
 * list, then the message, then the flag as a byte. Its Parcel constructor reads them in the same
 * order, and each record writes and reads its own strings in one fixed sequence.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundSchemeSearchResponseForMfUser extends MutualFundBaseResponse implements Parcelable {

    /**
     * May be null; a null list is written as a -1 size and read back as null.
     */
    List<MutualFundSchemeSearchObject> data;

    public List<MutualFundSchemeSearchObject> getData() {
        return data;
    }

    public void setData(List<MutualFundSchemeSearchObject> data) {
        this.data = data;
    }

    /**
     * Zero means no file descriptors are in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Has the same simple name as the record nested in MutualFundSchemeSearchResponse but is a
     * separate type with different fields, so lists of the two cannot be mixed. Being static, it
     * needs no enclosing response to be created or unparcelled.
     */
    public static class MutualFundSchemeSearchObject implements Parcelable {

        String amc_code;
        String scheme_name;
        String isin;
        String scheme_filter_text;
        String isin1;
        String orderSeq;
        String amc_code1;
        String scheme_code;


        public String getAmc_code() {
            return amc_code;
        }

        public void setAmc_code(String amc_code) {
            this.amc_code = amc_code;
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

        public String getScheme_filter_text() {
            return scheme_filter_text;
        }

        public void setScheme_filter_text(String scheme_filter_text) {
            this.scheme_filter_text = scheme_filter_text;
        }

        public String getIsin1() {
            return isin1;
        }

        public void setIsin1(String isin1) {
            this.isin1 = isin1;
        }

        public String getOrderSeq() {
            return orderSeq;
        }

        public void setOrderSeq(String orderSeq) {
            this.orderSeq = orderSeq;
        }

        public String getAmc_code1() {
            return amc_code1;
        }

        public void setAmc_code1(String amc_code1) {
            this.amc_code1 = amc_code1;
        }

        public String getScheme_code() {
            return scheme_code;
        }

        public void setScheme_code(String scheme_code) {
            this.scheme_code = scheme_code;
        }

        /**
         * Every field starts as null until a setter assigns it.
         */
        public MutualFundSchemeSearchObject() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The sequence here must match the Parcel constructor exactly, because values are read
         * back by position. A field added in only one place shifts every later value, so for
         * example scheme_code would end up reading past the data this record wrote.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.amc_code);
            dest.writeString(this.scheme_name);
            dest.writeString(this.isin);
            dest.writeString(this.scheme_filter_text);
            dest.writeString(this.isin1);
            dest.writeString(this.orderSeq);
            dest.writeString(this.amc_code1);
            dest.writeString(this.scheme_code);
        }

        /**
         * Reads the eight strings back in writeToParcel's order. Strings that were null when
         * written come back as null.
         */
        protected MutualFundSchemeSearchObject(Parcel in) {
            this.amc_code = in.readString();
            this.scheme_name = in.readString();
            this.isin = in.readString();
            this.scheme_filter_text = in.readString();
            this.isin1 = in.readString();
            this.orderSeq = in.readString();
            this.amc_code1 = in.readString();
            this.scheme_code = in.readString();
        }

        /**
         * Used by createTypedArrayList in the enclosing response to rebuild each record.
         */
        public static final Creator<MutualFundSchemeSearchObject> CREATOR = new Creator<MutualFundSchemeSearchObject>() {
            @Override
            public MutualFundSchemeSearchObject createFromParcel(Parcel source) {
                return new MutualFundSchemeSearchObject(source);
            }

            @Override
            public MutualFundSchemeSearchObject[] newArray(int size) {
                return new MutualFundSchemeSearchObject[size];
            }
        };
    }

    public MutualFundSchemeSearchResponseForMfUser() {
    }

    /**
     * For a list of three records the parcel holds 3, then each record's marker and eight strings,
     * then the message, then a byte of 1 or 0 for success.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors the write order. Any nonzero byte reads as true.
     */
    protected MutualFundSchemeSearchResponseForMfUser(Parcel in) {
        this.data = in.createTypedArrayList(MutualFundSchemeSearchObject.CREATOR);
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    /**
     * The platform's entry point for rebuilding the response from a parcel.
     */
    public static final Creator<MutualFundSchemeSearchResponseForMfUser> CREATOR = new Creator<MutualFundSchemeSearchResponseForMfUser>() {
        @Override
        public MutualFundSchemeSearchResponseForMfUser createFromParcel(Parcel source) {
            return new MutualFundSchemeSearchResponseForMfUser(source);
        }

        @Override
        public MutualFundSchemeSearchResponseForMfUser[] newArray(int size) {
            return new MutualFundSchemeSearchResponseForMfUser[size];
        }
    };
}
