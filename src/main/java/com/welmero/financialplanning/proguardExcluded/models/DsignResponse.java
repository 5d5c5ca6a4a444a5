/*
 * Carries a response record that Android can pass between components: a source id and source, an
 * Aadhaar value, a success flag, a mandate id, a file name and a message. writeToParcel flattens
 * the seven fields in one fixed order, with the flag packed as a single byte between the Aadhaar
 * string and the mandate id. The Parcel constructor reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DsignResponse implements Parcelable {
    private String SourceId;
    private String Source;
    private String Aadhaar;
    /**
     * Exposed through isSuccess() and setSuccess rather than accessors that repeat the field name.
     */
    private boolean IsSuccess;
    private String Mandate_id;
    private String FileName;
    private String Message;

    /**
     * Leaves every string null and IsSuccess false until the setters or the Parcel constructor
     * fill them.
     */
    public  DsignResponse(){}

    public String getAadhaar() {
        return Aadhaar;
    }

    public String getFileName() {
        return FileName;
    }

    public String getMandate_id() {
        return Mandate_id;
    }

    public String getMessage() {
        return Message;
    }

    public String getSource() {
        return Source;
    }

    public String getSourceId() {
        return SourceId;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setAadhaar(String aadhaar) {
        Aadhaar = aadhaar;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setMandate_id(String mandate_id) {
        Mandate_id = mandate_id;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SourceId);
        dest.writeString(this.Source);
        dest.writeString(this.Aadhaar);
        // true is written as byte 1 and false as 0; the Parcel constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.IsSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.Mandate_id);
        dest.writeString(this.FileName);
        dest.writeString(this.Message);
    }

    /**
     * Reads follow the write order exactly, and the byte read sits fourth, because a Parcel stores
     * values by position rather than by name.
     */
    protected DsignResponse(Parcel in) {
        this.SourceId = in.readString();
        this.Source = in.readString();
        this.Aadhaar = in.readString();
        this.IsSuccess = in.readByte() != 0;
        this.Mandate_id = in.readString();
        this.FileName = in.readString();
        this.Message = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances; createFromParcel hands off to the
     * protected Parcel constructor.
     */
    public static final Creator<DsignResponse> CREATOR = new Creator<DsignResponse>() {
        @Override
        public DsignResponse createFromParcel(Parcel source) {
            return new DsignResponse(source);
        }

        @Override
        public DsignResponse[] newArray(int size) {
            return new DsignResponse[size];
        }
    };
}
