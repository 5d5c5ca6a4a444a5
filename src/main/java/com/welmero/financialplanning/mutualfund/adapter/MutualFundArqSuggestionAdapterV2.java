/*
 * Pages category recommendation fragments like the non-V2 adapter, but adds one extra page at each
 * end. Page 0 repeats the last category and page size+1 repeats the first, so the ends duplicate
 * the opposite side. Positions are translated through getHashmapPosition for both fragments and
 * titles. The dashboard fragment here gets only the category and list arguments, with no flags and
 * no extra fragment.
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

public class MutualFundArqSuggestionAdapterV2 extends FragmentStatePagerAdapter {

    private HashMap<String, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> map;
    private ArrayList<String> indexes;
    private boolean isFromDashboard;

    public MutualFundArqSuggestionAdapterV2(final FragmentManager fm, final LinkedHashMap<String, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> map, boolean isFromDashboard) {
        super(fm);
        this.map = map;
        this.indexes = new ArrayList<>(map.keySet());
        this.isFromDashboard = isFromDashboard;
    }

    // Maps a pager position (with one extra page at each end) to an index in the map.
    private int getHashmapPosition(int position){
        // With 3 categories, pager positions 0,1,2,3,4 map to indexes 2,0,1,2,0. The map needs at
        // least one category, or position 0 gives index -1.
        if(position == 0){
            position = map.size() - 1;
        } else if(position == map.size()+1){
            position = 0;
        } else {
            position = position-1;
        }
        return position;
    }

    @Override
    public int getCount() {
        // Two more than the number of categories, for the duplicate pages at each end.
        return map.size() + 2;
    }

    @Override
    public Fragment getItem(int rawPosition) {
        int position = getHashmapPosition(rawPosition);
        if (isFromDashboard) {
            MFNewJourneyArqSchemeRecommondationFragmentV2 recommondationFragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
            Bundle bundle = new Bundle();
            bundle.putString("category_type", indexes.get(position));
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = this.map.get(indexes.get(position));
            bundle.putParcelableArrayList("list", list);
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
        // Titles use the same translation, so each end page shows the name of the category it
        // repeats.
        return indexes.get(getHashmapPosition(position));
    }

    @Override
    public int getItemPosition(final Object object) {
        // Forces every page to be rebuilt on notifyDataSetChanged.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
