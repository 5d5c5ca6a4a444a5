/*
 * Carries a list of UserDpIdObject records on top of the MutualFundBaseResponse fields. Each
 * record pairs two Strings behind plain getters and setters, and neither class implements
 * Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class UserDpIdResponse extends MutualFundBaseResponse {

    /**
     * Null until setData runs; setData stores the given list reference itself, not a copy.
     */
    List<UserDpIdObject> data;

    public List<UserDpIdObject> getData() {
        return data;
    }

    public void setData(List<UserDpIdObject> data) {
        this.data = data;
    }

    public static class UserDpIdObject {
        String angelId;
        String dpId;

        public UserDpIdObject() {
        }

        public String getAngelId() {
            return angelId;
        }

        public String getDpId() {
            return dpId;
        }

        public void setAngelId(String angelId) {
            this.angelId = angelId;
        }

        public void setDpId(String dpId) {
            this.dpId = dpId;
        }
    }
}
