/*
 * Volley success handler for the state search in MFNewUpdateAadhaarDialogFragment. It logs the raw
 * reply and parses it into a list of names. It binds that list to the fragment's state
 * RecyclerView through a StateCitySearchAdapter built with its flag set to true, the reverse of
 * the city listener, which reports picks to the given CitySearchView. It then shows the state list
 * and hides the city list.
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

public final class StateSearchSuccessListener implements Response.Listener<String> {
    public final MFNewUpdateAadhaarDialogFragment fragment;
    public final String url;
    public final CitySearchView citySearchView;

    public StateSearchSuccessListener(MFNewUpdateAadhaarDialogFragment fragment, String url, CitySearchView citySearchView) {
        this.fragment = fragment;
        this.url = url;
        this.citySearchView = citySearchView;
    }

    @Override
    public final void onResponse(String response) {
        ApplicationUtils.log("MFNewUpdateAadhaarDialogFragment  _Account_Opening", "For URL " + url + " response  " + response);
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            List<String> list = DeserializeUtils.deserializeStateSearchResponse(response);
            // Only null is rejected here: an empty list still replaces the adapter, so the state
            // list shows with no rows and the city list is hidden.
            if (list != null) {
                // Show the state results and hide the city list
                RecyclerView.Adapter<StateCitySearchAdapter.ListItemViewHolder> adapter = new StateCitySearchAdapter(citySearchView,
                        list, true);
                fragment.recState.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                fragment.recState.setVisibility(View.VISIBLE);
                fragment.recCity.setVisibility(View.GONE);
            }
        }
    }
}
