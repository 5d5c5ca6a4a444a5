/*
 * Holds one document entry for a client: its document type, file name, storage path, image source,
 * file type and an int CKYC flag. It can be passed between Android components as a Parcelable. The
 * Parcel constructor reads the seven values in the same order writeToParcel writes them: six
 * strings, then the int. Any new field must go at the same position on both sides.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal;

import android.os.Parcel;
import android.os.Parcelable;

public class DIYDocumentList implements Parcelable {
    /**
     * Any of these strings may be null; Parcel's writeString and readString carry a null through
     * unchanged.
     */
    private String clientID, docType, fileName, path, imageSource, fileType;

    public String getClientID() {
        return clientID;
    }

    public String getDocType() {
        return docType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getImageSource() {
        return imageSource;
    }

    public int getIsCkycDoc() {
        return isCkycDoc;
    }

    public String getPath() {
        return path;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public void setIsCkycDoc(int isCkycDoc) {
        this.isCkycDoc = isCkycDoc;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Defaults to 0. The six-argument constructor does not touch it, so an object built that way
     * holds 0 until setIsCkycDoc is called.
     */
    private int isCkycDoc;

    public DIYDocumentList() {
    }

    public DIYDocumentList(String clientID, String docType, String fileName, String path, String imageSource, String fileType) {
        this.clientID = clientID;
        this.docType = docType;
        this.fileName = fileName;
        this.path = path;
        this.imageSource = imageSource;
        this.fileType = fileType;
    }

    protected DIYDocumentList(Parcel in) {
        clientID = in.readString();
        docType = in.readString();
        fileName = in.readString();
        path = in.readString();
        imageSource = in.readString();
        fileType = in.readString();
        // Read last because writeToParcel writes it last; reading it any earlier would misalign
        // every later read and give fields the wrong values.
        isCkycDoc = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientID);
        dest.writeString(docType);
        dest.writeString(fileName);
        dest.writeString(path);
        dest.writeString(imageSource);
        dest.writeString(fileType);
        dest.writeInt(isCkycDoc);
    }

    /**
     * Parcel uses this to rebuild instances through the protected constructor; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<DIYDocumentList> CREATOR = new Creator<DIYDocumentList>() {
        @Override
        public DIYDocumentList createFromParcel(Parcel in) {
            return new DIYDocumentList(in);
        }

        @Override
        public DIYDocumentList[] newArray(int size) {
            return new DIYDocumentList[size];
        }
    };
}
