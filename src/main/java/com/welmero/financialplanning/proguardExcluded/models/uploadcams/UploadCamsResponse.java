/*
 * Response to the upload call: the MutualFundBaseResponse fields plus an UploadCamsData payload
 * holding the status table rows.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

import app.text.AppUiHelper;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class UploadCamsResponse extends MutualFundBaseResponse {

    private UploadCamsData data;

    public UploadCamsData getData() { return this.data; }

    public void setData(UploadCamsData data) { this.data = data; }

    @Override
    public String toString() {
        // message and success are read directly as inherited fields of MutualFundBaseResponse, so
        // they must stay visible to this subclass for this to compile.
        return AppUiHelper.appendBooleanAndString(AppUiHelper.newStringBuilderWith("ClassPojo [message = ")
                        .append(this.message).append(", data = ").append(this.data).append(", success = "),
                success, "]");
    }
}
