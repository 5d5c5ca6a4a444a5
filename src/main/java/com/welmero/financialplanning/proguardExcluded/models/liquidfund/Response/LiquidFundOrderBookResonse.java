/*
 * Models a liquid fund order book reply that can travel through an Android Parcel, for example
 * between components. The outer response holds a list of OrderBook rows and writes that list, then
 * the inherited message and success values; the protected Parcel constructor reads them back in
 * the same order. Each OrderBook does the same for its 31 string fields, and the outer CREATOR
 * rebuilds the list through OrderBook.CREATOR. Any field added to either class must be written and
 * read at the same position, or every later value lands in the wrong field.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

/**
 * Parcelable on top of MutualFundBaseResponse; only data, message and success are written to the
 * parcel, so any other state on the object is not restored on the receiving side.
 */
public class LiquidFundOrderBookResonse extends MutualFundBaseResponse implements Parcelable {
    /**
     * Package-private list, null until setData is called; a null list survives the round trip as
     * null.
     */
    List<OrderBook> data;

    /**
     * Explicit no-argument constructor; declaring the Parcel constructor below removes Java's
     * implicit default, so this one keeps plain construction available.
     */
    public LiquidFundOrderBookResonse() {
    }

    public List<OrderBook> getData() {
        return data;
    }

    public void setData(List<OrderBook> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each row through
        // OrderBook.writeToParcel; for a null list it writes a marker that createTypedArrayList
        // turns back into null.
        dest.writeTypedList(data);
        // message and success are fields inherited from MutualFundBaseResponse; writeString
        // accepts null and readString returns it as null.
        dest.writeString(this.message);
        // Parcel has no boolean-in-a-byte helper used here, so success is stored as one byte: 1
        // for true, 0 for false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: list, message, success byte. Swapping
     * any two reads would misinterpret the bytes, for example reading the list's count as the
     * start of the message.
     */
    protected LiquidFundOrderBookResonse(Parcel in) {
        // OrderBook.CREATOR builds each row, so the list comes back as a new ArrayList with the
        // same number of rows, for example two rows written gives two OrderBook objects read.
        this.data = in.createTypedArrayList(OrderBook.CREATOR);
        this.message = in.readString();
        // Any nonzero byte is taken as true, so the 1 written for true, and any other nonzero
        // value, both give success == true.
        this.success = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel; renaming or removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<LiquidFundOrderBookResonse> CREATOR = new Parcelable.Creator<LiquidFundOrderBookResonse>() {
        @Override
        public LiquidFundOrderBookResonse createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which keeps the read order in one place.
            return new LiquidFundOrderBookResonse(source);
        }

        @Override
        public LiquidFundOrderBookResonse[] newArray(int size) {
            // Gives a typed, all-null array of the requested size, used when an array of these
            // responses is read from a parcel.
            return new LiquidFundOrderBookResonse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no flags are set; the object carries only strings, a list and a byte.
        return 0;
    }

    /**
     * One order row that is itself Parcelable, so the outer response can write its list with
     * writeTypedList and read it with createTypedArrayList.
     */
    public static class OrderBook implements Parcelable {

        /**
         * All 31 fields are strings and package-private; numeric-looking values such as NavValue
         * and AllotedAmountUnits stay unparsed text.
         */
        String AllUnits;
        String AllotedAmountUnits;
        String AmcCode;
        String AmountUnit;
        String BuySell;
        String ClientCode;
        String CutOffTime;
        String DematPhysical;
        String DpId;
        String DpcFlag;
        String ExportedOn;
        String FolioNo;
        String InsertedBy;
        String InsertedOn;
        String InternalRefNo;
        String IpAddress;
        String Isin;
        String KycFlag;
        String LumSumRemarks;
        String LumsumRegistrationNo;
        String MinRedemptionFlag;
        String NavDate;
        String NavValue;
        String Orderstatus;
        String PurchaseRedeem;
        String SbARNCode;
        String SchemeCode;
        String SchemeName;
        String UpdatedBy;
        String UpdatedOn;
        String UserType;


        public String getAllUnits() {
            return AllUnits;
        }

        public void setAllUnits(String allUnits) {
            AllUnits = allUnits;
        }

        public String getAllotedAmountUnits() {
            return AllotedAmountUnits;
        }

        public void setAllotedAmountUnits(String allotedAmountUnits) {
            AllotedAmountUnits = allotedAmountUnits;
        }

        public String getAmcCode() {
            return AmcCode;
        }

        public void setAmcCode(String amcCode) {
            AmcCode = amcCode;
        }

        public String getAmountUnit() {
            return AmountUnit;
        }

        public void setAmountUnit(String amountUnit) {
            AmountUnit = amountUnit;
        }

        public String getBuySell() {
            return BuySell;
        }

        public void setBuySell(String buySell) {
            BuySell = buySell;
        }

        public String getClientCode() {
            return ClientCode;
        }

        public void setClientCode(String clientCode) {
            ClientCode = clientCode;
        }

        public String getCutOffTime() {
            return CutOffTime;
        }

        public void setCutOffTime(String cutOffTime) {
            CutOffTime = cutOffTime;
        }

        public String getDematPhysical() {
            return DematPhysical;
        }

        public void setDematPhysical(String dematPhysical) {
            DematPhysical = dematPhysical;
        }

        public String getDpId() {
            return DpId;
        }

        public void setDpId(String dpId) {
            DpId = dpId;
        }

        public String getDpcFlag() {
            return DpcFlag;
        }

        public void setDpcFlag(String dpcFlag) {
            DpcFlag = dpcFlag;
        }

        public String getExportedOn() {
            return ExportedOn;
        }

        public void setExportedOn(String exportedOn) {
            ExportedOn = exportedOn;
        }

        public String getFolioNo() {
            return FolioNo;
        }

        public void setFolioNo(String folioNo) {
            FolioNo = folioNo;
        }

        public String getInsertedBy() {
            return InsertedBy;
        }

        public void setInsertedBy(String insertedBy) {
            InsertedBy = insertedBy;
        }

        public String getInsertedOn() {
            return InsertedOn;
        }

        public void setInsertedOn(String insertedOn) {
            InsertedOn = insertedOn;
        }

        public String getInternalRefNo() {
            return InternalRefNo;
        }

        public void setInternalRefNo(String internalRefNo) {
            InternalRefNo = internalRefNo;
        }

        public String getIpAddress() {
            return IpAddress;
        }

        public void setIpAddress(String ipAddress) {
            IpAddress = ipAddress;
        }

        public String getIsin() {
            return Isin;
        }

        public void setIsin(String isin) {
            Isin = isin;
        }

        public String getKycFlag() {
            return KycFlag;
        }

        public void setKycFlag(String kycFlag) {
            KycFlag = kycFlag;
        }

        public String getLumSumRemarks() {
            return LumSumRemarks;
        }

        public void setLumSumRemarks(String lumSumRemarks) {
            LumSumRemarks = lumSumRemarks;
        }

        public String getLumsumRegistrationNo() {
            return LumsumRegistrationNo;
        }

        public void setLumsumRegistrationNo(String lumsumRegistrationNo) {
            LumsumRegistrationNo = lumsumRegistrationNo;
        }

        public String getMinRedemptionFlag() {
            return MinRedemptionFlag;
        }

        public void setMinRedemptionFlag(String minRedemptionFlag) {
            MinRedemptionFlag = minRedemptionFlag;
        }

        public String getNavDate() {
            return NavDate;
        }

        public void setNavDate(String navDate) {
            NavDate = navDate;
        }

        public String getNavValue() {
            return NavValue;
        }

        public void setNavValue(String navValue) {
            NavValue = navValue;
        }

        public String getOrderstatus() {
            return Orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            Orderstatus = orderstatus;
        }

        public String getPurchaseRedeem() {
            return PurchaseRedeem;
        }

        public void setPurchaseRedeem(String purchaseRedeem) {
            PurchaseRedeem = purchaseRedeem;
        }

        public String getSbARNCode() {
            return SbARNCode;
        }

        public void setSbARNCode(String sbARNCode) {
            SbARNCode = sbARNCode;
        }

        public String getSchemeCode() {
            return SchemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            SchemeCode = schemeCode;
        }

        public String getSchemeName() {
            return SchemeName;
        }

        public void setSchemeName(String schemeName) {
            SchemeName = schemeName;
        }

        public String getUpdatedBy() {
            return UpdatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            UpdatedBy = updatedBy;
        }

        public String getUpdatedOn() {
            return UpdatedOn;
        }

        public void setUpdatedOn(String updatedOn) {
            UpdatedOn = updatedOn;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String userType) {
            UserType = userType;
        }

        /**
         * Public no-argument constructor, kept for plain construction because the protected Parcel
         * constructor below replaces the implicit default.
         */
        public OrderBook() {
        }

        @Override
        public int describeContents() {
            // 0 means no flags are set, since the row holds only strings.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.AllUnits);
            dest.writeString(this.AllotedAmountUnits);
            dest.writeString(this.AmcCode);
            dest.writeString(this.AmountUnit);
            dest.writeString(this.BuySell);
            dest.writeString(this.ClientCode);
            dest.writeString(this.CutOffTime);
            dest.writeString(this.DematPhysical);
            dest.writeString(this.DpId);
            dest.writeString(this.DpcFlag);
            dest.writeString(this.ExportedOn);
            dest.writeString(this.FolioNo);
            dest.writeString(this.InsertedBy);
            dest.writeString(this.InsertedOn);
            dest.writeString(this.InternalRefNo);
            dest.writeString(this.IpAddress);
            dest.writeString(this.Isin);
            dest.writeString(this.KycFlag);
            dest.writeString(this.LumSumRemarks);
            dest.writeString(this.LumsumRegistrationNo);
            dest.writeString(this.MinRedemptionFlag);
            dest.writeString(this.NavDate);
            dest.writeString(this.NavValue);
            dest.writeString(this.Orderstatus);
            dest.writeString(this.PurchaseRedeem);
            dest.writeString(this.SbARNCode);
            dest.writeString(this.SchemeCode);
            dest.writeString(this.SchemeName);
            dest.writeString(this.UpdatedBy);
            dest.writeString(this.UpdatedOn);
            dest.writeString(this.UserType);
        }

        /**
         * Reads the 31 strings in the same order writeToParcel wrote them; if a field were dropped
         * from one side only, every later field would take its neighbour's value, for example
         * UserType would receive UpdatedOn.
         */
        protected OrderBook(Parcel in) {
            this.AllUnits = in.readString();
            this.AllotedAmountUnits = in.readString();
            this.AmcCode = in.readString();
            this.AmountUnit = in.readString();
            this.BuySell = in.readString();
            this.ClientCode = in.readString();
            this.CutOffTime = in.readString();
            this.DematPhysical = in.readString();
            this.DpId = in.readString();
            this.DpcFlag = in.readString();
            this.ExportedOn = in.readString();
            this.FolioNo = in.readString();
            this.InsertedBy = in.readString();
            this.InsertedOn = in.readString();
            this.InternalRefNo = in.readString();
            this.IpAddress = in.readString();
            this.Isin = in.readString();
            this.KycFlag = in.readString();
            this.LumSumRemarks = in.readString();
            this.LumsumRegistrationNo = in.readString();
            this.MinRedemptionFlag = in.readString();
            this.NavDate = in.readString();
            this.NavValue = in.readString();
            this.Orderstatus = in.readString();
            this.PurchaseRedeem = in.readString();
            this.SbARNCode = in.readString();
            this.SchemeCode = in.readString();
            this.SchemeName = in.readString();
            this.UpdatedBy = in.readString();
            this.UpdatedOn = in.readString();
            this.UserType = in.readString();
        }

        /**
         * Used by the outer constructor through createTypedArrayList; Creator resolves to
         * Parcelable.Creator because OrderBook implements Parcelable.
         */
        public static final Creator<OrderBook> CREATOR = new Creator<OrderBook>() {
            @Override
            public OrderBook createFromParcel(Parcel source) {
                return new OrderBook(source);
            }

            @Override
            public OrderBook[] newArray(int size) {
                // Gives an all-null array of the requested size for typed array reads.
                return new OrderBook[size];
            }
        };
    }
}
