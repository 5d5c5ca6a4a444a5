/*
 * Response envelope that can travel through an Android Parcel. writeToParcel flattens the eight
 * fields, and the Parcel constructor, reached through CREATOR, reads them back. Both must use the
 * same order: success, errorCode, errorMessage, compression, encryption, opCode,
 * isFeatureOnHighRisk, data. That order differs from the field declaration order. Lombok supplies
 * the accessors; for the boolean isFeatureOnHighRisk the getter is isFeatureOnHighRisk().
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FpBaseResponse implements Parcelable, Response {

    /**
     * Android uses this factory to rebuild single instances and arrays from a Parcel; array slots
     * start null.
     */
    public static final Creator<FpBaseResponse> CREATOR = new Creator<FpBaseResponse>() {
        @Override
        public FpBaseResponse createFromParcel(Parcel in) {
            return new FpBaseResponse(in);
        }

        @Override
        public FpBaseResponse[] newArray(int size) {
            return new FpBaseResponse[size];
        }
    };
    private String compression;
    private String data;
    private String encryption;
    private String errorCode;
    private String errorMessage;
    private boolean isFeatureOnHighRisk;
    private String opCode;
    private boolean success;

    protected FpBaseResponse(Parcel in) {
        // Booleans travel as one byte; any nonzero byte reads as true, matching the 1 written for
        // true in writeToParcel.
        success = in.readByte() != 0;
        errorCode = in.readString();
        errorMessage = in.readString();
        compression = in.readString();
        encryption = in.readString();
        opCode = in.readString();
        isFeatureOnHighRisk = in.readByte() != 0;
        data = in.readString();
    }

    public FpBaseResponse() {

    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
        dest.writeString(compression);
        dest.writeString(encryption);
        dest.writeString(opCode);
        dest.writeByte((byte) (isFeatureOnHighRisk ? 1 : 0));
        dest.writeString(data);
    }
}
