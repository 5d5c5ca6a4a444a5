/*
 * Holds a list of rebalance rows in plain mutable fields and passes it across Android Parcel
 * boundaries. Each RebalanceItem holds a row's descriptive fields and instrument details, plus
 * further fields such as LTP, userQuantity, actualHolding, arqFlag and isChecked. All of these are
 * strings except isChecked. The outer writeToParcel writes the list with writeTypedList and then
 * writes message and success, two fields that are not declared here and so come from
 * MutualFundBaseResponse. The protected Parcel constructor reads them back in the same order, and
 * each row goes through RebalanceItem's own writeToParcel and CREATOR, so any field change must be
 * made at the same position in both the write and read methods.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class ARQRebalanceResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Null until setData or the Parcel constructor assigns it. getData returns this list itself,
     * so edits made through it change the response.
     */
    List<RebalanceItem> data;

    public List<RebalanceItem> getData() {
        return data;
    }

    public void setData(List<RebalanceItem> data) {
        this.data = data;
    }

    /**
     * One rebalance row. Every field except isChecked is a String, so quantities, amounts, prices
     * and dates such as Quantity, InvestmentAmount, LTP and PurchaseDate stay in whatever text
     * form they were set with and are parsed, if at all, by callers.
     */
    public static class RebalanceItem implements Parcelable {

        String Mode;
        String Type;
        String Script;
        String Quantity;
        String Scrip_cd;
        String PurchaseDate;
        String RebalanceDate;
        String ISIN;
        String co_code;
        String InvestmentAmount;
        String HoldingDays;
        String IsMoreMoney;

        String nToken;
        String sSymbol;
        String sSeries;
        String nRegularLot;
        String nPriceTick;
        String sInstrumentName;
        /**
         * ExpiryDateString and nExpiryDate are separate fields with their own setters; each is set
         * and written to the parcel on its own.
         */
        String ExpiryDateString;
        String nStrikePrice;
        String sOptionType;
        String nMarketSegmentId;
        String sISINCode;
        String sSecurityDesc;
        String nExpiryDate;
        String sDivider;
        String sPrecision;
        String LTP;
        /**
         * Kept apart from Quantity and actualHolding: setUserQuantity leaves both of those
         * unchanged, so all three values travel through the parcel side by side.
         */
        String userQuantity;
        String actualHolding;
        String arqFlag;
        /**
         * Primitive, so it defaults to false. In the parcel it is one byte placed between
         * userQuantity and actualHolding.
         */
        boolean isChecked;

        public String getLTP() {
            return LTP;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public String getIsMoreMoney() {
            return IsMoreMoney;
        }

        public String getUserQuantity() {
            return userQuantity;
        }

        public String getMode() {
            return Mode;
        }

        public String getType() {
            return Type;
        }

        public String getScript() {
            return Script;
        }

        public String getQuantity() {
            return Quantity;
        }

        public String getScrip_cd() {
            return Scrip_cd;
        }

        public String getPurchaseDate() {
            return PurchaseDate;
        }

        public String getRebalanceDate() {
            return RebalanceDate;
        }

        public String getISIN() {
            return ISIN;
        }

        public String getCo_code() {
            return co_code;
        }

        public String getInvestmentAmount() {
            return InvestmentAmount;
        }

        public String getHoldingDays() {
            return HoldingDays;
        }

        public String getnToken() {
            return nToken;
        }

        public String getsSymbol() {
            return sSymbol;
        }

        public String getExpiryDateString() {
            return ExpiryDateString;
        }

        public String getsSeries() {
            return sSeries;
        }

        public String getnRegularLot() {
            return nRegularLot;
        }

        public String getnPriceTick() {
            return nPriceTick;
        }

        public String getsInstrumentName() {
            return sInstrumentName;
        }

        public String getnStrikePrice() {
            return nStrikePrice;
        }

        public String getsOptionType() {
            return sOptionType;
        }

        public String getnMarketSegmentId() {
            return nMarketSegmentId;
        }

        public String getsISINCode() {
            return sISINCode;
        }

        public String getsSecurityDesc() {
            return sSecurityDesc;
        }

        public String getnExpiryDate() {
            return nExpiryDate;
        }

        public String getsDivider() {
            return sDivider;
        }

        public String getsPrecision() {
            return sPrecision;
        }

        public String getArqFlag() {
            return arqFlag;
        }

        public String getActualHolding() {
            return actualHolding;
        }

        public void setArqFlag(String arqFlag) {
            this.arqFlag = arqFlag;
        }

        public void setActualHolding(String actualHolding) {
            this.actualHolding = actualHolding;
        }

        public void setLTP(String LTP) {
            this.LTP = LTP;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setUserQuantity(String userQuantity) {
            this.userQuantity = userQuantity;
        }

        public void setIsMoreMoney(String isMoreMoney) {
            IsMoreMoney = isMoreMoney;
        }

        public void setScrip_cd(String scrip_cd) {
            Scrip_cd = scrip_cd;
        }

        public void setQuantity(String quantity) {
            Quantity = quantity;
        }

        public void setInvestmentAmount(String investmentAmount) {
            InvestmentAmount = investmentAmount;
        }

        public void setHoldingDays(String holdingDays) {
            HoldingDays = holdingDays;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setPurchaseDate(String purchaseDate) {
            PurchaseDate = purchaseDate;
        }

        public void setCo_code(String co_code) {
            this.co_code = co_code;
        }

        public void setISIN(String ISIN) {
            this.ISIN = ISIN;
        }

        public void setRebalanceDate(String rebalanceDate) {
            RebalanceDate = rebalanceDate;
        }

        public void setScript(String script) {
            Script = script;
        }

        public void setMode(String mode) {
            Mode = mode;
        }

        public void setnToken(String nToken) {
            this.nToken = nToken;
        }

        public void setsSymbol(String sSymbol) {
            this.sSymbol = sSymbol;
        }

        public void setExpiryDateString(String expiryDateString) {
            ExpiryDateString = expiryDateString;
        }

        public void setsSeries(String sSeries) {
            this.sSeries = sSeries;
        }

        public void setnRegularLot(String nRegularLot) {
            this.nRegularLot = nRegularLot;
        }

        public void setnPriceTick(String nPriceTick) {
            this.nPriceTick = nPriceTick;
        }

        public void setsInstrumentName(String sInstrumentName) {
            this.sInstrumentName = sInstrumentName;
        }

        public void setnStrikePrice(String nStrikePrice) {
            this.nStrikePrice = nStrikePrice;
        }

        public void setsOptionType(String sOptionType) {
            this.sOptionType = sOptionType;
        }

        public void setnMarketSegmentId(String nMarketSegmentId) {
            this.nMarketSegmentId = nMarketSegmentId;
        }

        public void setsISINCode(String sISINCode) {
            this.sISINCode = sISINCode;
        }

        public void setsSecurityDesc(String sSecurityDesc) {
            this.sSecurityDesc = sSecurityDesc;
        }

        public void setnExpiryDate(String nExpiryDate) {
            this.nExpiryDate = nExpiryDate;
        }

        public void setsDivider(String sDivider) {
            this.sDivider = sDivider;
        }

        public void setsPrecision(String sPrecision) {
            this.sPrecision = sPrecision;
        }

        /**
         * Returns 0 because no field in a row is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is the wire format: 29 strings from Mode through userQuantity, then
         * isChecked as one byte (1 or 0), then actualHolding and arqFlag. Because the byte sits
         * between strings, a read that skips or moves it shifts every later value into the wrong
         * field, so the Parcel constructor follows this exact order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Mode);
            dest.writeString(this.Type);
            dest.writeString(this.Script);
            dest.writeString(this.Quantity);
            dest.writeString(this.Scrip_cd);
            dest.writeString(this.PurchaseDate);
            dest.writeString(this.RebalanceDate);
            dest.writeString(this.ISIN);
            dest.writeString(this.co_code);
            dest.writeString(this.InvestmentAmount);
            dest.writeString(this.HoldingDays);
            dest.writeString(this.IsMoreMoney);
            dest.writeString(this.nToken);
            dest.writeString(this.sSymbol);
            dest.writeString(this.sSeries);
            dest.writeString(this.nRegularLot);
            dest.writeString(this.nPriceTick);
            dest.writeString(this.sInstrumentName);
            dest.writeString(this.ExpiryDateString);
            dest.writeString(this.nStrikePrice);
            dest.writeString(this.sOptionType);
            dest.writeString(this.nMarketSegmentId);
            dest.writeString(this.sISINCode);
            dest.writeString(this.sSecurityDesc);
            dest.writeString(this.nExpiryDate);
            dest.writeString(this.sDivider);
            dest.writeString(this.sPrecision);
            dest.writeString(this.LTP);
            dest.writeString(this.userQuantity);
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeString(this.actualHolding);
            dest.writeString(this.arqFlag);
        }

        public RebalanceItem() {
        }

        /**
         * Reads values back in the order writeToParcel wrote them. readByte() != 0 maps the stored
         * 1 to true and 0 to false. readString returns null for any string that was null when
         * written, so unset fields stay unset after the round trip.
         */
        protected RebalanceItem(Parcel in) {
            this.Mode = in.readString();
            this.Type = in.readString();
            this.Script = in.readString();
            this.Quantity = in.readString();
            this.Scrip_cd = in.readString();
            this.PurchaseDate = in.readString();
            this.RebalanceDate = in.readString();
            this.ISIN = in.readString();
            this.co_code = in.readString();
            this.InvestmentAmount = in.readString();
            this.HoldingDays = in.readString();
            this.IsMoreMoney = in.readString();
            this.nToken = in.readString();
            this.sSymbol = in.readString();
            this.sSeries = in.readString();
            this.nRegularLot = in.readString();
            this.nPriceTick = in.readString();
            this.sInstrumentName = in.readString();
            this.ExpiryDateString = in.readString();
            this.nStrikePrice = in.readString();
            this.sOptionType = in.readString();
            this.nMarketSegmentId = in.readString();
            this.sISINCode = in.readString();
            this.sSecurityDesc = in.readString();
            this.nExpiryDate = in.readString();
            this.sDivider = in.readString();
            this.sPrecision = in.readString();
            this.LTP = in.readString();
            this.userQuantity = in.readString();
            this.isChecked = in.readByte() != 0;
            this.actualHolding = in.readString();
            this.arqFlag = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each row.
         * newArray only allocates an array of nulls.
         */
        public static final Creator<RebalanceItem> CREATOR = new Creator<RebalanceItem>() {
            @Override
            public RebalanceItem createFromParcel(Parcel source) {
                return new RebalanceItem(source);
            }

            @Override
            public RebalanceItem[] newArray(int size) {
                return new RebalanceItem[size];
            }
        };
    }

    /**
     * Returns 0 because nothing in this response is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the list first, then message and success. A null list is written as a marker that
     * createTypedArrayList reads back as null, while an empty list comes back as an empty list.
     * success uses the same one-byte encoding as isChecked: 1 for true, 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves data null, for callers that fill the response through setters.
     */
    public ARQRebalanceResponse() {
    }

    /**
     * Must read in the same order as writeToParcel: list, then message, then success. The list is
     * rebuilt with RebalanceItem.CREATOR directly because writeTypedList stores no class names, so
     * the row type here must match the type written.
     */
    protected ARQRebalanceResponse(Parcel in) {
        this.data = in.createTypedArrayList(RebalanceItem.CREATOR);
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild the response; createFromParcel delegates to the
     * protected constructor above.
     */
    public static final Creator<ARQRebalanceResponse> CREATOR = new Creator<ARQRebalanceResponse>() {
        @Override
        public ARQRebalanceResponse createFromParcel(Parcel source) {
            return new ARQRebalanceResponse(source);
        }

        @Override
        public ARQRebalanceResponse[] newArray(int size) {
            return new ARQRebalanceResponse[size];
        }
    };
}
