/*
 * Holds one answer entry of a redemption breakdown (a sequence number, a key, a float value and a
 * colour string) and can be flattened into an Android Parcel. The Parcel constructor reads int,
 * string, float, string in exactly the order writeToParcel writes them. Changing one side without
 * the other misreads every later field.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.redemption;

import android.os.Parcel;
import android.os.Parcelable;

public class RedemptionData implements Parcelable {
    public static final Creator<RedemptionData> CREATOR = new Creator<RedemptionData>() {
        @Override
        public RedemptionData createFromParcel(Parcel in) {
            return new RedemptionData(in);
        }

        @Override
        public RedemptionData[] newArray(int size) {
            return new RedemptionData[size];
        }
    };
    private int Sequence;
    private String ansKey;
    private float ansValue;
    private String colour;

    public RedemptionData() {
    }

    public String getAnsKey() {
        return ansKey;
    }

    public float getAnsValue() {
        return ansValue;
    }

    public String getColour() {
        return colour;
    }

    public int getSequence() {
        return Sequence;
    }

    public void setAnsKey(String ansKey) {
        this.ansKey = ansKey;
    }

    /**
     * Takes an int although the field is a float, so the value is widened on assignment. For
     * example, 42 is stored as 42.0f and getAnsValue returns 42.0f.
     */
    public void setAnsValue(int ansValue) {
        this.ansValue = ansValue;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setSequence(int Sequence) {
        this.Sequence = Sequence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Sequence);
        dest.writeString(this.ansKey);
        // Written as a float to match the field type; the constructor must read it with readFloat
        // at this same position.
        dest.writeFloat(this.ansValue);
        dest.writeString(this.colour);
    }

    protected RedemptionData(Parcel in) {
        this.Sequence = in.readInt();
        this.ansKey = in.readString();
        this.ansValue = in.readFloat();
        this.colour = in.readString();
    }
}
