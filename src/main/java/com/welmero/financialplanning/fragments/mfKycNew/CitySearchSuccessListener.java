/*
 * Volley success handler for the city search in MFNewUpdateAadhaarDialogFragment. It logs the raw
 * reply and parses it into a list of names with the same deserializer the state search uses. When
 * that list is non-empty, it binds the list to the fragment's city RecyclerView through a
 * StateCitySearchAdapter that reports picks to the given CitySearchView. It then swaps the city
 * list in for the state list.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.welmero.financialplanning.adapters.StateCitySearchAdapter;
import com.welmero.financialplanning.interfaces.CitySearchView;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.List;

public final class CitySearchSuccessListener implements Response.Listener<String> {
    public final MFNewUpdateAadhaarDialogFragment fragment;
    public final String url;
    public final CitySearchView citySearchView;

    public CitySearchSuccessListener(MFNewUpdateAadhaarDialogFragment fragment, String url, CitySearchView citySearchView) {
        this.fragment = fragment;
        this.url = url;
        this.citySearchView = citySearchView;
    }

    @Override
    public final void onResponse(String response) {
        ApplicationUtils.log("MFNewUpdateAadhaarDialogFragment  _Account_Opening", "For URL " + url + " response  " + response);
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            List<String> list = DeserializeUtils.deserializeStateSearchResponse(response);
            // A null or empty result leaves both lists as they were, so the state list stays on
            // screen.
            if (list != null && list.size() > 0) {
                // Show the city results and hide the state list
                RecyclerView.Adapter<StateCitySearchAdapter.ListItemViewHolder> adapter = new StateCitySearchAdapter(citySearchView,
                        list, false);
                fragment.recCity.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                fragment.recCity.setVisibility(View.VISIBLE);
                fragment.recState.setVisibility(View.GONE);
            }
        }
    }
}
