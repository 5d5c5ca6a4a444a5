/*
 * Carries the data list of a mutual fund scheme information response, each SchemeInfoItem being
 * six strings that its accessors read and write without parsing or checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import java.util.List;

public class MutualFundSchemeInfoResponse extends MutualFundBaseResponse {
    public List<SchemeInfoItem> getData() {
        return data;
    }

    public void setData(List<SchemeInfoItem> data) {
        this.data = data;
    }

    /**
     * Package-private, so classes in this package can set it directly as well as through setData;
     * it is null until assigned.
     */
    List<SchemeInfoItem> data;

    /**
     * One scheme's information. AUM and Stocks_in_scheme are kept as text like the other fields,
     * so any arithmetic on them needs the caller to parse them first.
     */
    public static class SchemeInfoItem{
        String AUM;
        String FundManager;
        String OptionName;
        String PlanName;
        String Scheme_Type;
        String Stocks_in_scheme;

        public String getAUM() {
            return AUM;
        }

        public String getFundManager() {
            return FundManager;
        }

        public String getOptionName() {
            return OptionName;
        }

        public String getPlanName() {
            return PlanName;
        }

        public String getScheme_Type() {
            return Scheme_Type;
        }

        public String getStocks_in_scheme() {
            return Stocks_in_scheme;
        }

        public void setAUM(String AUM) {
            this.AUM = AUM;
        }

        public void setFundManager(String fundManager) {
            FundManager = fundManager;
        }

        public void setOptionName(String optionName) {
            OptionName = optionName;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        public void setScheme_Type(String scheme_Type) {
            Scheme_Type = scheme_Type;
        }

        public void setStocks_in_scheme(String stocks_in_scheme) {
            Stocks_in_scheme = stocks_in_scheme;
        }
    }

}
