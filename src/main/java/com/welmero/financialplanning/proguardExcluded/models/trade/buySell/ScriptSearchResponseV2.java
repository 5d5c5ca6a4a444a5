/*
 * Smaller Parcelable search result holding id, partyCode, sSymbol and mktcap. writeToParcel and
 * the Parcel constructor handle these four in that order and must stay in step.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class ScriptSearchResponseV2 implements Parcelable {

    private long id;
    private String partyCode;
    private String sSymbol;
    private String mktcap;

    public ScriptSearchResponseV2() {
    }

    public long getId() {
        return id;
    }

    public String getMktcap() {
        return mktcap;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getsSymbol() {
        return sSymbol;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMktcap(String mktcap) {
        this.mktcap = mktcap;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setsSymbol(String sSymbol) {
        this.sSymbol = sSymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, partyCode, sSymbol, mktcap, and the Parcel constructor reads them
        // in that same order, so any change must be made on both sides.
        dest.writeLong(this.id);
        dest.writeString(this.partyCode);
        dest.writeString(this.sSymbol);
        dest.writeString(this.mktcap);
    }

    protected ScriptSearchResponseV2(Parcel in) {
        this.id = in.readLong();
        this.partyCode = in.readString();
        this.sSymbol = in.readString();
        this.mktcap = in.readString();
    }

    public static final Parcelable.Creator<ScriptSearchResponseV2> CREATOR = new Parcelable.Creator<ScriptSearchResponseV2>() {
        @Override
        public ScriptSearchResponseV2 createFromParcel(Parcel source) {
            return new ScriptSearchResponseV2(source);
        }

        @Override
        public ScriptSearchResponseV2[] newArray(int size) {
            return new ScriptSearchResponseV2[size];
        }
    };

    @Override
    public String  toString(){
        return sSymbol;
    }
}
