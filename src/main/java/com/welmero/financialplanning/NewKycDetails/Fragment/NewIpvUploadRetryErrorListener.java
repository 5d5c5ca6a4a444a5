package com.welmero.financialplanning.NewKycDetails.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

import app.text.AppUiHelper;

/**
 * On a failed retry upload this hides the fragment's progress indicator and shows the generic
 * error toast.
 */
public final class NewIpvUploadRetryErrorListener implements Response.ErrorListener {
    public final NewIPVRecordFragment.UploadTask uploadTask;

    public NewIpvUploadRetryErrorListener(NewIPVRecordFragment.UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.uploadTask.fragment.hideProgress();
        AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_please_try_after_sometime_message, AppContext.getInstance());
    }
}
