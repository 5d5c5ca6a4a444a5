/*
 * Carries the outcome of one calculation: a result and message pair, three float figures, a year
 * count and a list of PmtCalculationAsset entries, and lets it pass between Android components as
 * a Parcelable. Serialization writes the scalars first and the asset list last. The Parcel
 * constructor reads them back in that same order and rebuilds each asset through
 * PmtCalculationAsset.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.pmt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PmtCalculationResponse implements Parcelable {

    private String result;
    private String message;
    private float futurevalue;
    private float pmt;
    private float rate;
    private int yearleft;

    /**
     * May be null if never set, and stays null through a parcel round trip, since writeTypedList
     * records a null list as -1 and createTypedArrayList returns null for it.
     */
    private List<PmtCalculationAsset> assetLinkData;

    public List<PmtCalculationAsset> getAssetLinkData() {
        return assetLinkData;
    }

    public float getFuturevalue() {
        return futurevalue;
    }

    public String getMessage() {
        return message;
    }

    public float getPmt() {
        return pmt;
    }

    public float getRate() {
        return rate;
    }

    public String getResult() {
        return result;
    }

    public int getYearleft() {
        return yearleft;
    }        

    public void setAssetLinkData(List<PmtCalculationAsset> assetLinkData) {
        this.assetLinkData = assetLinkData;
    }

    public void setFuturevalue(float futurevalue) {
        this.futurevalue = futurevalue;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPmt(float pmt) {
        this.pmt = pmt;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setYearleft(int yearleft) {
        this.yearleft = yearleft;
    }

    public PmtCalculationResponse() {
    }

    public static final Creator<PmtCalculationResponse> CREATOR = new Creator<PmtCalculationResponse>() {
        @Override
        public PmtCalculationResponse createFromParcel(Parcel in) {
            return new PmtCalculationResponse(in);
        }

        @Override
        public PmtCalculationResponse[] newArray(int size) {
            return new PmtCalculationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(message);
        // Floats are stored at their own 32-bit precision, so a value read back equals the one
        // written and no rounding happens here.
        dest.writeFloat(futurevalue);
        dest.writeFloat(pmt);
        dest.writeFloat(rate);
        dest.writeInt(yearleft);
        // The list is written last, and each element is written through its own writeToParcel.
        dest.writeTypedList(assetLinkData);
    }

    protected PmtCalculationResponse(Parcel in) {
        result = in.readString();
        message = in.readString();
        futurevalue = in.readFloat();
        pmt = in.readFloat();
        rate = in.readFloat();
        yearleft = in.readInt();
        // Uses the asset CREATOR, so the element layout is whatever PmtCalculationAsset writes;
        // the result is a new ArrayList, not the list instance that was written.
        assetLinkData = in.createTypedArrayList(PmtCalculationAsset.CREATOR);
    }
}
