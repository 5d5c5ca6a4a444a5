/*
 * One status row in the upload response: a message and its status, both plain strings set and read
 * through accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

import app.text.AppUiHelper;

public class UploadcamsTable {

    private String Msg;

    private String MsgStatus;

    public String getMsg() { return this.Msg; }

    public String getMsgStatus() { return this.MsgStatus; }

    public void setMsg(String Msg) { this.Msg = Msg; }

    public void setMsgStatus(String MsgStatus) { this.MsgStatus = MsgStatus; }

    @Override
    public String toString() {
        // MsgStatus is printed before Msg. Msg and "]" go through AppUiHelper.appendTwoStrings.
        return AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("ClassPojo [MsgStatus = ")
                .append(this.MsgStatus).append(", Msg = "), this.Msg, "]");
    }
}
