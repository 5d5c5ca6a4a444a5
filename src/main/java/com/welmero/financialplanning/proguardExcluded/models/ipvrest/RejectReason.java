package com.welmero.financialplanning.proguardExcluded.models.ipvrest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reason a KYC category was rejected: the message shown to the user.
 */
public class RejectReason {

    @SerializedName("RejectMessage")
    @Expose
    private String rejectMessage;

    public String getRejectMessage() {
        return rejectMessage;
    }

    public void setRejectMessage(String rejectMessage) {
        this.rejectMessage = rejectMessage;
    }
}
