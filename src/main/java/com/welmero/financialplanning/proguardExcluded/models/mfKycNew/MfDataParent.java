/*
 * Extends MutualFundBaseResponse with a list of MfData as data, overriding the message accessors
 * to use the inherited message field directly.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MfDataParent extends MutualFundBaseResponse {

    private List<MfData> data;

    public List<MfData> getData() {
        return data;
    }

    public void setData(List<MfData> data) {
        this.data = data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // data prints through List.toString; MfData has no toString, so each element shows as its
        // class name and hash code.
        return "ClassPojo [message = " + message + ", data = " + data + ", success = " + success + "]";
    }

}
