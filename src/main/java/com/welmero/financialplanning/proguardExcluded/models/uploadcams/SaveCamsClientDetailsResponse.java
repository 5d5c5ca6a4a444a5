/*
 * Response model that adds a string data payload and an email status string to the fields
 * inherited from MutualFundBaseResponse. Both are only stored and returned through plain
 * accessors; nothing here interprets them.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class SaveCamsClientDetailsResponse extends MutualFundBaseResponse {

    private String data;

    private String emailStatus;

    public String getData() { return this.data; }

    public String getEmailStatus() { return this.emailStatus; }

    public void setData(String data) { this.data = data; }

    public void setEmailStatus(String emailStatus) { this.emailStatus = emailStatus; }
}
