/*
 * Describes one selectable list entry: an icon Drawable, a name, a tag, a show-all flag and a
 * category type. It is Parcelable so it can travel between Android components. Values arrive
 * through the five-argument constructor or the setters. writeToParcel and the Parcel constructor
 * must keep the same slot order (icon, name, tag, flag, category) or the fields will be misread on
 * the way back. The icon slot always carries null, so a copy rebuilt from a Parcel has no icon
 * even when the source had one.
 */
package com.welmero.financialplanning.proguardExcluded.models.onboarding;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class SelectFundList_Model implements Parcelable {

    private Drawable Img_url;
    private String name;
    private String tag;
    private boolean isShowAll = false;
    private String categoryType;


    public SelectFundList_Model(){}

    /**
     * The third argument is stored as the tag, so getTag returns whatever was passed as
     * priorIDType.
     */
    public SelectFundList_Model(Drawable img_url, String name, String priorIDType, boolean isShowAll,String categoryType) {
        super();
        Img_url = img_url;
        this.name = name;
        this.tag = priorIDType;
        this.isShowAll=isShowAll;
        this.categoryType=categoryType;
    }

    public static Creator<SelectFundList_Model> getCREATOR() {
        return CREATOR;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public Drawable getImg_url() {
        return Img_url;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setImg_url(Drawable img_url) {
        Img_url = img_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Drawable cannot be parcelled, so the icon is not carried; the reader gets null for it.
        dest.writeParcelable(null, flags);
        dest.writeString(this.name);
        dest.writeString(this.tag);
        // The flag is packed into one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isShowAll ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryType);
    }

    protected SelectFundList_Model(Parcel in) {
        // Reads back the null written into the icon slot, so Img_url is always null after
        // unparcelling.
        this.Img_url = in.readParcelable(Drawable.class.getClassLoader());
        this.name = in.readString();
        this.tag = in.readString();
        this.isShowAll = in.readByte() != 0;
        this.categoryType = in.readString();
    }

    public static final Creator<SelectFundList_Model> CREATOR = new Creator<SelectFundList_Model>() {
        @Override
        public SelectFundList_Model createFromParcel(Parcel source) {
            return new SelectFundList_Model(source);
        }

        @Override
        public SelectFundList_Model[] newArray(int size) {
            return new SelectFundList_Model[size];
        }
    };
}
