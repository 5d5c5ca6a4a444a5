/*
 * Shows a two-page dashboard pager, with the input dashboard first and the assessment dashboard
 * second, and passes page changes and dashboard data into the shared FpHelper singleton.
 * onCreateView binds the views and then runs initializeResources, which builds the adapter, links
 * the tabs, adds insight-count tab views when FpHelper already has assessment data, and registers
 * the listeners. When a page is selected, the new index goes out after a short delay to the
 * listener maps that FpHelper holds, so child pages learn of it without holding this fragment. As
 * a ConnectionListener, it unpacks a dashboard response into FpHelper and refreshes the score on
 * the carousel activity.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpHomePagerAdapter;
import com.welmero.financialplanning.financialPlanner.listeners.IViewPagerCallback;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

public class FpDashboardPagerFragment extends BaseFragment implements ConnectionListener {

    private final static String TAG = "FpDashboardPagerFragment";

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    public static final int DEFAULT_TAB_INDEX = 0;

    FpHomePagerAdapter pagerAdapter;

    /**
     * Handle from registering the keyboard visibility listener in initializeResources; onPause
     * calls unregister on it.
     */
    private Unregistrar mUnregistrar;

    /**
     * Runs after ButterKnife binding, so both views are set. The order matters: the adapter must
     * exist before setupWithViewPager creates the tabs, and the tabs must exist before custom
     * views are put on them.
     */
    private void initializeResources() {

        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), NoOpKeyboardVisibilityListener.INSTANCE);

        // With only two pages, a limit of 1 keeps the page beside the current one alive, so both
        // dashboards stay in memory while tabs switch.
        mViewPager.setOffscreenPageLimit(1);
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);

        // Custom tab views with the insight count are applied only if FpHelper already holds an
        // assessment response with a non-empty count; otherwise the tabs keep the views that
        // setupWithViewPager made.
        AssessmentDashboardObject assessmentDashboardObject = FpHelper.getInstance().getAssessmentDashboardResponse();
        if (assessmentDashboardObject != null) {
            if (!ObjectUtils.isEmpty(assessmentDashboardObject.getAssessmentInsightCnt())) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TabLayout.Tab mTab = mTabLayout.getTabAt(i);
                    if (mTab != null)
                        mTab.setCustomView(pagerAdapter.getTabView(getActivity(), i, ObjectUtils.getIntFromString(assessmentDashboardObject.getAssessmentInsightCnt())));
                }
            }
        }

        // The observer uses this fragment's view as its lifecycle owner, so updates stop once the
        // view is destroyed.
        FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().observe(getViewLifecycleOwner(), new AssessmentDashboardObserver(FpDashboardPagerFragment.this));

        // Tabs are restyled only when they have a custom view, so tabs without one are left alone;
        // the adapter returns the restyled view, which replaces the old one.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null)
                    tab.setCustomView(pagerAdapter.getChangeTabView(tab.getCustomView(), true));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null)
                    tab.setCustomView(pagerAdapter.getChangeTabView(tab.getCustomView(), false));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Registered in FpHelper under TAG as the key, with a callback that holds this fragment.
        FpHelper.getInstance().addTabSwitchListeners(TAG, new DashboardTabSwitchCallback(FpDashboardPagerFragment.this));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                // new Handler() uses the looper of the calling thread, and ViewPager calls this on
                // the UI thread; selecting page 1 notifies the listeners with 1 after 350 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDataEvent(i);
                        refreshScoreEvent(i);
                    }
                }, 350);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Passes the page index to each non-null callback in FpHelper's view-pager listener map; the
     * keys are read but never used, and a null map does nothing.
     */
    final void refreshDataEvent(int pageNo) {
        Map<String, IViewPagerCallback> viewPagers = FpHelper.getInstance().getViewPagerListeners();

        if (ObjectUtils.isNotNull(viewPagers)) {
            for (Map.Entry<String, IViewPagerCallback> entry : viewPagers.entrySet()) {
                String key = entry.getKey();
                IViewPagerCallback val = entry.getValue();
                if (ObjectUtils.isNotNull(val)) {
                    val.pageSelected(pageNo);
                }
            }
        }
    }

    /**
     * Same as refreshDataEvent but for the score listener map; the delayed task calls it second,
     * so data listeners get the page change first.
     */
    private void refreshScoreEvent(int pageNo) {
        Map<String, IViewPagerCallback> viewPagers = FpHelper.getInstance().getViewPagerScoreListeners();
        if (ObjectUtils.isNotNull(viewPagers)) {
            for (Map.Entry<String, IViewPagerCallback> entry : viewPagers.entrySet()) {
                String key = entry.getKey();
                IViewPagerCallback val = entry.getValue();
                if (ObjectUtils.isNotNull(val)) {
                    val.pageSelected(pageNo);
                }
            }
        }

    }

    /**
     * The adapter is built only while attached to an activity. Page order follows the addFragment
     * calls, and the child fragment manager ties the pages to this fragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        if (getActivity() != null) {
            pagerAdapter = new FpHomePagerAdapter(getChildFragmentManager());
            pagerAdapter.addFragment(new FPInputDashboardFragmentV2(), getResources().getString(R.string.fp_homePage_inputTitle));
            pagerAdapter.addFragment(new FPAssessmentDashboardFragmentV3(), getResources().getString(R.string.fp_homePage_outputTitle));
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fp_dashbaord_pager, container, false);
        ButterKnife.bind(this, v);
        initializeResources();
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the keyboard listener registered in initializeResources.
        mUnregistrar.unregister();
    }

    /**
     * Errors are ignored, so FpHelper keeps whatever data it already holds.
     */
    @Override
    public void onError(int requestType, int errorCode, String message, Response baseResponse) {

    }

    @Override
    public void onResponse(int requestType, int statusCode, Response baseResponse) {
        // Only a successful FpBaseResponse with status code 90034 and non-empty data is handled;
        // any other response is ignored.
        if (statusCode == 90034 && baseResponse != null) {
            if (baseResponse instanceof FpBaseResponse) {
                FpBaseResponse fpBaseResponse = (FpBaseResponse) baseResponse;
                if (!TextUtils.isEmpty(fpBaseResponse.getData()) && fpBaseResponse.isSuccess()) {
                    GetDashboardDataResponse getDashboardDataResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetDashboardDataResponse.class);
                    if (getDashboardDataResponse != null) {
                        // The score string is parsed as a float and then cast to int, which
                        // truncates it: "72.9" becomes 72.
                        if(getDashboardDataResponse.getFpScoreInfo() != null && !TextUtils.isEmpty(getDashboardDataResponse.getFpScoreInfo().getUserScore()))
                            FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getDashboardDataResponse.getFpScoreInfo().getUserScore()));
                        // Runs after setScore, so the activity shows the new score; only while the
                        // app is running and the host is an FpCarouselActivity.
                        if(AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity)
                            AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);

                        // Each section is stored only when it is present, so a response that lacks
                        // one leaves the value FpHelper already holds unchanged.
                        if (getDashboardDataResponse.getFpDashboardCardSummary() != null)
                            FpHelper.getInstance().setDashboardData(getDashboardDataResponse.getFpDashboardCardSummary());

                        if (getDashboardDataResponse.getFpAssessmentSummary() != null) {
                            FpHelper.getInstance().setAssessmentDashboardResponse(getDashboardDataResponse.getFpAssessmentSummary());
                        }

                        if(getDashboardDataResponse.getFpScoreInfo() != null)
                            FpHelper.getInstance().setFpScore(getDashboardDataResponse.getFpScoreInfo());
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
