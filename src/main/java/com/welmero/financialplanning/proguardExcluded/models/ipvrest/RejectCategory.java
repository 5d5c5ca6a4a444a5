/*
 * Gson model for one reject category: a name read from the JSON key "Category" and the list of
 * RejectReason entries under it.
 */
package com.welmero.financialplanning.proguardExcluded.models.ipvrest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RejectCategory {

    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("rejectReasons")
    @Expose
    private List<RejectReason> rejectReasons = null;

    public String getCategory() {
        return category;
    }

    public List<RejectReason> getRejectReasons() {
        return rejectReasons;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRejectReasons(List<RejectReason> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }

}
