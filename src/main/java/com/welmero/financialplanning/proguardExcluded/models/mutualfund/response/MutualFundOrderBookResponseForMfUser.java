/*
 * Carries an order-book reply as a list of order records plus the inherited message and success
 * values, and lets the whole reply travel through an Android Parcel. The outer writeToParcel
 * writes the list with writeTypedList, then the message string, then success as one byte. The
 * Parcel constructor reads them back in that same order, and createTypedArrayList rebuilds each
 * record through the nested CREATOR. Each record writes and reads its string fields in one fixed
 * sequence, so both halves of every write/read pair must change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only data is declared here; message and success come from MutualFundBaseResponse, and this class
 * parcels them alongside the list.
 */
public class MutualFundOrderBookResponseForMfUser extends MutualFundBaseResponse implements Parcelable {

    /**
     * May be null. writeTypedList writes a null list as an absent marker and it comes back as
     * null, while an empty list comes back as an empty ArrayList.
     */
    private List<MutualFundOrderStatusObject> data;

    public List<MutualFundOrderStatusObject> getData() {
        return data;
    }

    public void setData(List<MutualFundOrderStatusObject> data) {
        this.data = data;
    }

    /**
     * The write order is list, message, success, and the Parcel constructor below must read in
     * exactly that order, because a Parcel holds values by position with no names attached.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(message);
        // success is stored as one byte: true becomes 1 and false becomes 0. The reader maps any
        // nonzero byte back to true, so true round-trips as 1 and then true.
        dest.writeByte((byte) (success ? 1 : 0));
    }

    /**
     * One order record. Every field is a String and each is written and read as a String, so a
     * record whose fields are all null still round-trips, with each field coming back as null.
     */
    public static class MutualFundOrderStatusObject implements Parcelable {
        /**
         * Declaration order is the parcel order: writeToParcel and the Parcel constructor both
         * follow this sequence, not the alphabetical order of the getters below.
         */
        private String AllUnits;
        private String AllotedAmountUnits;
        private String AmcCode;
        private String AmountUnit;
        private String BuySell;
        private String ClientCode;
        private String CutOffTime;
        private String DematPhysical;
        private String DpId;
        private String DpcFlag;
        private String ExportedOn;
        private String FolioNo;
        private String InsertedBy;
        private String InsertedOn;
        private String InternalRefNo;
        private String IpAddress;
        private String Isin;
        private String KycFlag;
        private String LumSumRemarks;
        private String LumsumRegistrationNo;
        private String MinRedemptionFlag;
        private String NavDate;
        private String NavValue;
        private String Orderstatus;
        private String PurchaseRedeem;
        private String SbARNCode;
        private String SchemeCode;
        private String SchemeName;
        private String UpdatedBy;
        private String UpdatedOn;
        private String UserType;
        private String TransactionStatus;
        private String IsAmount;

        /**
         * The accessors only read or replace single fields. No value is parsed, trimmed or
         * checked, so any string, including null or an empty one, passes through unchanged.
         */
        public String getAllUnits() {
            return this.AllUnits;
        }

        public String getAllotedAmountUnits() {
            return this.AllotedAmountUnits;
        }

        public String getAmcCode() {
            return this.AmcCode;
        }

        public String getAmountUnit() {
            return this.AmountUnit;
        }

        public String getBuySell() {
            return this.BuySell;
        }

        public String getClientCode() {
            return this.ClientCode;
        }

        public String getCutOffTime() {
            return this.CutOffTime;
        }

        public String getDematPhysical() {
            return this.DematPhysical;
        }

        public String getDpId() {
            return this.DpId;
        }

        public String getDpcFlag() {
            return this.DpcFlag;
        }

        public String getExportedOn() {
            return this.ExportedOn;
        }

        public String getFolioNo() {
            return this.FolioNo;
        }

        public String getInsertedBy() {
            return this.InsertedBy;
        }

        public String getInsertedOn() {
            return this.InsertedOn;
        }

        public String getInternalRefNo() {
            return this.InternalRefNo;
        }

        public String getIpAddress() {
            return this.IpAddress;
        }

        public String getIsAmount() {
            return this.IsAmount;
        }

        public String getIsin() {
            return this.Isin;
        }

        public String getKycFlag() {
            return this.KycFlag;
        }

        public String getLumSumRemarks() {
            return this.LumSumRemarks;
        }

        public String getLumsumRegistrationNo() {
            return this.LumsumRegistrationNo;
        }

        public String getMinRedemptionFlag() {
            return this.MinRedemptionFlag;
        }

        public String getNavDate() {
            return this.NavDate;
        }

        public String getNavValue() {
            return this.NavValue;
        }

        public String getOrderstatus() {
            return this.Orderstatus;
        }

        public String getPurchaseRedeem() {
            return this.PurchaseRedeem;
        }

        public String getSbARNCode() {
            return this.SbARNCode;
        }

        public String getSchemeCode() {
            return this.SchemeCode;
        }

        public String getSchemeName() {
            return this.SchemeName;
        }

        public String getTransactionStatus() {
            return this.TransactionStatus;
        }

        public String getUpdatedBy() {
            return this.UpdatedBy;
        }

        public String getUpdatedOn() {
            return this.UpdatedOn;
        }

        public String getUserType() {
            return this.UserType;
        }

        /**
         * Setters store the given reference as is, accept null, and leave every other field
         * untouched.
         */
        public void setAllUnits(String allUnits) {
            this.AllUnits = allUnits;
        }

        public void setAllotedAmountUnits(String allotedAmountUnits) {
            this.AllotedAmountUnits = allotedAmountUnits;
        }

        public void setAmcCode(String amcCode) {
            this.AmcCode = amcCode;
        }

        public void setAmountUnit(String amountUnit) {
            this.AmountUnit = amountUnit;
        }

        public void setBuySell(String buySell) {
            this.BuySell = buySell;
        }

        public void setClientCode(String clientCode) {
            this.ClientCode = clientCode;
        }

        public void setCutOffTime(String cutOffTime) {
            this.CutOffTime = cutOffTime;
        }

        public void setDematPhysical(String dematPhysical) {
            this.DematPhysical = dematPhysical;
        }

        public void setDpId(String dpId) {
            this.DpId = dpId;
        }

        public void setDpcFlag(String dpcFlag) {
            this.DpcFlag = dpcFlag;
        }

        public void setExportedOn(String exportedOn) {
            this.ExportedOn = exportedOn;
        }

        public void setFolioNo(String folioNo) {
            this.FolioNo = folioNo;
        }

        public void setInsertedBy(String insertedBy) {
            this.InsertedBy = insertedBy;
        }

        public void setInsertedOn(String insertedOn) {
            this.InsertedOn = insertedOn;
        }

        public void setInternalRefNo(String internalRefNo) {
            this.InternalRefNo = internalRefNo;
        }

        public void setIpAddress(String ipAddress) {
            this.IpAddress = ipAddress;
        }

        public void setIsAmount(String isAmount) {
            this.IsAmount = isAmount;
        }

        public void setIsin(String isin) {
            this.Isin = isin;
        }

        public void setKycFlag(String kycFlag) {
            this.KycFlag = kycFlag;
        }

        public void setLumSumRemarks(String lumSumRemarks) {
            this.LumSumRemarks = lumSumRemarks;
        }

        public void setLumsumRegistrationNo(String lumsumRegistrationNo) {
            this.LumsumRegistrationNo = lumsumRegistrationNo;
        }

        public void setMinRedemptionFlag(String minRedemptionFlag) {
            this.MinRedemptionFlag = minRedemptionFlag;
        }

        public void setNavDate(String navDate) {
            this.NavDate = navDate;
        }

        public void setNavValue(String navValue) {
            this.NavValue = navValue;
        }

        public void setOrderstatus(String orderstatus) {
            this.Orderstatus = orderstatus;
        }

        public void setPurchaseRedeem(String purchaseRedeem) {
            this.PurchaseRedeem = purchaseRedeem;
        }

        public void setSbARNCode(String sbARNCode) {
            this.SbARNCode = sbARNCode;
        }

        public void setSchemeCode(String schemeCode) {
            this.SchemeCode = schemeCode;
        }

        public void setSchemeName(String schemeName) {
            this.SchemeName = schemeName;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.TransactionStatus = transactionStatus;
        }

        public void setUpdatedBy(String updatedBy) {
            this.UpdatedBy = updatedBy;
        }

        public void setUpdatedOn(String updatedOn) {
            this.UpdatedOn = updatedOn;
        }

        public void setUserType(String userType) {
            this.UserType = userType;
        }

        /**
         * Returns 0 because the record holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each writeString here must line up with the matching readString in the Parcel
         * constructor. Inserting a field in one list but not the other shifts every later value
         * into the wrong field without raising an error; for example, one extra write before
         * IsAmount would make the reader put that new value into IsAmount.
         */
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
            dest.writeString(this.TransactionStatus);
            dest.writeString(this.IsAmount);
        }

        /**
         * Empty constructor for building a record field by field through the setters; every field
         * starts as null.
         */
        public MutualFundOrderStatusObject() {
        }

        /**
         * Rebuilds a record from a Parcel positioned at its first string. It reads the strings in
         * the sequence writeToParcel wrote them and leaves the Parcel just past the last one,
         * ready for the next list element.
         */
        protected MutualFundOrderStatusObject(Parcel in) {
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
            this.TransactionStatus = in.readString();
            this.IsAmount = in.readString();
        }

        /**
         * Required by Parcelable. createTypedArrayList in the outer Parcel constructor calls
         * createFromParcel once per stored element, and newArray supplies typed arrays of the
         * requested size.
         */
        public static final Creator<MutualFundOrderStatusObject> CREATOR = new Creator<MutualFundOrderStatusObject>() {
            @Override
            public MutualFundOrderStatusObject createFromParcel(Parcel source) {
                return new MutualFundOrderStatusObject(source);
            }

            @Override
            public MutualFundOrderStatusObject[] newArray(int size) {
                return new MutualFundOrderStatusObject[size];
            }
        };
    }

    /**
     * Lets the Parcelable mechanism rebuild the whole response. createFromParcel delegates to the
     * protected constructor, so the read order is kept in one place.
     */
    public static final Parcelable.Creator<MutualFundOrderBookResponseForMfUser> CREATOR = new Parcelable.Creator<MutualFundOrderBookResponseForMfUser>() {
        @Override
        public MutualFundOrderBookResponseForMfUser createFromParcel(Parcel source) {
            return new MutualFundOrderBookResponseForMfUser(source);
        }

        @Override
        public MutualFundOrderBookResponseForMfUser[] newArray(int size) {
            return new MutualFundOrderBookResponseForMfUser[size];
        }
    };

    /**
     * Returns 0 because neither the list, the message nor the flag carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty constructor that leaves data null; message and success keep whatever
     * MutualFundBaseResponse gives them.
     */
    public MutualFundOrderBookResponseForMfUser() {
    }

    /**
     * Reads in the order writeToParcel wrote: list, message, success. Reading the message first
     * would take the list header as string data and misalign everything after it.
     */
    protected MutualFundOrderBookResponseForMfUser(Parcel in) {
        // createTypedArrayList reads the element count that writeTypedList wrote and returns null
        // if the list was written as null. Otherwise it builds each element with
        // MutualFundOrderStatusObject.CREATOR, so a list of three orders yields a new ArrayList of
        // three records.
        this.data = in.createTypedArrayList(MutualFundOrderStatusObject.CREATOR);
        this.message = in.readString();
        // A written 1 yields true and a written 0 yields false.
        this.success = in.readByte() != 0;
    }
}
