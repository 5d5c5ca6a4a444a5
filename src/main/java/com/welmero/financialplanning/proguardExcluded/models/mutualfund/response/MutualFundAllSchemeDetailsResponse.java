/*
 * Holds one scheme-details payload under data: scalar strings, a NAVDetails object, lists of
 * ReturnDetails, MutualFundSchemeDetails and graph strings, and two boolean flags. Neither the
 * response nor its inner object has Parcelable support. Every getter returns the stored reference
 * and every setter stores its argument unchecked, so a caller that edits a returned list edits
 * this object.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.NAVDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.ReturnDetails;

import java.util.List;

public class MutualFundAllSchemeDetailsResponse extends MutualFundBaseResponse {


    /**
     * Null until setData is called, so callers must check getData before reading any field.
     */
    MutualFundAllSchemeDetailsObject data;

    public MutualFundAllSchemeDetailsObject getData() {
        return data;
    }

    public void setData(MutualFundAllSchemeDetailsObject data) {
        this.data = data;
    }

    /**
     * Fields are private except the two booleans, which are package-private and start false. An
     * object whose flags were never set therefore reports false from both is-getters, not null.
     */
    public static class MutualFundAllSchemeDetailsObject {

        private String baseTransectionNumber;


        private String transactionNumber;


        private String lastUpdatedTime;


        private String navDate;


        private String navDiff;


        private NAVDetails nav;


        private String navBeforeDecimal;


        private String navAfterDecimal;


        private List<ReturnDetails> returnDetails;


        private String mfLimit;

        /**
         * Stored and returned by reference like the other lists, and null until set.
         */
        private List<String> graphDetails;

        public String getBaseTransectionNumber() {
            return baseTransectionNumber;
        }

        public List<String> getGraphDetails() {
            return graphDetails;
        }

        public String getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public String getMfLimit() {
            return mfLimit;
        }

        public NAVDetails getNav() {
            return nav;
        }

        public String getNavAfterDecimal() {
            return navAfterDecimal;
        }

        public String getNavBeforeDecimal() {
            return navBeforeDecimal;
        }

        public String getNavDate() {
            return navDate;
        }

        public String getNavDiff() {
            return navDiff;
        }

        public List<ReturnDetails> getReturnDetails() {
            return returnDetails;
        }

        /**
         * schemeDetails is declared further down, after the setters. Java allows this forward use,
         * so moving the declaration changes nothing.
         */
        public List<MutualFundSchemeDetails> getSchemeDetails() {
            return schemeDetails;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        /**
         * Reads the field InvestmentType, whose capital first letter differs from the other
         * fields. The setter below writes the same field.
         */
        public boolean isInvestmentType() {
            return InvestmentType;
        }

        public boolean isPartialInvestment() {
            return partialInvestment;
        }

        public void setBaseTransectionNumber(String baseTransectionNumber) {
            this.baseTransectionNumber = baseTransectionNumber;
        }

        public void setGraphDetails(List<String> graphDetails) {
            this.graphDetails = graphDetails;
        }

        /**
         * Assigns without this. because the lower-case parameter name does not shadow the
         * capitalised field.
         */
        public void setInvestmentType(boolean investmentType) {
            InvestmentType = investmentType;
        }

        public void setLastUpdatedTime(String lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
        }

        public void setMfLimit(String mfLimit) {
            this.mfLimit = mfLimit;
        }

        public void setNav(NAVDetails nav) {
            this.nav = nav;
        }

        public void setNavAfterDecimal(String navAfterDecimal) {
            this.navAfterDecimal = navAfterDecimal;
        }

        public void setNavBeforeDecimal(String navBeforeDecimal) {
            this.navBeforeDecimal = navBeforeDecimal;
        }

        public void setNavDate(String navDate) {
            this.navDate = navDate;
        }

        public void setNavDiff(String navDiff) {
            this.navDiff = navDiff;
        }

        public void setPartialInvestment(boolean partialInvestment) {
            this.partialInvestment = partialInvestment;
        }

        public void setReturnDetails(List<ReturnDetails> returnDetails) {
            this.returnDetails = returnDetails;
        }

        public void setSchemeDetails(List<MutualFundSchemeDetails> schemeDetails) {
            this.schemeDetails = schemeDetails;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        /**
         * Private list filled only through setSchemeDetails. The getter above hands out this same
         * list.
         */
        private List<MutualFundSchemeDetails> schemeDetails;


        boolean partialInvestment;

        boolean InvestmentType;


    }

}
