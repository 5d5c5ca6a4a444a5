/*
 * Hosts the login help tabs: when its view is created, it builds a new pager adapter on the child
 * fragment manager, passes its own arguments along and attaches the adapter to the bound
 * ViewPager.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welmero.financialplanning.R;

public class LoginHelpMainFragment extends LoginHelpBaseFragment {

    LoginHelpMainAdapter pagerAdapter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private void createAdapterForViewPager() {
        // The child manager ties the tab fragments to this fragment rather than to the activity.
        pagerAdapter = new LoginHelpMainAdapter(getChildFragmentManager(), getArguments());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_help;
    }

    @Override
    protected void initializeResources() {
        createAdapterForViewPager();
    }
}
