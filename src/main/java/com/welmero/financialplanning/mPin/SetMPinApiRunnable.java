/*
 * Calls the fragment's callAPI with the stored URL and request body, then hands the returned
 * response string to the fragment's onGenerateOtpResponse through the main-thread executor. The
 * call runs on whatever thread executes this runnable, so that thread waits for callAPI to return.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

public final class SetMPinApiRunnable implements Runnable {
    public final SetMPinFragment fragment;
    public final String url;
    public final String requestBody;

    public SetMPinApiRunnable(SetMPinFragment fragment, String url, String requestBody) {
        this.fragment = fragment;
        this.url = url;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        String responseBody = fragment.callAPI(this.url, this.requestBody, true);
        // Hands the API response back to the fragment on the main thread
        AppUiHelper.getMainThreadExecutor().execute(() -> fragment.onGenerateOtpResponse(responseBody));
    }
}
