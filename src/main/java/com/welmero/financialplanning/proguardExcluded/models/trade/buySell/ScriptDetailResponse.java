package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcelable holder for script lookup results: the Cash and Futures lists, plus two maps from a
 * String key to lists of ScriptDetails. Field names keep their capitalization as they stand.
 */
public class ScriptDetailResponse implements Parcelable {

    private List<ScriptDetails> Cash;
    private List<ScriptDetails> Futures;
    private Map<String, List<ScriptDetails>> Options;
    private Map<String, List<ScriptDetails>> data;

    public ScriptDetailResponse() {
    }

    /**
     * Reads Cash, then Futures, then Options as a count followed by key and list pairs, then data
     * in the same way. A list written as null comes back as null. Both maps are always non-null
     * after reading, and a map that was null when written comes back empty.
     */
    protected ScriptDetailResponse(Parcel in) {
        Cash = in.createTypedArrayList(ScriptDetails.CREATOR);
        Futures = in.createTypedArrayList(ScriptDetails.CREATOR);
        int size = in.readInt();
        // The rebuilt map is a HashMap sized from the written count, so any ordering of the source
        // map is lost.
        Options = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            List<ScriptDetails> value = in.createTypedArrayList(ScriptDetails.CREATOR);
            Options.put(key, value);
        }
        int dataSize = in.readInt();
        data = new HashMap<>(dataSize);
        for (int i = 0; i < dataSize; i++) {
            String key = in.readString();
            List<ScriptDetails> value = in.createTypedArrayList(ScriptDetails.CREATOR);
            data.put(key, value);
        }
    }

    public static final Creator<ScriptDetailResponse> CREATOR = new Creator<ScriptDetailResponse>() {
        @Override
        public ScriptDetailResponse createFromParcel(Parcel in) {
            return new ScriptDetailResponse(in);
        }

        @Override
        public ScriptDetailResponse[] newArray(int size) {
            return new ScriptDetailResponse[size];
        }
    };

    public List<ScriptDetails> getCash() {
        return Cash;
    }

    public Map<String, List<ScriptDetails>> getData() {
        return data;
    }

    public List<ScriptDetails> getFutures() {
        return Futures;
    }

    public Map<String, List<ScriptDetails>> getOptions() {
        return Options;
    }

    public void setCash(List<ScriptDetails> cash) {
        Cash = cash;
    }

    public void setData(Map<String, List<ScriptDetails>> data) {
        this.data = data;
    }

    public void setFutures(List<ScriptDetails> futures) {
        Futures = futures;
    }

    public void setOptions(Map<String, List<ScriptDetails>> options) {
        Options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the reader above item for item: two typed lists, then a count with pairs for
        // Options, then the same for data.
        dest.writeTypedList(Cash);
        dest.writeTypedList(Futures);
        writeListMap(dest, Options);
        writeListMap(dest, data);
    }

    /**
     * Writes a count and then key and typed-list pairs; a null map is written as a count of 0, since
     * the reader always expects the count.
     */
    private static void writeListMap(Parcel dest, Map<String, List<ScriptDetails>> map) {
        if (ObjectUtils.isNotNull(map)) {
            dest.writeInt(map.size());
            for (Map.Entry<String, List<ScriptDetails>> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeTypedList(entry.getValue());
            }
        } else {
            dest.writeInt(0);
        }
    }
}
