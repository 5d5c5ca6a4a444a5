/*
 * Holds a folio and a data string on top of the inherited message and success flag, and lets the
 * whole response be passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must stay in step: the constructor reads the same four values in the order they are
 * written, and reordering either side shifts every later value into the wrong field.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LFBankDetailResponse extends MutualFundBaseResponse implements Parcelable {

    String folio;
    String data;

    public LFBankDetailResponse() {

    }

    public String getData() {
        return data;
    }

    public String getFolio() {
        return folio;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(folio);
        parcel.writeString(data);

        parcel.writeString(message);
        // success travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        parcel.writeByte((byte) (success ? 1 : 0));
    }

    protected LFBankDetailResponse(Parcel in) {
        folio = in.readString();
        data = in.readString();

        message = in.readString();
        success = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<LFBankDetailResponse> CREATOR = new Parcelable.Creator<LFBankDetailResponse>() {
        @Override
        public LFBankDetailResponse createFromParcel(Parcel parcel) {
            return new LFBankDetailResponse(parcel);
        }

        @Override
        public LFBankDetailResponse[] newArray(int i) {
            return new LFBankDetailResponse[i];
        }
    };
}
