/*
 * Pairs a file name with a document path and lets them travel in an Android Parcel. The Parcel
 * constructor reads the two strings in the same order that writeToParcel writes them.
 */
package com.welmero.financialplanning.proguardExcluded.models.myprofile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAddressDocumentModel implements Parcelable {

    /**
     * Either field may be null, because writeString and readString carry null through unchanged.
     */
    private String FileName;
    private String FileDocPath;

    public UserAddressDocumentModel() {

    }

    /**
     * Swapping these two reads would put the path in FileName and the name in FileDocPath, since
     * both are plain strings.
     */
    protected UserAddressDocumentModel(Parcel in) {
        FileName = in.readString();
        FileDocPath = in.readString();
    }

    public static final Creator<UserAddressDocumentModel> CREATOR = new Creator<UserAddressDocumentModel>() {
        @Override
        public UserAddressDocumentModel createFromParcel(Parcel in) {
            return new UserAddressDocumentModel(in);
        }

        @Override
        public UserAddressDocumentModel[] newArray(int size) {
            return new UserAddressDocumentModel[size];
        }
    };

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFileDocPath() {
        return FileDocPath;
    }

    public void setFileDocPath(String FileDocPath) {
        this.FileDocPath = FileDocPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(FileName);
        parcel.writeString(FileDocPath);
    }
}
