/*
 * Describes one stored document: an int id, plus its type, file name, path and file type. It is
 * Parcelable so that lists of it can travel inside DocumentListFromServer. writeToParcel and the
 * Parcel constructor both use the order id, type, name, path, file type.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentDetailsFromServer implements Parcelable {

    /**
     * Stays 0 until setDocId is called, because the no-argument constructor assigns nothing.
     */
    private int DocId;
    private String DocType,FileName,FilePath,FileType;

    public int getDocId() {
        return DocId;
    }

    public String getDocType() {
        return DocType;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getFileType() {
        return FileType;
    }

    public void setDocId(int docId) {
        DocId = docId;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public DocumentDetailsFromServer() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.DocId);
        dest.writeString(this.DocType);
        dest.writeString(this.FileName);
        dest.writeString(this.FilePath);
        dest.writeString(this.FileType);
    }

    /**
     * Mirrors writeToParcel field by field, with the int first here too. Reordering either side
     * alone would assign each string to the wrong field.
     */
    protected DocumentDetailsFromServer(Parcel in) {
        this.DocId = in.readInt();
        this.DocType = in.readString();
        this.FileName = in.readString();
        this.FilePath = in.readString();
        this.FileType = in.readString();
    }

    /**
     * DocumentListFromServer passes this CREATOR to createTypedArrayList to rebuild each element
     * of its list.
     */
    public static final Creator<DocumentDetailsFromServer> CREATOR = new Creator<DocumentDetailsFromServer>() {
        @Override
        public DocumentDetailsFromServer createFromParcel(Parcel source) {
            return new DocumentDetailsFromServer(source);
        }

        @Override
        public DocumentDetailsFromServer[] newArray(int size) {
            return new DocumentDetailsFromServer[size];
        }
    };
}
