/*
 * Hosts the fund transfer screen, which is a tab strip over a pager whose pages come from
 * FundTransferAdapter. The layout is inflated, bound and wired only the first time onCreateView
 * runs. Later calls return the same root view, so bindings and listeners persist across view
 * recreation. Tapping a tab moves the pager to the matching page, and getViewPager exposes the
 * pager to callers.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.FundTransferAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.google.android.material.tabs.TabLayout;

public class FundTransferFragment extends Fragment implements HelperInterface {
    private static final String TAG = "FundTransferFragment";
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    //region Instance Variables
    private View rootView;
    //endregion

    //region Fragment Callbacks
    public FundTransferFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing rootView means initializeResources runs once per fragment instance, not once per
        // view creation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_fund_transfer, container, false);
            ButterKnife.bind(this, rootView);
            initializeResources();
        }
        return rootView;
    }

    //endregion

    //region Resource Management
    private void initializeResources() {
        // Links the tabs to the pager before the pager has an adapter; TabLayout rebuilds its tabs
        // when the adapter is set just after.
        tabLayout.setupWithViewPager(viewPager);
        // Pages are managed by this fragment's child fragment manager, not by the activity's
        // manager.
        viewPager.setAdapter(new FundTransferAdapter(getChildFragmentManager()));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Maps a tab's position straight to a pager page, so tab order must match the adapter's
        // page order; leaving or reselecting a tab does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    //endregion

    //region Getters and Setters
    public ViewPager getViewPager() {
        // Returns null until the first onCreateView has bound the view.
        return viewPager;
    }
    //endregion

    //region HelperInterface Overridden
    @Override
    public ApplicationHelper getHelper() {
        // Every call hands back the shared ApplicationHelper instance.
        return ApplicationHelper.getInstance();
    }

    //endregion
}
