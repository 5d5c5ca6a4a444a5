/*
 * Bundles a list of ArqRecommendations with a map from string keys to lists of ArqRecommendCodes,
 * and parcels both. The list goes out as one typed list. The map is flattened into a count
 * followed by key and list pairs, and the Parcel constructor rebuilds it into a HashMap.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArqRecommendationsData implements Parcelable {
    private List<ArqRecommendations> toparqdata;
    private Map<String, List<ArqRecommendCodes>> amcschdata;

    public ArqRecommendationsData() {
    }

    public Map<String, List<ArqRecommendCodes>> getAmcschdata() {
        return amcschdata;
    }

    public List<ArqRecommendations> getToparqdata() {
        return toparqdata;
    }

    public void setAmcschdata(Map<String, List<ArqRecommendCodes>> amcschdata) {
        this.amcschdata = amcschdata;
    }

    public void setToparqdata(List<ArqRecommendations> toparqdata) {
        this.toparqdata = toparqdata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.toparqdata);
        // The count tells the reader how many pairs follow. For example, a map with keys A and B
        // writes 2, then A, A's list, B and B's list. An empty map writes only 0. The map is read
        // through size(), so it has to be set before parceling.
        dest.writeInt(this.amcschdata.size());
        for (Map.Entry<String, List<ArqRecommendCodes>> entry : this.amcschdata.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
    }

    protected ArqRecommendationsData(Parcel in) {
        this.toparqdata = in.createTypedArrayList(ArqRecommendations.CREATOR);
        int amcschdataSize = in.readInt();
        // The initial capacity is taken from the count. Entry order does not carry over, because
        // HashMap keeps no order.
        this.amcschdata = new HashMap<String, List<ArqRecommendCodes>>(amcschdataSize);
        for (int i = 0; i < amcschdataSize; i++) {
            String key = in.readString();
            // Each list is rebuilt with ArqRecommendCodes.CREATOR, the counterpart of
            // writeTypedList above; a null list written there comes back as null.
            ArrayList<ArqRecommendCodes> value = in.createTypedArrayList(ArqRecommendCodes.CREATOR);
            this.amcschdata.put(key, value);
        }
    }

    public static final Creator<ArqRecommendationsData> CREATOR = new Creator<ArqRecommendationsData>() {
        @Override
        public ArqRecommendationsData createFromParcel(Parcel source) {
            return new ArqRecommendationsData(source);
        }

        @Override
        public ArqRecommendationsData[] newArray(int size) {
            return new ArqRecommendationsData[size];
        }
    };
}
