/*
 * Wraps a response that carries a list of security records along with a message and a success
 * value, and lets the whole tree pass through an Android Parcel. The outer object writes its list
 * with writeTypedList, which calls each SecurityInfoObject's own writeToParcel. Its Parcel
 * constructor rebuilds the list through the nested CREATOR. The nested class follows the same
 * pattern for seventeen string fields, each written and read back in one fixed order. Nothing is
 * parsed, so numeric-looking values stay text.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.quote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecurityInfoResponse implements Parcelable {
    /**
     * May be null or empty. After a round trip through a Parcel, a non-null list comes back as an
     * ArrayList, whatever List type was set.
     */
    private List<SecurityInfoObject> data;
    private String message;
    /**
     * Kept as a String rather than a boolean, so no true/false conversion happens here. A null or
     * unexpected value is stored and parcelled as it is.
     */
    private String success;

    public SecurityInfoResponse() {
    }

    public List<SecurityInfoObject> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SecurityInfoObject> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes the element count and then each element behind a non-null marker, or
     * -1 for a null list. This lets the Parcel constructor tell null from empty: a list of two
     * records writes 2, then two marked groups of seventeen strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        dest.writeString(this.success);
    }

    /**
     * Reads back in write order: the list first, through SecurityInfoObject.CREATOR, then message
     * and success. createTypedArrayList returns null when the stored count was -1, so a null data
     * field stays null rather than becoming an empty list.
     */
    protected SecurityInfoResponse(Parcel in) {
        this.data = in.createTypedArrayList(SecurityInfoObject.CREATOR);
        this.message = in.readString();
        this.success = in.readString();
    }

    /**
     * The static CREATOR that Android uses to rebuild this response. It only forwards to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<SecurityInfoResponse> CREATOR = new Parcelable.Creator<SecurityInfoResponse>() {
        @Override
        public SecurityInfoResponse createFromParcel(Parcel source) {
            return new SecurityInfoResponse(source);
        }

        @Override
        public SecurityInfoResponse[] newArray(int size) {
            return new SecurityInfoResponse[size];
        }
    };

    /**
     * One record inside the response's data list. Every field is a String whatever its prefix, so
     * the n-prefixed values are not parsed or range-checked here and may hold any text or null.
     */
    public static class SecurityInfoObject implements Parcelable {
        private String sSymbol;
        private String sSeries;
        private String nRegularLot;
        private String nPriceTick;
        private String nMarketSegmentId;
        private String nFaceValue;
        /**
         * nPriceNum and nPriceDen are stored separately as text. This class never divides them, so
         * a zero or missing value causes no error here.
         */
        private String nPriceNum;
        private String nPriceDen;
        private String nPriceQuotFactor;
        private String nFreezePercent;
        private String sQtyUnit;
        private String sPriceQuotUnit;
        private String sDeliveryUnit;
        private String nOpenInterest;
        private String nIssueMaturityDate;
        private String nMaxSingleTransactionQty;
        private String nInstrumentType;

        /**
         * Creates a record with every field null, to be filled through the setters.
         */
        public SecurityInfoObject() {
        }

        public String getnFaceValue() {
            return nFaceValue;
        }

        public String getnFreezePercent() {
            return nFreezePercent;
        }

        public String getnInstrumentType() {
            return nInstrumentType;
        }

        public String getnIssueMaturityDate() {
            return nIssueMaturityDate;
        }

        public String getnMarketSegmentId() {
            return nMarketSegmentId;
        }

        public String getnMaxSingleTransactionQty() {
            return nMaxSingleTransactionQty;
        }

        public String getnOpenInterest() {
            return nOpenInterest;
        }

        public String getnPriceDen() {
            return nPriceDen;
        }

        public String getnPriceNum() {
            return nPriceNum;
        }

        public String getnPriceQuotFactor() {
            return nPriceQuotFactor;
        }

        public String getnPriceTick() {
            return nPriceTick;
        }

        public String getnRegularLot() {
            return nRegularLot;
        }

        public String getsDeliveryUnit() {
            return sDeliveryUnit;
        }

        public String getsPriceQuotUnit() {
            return sPriceQuotUnit;
        }

        public String getsQtyUnit() {
            return sQtyUnit;
        }

        public String getsSeries() {
            return sSeries;
        }

        public String getsSymbol() {
            return sSymbol;
        }

        public void setnFaceValue(String nFaceValue) {
            this.nFaceValue = nFaceValue;
        }

        public void setnFreezePercent(String nFreezePercent) {
            this.nFreezePercent = nFreezePercent;
        }

        public void setnInstrumentType(String nInstrumentType) {
            this.nInstrumentType = nInstrumentType;
        }

        public void setnIssueMaturityDate(String nIssueMaturityDate) {
            this.nIssueMaturityDate = nIssueMaturityDate;
        }

        public void setnMarketSegmentId(String nMarketSegmentId) {
            this.nMarketSegmentId = nMarketSegmentId;
        }

        public void setnMaxSingleTransactionQty(String nMaxSingleTransactionQty) {
            this.nMaxSingleTransactionQty = nMaxSingleTransactionQty;
        }

        public void setnOpenInterest(String nOpenInterest) {
            this.nOpenInterest = nOpenInterest;
        }

        public void setnPriceDen(String nPriceDen) {
            this.nPriceDen = nPriceDen;
        }

        public void setnPriceNum(String nPriceNum) {
            this.nPriceNum = nPriceNum;
        }

        public void setnPriceQuotFactor(String nPriceQuotFactor) {
            this.nPriceQuotFactor = nPriceQuotFactor;
        }

        public void setnPriceTick(String nPriceTick) {
            this.nPriceTick = nPriceTick;
        }

        public void setnRegularLot(String nRegularLot) {
            this.nRegularLot = nRegularLot;
        }

        public void setsDeliveryUnit(String sDeliveryUnit) {
            this.sDeliveryUnit = sDeliveryUnit;
        }

        public void setsPriceQuotUnit(String sPriceQuotUnit) {
            this.sPriceQuotUnit = sPriceQuotUnit;
        }

        public void setsQtyUnit(String sQtyUnit) {
            this.sQtyUnit = sQtyUnit;
        }

        public void setsSeries(String sSeries) {
            this.sSeries = sSeries;
        }

        public void setsSymbol(String sSymbol) {
            this.sSymbol = sSymbol;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seventeen fields in declaration order. The outer writeTypedList calls this
         * once per list element, so each record's layout is repeated back to back in the parent
         * Parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sSymbol);
            dest.writeString(this.sSeries);
            dest.writeString(this.nRegularLot);
            dest.writeString(this.nPriceTick);
            dest.writeString(this.nMarketSegmentId);
            dest.writeString(this.nFaceValue);
            dest.writeString(this.nPriceNum);
            dest.writeString(this.nPriceDen);
            dest.writeString(this.nPriceQuotFactor);
            dest.writeString(this.nFreezePercent);
            dest.writeString(this.sQtyUnit);
            dest.writeString(this.sPriceQuotUnit);
            dest.writeString(this.sDeliveryUnit);
            dest.writeString(this.nOpenInterest);
            dest.writeString(this.nIssueMaturityDate);
            dest.writeString(this.nMaxSingleTransactionQty);
            dest.writeString(this.nInstrumentType);
        }

        /**
         * Reads in the same order as writeToParcel. Because records sit back to back in the parent
         * Parcel, a mismatch here misaligns not only this record but every record and outer field
         * read after it.
         */
        protected SecurityInfoObject(Parcel in) {
            this.sSymbol = in.readString();
            this.sSeries = in.readString();
            this.nRegularLot = in.readString();
            this.nPriceTick = in.readString();
            this.nMarketSegmentId = in.readString();
            this.nFaceValue = in.readString();
            this.nPriceNum = in.readString();
            this.nPriceDen = in.readString();
            this.nPriceQuotFactor = in.readString();
            this.nFreezePercent = in.readString();
            this.sQtyUnit = in.readString();
            this.sPriceQuotUnit = in.readString();
            this.sDeliveryUnit = in.readString();
            this.nOpenInterest = in.readString();
            this.nIssueMaturityDate = in.readString();
            this.nMaxSingleTransactionQty = in.readString();
            this.nInstrumentType = in.readString();
        }

        /**
         * The outer Parcel constructor passes this to createTypedArrayList to rebuild each element
         * of data.
         */
        public static final Parcelable.Creator<SecurityInfoObject> CREATOR = new Parcelable.Creator<SecurityInfoObject>() {
            @Override
            public SecurityInfoObject createFromParcel(Parcel source) {
                return new SecurityInfoObject(source);
            }

            @Override
            public SecurityInfoObject[] newArray(int size) {
                return new SecurityInfoObject[size];
            }
        };
    }
}
