/*
 * Hosts the order-status tabs: a TabLayout linked to a ViewPager whose pages come from
 * PagerAdapterOrderStatus, built on the child fragment manager. When a page is selected, the
 * listener gets that page's fragment from the adapter and calls its callOrderBookService, so
 * switching tabs refreshes the data. Page 0 is treated as an OrderStatusFragment and every other
 * position as a TradeBookOrderStatusFragment. Views are bound with ButterKnife in onCreateView
 * before the tabs are set up.
 */
package com.welmero.financialplanning.fragments.orderStatus;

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
import com.welmero.financialplanning.adapters.PagerAdapterOrderStatus;
import com.google.android.material.tabs.TabLayout;

public class OrderStatusFragmentMain extends Fragment {


	@BindView(R.id.tabs)
	TabLayout tabLayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;

	/**
	 * Returns the "selectedId" argument. It gives 0 when arguments exist without that key and 1
	 * when there are no arguments at all: an empty Bundle gives 0, a missing Bundle gives 1.
	 */
	private int getData() {

		Bundle bundle = this.getArguments();
		if (bundle != null) {

			return bundle.getInt("selectedId", 0);
		} else {
			return 1;
		}
	}

	private void initializeResources() {

		tabLayout.setupWithViewPager(viewPager);

		// The child fragment manager makes the page fragments belong to this fragment rather than
		// to the activity.
		PagerAdapterOrderStatus adapter = new PagerAdapterOrderStatus(getChildFragmentManager());
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// The casts tie positions to classes: position 0 must be an OrderStatusFragment,
				// and any other position must be a TradeBookOrderStatusFragment, or a
				// ClassCastException is thrown.
				if (position == 0) {
					PagerAdapterOrderStatus adapter =
							(PagerAdapterOrderStatus) viewPager.getAdapter();

					// instantiateItem is used to reach the page's fragment instance through the
					// adapter, so that its request can be started.
					OrderStatusFragment orderStatusFragment = (OrderStatusFragment) adapter.instantiateItem(viewPager, position);


					orderStatusFragment.callOrderBookService();

				} else {

					PagerAdapterOrderStatus adapter =
							(PagerAdapterOrderStatus) viewPager.getAdapter();

					TradeBookOrderStatusFragment tradeBookOrderStatusFragment = (TradeBookOrderStatusFragment) adapter.instantiateItem(viewPager, position);


					tradeBookOrderStatusFragment.callOrderBookService();


				}

			}
		});


	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_status_main, container, false);
		ButterKnife.bind(this, view);
		initializeResources();
		return view;
	}


}
