/*
 * Fills the SIP scheme search list from a server response. A JSON body is deserialized into
 * MfSipSearch. A successful, non-empty scheme list refreshes the fragment's list and adapter and
 * shows the results. Any other parsed result sets a no-records error on the search input. The
 * fragment's list, adapter and views are written here directly.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSipSearch;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.List;

public final class MfSipSearchResponseListener implements Response.Listener {
	public final MFNewDetailsDialogFragment fragment;

	public MfSipSearchResponseListener(MFNewDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object response) {
		String result = (String) response;
		if (!TextUtils.isEmpty(result) && ApplicationUtils.isValidJson(result)) {
			MfSipSearch search = DeserializeUtils.deserializeMfSipSearch(result);
			// The old results are cleared and the adapter is notified before the outcome is
			// checked, so a failed search also leaves the list empty.
			fragment.schemeDetailsList.clear();
			fragment.schemeSearchAdapter.notifyDataSetChanged();
			if (search != null && search.isSuccess() && search.getData() != null
					&& search.getData().getMF_Scheme_Lst() != null && search.getData().getMF_Scheme_Lst().size() > 0) {
				List<MfSchemeDetails> schemes = search.getData().getMF_Scheme_Lst();
				if (schemes != null && schemes.size() > 0) {
					fragment.schemeDetailsList.addAll(schemes);
					fragment.schemeSearchAdapter.notifyDataSetChanged();
					fragment.recSipSearch.setVisibility(View.VISIBLE);
					fragment.progressIfsc.setVisibility(View.GONE);
					// Clearing the error removes any earlier no-records message from the input.
					fragment.inputIfsc.setErrorEnabled(false);
				}
			} else {
				// This branch is reached when search is null, was not successful, or has a null or
				// size-0 scheme list.
				fragment.hideProgressDialog();
				fragment.progressIfsc.setVisibility(View.GONE);
				fragment.recSipSearch.setVisibility(View.GONE);
				AppUiHelper.setErrorFromResource(R.string.no_records_found_message, fragment.inputIfsc);
			}
		} else {
			// An empty or non-JSON body only hides the progress dialog. Progress and list visibility
			// are left as they are.
			fragment.hideProgressDialog();
		}
	}
}
