/*
 * Shows a four-page tour in a ViewPager and, when the user leaves it, moves on to the dashboard or
 * a details-input screen. onCreateView binds the views and calls initializeResources, which reads
 * the basicDetailsOrigin flag, sets the button labels, attaches the adapter and a page listener,
 * and registers the click handler. The page listener and onClick share pager_position and
 * isInputDetailsFirstTimeShowing. The position keeps the indicator dots and buttons in step with
 * the page, and the flag picks the next screen and the analytics event name. Leaving in first-time
 * mode also records that the tour was shown for the logged-in user.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.adapters.FpTourPagerAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * This class is being to initialize tour component of Financial Planner UI for the User.
 */

public class FpTourFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    private static final String TAG = "FpTourFragment";
    @BindView(R.id.pager) ViewPager pager;
    /**
     * The four dot views page1 to page4 form the page indicator; onPageSelected swaps their
     * backgrounds.
     */
    @BindView(R.id.page1) View page1;
    @BindView(R.id.page2) View page2;
    @BindView(R.id.page3) View page3;
    @BindView(R.id.page4) View page4;
    @BindView(R.id.tv_next) AppCompatTextView tv_next;
    @BindView(R.id.ll_next_Click) LinearLayoutCompat ll_nextClck;
    @BindView(R.id.tv_skip) AppCompatTextView tv_skip;
    @BindView(R.id.ll_skip_Click) LinearLayoutCompat ll_skipClck;
    @BindView(R.id.tv_get_started) AppCompatTextView tv_getStarted;
    @BindView(R.id.relativeLayout1) RelativeLayout rv_getStartedLayout;
    /**
     * Holds the next and skip controls; it is shown on pages 0 to 2 and hidden on page 3, where
     * the get-started layout takes its place.
     */
    @BindView(R.id.group_bottom) Group group_cmdLayout;
    /**
     * Current page index, kept within 0 to 3 by onClick and overwritten by onPageSelected whenever
     * the pager selects a page.
     */
    private int pager_position = 0;
    /**
     * True only when the arguments carry basicDetailsOrigin as true. It chooses the labels, the
     * destination screens and the event names.
     */
    private boolean isInputDetailsFirstTimeShowing = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them when
     * restoring state.
     */
    public FpTourFragment(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fp_tour, container, false);
        // Binding must come before initializeResources, which reads the bound views.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    private void initializeResources() {

        // Without an activity the labels keep their layout text, but the pager and listeners below
        // are still set up.
        if(getActivity() != null){
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Read as a boolean; a missing key or absent arguments leave the flag false.
                isInputDetailsFirstTimeShowing = bundle.getBoolean("basicDetailsOrigin", false);
            }
            // First-time mode labels the buttons skip and get started; otherwise both read done.
            if(isInputDetailsFirstTimeShowing){
                tv_skip.setText(getActivity().getResources().getString(R.string.mf_merger_btn_skip));
                tv_getStarted.setText(getActivity().getResources().getString(R.string.str_getstart));
            } else {
                tv_skip.setText(getActivity().getResources().getString(R.string.done_text));
                tv_getStarted.setText(getActivity().getResources().getString(R.string.done_text));
            }
        }

        // The adapter receives the current pager_position, which is 0 the first time the view is
        // created.
        FpTourPagerAdapter adapter = new FpTourPagerAdapter(getChildFragmentManager(), pager_position);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncing here keeps swipes and button taps on the same index, so next after a
                // swipe advances from the page the user swiped to.
                pager_position = position;
                // Each case marks one dot selected and the other three unselected; a position
                // above 3 matches no case and changes nothing.
                switch (position) {
                    case 0:
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_selected_circle, page1);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page2);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page3);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page4);
                        group_cmdLayout.setVisibility(View.VISIBLE);
                        rv_getStartedLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page1);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_selected_circle,page2);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page3);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page4);
                        group_cmdLayout.setVisibility(View.VISIBLE);
                        rv_getStartedLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page1);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page2);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_selected_circle,page3);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page4);
                        group_cmdLayout.setVisibility(View.VISIBLE);
                        rv_getStartedLayout.setVisibility(View.GONE);
                        break;
                    // On the last page the next/skip group is swapped for the get-started layout;
                    // tapping next on page 2, for example, lands here.
                    case 3:
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page1);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page2);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle,page3);
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_selected_circle,page4);
                        group_cmdLayout.setVisibility(View.GONE);
                        rv_getStartedLayout.setVisibility(View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only the three clickable wrappers are registered here; onClick also accepts the inner
        // text view ids, which share each wrapper's branch.
        InstrumentationCallbacks.setOnClickListenerCalled(ll_skipClck, this);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_nextClck, this);
        InstrumentationCallbacks.setOnClickListenerCalled(rv_getStartedLayout, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_next_Click:
            case R.id.tv_next:
                // Capped at 3. On page 2, next moves to 3, and on page 3, next selects page 3
                // again without moving.
                if (pager_position < 3) {
                    pager_position = pager_position + 1;
                }
                pager.setCurrentItem(pager_position);
                // The event name depends only on the mode, not on the page.
                if(isInputDetailsFirstTimeShowing){
                    CleverTapManager.sendFpTourCommandClick("FP-SFP-BnNext");
                } else {
                    CleverTapManager.sendFpTourCommandClick("FP-SFP-CrdWhtIsFP-SFP-BnNxt");
                }
                break;
            case R.id.ll_skip_Click:
            case R.id.tv_skip:
                if (pager_position > 0) {
                    pager_position = pager_position - 1;
                }
                // In first-time mode the next screen depends on whether an FP code exists: with
                // one the dashboard opens, and without one the basic details input opens.
                if(isInputDetailsFirstTimeShowing) {
                    if (!AppUiHelper.isFpCodeEmpty()) {
                        addFpDashboardFragment();
                    } else {
                        addBasicDetailsFragment();
                    }
                    // The tour is marked as shown for this login id only in first-time mode, after
                    // the navigation transaction is committed.
                    ApplicationUtils.setFpTourShownForUser(TradeLoginManager.getLoginId(), true);
                    CleverTapManager.sendFpTourCommandClick("FP-SFP-BnSkip");
                } else {
                    // Outside first-time mode, addFpDashboardFragment only pops the back stack or
                    // goes back, with no new fragment added.
                    addFpDashboardFragment();
                    CleverTapManager.sendFpTourCommandClick("FP-SFP-CrdWhtIsFP-SFP-BnLeftDn");
                }
                break;
            case R.id.relativeLayout1:
            case R.id.tv_get_started:
                // Same routing as skip; only the event name differs.
                if(isInputDetailsFirstTimeShowing) {
                    if (!AppUiHelper.isFpCodeEmpty()) {
                        addFpDashboardFragment();
                    } else {
                        addBasicDetailsFragment();
                    }
                    ApplicationUtils.setFpTourShownForUser(TradeLoginManager.getLoginId(), true);
                    CleverTapManager.sendFpTourCommandClick("FP-SFP-BnGtStrtd");
                } else {
                    addFpDashboardFragment();
                    CleverTapManager.sendFpTourCommandClick("FP-SFP-CrdWhtIsFP-SFP-BnFinalDn");
                }
                break;
        }
    }

    /**
     * This fragment issues no requests here, and both connection callbacks do nothing.
     */
    @Override
    public void onError(int requestType, int errorCode, String errorMessage, Response response) {

    }

    @Override
    public void onResponse(int requestType, int responseCode, Response response) {

    }

    /**
     * On first launch replaces the main container with FpDashboardPagerFragment, then pops the back stack
     * or falls back to back navigation.
     */
    private void addFpDashboardFragment() {

        // The dashboard replace runs only in first-time mode. In every case the fragment then
        // leaves by popping one entry from its own manager's back stack or, when that stack is
        // empty, by BaseFragment's back handling.
        if(getActivity() != null && getActivity().getSupportFragmentManager() != null) {

            if(isInputDetailsFirstTimeShowing) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.framelayout_main, new FpDashboardPagerFragment());
                // commitAllowingStateLoss succeeds even after the activity has saved its state,
                // but the change is lost if that saved state is later restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void addBasicDetailsFragment(){
        if(getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            FpBasicDetailsInputFragment basicDetailsInputFragment = new FpBasicDetailsInputFragment();
            Bundle bundle = new Bundle();
            // The input fragment receives basicDetailsOrigin as the int 1.
            bundle.putInt("basicDetailsOrigin", 1);
            basicDetailsInputFragment.setArguments(bundle);
            // This transaction is not added to the back stack, so back cannot undo it to show the
            // tour again.
            fragmentTransaction.replace(R.id.framelayout_main, basicDetailsInputFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
