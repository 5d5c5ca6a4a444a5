/*
 * Gson model for a JSON object holding an id under the key "MfKycId" and a list of reject
 * categories, each mapped to RejectCategory through getters and setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.ipvrest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("MfKycId")
    @Expose
    private String mfKycId;
    @SerializedName("rejectCategories")
    @Expose
    private List<RejectCategory> rejectCategories = null;

    public String getMfKycId() {
        return mfKycId;
    }

    public List<RejectCategory> getRejectCategories() {
        return rejectCategories;
    }

    public void setMfKycId(String mfKycId) {
        this.mfKycId = mfKycId;
    }

    public void setRejectCategories(List<RejectCategory> rejectCategories) {
        this.rejectCategories = rejectCategories;
    }

}
