/*
 * Models a holdings response whose data is a list of MutualFundHoldingObject records, each made of
 * thirty-seven string fields, and moves that list through Android Parcels. The response's
 * writeToParcel passes the list to writeTypedList, which invokes each record's writeToParcel. Its
 * Parcel constructor rebuilds the list with createTypedArrayList and the record CREATOR. Each
 * record writes its strings in declaration order, and its Parcel constructor reads them back in
 * that same order. The write and read sequences therefore form one positional contract that must
 * change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Being Parcelable at this level lets the whole list be written with one writeTypedList call
 * rather than item by item.
 */
public class MutualFundHoldingsResponse extends MutualFundBaseResponse implements Parcelable {


    /**
     * Private and null until setData is called. getData returns this same list, so edits made
     * through it change the response.
     */
    private List<MutualFundHoldingObject> data;

    /**
     * Public no-arg constructor for building a response through setData. The Parcel constructor
     * below serves CREATOR.
     */
    public MutualFundHoldingsResponse() {
    }

    public List<MutualFundHoldingObject> getData() {
        return data;
    }

    public void setData(List<MutualFundHoldingObject> data) {
        this.data = data;
    }

    /**
     * Zero, because the response holds no file descriptors. The records also report zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // A null list round-trips as null and an empty list as an empty ArrayList, so readers must
        // handle both.
        parcel.writeTypedList(this.data);
    }

    protected MutualFundHoldingsResponse(Parcel in) {
        // Reads the single typed list written above. The record type's CREATOR builds each
        // element.
        this.data = in.createTypedArrayList(MutualFundHoldingObject.CREATOR);
    }

    /**
     * Parcel and Bundle readers use this to rebuild a response. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<MutualFundHoldingsResponse> CREATOR = new Creator<MutualFundHoldingsResponse>() {
        public MutualFundHoldingsResponse createFromParcel(Parcel source) {

            // Delegates straight to the protected constructor, which consumes the list from the
            // parcel's current position.
            return new MutualFundHoldingsResponse(source);
        }

        public MutualFundHoldingsResponse[] newArray(int size) {

            return new MutualFundHoldingsResponse[size];
        }
    };

    /**
     * One holding record. Every field is a String, including the fields named for units, values,
     * dates and the Is flags, so nothing here parses or checks them.
     */
    public static class MutualFundHoldingObject implements Parcelable {


/**
 * Field declaration order is also the parcel order used by writeToParcel and the Parcel
 * constructor. Inserting a field here means adding its write and its read at the matching position
 * in both.
 */
private String   UnitId     ;
private String   ExchCode     ;
private String   SchemeCode     ;
private String   AMCCode     ;
private String   AMCSchemeCode     ;
private String   OptionCode     ;
private String   ClientId     ;
private String   GroupId     ;
private String   Mode     ;
private String   SchemeName     ;
private String   AMCName     ;
private String   Option     ;
private String   DivReInv     ;
private String   TransactionMode     ;
private String   DPId     ;
private String   FolioNo_BeneficiaryId     ;
private String   FolioType     ;
/**
 * TotalUnits through UnRealizedProfitLoss hold text, not numbers. Any sum or comparison needs
 * parsing first, and a null or blank value must be handled at that point.
 */
private String   TotalUnits     ;
private String   RedeemableUnits     ;
private String   AvgPurchasePrice     ;
private String   CostValue     ;
private String   NAV     ;
private String   NAVDate     ;
private String   CurrentMktValue     ;
private String   RealizedProfitLoss     ;
private String   CumRealizedProfitLoss     ;
private String   UnRealizedProfitLoss     ;
private String   Status     ;
/**
 * IsPurchase through IsSwitch are strings too, not booleans, and this class does not interpret
 * their contents.
 */
private String   IsPurchase     ;
private String   IsRedeem     ;
private String   IsSIP     ;
private String   IsSWP     ;
private String   IsSTP     ;
private String   IsSwitch     ;
private String   AvailableUnitsInDP     ;
private String   ISIN     ;
/**
 * Written and read last, after ISIN, in both parcel methods.
 */
private String   calcMarketValue;


        /**
         * Leaves all thirty-seven fields null until the setters run.
         */
        public MutualFundHoldingObject() {
        }

        /**
         * Getters are listed alphabetically, not in parcel order. Each returns its string
         * unchanged, or null if it was never set.
         */
        public String getAMCCode() {
            return AMCCode;
        }
        public String getAMCName() {
            return AMCName;
        }
        public String getAMCSchemeCode() {
            return AMCSchemeCode;
        }
        public String getAvailableUnitsInDP() {
            return AvailableUnitsInDP;
        }
        public String getAvgPurchasePrice() {
            return AvgPurchasePrice;
        }
        public String getCalcMarketValue() {
            return calcMarketValue;
        }
        public String getClientId() {
            return ClientId;
        }
        public String getCostValue() {
            return CostValue;
        }
        public String getCumRealizedProfitLoss() {
            return CumRealizedProfitLoss;
        }
        public String getCurrentMktValue() {
            return CurrentMktValue;
        }
        public String getDPId() {
            return DPId;
        }
        public String getDivReInv() {
            return DivReInv;
        }
        public String getExchCode() {
            return ExchCode;
        }
        public String getFolioNo_BeneficiaryId() {
            return FolioNo_BeneficiaryId;
        }
        public String getFolioType() {
            return FolioType;
        }
        public String getGroupId() {
            return GroupId;
        }
        public String getISIN() {
            return ISIN;
        }
        public String getIsPurchase() {
            return IsPurchase;
        }
        public String getIsRedeem() {
            return IsRedeem;
        }
        public String getIsSIP() {
            return IsSIP;
        }
        public String getIsSTP() {
            return IsSTP;
        }
        public String getIsSWP() {
            return IsSWP;
        }
        public String getIsSwitch() {
            return IsSwitch;
        }
        public String getMode() {
            return Mode;
        }
        public String getNAV() {
            return NAV;
        }
        public String getNAVDate() {
            return NAVDate;
        }
        public String getOption() {
            return Option;
        }
        public String getOptionCode() {
            return OptionCode;
        }
        public String getRealizedProfitLoss() {
            return RealizedProfitLoss;
        }
        public String getRedeemableUnits() {
            return RedeemableUnits;
        }
        public String getSchemeCode() {
            return SchemeCode;
        }
        public String getSchemeName() {
            return SchemeName;
        }
        public String getStatus() {
            return Status;
        }
        public String getTotalUnits() {
            return TotalUnits;
        }
        public String getTransactionMode() {
            return TransactionMode;
        }
        public String getUnRealizedProfitLoss() {
            return UnRealizedProfitLoss;
        }
        public String getUnitId() {
            return UnitId;
        }
        /**
         * Setters store the argument as given, with no trimming or validation. A null is kept and
         * later written to the parcel as null.
         */
        public void setAMCCode(String AMCCode) {
            this.AMCCode = AMCCode;
        }
        public void setAMCName(String AMCName) {
            this.AMCName = AMCName;
        }
        public void setAMCSchemeCode(String AMCSchemeCode) {
            this.AMCSchemeCode = AMCSchemeCode;
        }
        /**
         * Some setters assign without this. because the lower-case parameter name does not shadow
         * the capitalised field. Setters whose parameter shares the field's name, such as
         * setAMCCode, need this.
         */
        public void setAvailableUnitsInDP(String availableUnitsInDP) {
            AvailableUnitsInDP = availableUnitsInDP;
        }
        public void setAvgPurchasePrice(String avgPurchasePrice) {
            AvgPurchasePrice = avgPurchasePrice;
        }
        public void setCalcMarketValue(String calcMarketValue) {
            this.calcMarketValue = calcMarketValue;
        }
        public void setClientId(String clientId) {
            ClientId = clientId;
        }
        public void setCostValue(String costValue) {
            CostValue = costValue;
        }
        public void setCumRealizedProfitLoss(String cumRealizedProfitLoss) {
            CumRealizedProfitLoss = cumRealizedProfitLoss;
        }
        public void setCurrentMktValue(String currentMktValue) {
            CurrentMktValue = currentMktValue;
        }
        public void setDPId(String DPId) {
            this.DPId = DPId;
        }
        public void setDivReInv(String divReInv) {
            DivReInv = divReInv;
        }
        public void setExchCode(String exchCode) {
            ExchCode = exchCode;
        }
        public void setFolioNo_BeneficiaryId(String folioNo_BeneficiaryId) {
            FolioNo_BeneficiaryId = folioNo_BeneficiaryId;
        }
        public void setFolioType(String folioType) {
            FolioType = folioType;
        }
        public void setGroupId(String groupId) {
            GroupId = groupId;
        }
        public void setISIN(String ISIN) {
            this.ISIN = ISIN;
        }
        public void setIsPurchase(String isPurchase) {
            IsPurchase = isPurchase;
        }
        public void setIsRedeem(String isRedeem) {
            IsRedeem = isRedeem;
        }
        public void setIsSIP(String isSIP) {
            IsSIP = isSIP;
        }
        public void setIsSTP(String isSTP) {
            IsSTP = isSTP;
        }
        public void setIsSWP(String isSWP) {
            IsSWP = isSWP;
        }
        public void setIsSwitch(String isSwitch) {
            IsSwitch = isSwitch;
        }
        public void setMode(String mode) {
            Mode = mode;
        }
        public void setNAV(String NAV) {
            this.NAV = NAV;
        }
        public void setNAVDate(String NAVDate) {
            this.NAVDate = NAVDate;
        }
        public void setOption(String option) {
            Option = option;
        }
        public void setOptionCode(String optionCode) {
            OptionCode = optionCode;
        }
        public void setRealizedProfitLoss(String realizedProfitLoss) {
            RealizedProfitLoss = realizedProfitLoss;
        }
        public void setRedeemableUnits(String redeemableUnits) {
            RedeemableUnits = redeemableUnits;
        }
        public void setSchemeCode(String schemeCode) {
            SchemeCode = schemeCode;
        }
        public void setSchemeName(String schemeName) {
            SchemeName = schemeName;
        }
        public void setStatus(String status) {
            Status = status;
        }
        public void setTotalUnits(String totalUnits) {
            TotalUnits = totalUnits;
        }
        public void setTransactionMode(String transactionMode) {
            TransactionMode = transactionMode;
        }
        public void setUnRealizedProfitLoss(String unRealizedProfitLoss) {
            UnRealizedProfitLoss = unRealizedProfitLoss;
        }
        public void setUnitId(String unitId) {
            UnitId = unitId;
        }

    /**
     * Zero, because the record holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Makes thirty-seven writeString calls in declaration order. Example: adding a write
        // between NAV and NAVDate with no matching read makes NAVDate read the new value and
        // CurrentMktValue read the old NAVDate, and so on, until calcMarketValue holds the ISIN.
        // The leftover string then becomes the first field of the next record in a typed list.
        parcel.writeString(this.UnitId);
        parcel.writeString(this.ExchCode);
        parcel.writeString(this.SchemeCode);
        parcel.writeString(this.AMCCode);
        parcel.writeString(this.AMCSchemeCode);
        parcel.writeString(this.OptionCode);
        parcel.writeString(this.ClientId);
        parcel.writeString(this.GroupId);
        parcel.writeString(this.Mode);
        parcel.writeString(this.SchemeName);
        parcel.writeString(this.AMCName);
        parcel.writeString(this.Option);
        parcel.writeString(this.DivReInv);
        parcel.writeString(this.TransactionMode);
        parcel.writeString(this.DPId);
        parcel.writeString(this.FolioNo_BeneficiaryId);
        parcel.writeString(this.FolioType);
        parcel.writeString(this.TotalUnits);
        parcel.writeString(this.RedeemableUnits);
        parcel.writeString(this.AvgPurchasePrice);
        parcel.writeString(this.CostValue);
        parcel.writeString(this.NAV);
        parcel.writeString(this.NAVDate);
        parcel.writeString(this.CurrentMktValue);
        parcel.writeString(this.RealizedProfitLoss);
        parcel.writeString(this.CumRealizedProfitLoss);
        parcel.writeString(this.UnRealizedProfitLoss);
        parcel.writeString(this.Status);
        parcel.writeString(this.IsPurchase);
        parcel.writeString(this.IsRedeem);
        parcel.writeString(this.IsSIP);
        parcel.writeString(this.IsSWP);
        parcel.writeString(this.IsSTP);
        parcel.writeString(this.IsSwitch);
        parcel.writeString(this.AvailableUnitsInDP);
        parcel.writeString(this.ISIN);
        parcel.writeString(this.calcMarketValue);
    }

    /**
     * Mirrors writeToParcel with thirty-seven readString calls in the same order. readString
     * returns null for a string written as null, so unset fields stay null after a round trip.
     */
    protected MutualFundHoldingObject(Parcel in) {

        this.UnitId = in.readString();
        this.ExchCode = in.readString();
        this.SchemeCode = in.readString();
        this.AMCCode = in.readString();
        this.AMCSchemeCode = in.readString();
        this.OptionCode = in.readString();
        this.ClientId = in.readString();
        this.GroupId = in.readString();
        this.Mode = in.readString();
        this.SchemeName = in.readString();
        this.AMCName = in.readString();
        this.Option = in.readString();
        this.DivReInv = in.readString();
        this.TransactionMode = in.readString();
        this.DPId = in.readString();
        this.FolioNo_BeneficiaryId = in.readString();
        this.FolioType = in.readString();
        this.TotalUnits = in.readString();
        this.RedeemableUnits = in.readString();
        this.AvgPurchasePrice = in.readString();
        this.CostValue = in.readString();
        this.NAV = in.readString();
        this.NAVDate = in.readString();
        this.CurrentMktValue = in.readString();
        this.RealizedProfitLoss = in.readString();
        this.CumRealizedProfitLoss = in.readString();
        this.UnRealizedProfitLoss = in.readString();
        this.Status = in.readString();
        this.IsPurchase = in.readString();
        this.IsRedeem = in.readString();
        this.IsSIP = in.readString();
        this.IsSWP = in.readString();
        this.IsSTP = in.readString();
        this.IsSwitch = in.readString();
        this.AvailableUnitsInDP = in.readString();
        this.ISIN = in.readString();
        this.calcMarketValue = in.readString();
    }

    /**
     * writeTypedList and createTypedArrayList in the outer response rely on this CREATOR to
     * rebuild each record from its slice of the parcel.
     */
    public static final Creator<MutualFundHoldingObject> CREATOR = new Creator<MutualFundHoldingObject>() {
        // Reads one record starting at the parcel's current position. It leaves the position just
        // after calcMarketValue, ready for the next element.
        public MutualFundHoldingObject createFromParcel(Parcel source) {

            return new MutualFundHoldingObject(source);
        }

        // Allocates the array only. Its slots stay null until filled.
        public MutualFundHoldingObject[] newArray(int size) {

            return new MutualFundHoldingObject[size];
        }
    };
    }

}
