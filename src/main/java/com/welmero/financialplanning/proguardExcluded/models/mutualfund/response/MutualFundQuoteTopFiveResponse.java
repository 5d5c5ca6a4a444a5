/*
 * Holds a top-five reply as a list of entries, each with four string values. The list and its
 * entries are stored and returned as given, with no parsing or validation.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import java.util.List;

public class MutualFundQuoteTopFiveResponse extends MutualFundBaseResponse {

    List<TopFiveItems> data;

    public List<TopFiveItems> getData() {
        return data;
    }

    public void setData(List<TopFiveItems> data) {
        this.data = data;
    }

    /**
     * Unlike the inner classes of the returns response, this class is static, so new
     * TopFiveItems() works without an enclosing instance.
     */
    public static class TopFiveItems {

        String co_code;

        String co_name;

        String no_shares;

        String perc_hold;

        public String getCo_code() {
            return co_code;
        }

        public String getCo_name() {
            return co_name;
        }

        public String getNo_shares() {
            return no_shares;
        }

        public String getPerc_hold() {
            return perc_hold;
        }

        public void setCo_code(String co_code) {
            this.co_code = co_code;
        }

        public void setCo_name(String co_name) {
            this.co_name = co_name;
        }

        public void setNo_shares(String no_shares) {
            this.no_shares = no_shares;
        }

        public void setPerc_hold(String perc_hold) {
            this.perc_hold = perc_hold;
        }
    }
}
