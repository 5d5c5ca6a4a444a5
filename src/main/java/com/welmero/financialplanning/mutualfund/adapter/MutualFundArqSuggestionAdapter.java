/*
 * Supplies one recommendation fragment page per category in a map from category name to scheme
 * list. The keys are copied once in the constructor, so page i and its title use the i-th key in
 * the map's iteration order, which is insertion order for the LinkedHashMap passed in.
 * isFromDashboard selects the fragment type. The dashboard variant also gets extra flags and the
 * fragment given to addFragment. Each page gets its category's list as a parcelable argument.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeRecommondationFragmentV2;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundArqRecommondationFragment;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MutualFundArqSuggestionAdapter extends FragmentStatePagerAdapter {

    private HashMap<String, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> map;
    /**
     * This is a snapshot of the keys, while getCount reads map.size(), so the map and this list
     * must keep the same keys.
     */
    private ArrayList<String> indexes;
    private boolean isFromDashboard;
    private Fragment fragment;

    public MutualFundArqSuggestionAdapter(final FragmentManager fm, final LinkedHashMap<String, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> map, boolean isFromDashboard) {
        super(fm);
        this.map = map;
        this.indexes = new ArrayList<>(map.keySet());
        this.isFromDashboard = isFromDashboard;
    }

    /**
     * This must be called before pages are built for dashboard fragments to receive it. Until then
     * null is passed.
     */
    public void addFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return map.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (isFromDashboard) {

            MFNewJourneyArqSchemeRecommondationFragmentV2 recommondationFragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
            Bundle bundle = new Bundle();
            // The fragments read the keys "category_type" and "list" from these arguments.
            bundle.putString("category_type", indexes.get(position));
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = this.map.get(indexes.get(position));
            bundle.putParcelableArrayList("list", list);
            bundle.putBoolean("isFromDashboard", isFromDashboard);
            // Only the dashboard fragment gets these flags. This one marks it as hosted in this
            // pager.
            bundle.putBoolean("is_from_new_journey_view_pager", true);
            recommondationFragment.addFragment(fragment);
            recommondationFragment.setArguments(bundle);
            return recommondationFragment;
        } else {
            MutualFundArqRecommondationFragment recommondationFragment = new MutualFundArqRecommondationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category_type", indexes.get(position));
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = this.map.get(indexes.get(position));
            bundle.putParcelableArrayList("list", list);
            recommondationFragment.setArguments(bundle);
            return recommondationFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return indexes.get(position);
    }

    @Override
    public int getItemPosition(final Object object) {
        // Every page is treated as changed, so notifyDataSetChanged rebuilds them all.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
