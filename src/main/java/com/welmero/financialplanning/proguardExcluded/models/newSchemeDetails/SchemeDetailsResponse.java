/*
 * Wraps a scheme-details reply: a list of Common summaries and a list of SchemeDetailsData
 * entries, alongside the message and success fields inherited from MutualFundBaseResponse.
 * writeToParcel writes the message and then each list as a typed list. The Parcel constructor
 * reads them back in that order using each element class's CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class SchemeDetailsResponse extends MutualFundBaseResponse implements Parcelable {
    private List<Common> common;

    private List<SchemeDetailsData> data;

    public SchemeDetailsResponse() {
    }

    public List<Common> getCommon() {
        return this.common;
    }

    public List<SchemeDetailsData> getData() {
        return this.data;
    }

    /**
     * Reads the inherited message field directly; setMessage below writes the same field.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    public void setCommon(List<Common> common) {
        this.common = common;
    }

    public void setData(List<SchemeDetailsData> data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public String toString() {
        return "ClassPojo [message = " + this.message + ", common = " + this.common + ", data = " + this.data + ", success = " + this.success + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // writeTypedList writes a count followed by each element. A null list is written as count
        // -1, and createTypedArrayList then returns null rather than an empty list.
        dest.writeTypedList(this.common);
        dest.writeTypedList(this.data);
    }

    protected SchemeDetailsResponse(Parcel in) {
        // The message is read first because it was written first; swapping these reads would hand
        // list data to the string reader.
        this.message = in.readString();
        this.common = in.createTypedArrayList(Common.CREATOR);
        this.data = in.createTypedArrayList(SchemeDetailsData.CREATOR);
    }

    public static final Parcelable.Creator<SchemeDetailsResponse> CREATOR = new Parcelable.Creator<SchemeDetailsResponse>() {
        @Override
        public SchemeDetailsResponse createFromParcel(Parcel source) {
            return new SchemeDetailsResponse(source);
        }

        @Override
        public SchemeDetailsResponse[] newArray(int size) {
            return new SchemeDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
