/*
 * Carries a list of MutualFundNFOItem records and makes the whole response Parcelable. Each record
 * is a set of AMC, scheme, plan, option, exchange, ISIN, flag, amount and date strings. The
 * response writes the item list first, then the inherited message and success values. Each item
 * writes its fifteen strings in declaration order. The Parcel constructors read the same values in
 * the same order, so any field added to a writer has to go at the matching position in its reader.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundNFOResponse extends MutualFundBaseResponse implements Parcelable {
    /**
     * A null list is parcelled as size -1 and read back as null. An empty list comes back empty.
     */
    List<MutualFundNFOItem> data;

    public MutualFundNFOResponse() {
    }

    public List<MutualFundNFOItem> getData() {
        return data;
    }

    public void setData(List<MutualFundNFOItem> data) {
        this.data = data;
    }

    /**
     * One record of the list. All values are strings and are stored unparsed, including the amount
     * and the end date.
     */
    public static class MutualFundNFOItem implements Parcelable {
       String AMC_Code;
       String AMC_Scheme_Code;
       String CoCode;
       String ExchCode;
       String Exchange;
       String ISIN;
       String NFO_Flag;
       String OptionCode;
       String PlanCode;
       String OptionName;
       String PlanName;
       String Scheme_Code;
       String Scheme_Name;
       String Min_Pur_Amt_FrNewInvest;
       String End_Date;

        /**
         * Empty constructor leaving every field null until the setters fill it.
         */
        public MutualFundNFOItem() {
        }

        public String getAMC_Code() {
            return AMC_Code;
        }

        public String getAMC_Scheme_Code() {
            return AMC_Scheme_Code;
        }

        public String getCoCode() {
            return CoCode;
        }

        public String getEnd_Date() {
            return End_Date;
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

        public String getMin_Pur_Amt_FrNewInvest() {
            return Min_Pur_Amt_FrNewInvest;
        }

        public String getNFO_Flag() {
            return NFO_Flag;
        }

        public String getOptionCode() {
            return OptionCode;
        }

        public String getOptionName() {
            return OptionName;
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

        public void setEnd_Date(String end_Date) {
            End_Date = end_Date;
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

        public void setMin_Pur_Amt_FrNewInvest(String min_Pur_Amt_FrNewInvest) {
            Min_Pur_Amt_FrNewInvest = min_Pur_Amt_FrNewInvest;
        }

        public void setNFO_Flag(String NFO_Flag) {
            this.NFO_Flag = NFO_Flag;
        }

        public void setOptionCode(String optionCode) {
            OptionCode = optionCode;
        }

        public void setOptionName(String optionName) {
            OptionName = optionName;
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
         * Returns 0 because no file descriptors are parcelled.
         */
        @Override
        public int describeContents() {
            return 0;
        }



        /**
         * Writes the fifteen fields in the order they are declared, from AMC_Code to End_Date.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.AMC_Code);
            dest.writeString(this.AMC_Scheme_Code);
            dest.writeString(this.CoCode);
            dest.writeString(this.ExchCode);
            dest.writeString(this.Exchange);
            dest.writeString(this.ISIN);
            dest.writeString(this.NFO_Flag);
            dest.writeString(this.OptionCode);
            dest.writeString(this.PlanCode);
            dest.writeString(this.OptionName);
            dest.writeString(this.PlanName);
            dest.writeString(this.Scheme_Code);
            dest.writeString(this.Scheme_Name);
            dest.writeString(this.Min_Pur_Amt_FrNewInvest);
            dest.writeString(this.End_Date);
        }

        /**
         * Reads the fifteen strings in the writer's order. Reading End_Date before
         * Min_Pur_Amt_FrNewInvest, for example, would swap their values.
         */
        protected MutualFundNFOItem(Parcel in) {
            this.AMC_Code = in.readString();
            this.AMC_Scheme_Code = in.readString();
            this.CoCode = in.readString();
            this.ExchCode = in.readString();
            this.Exchange = in.readString();
            this.ISIN = in.readString();
            this.NFO_Flag = in.readString();
            this.OptionCode = in.readString();
            this.PlanCode = in.readString();
            this.OptionName = in.readString();
            this.PlanName = in.readString();
            this.Scheme_Code = in.readString();
            this.Scheme_Name = in.readString();
            this.Min_Pur_Amt_FrNewInvest = in.readString();
            this.End_Date = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each list entry.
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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets a Parcel or Bundle rebuild the response through the protected constructor.
     */
    public static final Creator<MutualFundNFOResponse> CREATOR = new Creator<MutualFundNFOResponse>() {
        @Override
        public MutualFundNFOResponse createFromParcel(Parcel source) {
            return new MutualFundNFOResponse(source);
        }

        @Override
        public MutualFundNFOResponse[] newArray(int size) {
            return new MutualFundNFOResponse[size];
        }
    };

    /**
     * Writes the list, then message, then success. The Parcel constructor below depends on this
     * exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        // Encodes the boolean as one byte: 1 for true and 0 for false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected MutualFundNFOResponse(Parcel in) {
        this.data = in.createTypedArrayList(MutualFundNFOItem.CREATOR);
        this.message = in.readString();
        // Any non-zero byte reads as true. The writer above only ever produces 0 or 1.
        this.success = in.readByte() != 0;
    }
}
