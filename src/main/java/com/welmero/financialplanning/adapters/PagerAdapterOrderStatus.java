/*
 * Supplies the two tabs of a pager: Order Book at position 0 and Trade Book at position 1. The
 * titles and the fragments are chosen by matching position switches, and getCount fixes the number
 * of pages at 2.
 */
package com.welmero.financialplanning.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.fragments.orderStatus.OrderStatusFragment;
import com.welmero.financialplanning.fragments.orderStatus.TradeBookOrderStatusFragment;

public class PagerAdapterOrderStatus extends FragmentStatePagerAdapter {

    private static final String TAG = "PagerAdapterOrderStatus";

    public PagerAdapterOrderStatus(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public CharSequence getPageTitle (int position){
        String title = null;
        // Positions other than 0 and 1 return a null title.
        switch (position) {
            case 0:
                title = "Order Book";
                break;
            case 1:
                title = "Trade Book";
                break;
        }
        return title;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment orderstatusfragment = null;
        // Creates a new fragment on each call. FragmentStatePagerAdapter calls getItem when it
        // needs a page that it has not kept.
        switch (position) {
            case 0:
                orderstatusfragment = new OrderStatusFragment();
                break;
            case 1:
                orderstatusfragment = new TradeBookOrderStatusFragment();
                break;
        }
        return orderstatusfragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // existing fragments are rebuilt.
        return POSITION_NONE;
    }
}
