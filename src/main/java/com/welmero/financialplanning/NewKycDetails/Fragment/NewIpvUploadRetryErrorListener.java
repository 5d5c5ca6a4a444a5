package com.welmero.financialplanning.NewKycDetails.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed retry upload this only hides the fragment's progress indicator. No message is shown
 * here.
 */
public final class NewIpvUploadRetryErrorListener implements Response.ErrorListener {
    public final NewIPVRecordFragment.UploadTask uploadTask;

    public NewIpvUploadRetryErrorListener(NewIPVRecordFragment.UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.uploadTask.fragment.hideProgress();
    }
}
