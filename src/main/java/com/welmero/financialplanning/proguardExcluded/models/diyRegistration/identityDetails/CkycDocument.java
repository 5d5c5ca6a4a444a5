/*
 * Describes one document as a type code, file name, path, file type and an integer flag, and
 * passes it through a Parcel with writeValue and readValue so that any field may be null.
 * AddressDetail holds a list of these, and its readList call rebuilds each entry through CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class CkycDocument implements Parcelable {

    /**
     * Integer wrappers rather than int, so an unset value stays null instead of 0.
     */
    private Integer docType;
    private String fileName;
    private String path;
    private String fileType;
    /**
     * An Integer flag, not a Boolean; this class does not fix which numbers it takes.
     */
    private Integer isCkycDoc;

    public Integer getDocType() {
        return docType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public Integer getIsCkycDoc() {
        return isCkycDoc;
    }

    public String getPath() {
        return path;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setIsCkycDoc(Integer isCkycDoc) {
        this.isCkycDoc = isCkycDoc;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue stores a type tag before the value, which is why the reading side can cast
     * each slot back and can keep nulls.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.docType);
        dest.writeValue(this.fileName);
        dest.writeValue(this.path);
        dest.writeValue(this.fileType);
        dest.writeValue(this.isCkycDoc);
    }

    public CkycDocument() {
    }

    /**
     * The casts follow the write order of Integer, three Strings, then Integer; reading in another
     * order would throw ClassCastException when a String slot meets an Integer cast.
     */
    protected CkycDocument(final Parcel in) {
        this.docType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fileName = (String) in.readValue(String.class.getClassLoader());
        this.path = (String) in.readValue(String.class.getClassLoader());
        this.fileType = (String) in.readValue(String.class.getClassLoader());
        this.isCkycDoc = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<CkycDocument> CREATOR = new Parcelable.Creator<CkycDocument>() {
        @Override
        public CkycDocument createFromParcel(final Parcel source) {
            return new CkycDocument(source);
        }

        @Override
        public CkycDocument[] newArray(final int size) {
            return new CkycDocument[size];
        }
    };
}
