/*
 * Holds three string results (beneficiary full name, message and a success value) and can pass
 * them across Android components as a Parcel. writeToParcel and the Parcel constructor handle the
 * fields in the same order, which must stay matched.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKyc.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MfImpsResponse implements Parcelable {

    public static final Creator<MfImpsResponse> CREATOR = new Creator<MfImpsResponse>() {
        @Override
        public MfImpsResponse createFromParcel(Parcel in) {
            return new MfImpsResponse(in);
        }

        @Override
        public MfImpsResponse[] newArray(int size) {
            return new MfImpsResponse[size];
        }
    };
    /**
     * Field names start with capitals, unlike the setter parameters, so each setter assigns
     * without this; renaming a parameter to match its field would make the assignment a no-op.
     */
    private String BeneficiaryFullName;
    private String Message;
    /**
     * Success is text rather than a boolean, so callers must compare its string value themselves;
     * it is null when unset.
     */
    private String Success;

    public MfImpsResponse() {
    }

    protected MfImpsResponse(Parcel in) {
        BeneficiaryFullName = in.readString();
        Message = in.readString();
        Success = in.readString();
    }

    public String getBeneficiaryFullName() {
        return BeneficiaryFullName;
    }

    public String getMessage() {
        return Message;
    }

    public String getSuccess() {
        return Success;
    }

    public void setBeneficiaryFullName(String beneficiaryFullName) {
        BeneficiaryFullName = beneficiaryFullName;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSuccess(String success) {
        Success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BeneficiaryFullName);
        dest.writeString(Message);
        dest.writeString(Success);
    }
}
