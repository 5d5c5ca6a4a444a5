/*
 * Parcelable pair of a type label and a boxed Float amount, exposed as a primitive float through
 * getValue and setValue.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpenseBarchartItem implements Parcelable {
    private String type;
    private  Float  amtvalue ;

    /**
     * This is the only constructor, and it is protected. So outside this package and its
     * subclasses, new instances come from CREATOR.createFromParcel.
     */
    protected ExpenseBarchartItem(Parcel in) {
        this.type = in.readString();
        this.amtvalue = in.readFloat();
    }

    public static final Creator<ExpenseBarchartItem> CREATOR = new Creator<ExpenseBarchartItem>() {
        @Override
        public ExpenseBarchartItem createFromParcel(Parcel source) {
            return new ExpenseBarchartItem(source);
        }

        @Override
        public ExpenseBarchartItem[] newArray(int size) {
            return new ExpenseBarchartItem[size];
        }
    };

    public String getType() {
        return type;
    }

    /**
     * Unboxes amtvalue to a float. Every instance is built from a Parcel, whose readFloat sets the
     * field, so it holds a value from construction on.
     */
    public float getValue() {
        return amtvalue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(float value) {
        this.amtvalue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeFloat(this.amtvalue);
    }

}
