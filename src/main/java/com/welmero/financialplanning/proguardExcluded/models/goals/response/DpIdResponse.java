/*
 * Response holding a list of QPIdData entries, each pairing an angelId with a dpId, on top of the
 * fields inherited from MutualFundBaseResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class DpIdResponse extends MutualFundBaseResponse {
    /**
     * Null until set, so iterate only after a null check.
     */
    private List<QPIdData> data;

    public static class QPIdData {
        private String angelId;
        private String dpId;

        public String getAngelId() {
            return this.angelId;
        }

        public String getDpId() {
            return this.dpId;
        }

        public void setAngelId(String angelId) {
            this.angelId = angelId;
        }

        public void setDpId(String dpId) {
            this.dpId = dpId;
        }

        /**
         * String concatenation turns nulls into text: dpId "12" with no angelId yields "ClassPojo
         * [dpId = 12, angelId = null]".
         */
        public String toString() {
            return "ClassPojo [dpId = " + this.dpId + ", angelId = " + this.angelId + "]";
        }
    }

    public List<QPIdData> getData() {
        return this.data;
    }

    public void setData(List<QPIdData> data) {
        this.data = data;
    }

}
