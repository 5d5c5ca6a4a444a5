/*
 * Backs a fragment pager with pages added as fragment-and-title pairs, and builds custom tab views
 * carrying a title and a count badge. addFragment appends to two parallel lists, so getItem,
 * getPageTitle and getTabView read the same index, and every page must be added before the pager
 * asks for it. getTabView sets a tab's initial look, getChangeTabView recolors its title on
 * selection, and updateBadgeView shows or hides its badge for a new count.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import app.text.AppUiHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

import java.util.ArrayList;
import java.util.List;

public class FpHomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept parallel with mFragmentTitleList: index i of each list describes the same page.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public FpHomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position that was never added throws IndexOutOfBoundsException.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFragment(final Fragment fragment, final String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return mFragmentTitleList.get(position);
    }

    public View getTabView(final Context context, final int position, final int count) {
        // Inflated with a null parent, so the layout is not attached here and the tab host
        // attaches it.
        final View tab = LayoutInflater.from(context).inflate(R.layout.fp_dashboard_tab_child, null);

        final AppCompatTextView tvChildName = tab.findViewById(R.id.tvChildName);
        final AppCompatTextView tvBadge = tab.findViewById(R.id.tvBadgeCount);
        final LinearLayoutCompat linearLayoutBadge = tab.findViewById(R.id.linearLayoutBadgeView);

        tvChildName.setText(mFragmentTitleList.get(position));
        tvChildName.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.fp_black_opacity_70));
        // The badge shows only for a non-zero count on a tab other than the first: count 3 at
        // position 1 shows "3", while position 0 or count 0 hides it and turns the title white.
        if (count != 0 && position != 0) {
            tvBadge.setVisibility(View.VISIBLE);
            linearLayoutBadge.setVisibility(View.VISIBLE);
            tvBadge.setText(count + "");
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the tab's width does not
            // change.
            tvBadge.setVisibility(View.INVISIBLE);
            linearLayoutBadge.setVisibility(View.INVISIBLE);
            tvChildName.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
        }
        return tab;
    }

    public View getChangeTabView(final View view, final boolean isSelected) {
        final AppCompatTextView tvChildName = view.findViewById(R.id.tvChildName);
        if (isSelected) {
            // A selected tab's title is white, an unselected one fp_black_opacity_70.
            AppUiHelper.setTextColorFromContext(R.color.white, tvChildName);
        } else {
            AppUiHelper.setTextColorFromContext(R.color.fp_black_opacity_70, tvChildName);
        }
        return view;
    }

    public View updateBadgeView(final View view, final int bageCount) {
        final AppCompatTextView tvBadge = view.findViewById(R.id.tvBadgeCount);
        final LinearLayoutCompat linearLayoutBadge = view.findViewById(R.id.linearLayoutBadgeView);
        // Unlike getTabView, this applies to the first tab too and leaves the title color
        // unchanged; any non-zero count, negative included, is shown.
        if (bageCount == 0) {
            tvBadge.setVisibility(View.INVISIBLE);
            linearLayoutBadge.setVisibility(View.INVISIBLE);
        } else {
            tvBadge.setVisibility(View.VISIBLE);
            linearLayoutBadge.setVisibility(View.VISIBLE);
            tvBadge.setText(bageCount + "");
        }
        return view;
    }
}
