/*
 * Wraps a server reply about a client's documents: a message, a result flag, the client id and a
 * list of DocumentDetailsFromServer entries. It round-trips through a Parcel, storing the flag as
 * one byte. Each list element is written by DocumentDetailsFromServer's own writeToParcel and
 * rebuilt through its CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DocumentListFromServer  implements Parcelable {
    private String Message;
    private boolean Result;
    private int ClientId;
    /**
     * May be null. writeTypedList then writes a -1 length, and createTypedArrayList reads that
     * back as null rather than as an empty list.
     */
    private List<DocumentDetailsFromServer> _DocumentDetails;

    public int getClientId() {
        return ClientId;
    }

    public String getMessage() {
        return Message;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it show up in this object.
     */
    public List<DocumentDetailsFromServer> get_DocumentDetails() {
        return _DocumentDetails;
    }

    public boolean isResult() {
        return Result;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public void set_DocumentDetails(List<DocumentDetailsFromServer> _DocumentDetails) {
        this._DocumentDetails = _DocumentDetails;
    }

    public DocumentListFromServer() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Message);
        // The boolean is stored as a byte, 1 for true and 0 for false. The constructor reads any
        // non-zero byte back as true.
        dest.writeByte(this.Result ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ClientId);
        dest.writeTypedList(this._DocumentDetails);
    }

    protected DocumentListFromServer(Parcel in) {
        this.Message = in.readString();
        this.Result = in.readByte() != 0;
        this.ClientId = in.readInt();
        this._DocumentDetails = in.createTypedArrayList(DocumentDetailsFromServer.CREATOR);
    }

    public static final Creator<DocumentListFromServer> CREATOR = new Creator<DocumentListFromServer>() {
        @Override
        public DocumentListFromServer createFromParcel(Parcel source) {
            return new DocumentListFromServer(source);
        }

        @Override
        public DocumentListFromServer[] newArray(int size) {
            return new DocumentListFromServer[size];
        }
    };
}
