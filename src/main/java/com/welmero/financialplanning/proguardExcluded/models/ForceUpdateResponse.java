/*
 * Holds a list of version entries, each with a version, behaviour, title and description, and lets
 * the list travel between Android components as a Parcel. The outer writeToParcel writes only the
 * data list as a typed list, and the protected Parcel constructor rebuilds it element by element
 * through Data.CREATOR, so the two must stay in step. Data entries order themselves by version
 * through compareTo, so a sorted list puts the highest version first.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class ForceUpdateResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * May be null when never set; writeTypedList writes a null list as -1 and createTypedArrayList
     * returns null for it, so null survives a parcel round trip.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return "ForceUpdateResponse{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written here; each Data element writes its own four strings through its
        // own writeToParcel.
        dest.writeTypedList(this.data);
    }

    public ForceUpdateResponse() {
    }

    protected ForceUpdateResponse(Parcel in) {
        // Reads back exactly what writeToParcel wrote, with Data.CREATOR building each element.
        this.data = in.createTypedArrayList(Data.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild parcelled instances;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ForceUpdateResponse> CREATOR = new Parcelable.Creator<ForceUpdateResponse>() {
        @Override
        public ForceUpdateResponse createFromParcel(Parcel source) {
            return new ForceUpdateResponse(source);
        }

        @Override
        public ForceUpdateResponse[] newArray(int size) {
            return new ForceUpdateResponse[size];
        }
    };

    public static class Data implements Parcelable, Comparable<Data> {

        private String version;
        private String behaviour;
        private String title;
        private String description;

        public String getBehaviour() {
            return behaviour;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getVersion() {
            return version;
        }

        public void setBehaviour(String behaviour) {
            this.behaviour = behaviour;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "version='" + version + '\'' +
                    ", behaviour='" + behaviour + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        /**
         * The strings go out in version, behaviour, title, description order, and the Parcel
         * constructor below reads them in that same order, so a new field must be added at the
         * same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.version);
            dest.writeString(this.behaviour);
            dest.writeString(this.title);
            dest.writeString(this.description);
        }

        public Data() {
        }

        protected Data(Parcel in) {
            this.version = in.readString();
            this.behaviour = in.readString();
            this.title = in.readString();
            this.description = in.readString();
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * Compares the other entry's version against this one, which reverses natural order. For
         * example, if this version yields 2.0 and the other yields 1.5, Float.compare(1.5, 2.0) is
         * negative, so this entry sorts first and a sorted list runs from newest to oldest. The
         * string-to-float step is left to ObjectUtils.getFloatFromString.
         */
        @Override
        public int compareTo(@NonNull Data data) {
            float f1 = ObjectUtils.getFloatFromString(data.getVersion());
            float f2 = ObjectUtils.getFloatFromString(this.version);
            return Float.compare(f1, f2);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
