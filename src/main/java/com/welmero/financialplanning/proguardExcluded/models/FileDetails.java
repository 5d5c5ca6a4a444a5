/*
 * A plain holder for a file entry: a long id, a client id, a file path, and two integer codes for
 * upload status and upload type. It has only getters and setters, with no validation and no
 * Parcelable support, unlike the other models in this package.
 */
package com.welmero.financialplanning.proguardExcluded.models;

public class FileDetails {

    private long id;
    private String clientId;
    private String filePath;
    /**
     * Status and type are bare ints with no range check here, and both default to 0; the meaning
     * of each code is set by the code that reads them.
     */
    private int fileUploadStatus;
    private int uploadType;

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileUploadStatus() {
        return fileUploadStatus;
    }

    public void setFileUploadStatus(int fileUploadStatus) {
        this.fileUploadStatus = fileUploadStatus;
    }
}
