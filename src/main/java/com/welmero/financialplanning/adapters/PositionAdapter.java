/*
 * Supplies a two-page pager: page 0 shows an AllPositionFragment titled "All", and page 1 shows a
 * TodayPositionFragment titled "Today's".
 */
package com.welmero.financialplanning.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.fragments.positionActivity.AllPositionFragment;
import com.welmero.financialplanning.fragments.positionActivity.TodayPositionFragment;

public class PositionAdapter extends FragmentStatePagerAdapter {

    public PositionAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Nullable
    @Override
    public Fragment getItem(int pos) {
        // A new fragment is built each time the pager asks for a page, and positions outside 0 and
        // 1 fall through to return null.
        switch (pos) {
            case 0:
                return new AllPositionFragment();

            case 1:
                return new TodayPositionFragment();
            default:
                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every existing page is gone, so notifyDataSetChanged
        // rebuilds both fragments instead of keeping the old ones.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "All";
            case 1:
                return "Today's";

        }
        return null;
    }
}
