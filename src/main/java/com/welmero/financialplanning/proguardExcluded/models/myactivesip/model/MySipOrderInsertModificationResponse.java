/*
 * Carries one nested result object of four strings and lets both the wrapper and the nested object
 * be flattened into an Android Parcel and rebuilt from it. On writing, the wrapper's writeToParcel
 * passes data to writeParcelable, which records the nested class name and then calls the nested
 * writeToParcel. On reading, CREATOR calls the protected Parcel constructor, whose readParcelable
 * call finds the nested CREATOR. Each reader must consume values in exactly the order its writer
 * produced them.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class MySipOrderInsertModificationResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Null until setData or the Parcel constructor sets it. A null value comes back as null after
     * a parcel round trip, because writeParcelable writes a null marker that readParcelable turns
     * back into null.
     */
    private SipOrderInsertModificationObject data;

    /**
     * Leaves data null; callers fill it through setData.
     */
    public MySipOrderInsertModificationResponse() {
    }

    public SipOrderInsertModificationObject getData() {
        return data;
    }

    public void setData(SipOrderInsertModificationObject data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds the four result strings; the wrapper parcels it as a single nested entry through
     * writeParcelable.
     */
    public static class SipOrderInsertModificationObject implements Parcelable {

        private String InternalRefNo;
        private String RequestStatus;
        private String Message;
        private String Id;

        public SipOrderInsertModificationObject() {
        }

        public String getId() {
            return Id;
        }

        public String getInternalRefNo() {
            return InternalRefNo;
        }

        public String getMessage() {
            return Message;
        }

        public String getRequestStatus() {
            return RequestStatus;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setInternalRefNo(String InternalRefNo) {
            this.InternalRefNo = InternalRefNo;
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
            // This order is the wire format. The Parcel constructor reads the same four strings in
            // the same order, so swapping two lines on one side only would put, for example,
            // Message into RequestStatus. Null strings are written and read back as null.
            dest.writeString(this.InternalRefNo);
            dest.writeString(this.RequestStatus);
            dest.writeString(this.Message);
            dest.writeString(this.Id);
        }

        protected SipOrderInsertModificationObject(Parcel in) {
            this.InternalRefNo = in.readString();
            this.RequestStatus = in.readString();
            this.Message = in.readString();
            this.Id = in.readString();
        }

        /**
         * Parcel finds this by reflection when readParcelable rebuilds the wrapper's data, so it
         * must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<SipOrderInsertModificationObject> CREATOR = new Parcelable.Creator<SipOrderInsertModificationObject>() {
            @Override
            public SipOrderInsertModificationObject createFromParcel(Parcel source) {
                return new SipOrderInsertModificationObject(source);
            }

            @Override
            public SipOrderInsertModificationObject[] newArray(int size) {
                return new SipOrderInsertModificationObject[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected MySipOrderInsertModificationResponse(Parcel in) {
        // Uses the nested class's loader so readParcelable can resolve the class name stored by
        // writeParcelable; the result may be null.
        this.data = in.readParcelable(SipOrderInsertModificationObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<MySipOrderInsertModificationResponse> CREATOR = new Parcelable.Creator<MySipOrderInsertModificationResponse>() {
        @Override
        public MySipOrderInsertModificationResponse createFromParcel(Parcel source) {
            return new MySipOrderInsertModificationResponse(source);
        }

        @Override
        public MySipOrderInsertModificationResponse[] newArray(int size) {
            return new MySipOrderInsertModificationResponse[size];
        }
    };
}
