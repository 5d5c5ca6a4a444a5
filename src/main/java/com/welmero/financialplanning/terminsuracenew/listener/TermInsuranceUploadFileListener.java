/*
 * Listener that receives a file upload's status as one string.
 */
package com.welmero.financialplanning.terminsuracenew.listener;

public interface TermInsuranceUploadFileListener {

    void onFileUploadStatus(String result);
}
