/*
 * Wraps one nested status object that carries two strings and two lists of
 * MySipSchemeOrderDetails, and makes both levels Parcelable. Writing goes from the wrapper through
 * writeParcelable to the nested writeToParcel, which writes the strings and then each list with
 * writeTypedList. Reading reverses this through the CREATOR fields, and createTypedArrayList
 * rebuilds each list element through MySipSchemeOrderDetails.CREATOR. Inside this file the simple
 * name MySipSchemeDetailObject means the nested class, which shadows the top-level class of the
 * same name in this package.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MySipSchemeDetailResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Typed as the nested class below, not the package's top-level MySipSchemeDetailObject. Null
     * comes back as null through writeParcelable and readParcelable.
     */
    private MySipSchemeDetailObject data;

    public MySipSchemeDetailResponse() {
    }

    public MySipSchemeDetailObject getData() {
        return data;
    }

    public void setData(MySipSchemeDetailObject data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class MySipSchemeDetailObject implements Parcelable {

        private String RequestStatus;
        private String Message;
        /**
         * Both lists hold the same element type and are parcelled one after the other, this one
         * first.
         */
        private List<MySipSchemeOrderDetails> lstSipOrderDetails;
        private List<MySipSchemeOrderDetails> lstXsipSipOrderDetails;

        public MySipSchemeDetailObject() {
        }

        public List<MySipSchemeOrderDetails> getLstSipOrderDetails() {
            return lstSipOrderDetails;
        }

        public List<MySipSchemeOrderDetails> getLstXsipSipOrderDetails() {
            return lstXsipSipOrderDetails;
        }

        public String getMessage() {
            return Message;
        }

        public String getRequestStatus() {
            return RequestStatus;
        }

        public void setLstSipOrderDetails(List<MySipSchemeOrderDetails> lstSipOrderDetails) {
            this.lstSipOrderDetails = lstSipOrderDetails;
        }

        public void setLstXsipSipOrderDetails(List<MySipSchemeOrderDetails> lstXsipSipOrderDetails) {
            this.lstXsipSipOrderDetails = lstXsipSipOrderDetails;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setRequestStatus(String RequestStatus) {
            this.RequestStatus = RequestStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.RequestStatus);
            dest.writeString(this.Message);
            // writeTypedList writes -1 for a null list; otherwise it writes the size and then each
            // element. createTypedArrayList in the constructor turns -1 back into null and
            // otherwise returns a new ArrayList, so an empty list comes back empty rather than
            // null.
            dest.writeTypedList(this.lstSipOrderDetails);
            dest.writeTypedList(this.lstXsipSipOrderDetails);
        }

        protected MySipSchemeDetailObject(Parcel in) {
            this.RequestStatus = in.readString();
            this.Message = in.readString();
            this.lstSipOrderDetails = in.createTypedArrayList(MySipSchemeOrderDetails.CREATOR);
            this.lstXsipSipOrderDetails = in.createTypedArrayList(MySipSchemeOrderDetails.CREATOR);
        }

        public static final Parcelable.Creator<MySipSchemeDetailObject> CREATOR = new Parcelable.Creator<MySipSchemeDetailObject>() {
            @Override
            public MySipSchemeDetailObject createFromParcel(Parcel source) {
                return new MySipSchemeDetailObject(source);
            }

            @Override
            public MySipSchemeDetailObject[] newArray(int size) {
                return new MySipSchemeDetailObject[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected MySipSchemeDetailResponse(Parcel in) {
        // The nested class's loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        this.data = in.readParcelable(MySipSchemeDetailObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<MySipSchemeDetailResponse> CREATOR = new Parcelable.Creator<MySipSchemeDetailResponse>() {
        @Override
        public MySipSchemeDetailResponse createFromParcel(Parcel source) {
            return new MySipSchemeDetailResponse(source);
        }

        @Override
        public MySipSchemeDetailResponse[] newArray(int size) {
            return new MySipSchemeDetailResponse[size];
        }
    };
}
