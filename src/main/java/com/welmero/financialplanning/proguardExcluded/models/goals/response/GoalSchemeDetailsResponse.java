/*
 * Response carrying a list of SchemedetailData records, each describing one scheme and its SIP
 * limits: amounts, gaps, installment counts, NAV, dates and purchase rules. Every field in a
 * record is a String, so numbers and dates arrive unparsed and callers convert them. The static
 * nested class can be created on its own, and the list is reachable both as the public data field
 * and through getData and setData.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class GoalSchemeDetailsResponse extends MutualFundBaseResponse {

    /**
     * Public field, so direct assignment bypasses setData; either way it is null until filled.
     */
    public List<SchemedetailData> data;

        /**
         * Static nested class, so records can be created as new
         * GoalSchemeDetailsResponse.SchemedetailData() without an outer response.
         */
        public static class SchemedetailData {

            String amcCode;
            /**
             * bankAccountNumber, bankName, endDate, folioNo, freqType, installmentAmt,
             * installmentNo, qpid, sbAnrCode, schemeName and startDate have no getters or setters;
             * being package-private, they are reachable only from code in this package.
             */
            String bankAccountNumber;
            String bankName;
            String endDate;
            String folioNo;
            String freqType;
            String installmentAmt;
            String installmentNo;
            String lockinPeriod;
            /**
             * lockinPeriodFlag and purchaseAllowed are strings rather than booleans, so tests on
             * them must compare text values.
             */
            String lockinPeriodFlag;
            String maxInstallmentNo;
            String minInstallmentNo;
            String purchaseAllowed;
            /**
             * purchaseCutoffTime is also raw text; any comparison with the current time needs
             * parsing first.
             */
            String purchaseCutoffTime;
            String qpid;
            String sbAnrCode;
            String schemeCode;
            String schemeIsin;
            String schemeName;
            String schemeNav;
            /**
             * schemeNavDate, like sipDate, startDate and endDate, is kept as the raw string; no
             * format is fixed here.
             */
            String schemeNavDate;
            String schemeType;
            String sipDate;
            String sipFrequency;
            String sipInstallmentGap;
            /**
             * Amounts such as sipMinAmt, sipMaxAmt and sipMulAmt are text, and text compares
             * lexically: "1000".compareTo("500") is negative, so compare limits only after parsing
             * them.
             */
            String sipMaxAmt;
            String sipMaxGap;
            /**
             * Parsing with Integer.parseInt or Double.parseDouble throws on a null or empty value,
             * so check before converting.
             */
            String sipMinAmt;
            String sipMinGap;
            String sipMulAmt;
            String startDate;

            public String getAmcCode() {
                return amcCode;
            }

            public String getLockinPeriod() {
                return lockinPeriod;
            }

            public String getLockinPeriodFlag() {
                return lockinPeriodFlag;
            }

            public String getMaxInstallmentNo() {
                return maxInstallmentNo;
            }

            public String getMinInstallmentNo() {
                return minInstallmentNo;
            }

            public String getPurchaseAllowed() {
                return purchaseAllowed;
            }

            public String getPurchaseCutoffTime() {
                return purchaseCutoffTime;
            }

            public String getSchemeCode() {
                return schemeCode;
            }

            public String getSchemeIsin() {
                return schemeIsin;
            }

            public String getSchemeNav() {
                return schemeNav;
            }

            public String getSchemeNavDate() {
                return schemeNavDate;
            }

            public String getSchemeType() {
                return schemeType;
            }

            public String getSipDate() {
                return sipDate;
            }

            public String getSipFrequency() {
                return sipFrequency;
            }

            public String getSipInstallmentGap() {
                return sipInstallmentGap;
            }

            public String getSipMaxAmt() {
                return sipMaxAmt;
            }

            public String getSipMaxGap() {
                return sipMaxGap;
            }

            public String getSipMinAmt() {
                return sipMinAmt;
            }

            public String getSipMinGap() {
                return sipMinGap;
            }

            public String getSipMulAmt() {
                return sipMulAmt;
            }

            public void setAmcCode(String amcCode) {
                this.amcCode = amcCode;
            }

            public void setLockinPeriod(String lockinPeriod) {
                this.lockinPeriod = lockinPeriod;
            }

            public void setLockinPeriodFlag(String lockinPeriodFlag) {
                this.lockinPeriodFlag = lockinPeriodFlag;
            }

            public void setMaxInstallmentNo(String maxInstallmentNo) {
                this.maxInstallmentNo = maxInstallmentNo;
            }

            public void setMinInstallmentNo(String minInstallmentNo) {
                this.minInstallmentNo = minInstallmentNo;
            }

            public void setPurchaseAllowed(String purchaseAllowed) {
                this.purchaseAllowed = purchaseAllowed;
            }

            public void setPurchaseCutoffTime(String purchaseCutoffTime) {
                this.purchaseCutoffTime = purchaseCutoffTime;
            }

            public void setSchemeCode(String schemeCode) {
                this.schemeCode = schemeCode;
            }

            public void setSchemeIsin(String schemeIsin) {
                this.schemeIsin = schemeIsin;
            }

            public void setSchemeNav(String schemeNav) {
                this.schemeNav = schemeNav;
            }

            public void setSchemeNavDate(String schemeNavDate) {
                this.schemeNavDate = schemeNavDate;
            }

            public void setSchemeType(String schemeType) {
                this.schemeType = schemeType;
            }

            public void setSipDate(String sipDate) {
                this.sipDate = sipDate;
            }

            public void setSipFrequency(String sipFrequency) {
                this.sipFrequency = sipFrequency;
            }

            public void setSipInstallmentGap(String sipInstallmentGap) {
                this.sipInstallmentGap = sipInstallmentGap;
            }

            public void setSipMaxAmt(String sipMaxAmt) {
                this.sipMaxAmt = sipMaxAmt;
            }

            public void setSipMaxGap(String sipMaxGap) {
                this.sipMaxGap = sipMaxGap;
            }

            public void setSipMinAmt(String sipMinAmt) {
                this.sipMinAmt = sipMinAmt;
            }

            public void setSipMinGap(String sipMinGap) {
                this.sipMinGap = sipMinGap;
            }

            public void setSipMulAmt(String sipMulAmt) {
                this.sipMulAmt = sipMulAmt;
            }
        }

    /**
     * Returns the same list object stored in data, so changes made through it affect this
     * response.
     */
    public List<SchemedetailData> getData() {
        return data;
    }

    public void setData(List<SchemedetailData> data) {
        this.data = data;
    }
}
