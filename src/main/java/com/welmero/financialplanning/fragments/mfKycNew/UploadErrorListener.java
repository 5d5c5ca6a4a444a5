/*
 * Handles a failed upload request for the fragment's upload task. It dismisses the progress
 * dialog, then sends the request body, the URL and a false success flag as an analytics error
 * event.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.CleverTapManager;

import java.util.HashMap;

import org.json.JSONObject;

public final class UploadErrorListener implements Response.ErrorListener {
	public final MFNewIpvFragment.UploadTask uploadTask;
	public final JSONObject requestBody;
	public final String url;

	public UploadErrorListener(MFNewIpvFragment.UploadTask uploadTask, JSONObject requestBody, String url) {
		this.uploadTask = uploadTask;
		this.requestBody = requestBody;
		this.url = url;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// The dialog is dismissed outside the try, so it closes even if building the report fails.
		uploadTask.fragment.dismissProgressDialog();
		try {
			HashMap<String, Object> map = CleverTapManager.commomParamter(new HashMap<>());
			map.put("REQUEST", requestBody.toString());
			map.put("URL", url);
			map.put("SUCCESS", Boolean.FALSE);
			// Without a network response, for example on a timeout, the response body and status
			// are left out, and the event is still sent.
			if (error.networkResponse != null) {
				// data is the raw response byte array, and statusCode is the HTTP status, for
				// example 500.
				map.put("RESPONSE", error.networkResponse.data);
				map.put("STATUS CODE", error.networkResponse.statusCode);
			}
			CleverTapManager.sendCommonErrorsWithHashMap(AppContext.getInstance(), uploadTask.fragment.getActivity(), "ERROR", map);
		} catch (Exception e) {
			// Any exception while building or sending the report is printed and dropped, never
			// rethrown.
			e.printStackTrace();
		}
	}
}
