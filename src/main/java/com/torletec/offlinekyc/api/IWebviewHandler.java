package com.torletec.offlinekyc.api;

/**
 * What the offline-KYC web view client reports to the screen hosting it: page loading state, the
 * script to add to a page, and a downloaded KYC file.
 */
public interface IWebviewHandler {

    void onPageLoadStatusChanged(boolean loading, String message);

    String getJavaScriptToInject(String url);

    void downloadCompleted(byte[] data);
}
