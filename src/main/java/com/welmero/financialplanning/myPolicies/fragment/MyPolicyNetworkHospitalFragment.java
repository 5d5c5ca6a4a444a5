/*
 * Builds a two-page tab pager for searching a policy's network hospitals. onCreateView reads the
 * proposer details and the hospital list from the fragment arguments, falling back to null and an
 * empty list when they are absent. It hands both, with the two tab titles, to
 * NetworkHospitalViewPagerAdapter, and the TabLayout takes its tabs from that pager.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.myPolicies.adapter.NetworkHospitalViewPagerAdapter;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Network hospital search of a policy, in two tabs: by city and by pincode. The proposer details
 * ("POROPOSERNAME") and the policy's hospitals ("NETHOSPITAL") are handed on to the city tab.
 */
public class MyPolicyNetworkHospitalFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_policy_network_hospital, container, false);
        MyPolicyListResponseV2Model.Data.ProposerDetails proposerDetails = null;
        // Starts as an empty list so the adapter never receives null, even with no arguments or no
        // "NETHOSPITAL" entry.
        List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals = new ArrayList<>();
        if (getArguments() != null) {
            // Null when the key is absent; it is passed on to the adapter as is.
            proposerDetails = getArguments().getParcelable("POROPOSERNAME");
            ArrayList<NetworkHospitalResponseModel.NetworkHospitals> hospitals = getArguments().getParcelableArrayList("NETHOSPITAL");
            if (hospitals != null) {
                networkHospitals = hospitals;
            }
        }
        // Titles are in tab order: the city page first, then the pincode page.
        List<String> titles = Arrays.asList(AppUiHelper.getAppResourceString(R.string.network_hospital_by_city),
                AppUiHelper.getAppResourceString(R.string.network_hospital_by_pincode));
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        // The child fragment manager is used because the pages are nested inside this fragment and
        // follow its lifecycle.
        viewPager.setAdapter(new NetworkHospitalViewPagerAdapter(getChildFragmentManager(), titles, proposerDetails, networkHospitals));
        // Links the tabs to the pager, so picking a tab changes the page and swiping changes the
        // selected tab.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
