/*
 * Holds one shopping-bag entry as three strings (a scheme code plus mainObject and placeObject)
 * and makes it Parcelable. writeToParcel emits schemeCode, mainObject and placeObject in that
 * order. The Parcel constructor, called from CREATOR, reads them back in the same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingBagItem implements Parcelable {
    public static final Creator<ShoppingBagItem> CREATOR = new Creator<ShoppingBagItem>() {
        public ShoppingBagItem createFromParcel(Parcel source) {
            return new ShoppingBagItem(source);
        }

        public ShoppingBagItem[] newArray(int size) {
            return new ShoppingBagItem[size];
        }
    };
     /**
      * mainObject and placeObject are plain strings, and this class neither parses nor checks any
      * structure inside them.
      */
     String mainObject;
    String placeObject;
     String schemeCode;

    public ShoppingBagItem() {}

    public String getSchemeCode() {
        return this.schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getMainObject() {
        return this.mainObject;
    }

    public void setMainObject(String mainObject) {
        this.mainObject = mainObject;
    }

    public String getPlaceObject() {
        return this.placeObject;
    }

    public void setPlaceObject(String placeObject) {
        this.placeObject = placeObject;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeCode);
        dest.writeString(this.mainObject);
        dest.writeString(this.placeObject);
    }

    /**
     * The read order must match writeToParcel. Reading mainObject first, for example, would put
     * the scheme code text into mainObject and shift each later field.
     */
    protected ShoppingBagItem(Parcel in) {
        this.schemeCode = in.readString();
        this.mainObject = in.readString();
        this.placeObject = in.readString();
    }
}
