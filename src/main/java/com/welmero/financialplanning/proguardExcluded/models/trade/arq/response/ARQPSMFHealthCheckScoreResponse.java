/*
 * Models a mutual-fund health-check score response and lets it be flattened into an Android Parcel
 * and rebuilt. The outer response adds one HealthScoreData payload to the message and success
 * fields it inherits from MutualFundBaseResponse. That payload holds two typed lists: Table, with
 * rows of SchemeCategory and WtAvgMktValScore, and Table1, with scheme rows. Writing walks down
 * the tree (response, then payload, then each list item), and reading rebuilds it in the same
 * order through each class's CREATOR. Every writeToParcel must match its Parcel constructor field
 * for field and in order, or values land in the wrong fields.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

/**
 * This class writes the inherited message and success itself. A field added to the base class is
 * not carried through a parcel unless it is added to both writeToParcel and the Parcel constructor
 * below.
 */
public class ARQPSMFHealthCheckScoreResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * The only field declared here, and it may be null. A null survives a round trip because
     * writeParcelable records a null marker and readParcelable returns null for it.
     */
    private HealthScoreData data;

    public ARQPSMFHealthCheckScoreResponse() {
    }

    public HealthScoreData getData() {
        return data;
    }

    public void setData(HealthScoreData data) {
        this.data = data;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this bit mask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes data first, then the inherited message and success. The Parcel constructor reads
        // in this same order, so moving a write on one side alone shifts every later value.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        // Stores the boolean as one byte, 1 for true and 0 for false, which the reader turns back
        // with != 0.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a response from bytes written by writeToParcel. Being protected, it is reached from
     * outside only through CREATOR.
     */
    protected ARQPSMFHealthCheckScoreResponse(Parcel in) {
        // Passing HealthScoreData's class loader lets readParcelable resolve the class name stored
        // with the payload to this app's class, rather than relying on a default loader.
        this.data = in.readParcelable(HealthScoreData.class.getClassLoader());
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparceling, so
     * renaming it or making it non-static breaks reading the response.
     */
    public static final Creator<ARQPSMFHealthCheckScoreResponse> CREATOR = new Creator<ARQPSMFHealthCheckScoreResponse>() {
        @Override
        public ARQPSMFHealthCheckScoreResponse createFromParcel(Parcel source) {
            return new ARQPSMFHealthCheckScoreResponse(source);
        }

        @Override
        public ARQPSMFHealthCheckScoreResponse[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new ARQPSMFHealthCheckScoreResponse[size];
        }
    };

    /**
     * Payload of the response. As a static nested class it needs no outer instance and can be
     * parceled and created on its own.
     */
    public static class HealthScoreData implements Parcelable {
        /**
         * Table and Table1 keep capitalized names, and either may be null. A null list stays null
         * after a round trip because writeTypedList writes a length of -1 for it and
         * createTypedArrayList returns null on -1.
         */
        private List<HelthScoreTableItem> Table;
        private List<HelthScoreTable1Item> Table1;

        public HealthScoreData() {
        }

        public List<HelthScoreTableItem> getTable() {
            return Table;
        }

        public List<HelthScoreTable1Item> getTable1() {
            return Table1;
        }

        public void setTable(List<HelthScoreTableItem> Table) {
            this.Table = Table;
        }

        public void setTable1(List<HelthScoreTable1Item> Table1) {
            this.Table1 = Table1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Table is written before Table1 and must be read back in that order. writeTypedList
            // stores each element through its own writeToParcel without a class name, so the
            // reader has to name the matching CREATOR.
            dest.writeTypedList(this.Table);
            dest.writeTypedList(this.Table1);
        }

        protected HealthScoreData(Parcel in) {
            // Each list is rebuilt with its own item CREATOR. Swapping the two CREATORs would
            // parse Table rows as Table1 rows and misread the rest of the parcel.
            this.Table = in.createTypedArrayList(HelthScoreTableItem.CREATOR);
            this.Table1 = in.createTypedArrayList(HelthScoreTable1Item.CREATOR);
        }

        /**
         * Used by readParcelable in the outer response after it resolves this class; it must stay
         * public static final and named CREATOR.
         */
        public static final Creator<HealthScoreData> CREATOR = new Creator<HealthScoreData>() {
            @Override
            public HealthScoreData createFromParcel(Parcel source) {
                return new HealthScoreData(source);
            }

            @Override
            public HealthScoreData[] newArray(int size) {
                return new HealthScoreData[size];
            }
        };

        /**
         * One Table1 row. Besides scheme details, quantities, NAV price, purchase and redemption
         * limits, cutoff times and Score, it carries isHeader, headerName, isChecked, userQty,
         * angelHolding, isPartialSell and the two flags, all of which travel through the parcel
         * with the row.
         */
        public static class HelthScoreTable1Item implements Parcelable {

            /**
             * Quantities, prices, amounts and Score are all Strings, so any arithmetic needs
             * parsing and must cope with null, empty or non-numeric text.
             */
            private String PartyCode;
            private String CoSchCode;
            private String SchemeName;
            private String SchemeCategory;
            private String ISIN;
            private String TotalQty;
            private String AngelQty;
            private String LastNAVPrice;
            private String Scheme_Code;
            private String AMC_Code;
            private String Min_Pur_Amt_FrNewInvest;
            private String Pur_Mul_Amt_FrNewInvest;
            private String AddIn_Inv_Amt_Fr_ExtInvst;
            private String ExchCode;
            private String Exchange;
            private String sCutoffTimePurchase;
            private String sCutoffTimeRedemption;
            private String Min_Redemption_Units;
            private String redeemableUnits;
            private String Score;
            /**
             * isHeader and headerName are set together by the header constructor. Rows built that
             * way have blank scheme fields and use Score for a rounded sum instead of a score.
             */
            private boolean isHeader;
            private String headerName;
            private boolean isChecked;
            private String userQty;
            private String angelHolding;
            private boolean isPartialSell;
            private String mfFlag;
            private String arqFlag;

            /**
             * Builds a header row. The scheme fields it lists become empty strings rather than
             * null, so string operations on them do not meet null. Score gets invstmentSum rounded
             * to a whole number, so 1234.5 gives "1235" and 1234.4 gives "1234". Fields it skips,
             * such as Scheme_Code, AMC_Code, userQty and mfFlag, stay null, and isChecked stays
             * false.
             */
            public HelthScoreTable1Item(boolean isHeader, String headerName, double invstmentSum) {
                this.isHeader = isHeader;
                this.headerName = headerName;
                this.PartyCode = "";
                this.CoSchCode = "";
                this.SchemeName = "";
                this.SchemeCategory = "";
                this.ISIN = "";
                this.TotalQty = "";
                this.AngelQty = "";
                this.LastNAVPrice = "";
                // Math.round returns a long, so the text has no decimal point. Halves round toward
                // positive infinity, so -2.5 becomes -2, and NaN becomes 0.
                this.Score = "" + Math.round(invstmentSum);
                this.angelHolding = "";
                this.isPartialSell = false;
                this.arqFlag = "";
            }

            public String getAMC_Code() {
                return AMC_Code;
            }

            public String getAddIn_Inv_Amt_Fr_ExtInvst() {
                return AddIn_Inv_Amt_Fr_ExtInvst;
            }

            public String getAngelHolding() {
                return angelHolding;
            }

            public String getAngelQty() {
                return AngelQty;
            }

            public String getArqFlag() {
                return arqFlag;
            }

            public String getCoSchCode() {
                return CoSchCode;
            }

            public String getExchCode() {
                return ExchCode;
            }

            public String getExchange() {
                return Exchange;
            }

            public String getHeaderName() {
                return headerName;
            }

            public String getISIN() {
                return ISIN;
            }

            public String getLastNAVPrice() {
                return LastNAVPrice;
            }

            public String getMfFlag() {
                return mfFlag;
            }

            public String getMin_Pur_Amt_FrNewInvest() {
                return Min_Pur_Amt_FrNewInvest;
            }

            public String getMin_Redemption_Units() {
                return Min_Redemption_Units;
            }

            public String getPartyCode() {
                return PartyCode;
            }

            public String getPur_Mul_Amt_FrNewInvest() {
                return Pur_Mul_Amt_FrNewInvest;
            }

            public String getRedeemableUnits() {
                return redeemableUnits;
            }

            public String getSchemeCategory() {
                return SchemeCategory;
            }

            public String getSchemeName() {
                return SchemeName;
            }

            public String getScheme_Code() {
                return Scheme_Code;
            }

            public String getScore() {
                return Score;
            }

            public String getTotalQty() {
                return TotalQty;
            }

            public String getUserQty() {
                return userQty;
            }

            public String getsCutoffTimePurchase() {
                return sCutoffTimePurchase;
            }

            public String getsCutoffTimeRedemption() {
                return sCutoffTimeRedemption;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public boolean isHeader() {
                return isHeader;
            }

            public boolean isPartialSell() {
                return isPartialSell;
            }

            public void setAMC_Code(String AMC_Code) {
                this.AMC_Code = AMC_Code;
            }

            public void setAddIn_Inv_Amt_Fr_ExtInvst(String addIn_Inv_Amt_Fr_ExtInvst) {
                // Assigns without this. because the parameter starts lowercase and so differs from
                // the field. Giving the parameter the field's exact name would turn this line into
                // a self-assignment.
                AddIn_Inv_Amt_Fr_ExtInvst = addIn_Inv_Amt_Fr_ExtInvst;
            }

            public void setAngelHolding(String angelHolding) {
                this.angelHolding = angelHolding;
            }

            public void setAngelQty(String angelQty) {
                AngelQty = angelQty;
            }

            public void setArqFlag(String arqFlag) {
                this.arqFlag = arqFlag;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setCoSchCode(String coSchCode) {
                CoSchCode = coSchCode;
            }

            public void setExchCode(String exchCode) {
                ExchCode = exchCode;
            }

            public void setExchange(String exchange) {
                Exchange = exchange;
            }

            /**
             * Flipping isHeader here does not blank the scheme fields or rewrite Score; only the
             * header constructor does that.
             */
            public void setHeader(boolean header) {
                isHeader = header;
            }

            public void setHeaderName(String headerName) {
                this.headerName = headerName;
            }

            public void setISIN(String ISIN) {
                this.ISIN = ISIN;
            }

            public void setLastNAVPrice(String lastNAVPrice) {
                LastNAVPrice = lastNAVPrice;
            }

            public void setMfFlag(String mfFlag) {
                this.mfFlag = mfFlag;
            }

            public void setMin_Pur_Amt_FrNewInvest(String min_Pur_Amt_FrNewInvest) {
                Min_Pur_Amt_FrNewInvest = min_Pur_Amt_FrNewInvest;
            }

            public void setMin_Redemption_Units(String min_Redemption_Units) {
                Min_Redemption_Units = min_Redemption_Units;
            }

            public void setPartialSell(boolean partialSell) {
                isPartialSell = partialSell;
            }

            public void setPartyCode(String partyCode) {
                PartyCode = partyCode;
            }

            public void setPur_Mul_Amt_FrNewInvest(String pur_Mul_Amt_FrNewInvest) {
                Pur_Mul_Amt_FrNewInvest = pur_Mul_Amt_FrNewInvest;
            }

            public void setRedeemableUnits(String redeemableUnits) {
                this.redeemableUnits = redeemableUnits;
            }

            public void setSchemeCategory(String schemeCategory) {
                SchemeCategory = schemeCategory;
            }

            public void setSchemeName(String schemeName) {
                SchemeName = schemeName;
            }

            public void setScheme_Code(String scheme_Code) {
                Scheme_Code = scheme_Code;
            }

            public void setScore(String score) {
                Score = score;
            }

            public void setTotalQty(String totalQty) {
                TotalQty = totalQty;
            }

            public void setUserQty(String userQty) {
                this.userQty = userQty;
            }

            public void setsCutoffTimePurchase(String sCutoffTimePurchase) {
                this.sCutoffTimePurchase = sCutoffTimePurchase;
            }

            public void setsCutoffTimeRedemption(String sCutoffTimeRedemption) {
                this.sCutoffTimeRedemption = sCutoffTimeRedemption;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 28 fields: the 20 scheme and score strings, then isHeader, headerName,
             * isChecked, userQty, angelHolding, isPartialSell, arqFlag and mfFlag. The Parcel
             * constructor reads exactly this sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.PartyCode);
                dest.writeString(this.CoSchCode);
                dest.writeString(this.SchemeName);
                dest.writeString(this.SchemeCategory);
                dest.writeString(this.ISIN);
                dest.writeString(this.TotalQty);
                dest.writeString(this.AngelQty);
                dest.writeString(this.LastNAVPrice);
                dest.writeString(this.Scheme_Code);
                dest.writeString(this.AMC_Code);
                dest.writeString(this.Min_Pur_Amt_FrNewInvest);
                dest.writeString(this.Pur_Mul_Amt_FrNewInvest);
                dest.writeString(this.AddIn_Inv_Amt_Fr_ExtInvst);
                dest.writeString(this.ExchCode);
                dest.writeString(this.Exchange);
                dest.writeString(this.sCutoffTimePurchase);
                dest.writeString(this.sCutoffTimeRedemption);
                dest.writeString(this.Min_Redemption_Units);
                dest.writeString(this.redeemableUnits);
                dest.writeString(this.Score);
                // Booleans sit as single bytes between the strings, so inserting a field means
                // adding it at the same position in both this method and the reader.
                dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
                dest.writeString(this.headerName);
                dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
                dest.writeString(this.userQty);
                dest.writeString(this.angelHolding);
                dest.writeByte(this.isPartialSell ? (byte) 1 : (byte) 0);
                // arqFlag is written before mfFlag, the reverse of their declaration order. The
                // reader follows this write order, and any new field must follow it too.
                dest.writeString(this.arqFlag);
                dest.writeString(this.mfFlag);
            }

            /**
             * Reads the 28 values in the order writeToParcel wrote them. Being protected, rows are
             * obtained from outside only through CREATOR.
             */
            protected HelthScoreTable1Item(Parcel in) {
                this.PartyCode = in.readString();
                this.CoSchCode = in.readString();
                this.SchemeName = in.readString();
                this.SchemeCategory = in.readString();
                this.ISIN = in.readString();
                this.TotalQty = in.readString();
                this.AngelQty = in.readString();
                this.LastNAVPrice = in.readString();
                this.Scheme_Code = in.readString();
                this.AMC_Code = in.readString();
                this.Min_Pur_Amt_FrNewInvest = in.readString();
                this.Pur_Mul_Amt_FrNewInvest = in.readString();
                this.AddIn_Inv_Amt_Fr_ExtInvst = in.readString();
                this.ExchCode = in.readString();
                this.Exchange = in.readString();
                this.sCutoffTimePurchase = in.readString();
                this.sCutoffTimeRedemption = in.readString();
                this.Min_Redemption_Units = in.readString();
                this.redeemableUnits = in.readString();
                this.Score = in.readString();
                this.isHeader = in.readByte() != 0;
                this.headerName = in.readString();
                this.isChecked = in.readByte() != 0;
                this.userQty = in.readString();
                this.angelHolding = in.readString();
                this.isPartialSell = in.readByte() != 0;
                this.arqFlag = in.readString();
                this.mfFlag = in.readString();
            }

            /**
             * createTypedArrayList in HealthScoreData calls this once per Table1 element to
             * rebuild each row.
             */
            public static final Creator<HelthScoreTable1Item> CREATOR = new Creator<HelthScoreTable1Item>() {
                @Override
                public HelthScoreTable1Item createFromParcel(Parcel source) {
                    return new HelthScoreTable1Item(source);
                }

                @Override
                public HelthScoreTable1Item[] newArray(int size) {
                    return new HelthScoreTable1Item[size];
                }
            };
        }

        /**
         * One Table row, pairing a SchemeCategory with its WtAvgMktValScore, both kept as strings
         * that may be null.
         */
        public static class HelthScoreTableItem implements Parcelable {

            private String WtAvgMktValScore;
            private String SchemeCategory;

            public HelthScoreTableItem() {
            }

            public String getSchemeCategory() {
                return SchemeCategory;
            }

            public String getWtAvgMktValScore() {
                return WtAvgMktValScore;
            }

            public void setSchemeCategory(String schemeCategory) {
                SchemeCategory = schemeCategory;
            }

            public void setWtAvgMktValScore(String wtAvgMktValScore) {
                WtAvgMktValScore = wtAvgMktValScore;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // WtAvgMktValScore goes before SchemeCategory, and the constructor below reads
                // them in that order. Changing only one side would swap the two values.
                dest.writeString(this.WtAvgMktValScore);
                dest.writeString(this.SchemeCategory);
            }

            protected HelthScoreTableItem(Parcel in) {
                this.WtAvgMktValScore = in.readString();
                this.SchemeCategory = in.readString();
            }

            /**
             * createTypedArrayList in HealthScoreData calls this once per Table element.
             */
            public static final Creator<HelthScoreTableItem> CREATOR = new Creator<HelthScoreTableItem>() {
                @Override
                public HelthScoreTableItem createFromParcel(Parcel source) {
                    return new HelthScoreTableItem(source);
                }

                @Override
                public HelthScoreTableItem[] newArray(int size) {
                    return new HelthScoreTableItem[size];
                }
            };
        }
    }
}
