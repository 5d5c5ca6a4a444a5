/*
 * Carries a message string and a result string between Android components as a Parcelable. Setters
 * fill the two fields, writeToParcel flattens them, and CREATOR rebuilds a copy through the
 * protected Parcel constructor, which reads them back in the same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentFragmentResponse implements Parcelable {

    private String message;
    private String result;

    public InvestmentFragmentResponse() {
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel values carry no names, so message must go first and result second to match the
        // reads in the Parcel constructor.
        parcel.writeString(this.message);
        parcel.writeString(this.result);
    }

    public static final Creator<InvestmentFragmentResponse> CREATOR = new Creator<InvestmentFragmentResponse>() {
        @Override
        public InvestmentFragmentResponse createFromParcel(Parcel input) {
            return new InvestmentFragmentResponse(input);
        }

        @Override
        public InvestmentFragmentResponse[] newArray(int size) {
            return new InvestmentFragmentResponse[size];
        }
    };

    protected InvestmentFragmentResponse(Parcel in) {
        this.message = in.readString();
        this.result = in.readString();
    }


}
