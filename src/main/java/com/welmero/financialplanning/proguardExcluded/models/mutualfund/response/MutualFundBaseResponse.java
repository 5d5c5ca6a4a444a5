package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

/**
 * Common part of the backend's replies: the success flag, the message and the status code.
 * Subclasses add their own data field and may carry message and success in a Parcel.
 */
public class MutualFundBaseResponse implements Response {
    protected String message;
    protected boolean success;
    protected int statuscode;

    public MutualFundBaseResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }
}
