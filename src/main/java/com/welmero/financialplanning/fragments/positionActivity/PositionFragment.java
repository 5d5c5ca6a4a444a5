/*
 * Shows the positions screen as tabs over a pager of child fragments.
 */
package com.welmero.financialplanning.fragments.positionActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.PositionAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * Hosts the positions pager: "All" (AllPositionFragment) and "Today's" (TodayPositionFragment).
 */
public class PositionFragment extends Fragment {

	@BindView(R.id.tabs)
	TabLayout tabLayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;

	private void initializeResources() {
		// setupWithViewPager is called before the adapter is set. TabLayout follows adapter
		// changes, so its tabs fill in once the adapter arrives.
		tabLayout.setupWithViewPager(viewPager);
		// The child fragment manager is used because the pages are fragments nested inside this
		// one.
		viewPager.setAdapter(new PositionAdapter(getChildFragmentManager()));
		viewPager.setCurrentItem(0);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_position, container, false);
		// Binding must come before initializeResources, which uses the bound tab strip and pager.
		ButterKnife.bind(this, view);
		initializeResources();
		return view;
	}
}
