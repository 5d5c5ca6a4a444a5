/*
 * Holds an int id and two text values, category and categoryObject. They are parcelled as id,
 * category, categoryObject, and the constructor that takes a Parcel reads them in that order.
 * CREATOR calls that constructor when a Parcel is turned back into an object.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class Investment implements Parcelable {

    private int id;
    private String category;
    private String categoryObject;

    /**
     * Leaves id at 0 and both strings null until the setters run.
     */
    public Investment() {
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryObject() {
        return categoryObject;
    }

    public int getId() {
        return id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryObject(String categoryObject) {
        this.categoryObject = categoryObject;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt pairs with readInt in the constructor; changing id's width on only one side
        // would shift where both strings are read from.
        dest.writeInt(this.id);
        dest.writeString(this.category);
        dest.writeString(this.categoryObject);
    }

    protected Investment(Parcel in) {
        this.id = in.readInt();
        this.category = in.readString();
        this.categoryObject = in.readString();
    }

    public static final Creator<Investment> CREATOR = new Creator<Investment>() {
        @Override
        public Investment createFromParcel(Parcel source) {
            return new Investment(source);
        }

        @Override
        public Investment[] newArray(int size) {
            return new Investment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
