/*
 * Handles a finished upload request for the fragment's upload task. Only an exact success text in
 * the body's "message" field counts as saved. A saved upload either shows the thank-you fragment,
 * or sets the stored user type to "MFIP", deletes the local file and closes the screens. A report
 * with the request, URL and raw response is then sent in every case.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import androidx.fragment.app.FragmentManager;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class UploadSuccessListener implements Response.Listener {
	public final MFNewIpvFragment.UploadTask uploadTask;
	public final JSONObject requestBody;
	public final String url;

	public UploadSuccessListener(MFNewIpvFragment.UploadTask uploadTask, JSONObject requestBody, String url) {
		this.uploadTask = uploadTask;
		this.requestBody = requestBody;
		this.url = url;
	}

	@Override
	public final void onResponse(Object response) {
		String result = (String) response;
		try {
			uploadTask.fragment.dismissProgressDialog();
			// This is an exact, case-sensitive match. A body that is not JSON, or has no "message"
			// key, is treated as a failed upload and shows the toast.
			if (readMessage(result).equals("Ipv saved successfully.")) {
				// Without a power listener, the next step depends on whether the user is already
				// an MF user.
				if (uploadTask.fragment.mPowerListener == null) {
					uploadTask.fragment.boolAccountOpen = true;
					if (!TradeLoginManager.isMFUser()) {
						// Non-MF users go to the thank-you fragment, and their stored credentials
						// are left unchanged.
						uploadTask.fragment.addThankYouFragment();
					} else {
						LoginCredentials loginCredentials = uploadTask.fragment.getHelper().getLoginCredentials();
						loginCredentials.setUserType("MFIP");
						try {
							// A failed delete is printed and ignored, so the credential update
							// still runs.
							uploadTask.fragment.m_outputFile.delete();
						} catch (Exception e) {
							e.printStackTrace();
						}
						new LoginCredentialDataSource().updateLoginCredentials(loginCredentials);
						// Inside the KYC registration activity the whole activity closes.
						// Elsewhere, the two most recent back-stack entries are popped.
						if (uploadTask.fragment.getActivity() instanceof MFKycRegistrationActivityNew) {
							uploadTask.fragment.getActivity().finish();
						} else {
							FragmentManager supportFragmentManager = uploadTask.fragment.getActivity().getSupportFragmentManager();
							supportFragmentManager.popBackStack();
							supportFragmentManager.popBackStack();
						}
					}
				} else {
					LoginCredentials loginCredentials = uploadTask.fragment.getHelper().getLoginCredentials();
					loginCredentials.setUserType("MFIP");
					try {
						uploadTask.fragment.m_outputFile.delete();
					} catch (Exception e) {
						e.printStackTrace();
					}
					new LoginCredentialDataSource().updateLoginCredentials(loginCredentials);
					// popBackStack is asynchronous, so both pops are only queued when
					// sendIPVResult runs.
					FragmentManager supportFragmentManager = uploadTask.fragment.getActivity().getSupportFragmentManager();
					supportFragmentManager.popBackStack();
					supportFragmentManager.popBackStack();
					uploadTask.fragment.mPowerListener.sendIPVResult();
				}
			} else {
				ApplicationUtils.showToast(AppContext.getInstance(),
						AppContext.getInstance().getString(R.string.something_went_wrong_please_try_after_sometime_message));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs in its own try after the outcome handling, so it is sent even if that handling
		// threw. SUCCESS is true for any delivered response, including a failure message.
		try {
			HashMap<String, Object> map = CleverTapManager.commomParamter(new HashMap<>());
			map.put("REQUEST", requestBody.toString());
			map.put("URL", url);
			map.put("SUCCESS", Boolean.TRUE);
			map.put("RESPONSE", result);
			CleverTapManager.sendCommonErrorsWithHashMap(AppContext.getInstance(), uploadTask.fragment.getActivity(), "ERROR", map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the "message" string, or "" when the key is missing or the body does not parse,
	 * including null input.
	 */
	private static String readMessage(String result) {
		try {
			return new JSONObject(result).optString("message");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
