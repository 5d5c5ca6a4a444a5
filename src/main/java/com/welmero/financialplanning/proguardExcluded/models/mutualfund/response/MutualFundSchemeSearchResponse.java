/*
 * Holds a scheme search result as a list of records, each with fourteen string values, plus the
 * message and success values inherited from MutualFundBaseResponse, and lets the whole result move
 * between Android components as a Parcelable. writeToParcel flattens the list first, then the
 * message, then the flag. The Parcel constructor reads them back in that same order, and CREATOR
 * is the hook the platform calls to rebuild the object. Each record follows the same
 * write-then-read-in-order contract through its own CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundSchemeSearchResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Package-private, so code in this package can also assign it directly. A null list survives a
     * parcel round trip as null, because writeTypedList writes a -1 size and createTypedArrayList
     * turns that back into null.
     */
    List<MutualFundSchemeSearchObject> data;

    public List<MutualFundSchemeSearchObject> getData() {
        return data;
    }

    public void setData(List<MutualFundSchemeSearchObject> data) {
        this.data = data;
    }

    /**
     * Zero tells the platform that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static nested, so records can be created and unparcelled without an enclosing response. Any
     * of the string fields may be null, and writeString and readString carry null through
     * unchanged.
     */
    public static class MutualFundSchemeSearchObject implements Parcelable {

        /**
         * The declaration order here does not affect parcelling. Only the matching order in
         * writeToParcel and the Parcel constructor matters.
         */
        String	Scheme_Code;
        String	AMC_Code;
        String	AMC_Scheme_Code;
        String	Scheme_Name;
        String	PlanCode;
        String	OptionCode;
        String	NFO_Flag;
        String	ISIN;
        String	PlanName;
        String	Exchange;
        String	ExchCode;
        String	CoCode;
        String	Column1;
        String	OptionWeightAge;

        public String getAMC_Code() {
            return AMC_Code;
        }

        public String getAMC_Scheme_Code() {
            return AMC_Scheme_Code;
        }

        public String getCoCode() {
            return CoCode;
        }

        public String getColumn1() {
            return Column1;
        }

        public String getExchCode() {
            return ExchCode;
        }

        public String getExchange() {
            return Exchange;
        }

        public String getISIN() {
            return ISIN;
        }

        public String getNFO_Flag() {
            return NFO_Flag;
        }

        public String getOptionCode() {
            return OptionCode;
        }

        public String getOptionWeightAge() {
            return OptionWeightAge;
        }

        public String getPlanCode() {
            return PlanCode;
        }

        public String getPlanName() {
            return PlanName;
        }

        public String getScheme_Code() {
            return Scheme_Code;
        }

        public String getScheme_Name() {
            return Scheme_Name;
        }

        public void setAMC_Code(String AMC_Code) {
            this.AMC_Code = AMC_Code;
        }

        public void setAMC_Scheme_Code(String AMC_Scheme_Code) {
            this.AMC_Scheme_Code = AMC_Scheme_Code;
        }

        public void setCoCode(String coCode) {
            CoCode = coCode;
        }

        public void setColumn1(String column1) {
            Column1 = column1;
        }

        public void setExchCode(String exchCode) {
            ExchCode = exchCode;
        }

        public void setExchange(String exchange) {
            Exchange = exchange;
        }

        public void setISIN(String ISIN) {
            this.ISIN = ISIN;
        }

        public void setNFO_Flag(String NFO_Flag) {
            this.NFO_Flag = NFO_Flag;
        }

        public void setOptionCode(String optionCode) {
            OptionCode = optionCode;
        }

        public void setOptionWeightAge(String optionWeightAge) {
            OptionWeightAge = optionWeightAge;
        }

        public void setPlanCode(String planCode) {
            PlanCode = planCode;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        public void setScheme_Code(String scheme_Code) {
            Scheme_Code = scheme_Code;
        }

        public void setScheme_Name(String scheme_Name) {
            Scheme_Name = scheme_Name;
        }

        /**
         * Leaves every field null, for callers that fill the record through setters.
         */
        public MutualFundSchemeSearchObject() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A parcel stores values by position, not by name, so the Parcel constructor must read
         * these fourteen strings in exactly this sequence. Adding a field means adding it at the
         * same position in both places. Otherwise every later field shifts by one, and for example
         * ISIN would be read into PlanName.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Scheme_Code);
            dest.writeString(this.AMC_Code);
            dest.writeString(this.AMC_Scheme_Code);
            dest.writeString(this.Scheme_Name);
            dest.writeString(this.PlanCode);
            dest.writeString(this.OptionCode);
            dest.writeString(this.NFO_Flag);
            dest.writeString(this.ISIN);
            dest.writeString(this.PlanName);
            dest.writeString(this.Exchange);
            dest.writeString(this.ExchCode);
            dest.writeString(this.CoCode);
            dest.writeString(this.Column1);
            dest.writeString(this.OptionWeightAge);
        }

        /**
         * Rebuilds a record by reading the strings in writeToParcel's order. Because it is
         * protected, outside the package only CREATOR or a subclass can reach it.
         */
        protected MutualFundSchemeSearchObject(Parcel in) {
            this.Scheme_Code = in.readString();
            this.AMC_Code = in.readString();
            this.AMC_Scheme_Code = in.readString();
            this.Scheme_Name = in.readString();
            this.PlanCode = in.readString();
            this.OptionCode = in.readString();
            this.NFO_Flag = in.readString();
            this.ISIN = in.readString();
            this.PlanName = in.readString();
            this.Exchange = in.readString();
            this.ExchCode = in.readString();
            this.CoCode = in.readString();
            this.Column1 = in.readString();
            this.OptionWeightAge = in.readString();
        }

        /**
         * createTypedArrayList in the enclosing response uses this to rebuild each record.
         * newArray supplies typed arrays when records are unparcelled as an array.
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

    public MutualFundSchemeSearchResponse() {
    }

    /**
     * The order is list, message, flag. For two records the parcel holds the size 2, then each
     * record's presence marker and its fourteen strings, then the message string, then a single
     * byte that is 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the three values in the same order they were written. Any nonzero byte reads back as
     * true, so only 0 yields false.
     */
    protected MutualFundSchemeSearchResponse(Parcel in) {
        this.data = in.createTypedArrayList(MutualFundSchemeSearchObject.CREATOR);
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    /**
     * The platform calls this to rebuild a response, for example one passed as an Intent extra or
     * stored in a Bundle.
     */
    public static final Parcelable.Creator<MutualFundSchemeSearchResponse> CREATOR = new Parcelable.Creator<MutualFundSchemeSearchResponse>() {
        @Override
        public MutualFundSchemeSearchResponse createFromParcel(Parcel source) {
            return new MutualFundSchemeSearchResponse(source);
        }

        @Override
        public MutualFundSchemeSearchResponse[] newArray(int size) {
            return new MutualFundSchemeSearchResponse[size];
        }
    };
}
