/*
 * Wraps the array of UploadcamsTable status rows that UploadCamsResponse carries as its data. The
 * array is stored and returned by reference, not copied.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

import app.text.AppUiHelper;

public class UploadCamsData {

    private UploadcamsTable[] Table;

    public UploadcamsTable[] getTable() { return this.Table; }

    public void setTable(UploadcamsTable[] Table) { this.Table = Table; }

    @Override
    public String toString() { return AppUiHelper.newStringBuilderWith("ClassPojo [Table = ").append(this.Table).append("]").toString(); }
}
