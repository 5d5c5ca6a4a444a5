package com.welmero.financialplanning.proguardExcluded.models.ipvrest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetRejectionStatus, passed on as the "reasons" argument of the re-upload screens. Its
 * data holds the rejected categories and their messages.
 */
public class IPVRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
