/*
 * Carries a mutual fund order book as a list of order status rows, plus the message and success
 * flag from the base response, and lets the whole response travel between Android components as a
 * Parcel. writeToParcel writes the list first, then the message, then the flag, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Each row is a
 * nested record of forty-six string fields that follows the same rule through its own writer,
 * constructor and CREATOR. Plain constructors and setters fill instances directly, while the
 * CREATOR fields rebuild them from a Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Reads and writes the inherited message and success fields directly, so those fields must stay
 * visible to this class.
 */
public class MutualFundOrderBookResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Leaves data null, for instances filled through setData rather than from a Parcel.
     */
    public MutualFundOrderBookResponse() {
    }


    /**
     * Package-private row list. It is null until set or read, and it is null again after a round
     * trip if it was null when written, because writeTypedList marks a null list and
     * createTypedArrayList turns that mark back into null.
     */
    List<MutualFundOrderStatusObject> data;

    public List<MutualFundOrderStatusObject> getData() {
        // Returns the stored list itself, not a copy, so a caller that changes it changes this
        // response.
        return data;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list show up here.
     */
    public void setData(List<MutualFundOrderStatusObject> data) {
        this.data = data;
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: the list, then the message, then the flag. Each element
        // is flattened by its own writeToParcel.
        parcel.writeTypedList(this.data);
        parcel.writeString(this.message);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, which holds because only a list, a
        // string and a byte go in.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances and
     * arrays, so renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<MutualFundOrderBookResponse> CREATOR = new Creator<MutualFundOrderBookResponse>() {
        @Override
        public MutualFundOrderBookResponse createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which does the field-by-field
            // reading.
            return new MutualFundOrderBookResponse(in);
        }

        @Override
        public MutualFundOrderBookResponse[] newArray(int size) {
            // Returns an array of nulls of the given size; the caller fills the entries.
            return new MutualFundOrderBookResponse[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote. A swap would send the message bytes into the
     * list slot and corrupt every later read.
     */
    protected MutualFundOrderBookResponse(Parcel in) {
        // Each element is rebuilt with the nested CREATOR, whose reads must match the element
        // writer field by field.
        this.data = in.createTypedArrayList(MutualFundOrderStatusObject.CREATOR);
        this.message = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true and the 0 written for false
        // come back as the same boolean.
        this.success = in.readByte() != 0;
    }





    /**
     * One order status row. Every field is a String, including amounts, units, prices, dates and
     * codes, so callers parse any numbers or times themselves, and any field may be null.
     */
    public static class MutualFundOrderStatusObject implements Parcelable, Comparable {
        /**
         * The order of this declaration has no effect on parcelling; only the order shared by
         * writeToParcel and the Parcel constructor matters.
         */
        private String TransactionNo, ClientId, GroupId, sExchangeName, SchemeName, AMCName, dtTransactionReqTime, dtTransactionDateTime, dtModifiedTime, TransType, sErrorDescription, sOptionName, sTransactionMode,
                sDPId, sClientAccountNo, nAppAmount, nAppUnits, nConfAmount, nConfUnits, nConfPrice, dtValueDate, nSettlementdays, sCloseAccount, sPurchaseType, sEnteredBy, SubBroker, Remarks, nBaseTransactionNo, nInstallmentId,
                nOrderStatus, sPGRefNo, nOrderTime, sOptionCode, sNAV, dtNAVDate, nDivReinvestment, nSchemeCode, sAMCCode, nExchangeCode, sAMCSchemeCode, EUINOptionAndCode, nExchOrderNo, isin, TransactionStatus, DPFlag, IsAmount;

        /**
         * Leaves every field null, for instances filled through the setters.
         */
        public MutualFundOrderStatusObject() {
        }



        /**
         * Returns 0 for any argument, so every pair of rows compares equal. A stable sort such as
         * Collections.sort leaves the list in its given order, and a TreeSet using this ordering
         * would keep only the first row added.
         */
        @Override
        public int compareTo(@NonNull Object o) {
            return 0;
        }

        /**
         * Describe the kinds of special objects contained in this Parcelable
         * instance's marshaled representation. For example, if the object will
         * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
         * the return value of this method must include the
         * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
         *
         * @return a bitmask indicating the set of special object types marshalled
         * by the Parcelable.
         */
        @Override
        public int describeContents() {
            // Zero, since only strings are written.
            return 0;
        }

        /**
         * Flatten this object in to a Parcel.
         *
         * @param dest  The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the forty-six fields in a fixed order that the Parcel constructor reads back.
            // writeString accepts null, so unset fields travel as null. A new field needs a write
            // here and a read at the same position in the constructor below.
            dest.writeString(this.TransactionNo);
            dest.writeString(this.ClientId);
            dest.writeString(this.GroupId);
            dest.writeString(this.sExchangeName);
            dest.writeString(this.SchemeName);
            dest.writeString(this.AMCName);
            dest.writeString(this.dtTransactionReqTime);
            dest.writeString(this.dtTransactionDateTime);
            dest.writeString(this.dtModifiedTime);
            dest.writeString(this.TransType);
            dest.writeString(this.sErrorDescription);
            dest.writeString(this.sOptionName);
            dest.writeString(this.sTransactionMode);
            dest.writeString(this.sDPId);
            dest.writeString(this.sClientAccountNo);
            dest.writeString(this.nAppAmount);
            dest.writeString(this.nAppUnits);
            dest.writeString(this.nConfAmount);
            dest.writeString(this.nConfUnits);
            dest.writeString(this.nConfPrice);
            dest.writeString(this.dtValueDate);
            dest.writeString(this.nSettlementdays);
            dest.writeString(this.sCloseAccount);
            dest.writeString(this.sPurchaseType);
            dest.writeString(this.sEnteredBy);
            dest.writeString(this.SubBroker);
            dest.writeString(this.Remarks);
            dest.writeString(this.nBaseTransactionNo);
            dest.writeString(this.nInstallmentId);
            dest.writeString(this.nOrderStatus);
            dest.writeString(this.sPGRefNo);
            dest.writeString(this.nOrderTime);
            dest.writeString(this.sOptionCode);
            dest.writeString(this.sNAV);
            dest.writeString(this.dtNAVDate);
            dest.writeString(this.nDivReinvestment);
            dest.writeString(this.nSchemeCode);
            dest.writeString(this.sAMCCode);
            dest.writeString(this.nExchangeCode);
            dest.writeString(this.sAMCSchemeCode);
            dest.writeString(this.EUINOptionAndCode);
            dest.writeString(this.nExchOrderNo);
            dest.writeString(this.isin);
            dest.writeString(this.TransactionStatus);
            dest.writeString(this.DPFlag);
            dest.writeString(this.IsAmount);
        }

        /**
         * A Parcel holds no field names, only positions, so one missing or extra read shifts every
         * later field into the wrong slot.
         */
        protected MutualFundOrderStatusObject(Parcel in) {
            // For example, TransactionNo is the first string written and so the first read, and
            // IsAmount is the forty-sixth in both methods.
            this.TransactionNo = in.readString();
            this.ClientId = in.readString();
            this.GroupId = in.readString();
            this.sExchangeName = in.readString();
            this.SchemeName = in.readString();
            this.AMCName = in.readString();
            this.dtTransactionReqTime = in.readString();
            this.dtTransactionDateTime = in.readString();
            this.dtModifiedTime = in.readString();
            this.TransType = in.readString();
            this.sErrorDescription = in.readString();
            this.sOptionName = in.readString();
            this.sTransactionMode = in.readString();
            this.sDPId = in.readString();
            this.sClientAccountNo = in.readString();
            this.nAppAmount = in.readString();
            this.nAppUnits = in.readString();
            this.nConfAmount = in.readString();
            this.nConfUnits = in.readString();
            this.nConfPrice = in.readString();
            this.dtValueDate = in.readString();
            this.nSettlementdays = in.readString();
            this.sCloseAccount = in.readString();
            this.sPurchaseType = in.readString();
            this.sEnteredBy = in.readString();
            this.SubBroker = in.readString();
            this.Remarks = in.readString();
            this.nBaseTransactionNo = in.readString();
            this.nInstallmentId = in.readString();
            this.nOrderStatus = in.readString();
            this.sPGRefNo = in.readString();
            this.nOrderTime = in.readString();
            this.sOptionCode = in.readString();
            this.sNAV = in.readString();
            this.dtNAVDate = in.readString();
            this.nDivReinvestment = in.readString();
            this.nSchemeCode = in.readString();
            this.sAMCCode = in.readString();
            this.nExchangeCode = in.readString();
            this.sAMCSchemeCode = in.readString();
            this.EUINOptionAndCode = in.readString();
            this.nExchOrderNo = in.readString();
            this.isin = in.readString();
            this.TransactionStatus = in.readString();
            this.DPFlag = in.readString();
            this.IsAmount = in.readString();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList, and by Android when a
         * single row is unparcelled.
         */
        public static final Creator<MutualFundOrderStatusObject> CREATOR = new Creator<MutualFundOrderStatusObject>() {
            @Override
            public MutualFundOrderStatusObject createFromParcel(Parcel in) {
                return new MutualFundOrderStatusObject(in);
            }

            @Override
            public MutualFundOrderStatusObject[] newArray(int size) {
                return new MutualFundOrderStatusObject[size];
            }
        };

        /**
         * Each getter returns the stored string unchanged, with no parsing or default value, so an
         * unset field returns null.
         */
        public String getTransactionNo() {
            return TransactionNo;
        }

        public String getClientId() {
            return ClientId;
        }

        public String getGroupId() {
            return GroupId;
        }

        /**
         * Getter names keep the field's lowercase first letter right after get, as in
         * getsExchangeName, so callers must use these exact spellings.
         */
        public String getsExchangeName() {
            return sExchangeName;
        }

        public String getSchemeName() {
            return SchemeName;
        }

        public String getAMCName() {
            return AMCName;
        }

        public String getDtTransactionReqTime() {
            return dtTransactionReqTime;
        }

        public String getDtTransactionDateTime() {
            return dtTransactionDateTime;
        }

        public String getDtModifiedTime() {
            return dtModifiedTime;
        }

        public String getTransType() {
            return TransType;
        }

        public String getsErrorDescription() {
            return sErrorDescription;
        }

        public String getsOptionName() {
            return sOptionName;
        }

        public String getsTransactionMode() {
            return sTransactionMode;
        }

        public String getsDPId() {
            return sDPId;
        }

        public String getsClientAccountNo() {
            return sClientAccountNo;
        }

        /**
         * Amount and unit getters such as this one return text, not numbers. A caller that needs
         * arithmetic must parse the value and handle null or non-numeric text.
         */
        public String getnAppAmount() {
            return nAppAmount;
        }

        public String getnAppUnits() {
            return nAppUnits;
        }

        public String getnConfAmount() {
            return nConfAmount;
        }

        public String getnConfUnits() {
            return nConfUnits;
        }

        public String getnConfPrice() {
            return nConfPrice;
        }

        public String getDtValueDate() {
            return dtValueDate;
        }

        public String getnSettlementdays() {
            return nSettlementdays;
        }

        public String getsCloseAccount() {
            return sCloseAccount;
        }

        public String getsPurchaseType() {
            return sPurchaseType;
        }

        public String getsEnteredBy() {
            return sEnteredBy;
        }

        public String getSubBroker() {
            return SubBroker;
        }

        public String getRemarks() {
            return Remarks;
        }

        public String getnBaseTransactionNo() {
            return nBaseTransactionNo;
        }

        public String getnInstallmentId() {
            return nInstallmentId;
        }

        public String getnOrderStatus() {
            return nOrderStatus;
        }

        public String getsPGRefNo() {
            return sPGRefNo;
        }

        public String getnOrderTime() {
            return nOrderTime;
        }

        public String getsOptionCode() {
            return sOptionCode;
        }

        public String getsNAV() {
            return sNAV;
        }

        public String getDtNAVDate() {
            return dtNAVDate;
        }

        public String getnDivReinvestment() {
            return nDivReinvestment;
        }

        public String getnSchemeCode() {
            return nSchemeCode;
        }

        public String getsAMCCode() {
            return sAMCCode;
        }

        public String getnExchangeCode() {
            return nExchangeCode;
        }

        public String getsAMCSchemeCode() {
            return sAMCSchemeCode;
        }

        public String getEUINOptionAndCode() {
            return EUINOptionAndCode;
        }

        public String getnExchOrderNo() {
            return nExchOrderNo;
        }

        public String getIsin() {
            return isin;
        }

        public String getTransactionStatus() {
            return TransactionStatus;
        }

        public String getDPFlag() {
            return DPFlag;
        }

        public String getIsAmount() {
            return IsAmount;
        }

        /**
         * Setters whose parameter differs from the field only in case, such as transactionNo here,
         * assign without this, while setters whose parameter has the same name use this to reach
         * the field. Either way the value is stored as given, with no checks.
         */
        public void setTransactionNo(String transactionNo) {
            TransactionNo = transactionNo;
        }

        public void setClientId(String clientId) {
            ClientId = clientId;
        }

        public void setGroupId(String groupId) {
            GroupId = groupId;
        }

        public void setsExchangeName(String sExchangeName) {
            this.sExchangeName = sExchangeName;
        }

        public void setSchemeName(String schemeName) {
            SchemeName = schemeName;
        }

        public void setAMCName(String AMCName) {
            this.AMCName = AMCName;
        }

        public void setDtTransactionReqTime(String dtTransactionReqTime) {
            this.dtTransactionReqTime = dtTransactionReqTime;
        }

        public void setDtTransactionDateTime(String dtTransactionDateTime) {
            this.dtTransactionDateTime = dtTransactionDateTime;
        }

        public void setDtModifiedTime(String dtModifiedTime) {
            this.dtModifiedTime = dtModifiedTime;
        }

        public void setTransType(String transType) {
            TransType = transType;
        }

        public void setsErrorDescription(String sErrorDescription) {
            this.sErrorDescription = sErrorDescription;
        }

        public void setsOptionName(String sOptionName) {
            this.sOptionName = sOptionName;
        }

        public void setsTransactionMode(String sTransactionMode) {
            this.sTransactionMode = sTransactionMode;
        }

        public void setsDPId(String sDPId) {
            this.sDPId = sDPId;
        }

        public void setsClientAccountNo(String sClientAccountNo) {
            this.sClientAccountNo = sClientAccountNo;
        }

        public void setnAppAmount(String nAppAmount) {
            this.nAppAmount = nAppAmount;
        }

        public void setnAppUnits(String nAppUnits) {
            this.nAppUnits = nAppUnits;
        }

        public void setnConfAmount(String nConfAmount) {
            this.nConfAmount = nConfAmount;
        }

        public void setnConfUnits(String nConfUnits) {
            this.nConfUnits = nConfUnits;
        }

        public void setnConfPrice(String nConfPrice) {
            this.nConfPrice = nConfPrice;
        }

        public void setDtValueDate(String dtValueDate) {
            this.dtValueDate = dtValueDate;
        }

        public void setnSettlementdays(String nSettlementdays) {
            this.nSettlementdays = nSettlementdays;
        }

        public void setsCloseAccount(String sCloseAccount) {
            this.sCloseAccount = sCloseAccount;
        }

        public void setsPurchaseType(String sPurchaseType) {
            this.sPurchaseType = sPurchaseType;
        }

        public void setsEnteredBy(String sEnteredBy) {
            this.sEnteredBy = sEnteredBy;
        }

        public void setSubBroker(String subBroker) {
            SubBroker = subBroker;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public void setnBaseTransactionNo(String nBaseTransactionNo) {
            this.nBaseTransactionNo = nBaseTransactionNo;
        }

        public void setnInstallmentId(String nInstallmentId) {
            this.nInstallmentId = nInstallmentId;
        }

        public void setnOrderStatus(String nOrderStatus) {
            this.nOrderStatus = nOrderStatus;
        }

        public void setsPGRefNo(String sPGRefNo) {
            this.sPGRefNo = sPGRefNo;
        }

        public void setnOrderTime(String nOrderTime) {
            this.nOrderTime = nOrderTime;
        }

        public void setsOptionCode(String sOptionCode) {
            this.sOptionCode = sOptionCode;
        }

        public void setsNAV(String sNAV) {
            this.sNAV = sNAV;
        }

        public void setDtNAVDate(String dtNAVDate) {
            this.dtNAVDate = dtNAVDate;
        }

        public void setnDivReinvestment(String nDivReinvestment) {
            this.nDivReinvestment = nDivReinvestment;
        }

        public void setnSchemeCode(String nSchemeCode) {
            this.nSchemeCode = nSchemeCode;
        }

        public void setsAMCCode(String sAMCCode) {
            this.sAMCCode = sAMCCode;
        }

        public void setnExchangeCode(String nExchangeCode) {
            this.nExchangeCode = nExchangeCode;
        }

        public void setsAMCSchemeCode(String sAMCSchemeCode) {
            this.sAMCSchemeCode = sAMCSchemeCode;
        }

        public void setEUINOptionAndCode(String EUINOptionAndCode) {
            this.EUINOptionAndCode = EUINOptionAndCode;
        }

        public void setnExchOrderNo(String nExchOrderNo) {
            this.nExchOrderNo = nExchOrderNo;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public void setTransactionStatus(String transactionStatus) {
            TransactionStatus = transactionStatus;
        }

        public void setDPFlag(String DPFlag) {
            this.DPFlag = DPFlag;
        }

        /**
         * A new field needs a getter and setter like these, plus a matching write and read in the
         * parcel methods, or its value is lost on a Parcel round trip.
         */
        public void setIsAmount(String isAmount) {
            IsAmount = isAmount;
        }
    }
}
