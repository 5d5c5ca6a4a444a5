/*
 * Wraps a map from string keys to lists of IsinResponseItem as the data of a response, extending
 * MutualFundBaseResponse. Parcelling flattens the map into an entry count followed by key and list
 * pairs, and the Parcel constructor rebuilds it as a HashMap from those pairs. Only the data map
 * is written and read in this class.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IsinResponseObject extends MutualFundBaseResponse implements Parcelable {
    private Map<String, List<IsinResponseItem>> data;

    public IsinResponseObject() {
    }

    public Map<String, List<IsinResponseItem>> getData() {
        return data;
    }

    public void setData(Map<String, List<IsinResponseItem>> data) {
        this.data = data;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Format example: for a map with keys A and B, this writes 2, then A, A's list, B, B's
        // list; entry order follows the map's own iteration order.
        dest.writeInt(this.data.size());
        for (Map.Entry<String, List<IsinResponseItem>> entry : this.data.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
    }

    /**
     * The rebuilt map is always a HashMap, sized to the count read, whatever map type was written,
     * so iteration order after unparcelling may differ from the sender's.
     */
    protected IsinResponseObject(Parcel in) {
        int dataSize = in.readInt();
        this.data = new HashMap<String, List<IsinResponseItem>>(dataSize);
        for (int i = 0; i < dataSize; i++) {
            String key = in.readString();
            // A list that was written as null comes back as null, so a key can map to null after
            // unparcelling.
            List<IsinResponseItem> value = in.createTypedArrayList(IsinResponseItem.CREATOR);
            this.data.put(key, value);
        }
    }

    public static final Creator<IsinResponseObject> CREATOR = new Creator<IsinResponseObject>() {
        @Override
        public IsinResponseObject createFromParcel(Parcel source) {
            return new IsinResponseObject(source);
        }

        @Override
        public IsinResponseObject[] newArray(int size) {
            return new IsinResponseObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
