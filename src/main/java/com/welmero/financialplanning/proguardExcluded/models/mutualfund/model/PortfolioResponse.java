package com.welmero.financialplanning.proguardExcluded.models.mutualfund.model;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

/**
 * Reply to adding a family member to the portfolio (AddDelete_FamilyPortFolio, option 1). On
 * success data carries the name of the member that the OTP is sent for.
 */
public class PortfolioResponse extends MutualFundBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
