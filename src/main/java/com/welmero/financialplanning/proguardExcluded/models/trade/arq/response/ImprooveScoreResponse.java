/*
 * Describes a response whose data holds four lists of ImprooveItem entries, grouped under large,
 * mid, elss and debt in ImprooveScoreData. Each ImprooveItem mixes scheme values such as codes,
 * prices, returns and purchase limits, all kept as Strings, with a checked flag and a header flag
 * plus header name. An item built as a header row has every scheme field null, so code that
 * iterates a list should test isHeader before reading them. Setters store references as given, and
 * no field has a default, so unset strings read as null.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.ArrayList;

public class ImprooveScoreResponse extends MutualFundBaseResponse {
    /**
     * Null until setData is called, and each of the four lists inside it is likewise null until
     * its own setter runs.
     */
    ImprooveScoreData data;

    public ImprooveScoreData getData() {
        return data;
    }

    public void setData(ImprooveScoreData data) {
        this.data = data;
    }

    public static class ImprooveScoreData {
        /**
         * Declared as ArrayList rather than List, so the setters accept only ArrayList instances.
         * The getters hand back the stored list itself, which lets callers add or remove entries
         * in place.
         */
        private ArrayList<ImprooveItem> large;
        private ArrayList<ImprooveItem> mid;
        private ArrayList<ImprooveItem> elss;
        private ArrayList<ImprooveItem> debt;

        public ArrayList<ImprooveItem> getDebt() {
            return debt;
        }

        public ArrayList<ImprooveItem> getElss() {
            return elss;
        }

        public ArrayList<ImprooveItem> getLarge() {
            return large;
        }

        public ArrayList<ImprooveItem> getMid() {
            return mid;
        }

        public void setDebt(ArrayList<ImprooveItem> debt) {
            this.debt = debt;
        }

        public void setElss(ArrayList<ImprooveItem> elss) {
            this.elss = elss;
        }

        public void setLarge(ArrayList<ImprooveItem> large) {
            this.large = large;
        }

        public void setMid(ArrayList<ImprooveItem> mid) {
            this.mid = mid;
        }
    }

    /**
     * Numeric-looking values such as Score, LastNAVPrice, AUM and the return fields are Strings
     * and must be parsed before comparison or arithmetic. String order differs from numeric order:
     * "9" compares after "10".
     */
    public static class ImprooveItem {
        private String Score;
        private String AMC_Code;
        private String LastNAVPrice;
        private String Exchange;
        private String InceptionReturn;
        private String Pur_Mul_Amt_FrNewInvest;
        private String ExchCode;
        private String arqFlag;
        private String Min_Pur_Amt_FrNewInvest;
        private String SchemeName;
        private String ISIN;
        private String Min_Redemption_Units;
        private String AddIn_Inv_Amt_Fr_ExtInvst;
        private String Scheme_Code;
        private String Percentage_Allocation;
        private String AUM;

        private String userQty;
        private String yr1Return;
        private String yr3Return;
        private String yr5Return;
        /**
         * Starts false for every new item and changes only through setChecked; isChecked() reads
         * it.
         */
        private boolean isChecked;
        private String headerName;
        /**
         * When true, it marks the item as a label row rather than a scheme row, though nothing
         * here stops scheme fields from also being set on it.
         */
        private boolean isHeader;
        private String sCutoffTimePurchase;
        private String sCutoffTimeRedemption;

        /**
         * The only constructor declared, so Java supplies no no-argument one, and every item,
         * header or scheme row, is created with a header name and flag. All other fields begin as
         * null or false. For example, new ImprooveItem(null, false) gives a scheme row to be
         * filled through the setters.
         */
        public ImprooveItem(String headerName, boolean isHeader) {
            this.headerName = headerName;
            this.isHeader = isHeader;
        }

        public String getAMC_Code() {
            return AMC_Code;
        }

        public String getAUM() {
            return AUM;
        }

        public String getAddIn_Inv_Amt_Fr_ExtInvst() {
            return AddIn_Inv_Amt_Fr_ExtInvst;
        }

        public String getArqFlag() {
            return arqFlag;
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

        public String getInceptionReturn() {
            return InceptionReturn;
        }

        public String getLastNAVPrice() {
            return LastNAVPrice;
        }

        public String getMin_Pur_Amt_FrNewInvest() {
            return Min_Pur_Amt_FrNewInvest;
        }

        public String getMin_Redemption_Units() {
            return Min_Redemption_Units;
        }

        public String getPercentage_Allocation() {
            return Percentage_Allocation;
        }

        public String getPur_Mul_Amt_FrNewInvest() {
            return Pur_Mul_Amt_FrNewInvest;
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

        public String getUserQty() {
            return userQty;
        }

        public String getYr1Return() {
            return yr1Return;
        }

        public String getYr3Return() {
            return yr3Return;
        }

        public String getYr5Return() {
            return yr5Return;
        }

        /**
         * Getter and setter names keep the field's lowercase s prefix, as in
         * getsCutoffTimePurchase.
         */
        public String getsCutoffTimePurchase() {
            return sCutoffTimePurchase;
        }

        public String getsCutoffTimeRedemption() {
            return sCutoffTimeRedemption;
        }

        /**
         * Boolean getters use the is prefix while the matching setters are setChecked and
         * setHeader, following the JavaBeans pattern for boolean properties.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public void setAMC_Code(String AMC_Code) {
            this.AMC_Code = AMC_Code;
        }

        public void setAUM(String AUM) {
            this.AUM = AUM;
        }

        /**
         * Assigns to the capitalised field without this., which works because the parameter name
         * differs from the field name in case.
         */
        public void setAddIn_Inv_Amt_Fr_ExtInvst(String addIn_Inv_Amt_Fr_ExtInvst) {
            AddIn_Inv_Amt_Fr_ExtInvst = addIn_Inv_Amt_Fr_ExtInvst;
        }

        public void setArqFlag(String arqFlag) {
            this.arqFlag = arqFlag;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setExchCode(String exchCode) {
            ExchCode = exchCode;
        }

        public void setExchange(String exchange) {
            Exchange = exchange;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        public void setHeaderName(String headerName) {
            this.headerName = headerName;
        }

        public void setISIN(String ISIN) {
            this.ISIN = ISIN;
        }

        public void setInceptionReturn(String inceptionReturn) {
            InceptionReturn = inceptionReturn;
        }

        public void setLastNAVPrice(String lastNAVPrice) {
            LastNAVPrice = lastNAVPrice;
        }

        public void setMin_Pur_Amt_FrNewInvest(String min_Pur_Amt_FrNewInvest) {
            Min_Pur_Amt_FrNewInvest = min_Pur_Amt_FrNewInvest;
        }

        public void setMin_Redemption_Units(String min_Redemption_Units) {
            Min_Redemption_Units = min_Redemption_Units;
        }

        public void setPercentage_Allocation(String percentage_Allocation) {
            Percentage_Allocation = percentage_Allocation;
        }

        public void setPur_Mul_Amt_FrNewInvest(String pur_Mul_Amt_FrNewInvest) {
            Pur_Mul_Amt_FrNewInvest = pur_Mul_Amt_FrNewInvest;
        }

        public void setSchemeName(String schemeName) {
            this.SchemeName = schemeName;
        }

        public void setScheme_Code(String scheme_Code) {
            Scheme_Code = scheme_Code;
        }

        public void setScore(String score) {
            Score = score;
        }

        public void setUserQty(String userQty) {
            this.userQty = userQty;
        }

        public void setYr1Return(String yr1Return) {
            this.yr1Return = yr1Return;
        }

        public void setYr3Return(String yr3Return) {
            this.yr3Return = yr3Return;
        }

        public void setYr5Return(String yr5Return) {
            this.yr5Return = yr5Return;
        }

        public void setsCutoffTimePurchase(String sCutoffTimePurchase) {
            this.sCutoffTimePurchase = sCutoffTimePurchase;
        }

        public void setsCutoffTimeRedemption(String sCutoffTimeRedemption) {
            this.sCutoffTimeRedemption = sCutoffTimeRedemption;
        }
    }
}
