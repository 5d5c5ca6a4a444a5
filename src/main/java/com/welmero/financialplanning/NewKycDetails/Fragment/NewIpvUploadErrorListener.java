package com.welmero.financialplanning.NewKycDetails.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

import app.text.AppUiHelper;

/**
 * On an upload failure this hides the fragment's progress indicator and shows the generic
 * error toast. No retry happens here.
 */
public final class NewIpvUploadErrorListener implements Response.ErrorListener {
    public final NewIPVRecordFragment.UploadTask uploadTask;

    public NewIpvUploadErrorListener(NewIPVRecordFragment.UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.uploadTask.fragment.hideProgress();
        AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_please_try_after_sometime_message, AppContext.getInstance());
    }
}
