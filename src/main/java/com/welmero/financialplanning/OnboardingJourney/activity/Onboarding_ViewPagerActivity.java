/*
 * Runs a four-page onboarding tour in a ViewPager, with Skip and Next buttons and a row of four
 * page-indicator views. pager_position remembers the last selected page. onPageSelected compares
 * it with the new page to log left or right swipe analytics, then recolours the indicators and
 * sets the Next label. Next moves forward one page. On the last page it logs a done event and
 * replaces this screen with MainActivityV2. Next sets ignorePageChange before changing the page,
 * so its own page change is not logged as a swipe.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.adapter.OnboardingTour_PagerAdapter;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class Onboarding_ViewPagerActivity extends BaseActivity {

    @BindView(R.id.tv_skip)
    AppCompatTextView tv_skip;

    @BindView(R.id.tv_next)
    AppCompatTextView tv_next;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.page1)
    View page1;

    @BindView(R.id.page2)
    View page2;

    @BindView(R.id.page3)
    View page3;

    @BindView(R.id.page4)
    View page4;

    /**
     * Index 0 to 3 of the page last handled by onPageSelected; it is also passed to the adapter at
     * creation, when it is still 0.
     */
    private int pager_position = 0;
    /**
     * Set by the Next button so the page change it causes skips swipe logging; onPageSelected
     * clears it again.
     */
    boolean ignorePageChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_pager);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);

        // One impression event per activity creation, with an empty label.
        BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_SPLASH_SCREEN(),
                EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(),
                EventNameConstants.Companion.getS_SPLASH_SCREEN(), EventIDConstants.Companion.get1_2_0_0_0(), "");
        IntiFont();
        setListener();
        setAdapterToPager();
    }

    private void IntiFont() {
        tv_skip.setTypeface(ObjectUtils.setFontMedium(this));
        tv_next.setTypeface(ObjectUtils.setFontMedium(this));
    }

    /**
     * Every finish, including the one triggered by Next, plays the slide-left transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    private void setAdapterToPager() {
        OnboardingTour_PagerAdapter onboardingTour_pagerAdapter = new OnboardingTour_PagerAdapter(getSupportFragmentManager(), pager_position);
        pager.setAdapter(onboardingTour_pagerAdapter);
    }

    /**
     * Must run after ButterKnife.bind, since it attaches listeners to the bound views.
     */
    private void setListener() {
        InstrumentationCallbacks.setOnClickListenerCalled(tv_skip, new SkipOnboardingListener(this));
        InstrumentationCallbacks.setOnClickListenerCalled(tv_next, view -> {
            ignorePageChange = true;
            // Index 3 is the last of four pages, so Next there ends the tour instead of advancing.
            if (pager_position == 3) {

                BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_SPLASH_SCREEN(),
                        EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                        EventNameConstants.Companion.getDONE(), EventIDConstants.Companion.get1_0_6_0_0(), "");

                // The tour is finished and MainActivityV2 started, so the tour does not stay on
                // the back stack.
                Intent mainIntent = new Intent(Onboarding_ViewPagerActivity.this, MainActivityV2.class);
                finish();
                startActivity(mainIntent);
            } else {

                BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_SPLASH_SCREEN(),
                        EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                        EventNameConstants.Companion.getNEXT(), EventIDConstants.Companion.get1_0_5_0_0(), "");
                // Moves forward one page. onPageSelected then runs for the new page while
                // ignorePageChange is still true, so no swipe event is logged.
                pager.setCurrentItem(pager_position + 1);
            }
        });
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipe direction comes from comparing the previous index with the new one. Going
                // from index 1 to 0 logs LEFT with label {1/4}, and from index 1 to 2 logs RIGHT
                // with label {3/4}. An equal index logs nothing.
                if (!ignorePageChange) {

                    if (pager_position > position) {

                        String label = "{" + (position + 1) + "/4}";

                        BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_SPLASH_SCREEN(),
                                EventTypeConstants.Companion.getSWIPE(), EventTypeConstants.Companion.getSUB_SCREEN(),
                                EventNameConstants.Companion.getLEFT(), EventIDConstants.Companion.get1_0_8_0_0(), label);

                    } else if (pager_position < position) {

                        String label = "{" + (position + 1) + "/4}";

                        BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_SPLASH_SCREEN(),
                                EventTypeConstants.Companion.getSWIPE(), EventTypeConstants.Companion.getSUB_SCREEN(),
                                EventNameConstants.Companion.getRIGHT(), EventIDConstants.Companion.get1_0_7_0_0(), label);

                    }
                }
                // Updated for Next-driven changes too, so the next comparison starts from the page
                // actually shown.
                pager_position = position;

                // The selected page's indicator gets the yellow drawable and the other three the
                // grey one; only index 3 switches the Next text to the done string.
                if (position == 0) {
                    tv_next.setText(getResources().getString(R.string.next));
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_yellow_round_indicator, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page3);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page4);
                } else if (position == 1) {
                    tv_next.setText(getResources().getString(R.string.next));
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_yellow_round_indicator, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page3);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page4);
                } else if (position == 2) {
                    tv_next.setText(getResources().getString(R.string.next));
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_yellow_round_indicator, page3);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page4);
                } else if (position == 3) {
                    tv_next.setText(getResources().getString(R.string.done_text));
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page3);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_yellow_round_indicator, page4);
                }
                // Cleared after every selection so later swipes are logged again.
                ignorePageChange = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
