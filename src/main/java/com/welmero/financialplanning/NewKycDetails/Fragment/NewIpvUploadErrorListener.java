package com.welmero.financialplanning.NewKycDetails.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On an upload failure this only hides the fragment's progress indicator. No message or retry
 * happens here.
 */
public final class NewIpvUploadErrorListener implements Response.ErrorListener {
    public final NewIPVRecordFragment.UploadTask uploadTask;

    public NewIpvUploadErrorListener(NewIPVRecordFragment.UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.uploadTask.fragment.hideProgress();
    }
}
