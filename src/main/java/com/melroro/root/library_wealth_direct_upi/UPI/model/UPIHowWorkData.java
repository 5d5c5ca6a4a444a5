/*
 * Stores one page's image resource id and two texts, and parcels them so a list of pages can be
 * passed in extras.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One step of the "how UPI works" pages: a picture, a title and a subtitle.
 */
public class UPIHowWorkData implements Parcelable {

    /**
     * A drawable resource id, parcelled as a plain int, so it only has meaning as a resource of
     * this app.
     */
    private int imgIcon;
    private String txtTitle;
    private String txtSubTitle;

    public UPIHowWorkData(int imgIcon, String txtTitle, String txtSubTitle) {
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.txtSubTitle = txtSubTitle;
    }

    public int getImgIcon() {
        return imgIcon;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public String getTxtSubTitle() {
        return txtSubTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as the int, then the title, then the subtitle; the Parcel constructor reads in
        // exactly this order, so any change must be made in both places.
        dest.writeInt(imgIcon);
        dest.writeString(txtTitle);
        dest.writeString(txtSubTitle);
    }

    protected UPIHowWorkData(Parcel in) {
        imgIcon = in.readInt();
        txtTitle = in.readString();
        txtSubTitle = in.readString();
    }

    /**
     * Parcelable requires CREATOR; the system uses it to rebuild instances and arrays from a
     * parcel.
     */
    public static final Creator<UPIHowWorkData> CREATOR = new Creator<UPIHowWorkData>() {
        @Override
        public UPIHowWorkData createFromParcel(Parcel in) {
            return new UPIHowWorkData(in);
        }

        @Override
        public UPIHowWorkData[] newArray(int size) {
            return new UPIHowWorkData[size];
        }
    };
}
