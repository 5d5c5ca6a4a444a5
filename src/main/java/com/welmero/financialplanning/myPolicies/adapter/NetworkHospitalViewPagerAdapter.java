/*
 * Supplies the two pages of a network hospital pager. Page 0 is a
 * MyPolicyNetworkHospitalByCityFragment that gets the proposer details and a copy of the hospital
 * list as arguments. Page 1 is a MyPolicyNetworkHospitalByPinFragment with no arguments. Page
 * titles come from the list passed in, looked up by page index.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmero.financialplanning.myPolicies.fragment.MyPolicyNetworkHospitalByCityFragment;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyNetworkHospitalByPinFragment;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;

import java.util.ArrayList;
import java.util.List;

public class NetworkHospitalViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must hold at least two titles, because getPageTitle looks up indexes 0 and 1.
     */
    private List<String> viewPagerTitles;
    private MyPolicyListResponseV2Model.Data.ProposerDetails ProposerDetails;
    private List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals;


    public NetworkHospitalViewPagerAdapter(FragmentManager fm,
                                           List<String> viewPagerTitles,
                                           MyPolicyListResponseV2Model.Data.ProposerDetails ProposerDetails,
                                           List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals) {
        super(fm);
        this.viewPagerTitles = viewPagerTitles;
        this.ProposerDetails = ProposerDetails;
        this.networkHospitals = networkHospitals;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            Bundle bundle = new Bundle();
            final Fragment fragment = new MyPolicyNetworkHospitalByCityFragment();
            // These key strings are the only link between the stored arguments and what the
            // fragment reads, so changing one here changes the key the fragment must use.
            bundle.putParcelable("POROPOSERNAME", ProposerDetails);
            // Copied into a new ArrayList because putParcelableArrayList needs an ArrayList. A
            // null networkHospitals makes this copy throw.
            bundle.putParcelableArrayList("NETHOSPITAL", new ArrayList<>(networkHospitals));
            fragment.setArguments(bundle);
            return fragment;
        } else if (position == 1) {
            return new MyPolicyNetworkHospitalByPinFragment();
        }
        // Reached only for positions above 1, which getCount() keeps the pager from asking for. It
        // builds the same city fragment as page 0.
        Bundle bundle = new Bundle();
        final Fragment fragment = new MyPolicyNetworkHospitalByCityFragment();
        bundle.putParcelable("POROPOSERNAME", ProposerDetails);
        bundle.putParcelableArrayList("NETHOSPITAL", new ArrayList<>(networkHospitals));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return viewPagerTitles.get(position);
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two branches in getItem and the two titles needed.
        return 2;
    }
}
