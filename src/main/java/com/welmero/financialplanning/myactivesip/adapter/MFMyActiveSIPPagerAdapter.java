/*
 * Pages through groups of SIP orders, one page for each key of the given LinkedHashMap, in the
 * map's insertion order. The keys are copied once into a title list. Each page is a new
 * MFMyActiveSIPDetailFragment built from the position, title, user reference and view-transaction
 * flag, and given that key's order list. getItemPosition returns POSITION_NONE, so a data change
 * rebuilds every page, and saveState returns null, so no page state is saved.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.myactivesip.fragment.MFMyActiveSIPDetailFragment;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MFMyActiveSIPPagerAdapter extends FragmentStatePagerAdapter {
    private LinkedHashMap<String, ArrayList<MySipSchemeOrderDetails>> map;
    private ArrayList<String> sipTitleArraylist = null;
    private String sUserRefNo;
    private Boolean isViewTransaction;

    public MFMyActiveSIPPagerAdapter(FragmentManager fragmentManager, LinkedHashMap<String, ArrayList<MySipSchemeOrderDetails>> map, String sUserRefNo, boolean isViewTransaction) {
        super(fragmentManager);
        this.map = map;
        // The map must be non-null here. The title list is a snapshot of the keys, while getCount
        // reads the map's size on every call.
        sipTitleArraylist=new ArrayList<>(map.keySet());
        this.sUserRefNo = sUserRefNo;
        this.isViewTransaction=isViewTransaction;
    }

    @Override
    public int getCount() {
        return map != null ? map.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        MFMyActiveSIPDetailFragment mfFragment = MFMyActiveSIPDetailFragment.newInstance(position, sipTitleArraylist.get(position), sUserRefNo,isViewTransaction);
        mfFragment.setMySipBookArrayList(this.map.get(sipTitleArraylist.get(position)));

        return mfFragment;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sipTitleArraylist.get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
