/*
 * Shows a looping carousel of guest account-opening slides, with three indicator circles and a
 * button that starts MFKycRegistrationActivityNew. onCreateView binds the views.
 * initializeResources then wires the clicks, builds the pager, its page listener, the handler and
 * the circles, and reads the journey flag from the arguments. The page counter is shared by the
 * page listener and by autoScrollRunnable, which onResume starts and onPause stops, so both keep
 * the highlighted circle in step with the slide. An analytics impression is saved when the view is
 * created, and a click event when the button is tapped.
 */
package com.welmero.financialplanning.fragments.guestOpenAccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.HashMap;

public class GuestOpenAccountFragmentMain extends Fragment implements HelperInterface, View.OnClickListener {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_circles)
    LinearLayout layoutCircles;
    @BindView(R.id.tv_openaccount)
    TextView tvOpenAccount;
    @BindView(R.id.img_backarrow)
    ImageView imgBackArrow;
    /**
     * The last position reported by onPageSelected. It is used there only to detect the two edge
     * pages.
     */
    private int mCurrentPosition;
    /**
     * The previous scroll state. onPageScrollStateChanged updates it after handling, so
     * isScrollStateSettling sees the state from before the change.
     */
    private int mScrollState;
    private Handler handler;
    private int delay = 2000; //milliseconds
    /**
     * The indicator index, in the range 0 to 2. onPageSelected writes it as position % 3, and
     * autoScrollRunnable writes it as it cycles.
     */
    private int page = 0;
    /**
     * Set from the "Normal Journey" argument. It stays false when the key is absent, which selects
     * the EMAIL/MOBILE intent in startOpenAccountActivity.
     */
    private boolean isNormalJourney;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_guest_openaccount_main, container, false);
        // Binding must come before initializeResources, which reads the bound tvOpenAccount,
        // viewPager, layoutCircles and imgBackArrow fields.
        ButterKnife.bind(this, view);
        initializeResources(view);
        callOpenAccountImpression();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only tv_openaccount is handled. The registration screen is launched, and this activity
        // is asked to finish, before the CleverTapManager and analytics click events are sent.
        switch (v.getId()) {
            case R.id.tv_openaccount:
                startOpenAccountActivity();
                CleverTapManager.sendAccountOpenNowOrOpenAcc(getActivity(), "Open an accnt");
                callOpenAccountClickEvent();
                break;

        }
    }


    private void createAdapterForViewPager(View view) {


        MyViewPagerAdapter customPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(customPagerAdapter);
        // refresh all fragments when data set changed
        customPagerAdapter.notifyDataSetChanged();


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             * Checks for the Scroll idle state and sets next Item
             */
            private void handleScrollState(final int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    setNextItemIfNeeded();
                }
            }

            /**
             * Reads the page count; no item is changed here.
             */
            private void handleSetNextItem() {

                viewPager.getAdapter().getCount();
            }

            /**
             * Checks whether the pager is settling.
             */
            private boolean isScrollStateSettling() {
                return mScrollState == ViewPager.SCROLL_STATE_SETTLING;
            }

            /**
             * Used to to set the Next Item
             */
            private void setNextItemIfNeeded() {
                if (!isScrollStateSettling()) {
                    handleSetNextItem();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                handleScrollState(state);
                mScrollState = state;

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Positions 1, 2 and 3 give page 1, 2 and 0. Position 4 gives 1 and position 0
                // gives 0, matching the slides they repeat, so the indicator agrees with the jumps
                // below.
                page = position % 3;
                setIndicator(page);

                // Landing on the last page (4) jumps without animation to 1, and landing on 0
                // jumps to 3. Each jump re-enters onPageSelected for a position that is not an
                // edge, so no further jump follows.
                if (mCurrentPosition == viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(1, false);
                }
                if (mCurrentPosition == 0) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });

        // Created here, so onResume can post to it only after onCreateView has run, which the
        // fragment lifecycle ensures.
        handler = new Handler();

        buildCircles(view);
    }

    private void buildCircles(View v) {
        float scale = getResources().getDisplayMetrics().density;
        // Converts 6 dp to pixels: at density 2.0, 6 * 2.0 + 0.6 = 12.6, which the cast turns into
        // 12 px on each side.
        int padding = (int) (6 * scale + 0.6f);

        // Exactly three circles are added, and setIndicator reads them back as children 0 to 2;
        // fewer children would make getChildAt return null there.
        for (int i = 0; i < 3; i++) {
            ImageView circle = new ImageView(v.getContext());
            circle.setImageResource(R.drawable.ic_swipe_indicator_white);
            circle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            circle.setAdjustViewBounds(true);
            circle.setPadding(padding, 0, padding, 0);
            layoutCircles.addView(circle);
        }

        setIndicator(0);
    }


    private void initializeResources(View view) {
        // Registers this fragment as the button's click listener through the AppDynamics wrapper,
        // so taps reach onClick above.
        InstrumentationCallbacks.setOnClickListenerCalled(tvOpenAccount, this);
        createAdapterForViewPager(view);

        imgBackArrow.bringToFront();

        Bundle bundle = getArguments();

        InstrumentationCallbacks.setOnClickListenerCalled(imgBackArrow, new BackPressClickListener(this));


        if (bundle != null && bundle.containsKey("Normal Journey")) {
            isNormalJourney = bundle.getBoolean("Normal Journey");
        }

    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Starts the auto-scroll loop. onPause removes it, so returning to the screen posts one
        // runnable again.
        handler.postDelayed(autoScrollRunnable, delay);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * Advances page through 0, 1, 2 and back to 0, moves the pager to that position with
     * animation, and posts itself again after delay. Setting position 0 triggers the jump to 3 in
     * onPageSelected, and from 3 the next run moves to position 1.
     */
    Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (2 == page) {
                page = 0;
            } else {
                page = page + 1;
            }
            viewPager.setCurrentItem(page);
            setIndicator(page);
            handler.postDelayed(this, delay);
        }
    };

    private void setIndicator(int index) {
        // Indexes of 3 or more are ignored. The chosen circle is tinted grey_600 and the other two
        // slide_blue.
        if (index < 3) {
            for (int i = 0; i < 3; i++) {
                ImageView circle = (ImageView) layoutCircles.getChildAt(i);
                if (i == index)
                    circle.setColorFilter(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_600));
                else {
                    circle.setColorFilter(ContextCompat.getColor(AppContext.getInstance(), R.color.slide_blue));
                }
            }
        }
    }

    public class MyViewPagerAdapter extends PagerAdapter {
        /**
         * The order is pager2, pager, pager1, pager2, pager. Position 0 repeats position 3 and
         * position 4 repeats position 1, so the edge jumps in onPageSelected swap in a slide that
         * looks the same.
         */
        int[] layoutIds = {R.layout.layout_guest_pager2, R.layout.layout_guest_pager, R.layout.layout_guest_pager1, R.layout.layout_guest_pager2, R.layout.layout_guest_pager};

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return layoutIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Uses the host activity, so pages can be created only while the fragment is attached.
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layoutIds[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    private void callOpenAccountImpression() {

        // Impression event for the open-account screen, saved each time the view is created.
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_OPEN_AN_ACCOUNT(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_OPEN_AN_ACCOUNT(), EventIDConstants.Companion.get10_25_0_0_0(), "");

    }

    private void callOpenAccountClickEvent() {

        // Click event with its own event id, sent after the button has started the registration
        // screen.
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_OPEN_AN_ACCOUNT(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getOPEN_AN_ACCOUNT(), EventIDConstants.Companion.get10_25_1_0_0(), "");

    }


    private void startOpenAccountActivity() {

        // The normal journey passes the flag as true plus an empty CAMPNAME and GuestUser; the
        // other path passes an empty EMAIL and MOBILE. Both finish the host activity after
        // starting the registration screen, and only the second checks for a null activity.
        if (isNormalJourney) {
            Intent intent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
            intent.putExtra("Normal Journey", true);

            intent.putExtra("CAMPNAME", "");
            intent.putExtra("GuestUser", "");
            startActivity(intent);
            getActivity().finish();
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
                intent.putExtra("EMAIL", "");
                intent.putExtra("MOBILE", "");
                startActivity(intent);
                getActivity().finish();
            }
        }

        // Runs after the launch. The event carries the trade login email and mobile number, and is
        // skipped when either one is null.
        if (TradeLoginManager.getEmail() != null && TradeLoginManager.getMobileNumber() != null) {

            HashMap<String, Object> eventValues = new HashMap<>();
            eventValues.put("Email id", TradeLoginManager.getEmail());
            eventValues.put("Mobile", TradeLoginManager.getMobileNumber());

            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValues("Open account - Carousal", eventValues);
        }
    }

}
