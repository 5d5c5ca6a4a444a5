/*
 * Shows the ARQ portfolio in two tabs, stocks first and mutual fund holdings second, with the tab
 * strip and pager set up directly in onCreateView.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.financialPlanner.adapters.FpHomePagerAdapter;
import com.welmero.financialplanning.fragments.arqPortfolioActivity.ArqPortfolioFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * ARQ portfolio host: one tab with the stock ARQ portfolio and one with the ARQ mutual fund
 * holdings.
 */
public class ArqPortfolioMainFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_arq_portfolio_main, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        // Pages are added in tab order, so index 0 is the stock portfolio and index 1 the mutual
        // fund holdings, and the child fragment manager ties both to this fragment's lifecycle.
        FpHomePagerAdapter pagerAdapter = new FpHomePagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new ArqPortfolioFragment(), AppUiHelper.getAppResourceString(R.string.arq_stocks));
        pagerAdapter.addFragment(new MfHoldingArqFragment(), AppUiHelper.getAppResourceString(R.string.arq_mutual_fund));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
