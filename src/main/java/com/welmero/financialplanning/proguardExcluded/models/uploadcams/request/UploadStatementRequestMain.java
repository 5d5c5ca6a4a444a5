/*
 * Request body for uploading statement transactions: angelID, an email ID, a transaction type
 * string and the list of UploadStatementData lines. The list is stored by reference and may be
 * null or empty, since nothing here checks it. Whatever transType means is decided outside this
 * class.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams.request;

import app.text.AppUiHelper;

import java.util.List;

public class UploadStatementRequestMain {

    private String angelID;

    private List<UploadStatementData> data;

    private String emailID;

    private String transType;

    public String getAngelID() { return this.angelID; }

    public List<UploadStatementData> getData() { return this.data; }

    public String getEmailID() { return this.emailID; }

    public String getTransType() { return this.transType; }

    public void setAngelID(String angelID) { this.angelID = angelID; }

    public void setData(List<UploadStatementData> data) { this.data = data; }

    public void setEmailID(String emailID) { this.emailID = emailID; }

    public void setTransType(String transType) { this.transType = transType; }

    @Override
    public String toString() {
        // The list prints each UploadStatementData through its toString. angelID and "]" go last,
        // via AppUiHelper.appendTwoStrings.
        return AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("ClassPojo [transType = ")
                .append(this.transType).append(", data = ").append(this.data).append(", angelID = "), this.angelID, "]");
    }
}
