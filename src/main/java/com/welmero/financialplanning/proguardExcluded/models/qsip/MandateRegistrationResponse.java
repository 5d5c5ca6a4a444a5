/*
 * Carries the result of a mandate registration: a nested MadateRegistrationdata payload plus the
 * message and success values inherited from MutualFundBaseResponse. The outer writeToParcel hands
 * the payload to the nested class's own writeToParcel through writeParcelable, then writes message
 * as a string and success as a byte. The protected constructor reads them back in that order. The
 * nested class parcels its four strings, MandateID, PDFImgpath, Message and Result, in declaration
 * order.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class MandateRegistrationResponse extends MutualFundBaseResponse implements Parcelable {
    MadateRegistrationdata data;

    public MadateRegistrationdata getData() {
        return data;
    }

    public void setData(MadateRegistrationdata data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        // success becomes byte 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public MandateRegistrationResponse() {
    }

    protected MandateRegistrationResponse(Parcel in) {
        // The nested class's loader resolves the stored class name; a null data payload comes back
        // as null.
        this.data = in.readParcelable(MadateRegistrationdata.class.getClassLoader());
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MandateRegistrationResponse> CREATOR = new Parcelable.Creator<MandateRegistrationResponse>() {
        @Override
        public MandateRegistrationResponse createFromParcel(Parcel source) {
            return new MandateRegistrationResponse(source);
        }

        @Override
        public MandateRegistrationResponse[] newArray(int size) {
            return new MandateRegistrationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is a static nested class. It holds no reference to an enclosing
     * MandateRegistrationResponse, so it can be created without an instance of that class.
     */
    public static class MadateRegistrationdata implements Parcelable {
        /**
         * The payload's own Message is separate from the message field inherited by the outer
         * response, and both are parcelled.
         */
        String MandateID;
        String PDFImgpath;
        String Message;
        /**
         * Result is plain text; nothing here maps it to success or failure.
         */
        String Result;

        public String getMandateID() {
            return MandateID;
        }

        public String getMessage() {
            return Message;
        }

        public String getPDFImgpath() {
            return PDFImgpath;
        }

        public String getResult() {
            return Result;
        }

        public void setMandateID(String mandateID) {
            MandateID = mandateID;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setPDFImgpath(String PDFImgpath) {
            this.PDFImgpath = PDFImgpath;
        }

        public void setResult(String result) {
            Result = result;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the four strings in declaration order, which the Parcel constructor below
            // repeats; nulls are preserved.
            dest.writeString(this.MandateID);
            dest.writeString(this.PDFImgpath);
            dest.writeString(this.Message);
            dest.writeString(this.Result);
        }

        public MadateRegistrationdata() {
        }

        protected MadateRegistrationdata(Parcel in) {
            this.MandateID = in.readString();
            this.PDFImgpath = in.readString();
            this.Message = in.readString();
            this.Result = in.readString();
        }

        /**
         * Creator here is Parcelable.Creator, which is reachable without qualification because the
         * class implements Parcelable. readParcelable in the outer class locates this field to
         * rebuild the payload.
         */
        public static final Creator<MadateRegistrationdata> CREATOR = new Creator<MadateRegistrationdata>() {
            @Override
            public MadateRegistrationdata createFromParcel(Parcel source) {
                return new MadateRegistrationdata(source);
            }

            @Override
            public MadateRegistrationdata[] newArray(int size) {
                return new MadateRegistrationdata[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
