/*
 * Shows the investment plan screen: a two-page pager of InvestmentplanPagerFragment items with dot
 * indicators, plus two HTML-styled return texts built from string resources. onCreateView reads
 * the isLumpsum argument once. When it is true, four views are hidden, and the same flag is passed
 * to each pager page. onResume shows the onboarding toolbar, sets the title and hides the search
 * icon.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;

public class InvestmentPlanFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "InvestmentPlanFragment";
    View rootView;
    /**
     * Set from the arguments before the pager is built, because getItem passes it to every page.
     */
    boolean lumpsum = false;
    @BindView(R.id.cardView2)
    LinearLayout cardView2;
    @BindView(R.id.viewpager_investment_plan)
    AutoViewPager pager;
    @BindView(R.id.page1)
    View page1;
    @BindView(R.id.page2)
    View page2;
    @BindView(R.id.txt_mf_return)
    AppCompatTextView txt_mf_return;
    @BindView(R.id.txt_fd_return)
    AppCompatTextView txt_fd_return;
    @BindView(R.id.txt_sub_text)
    AppCompatTextView txt_sub_text;
    @BindView(R.id.txt_big_return)
    AppCompatTextView txt_big_return;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_investment_plan, container, false);
        ButterKnife.bind(this, rootView);
        getActivity();
        // Arguments must be set; a missing isLumpsum key reads as false.
        lumpsum = getArguments().getBoolean("isLumpsum");
        // In lumpsum mode the sub text, big return text, cardView2 and bottom layout are hidden,
        // while the pager and both return texts stay visible.
        if (lumpsum) {
            txt_sub_text.setVisibility(View.GONE);
            txt_big_return.setVisibility(View.GONE);
            cardView2.setVisibility(View.GONE);
            cl_bottom.setVisibility(View.GONE);
        }
        initializeViewPager();
        IntiFont();
        setListner();
        setData();
        return rootView;
    }

    private void IntiFont() {

    }

    private void setListner() {

    }

    private void initializeViewPager() {
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        // With two pages, a limit of 2 keeps both alive, so swiping does not recreate them.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);
        pager.setIndeterminate(true);
        pager.setDuration(3000);
        pager.setAutoScrollEnabled(false);
        pager.setClipToPadding(false);
        // density is a scale factor, not a width; times 4 it gives a 4 dp margin in pixels, e.g.
        // 12 px at density 3.0.
        float pageWidth = getResources().getDisplayMetrics().density;
        pager.setPageMargin((int) (pageWidth * 4));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlight the indicator of the selected page
                if (position == 0) {
                    // The dots change only on selection, so before the first swipe they show
                    // whatever the layout sets; positions above 1 never occur because getCount
                    // returns 2.
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_yellow_round_indicator, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page2);
                } else if (position == 1) {
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_yellow_round_indicator, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void setData() {
        // A bold dark prefix and a grey subtext are joined into one HTML string, and Html.fromHtml
        // turns the b and font color markup into styled text.
        String s = AppUiHelper.newStringBuilderWith("<b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>")
                .append(AppContext.getInstance().getResources().getString(R.string.onboard_qsip_mf_returns_12))
                .append(" </font></b>")
                .append("<font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>")
                .append(AppContext.getInstance().getResources().getString(R.string.onboard_qsip_mf_returns_12_subtext))
                .append("</font>")
                .toString();

        txt_mf_return.setText(Html.fromHtml(s));

        // Same markup as the first text, but built by concatenation and filled with the fd return
        // strings.
        String b = "<b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>" +
                AppContext.getInstance().getResources().getString(R.string.onboard_qsip_fd_returns_6) +
                " </font></b>" +
                "<font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>" +
                AppContext.getInstance().getResources().getString(R.string.onboard_qsip_fd_returns_6_subtext) +
                "</font>";

        txt_fd_return.setText(Html.fromHtml(b));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes InvestmentExpFragment's hidden toolbar: shows it, sets the title and hides the
        // search icon.
        if (getActivity() != null && getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity) getActivity()).hideToolbar(false);
            ((OnboardingActivity) getActivity()).setOnboardingTitle("Choose your investment plan");
            ((OnboardingActivity) getActivity()).showSearchIcon(false);
        }
    }

    /**
     * Pages live in the child fragment manager; a state adapter may destroy and restore them,
     * although the offscreen limit keeps both here.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 93% of the pager width, so the edge of the next page shows beside
            // the current one.
            return (0.93f);
        }


        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {

            // Each page gets its index and the lumpsum flag; the default case builds the same page
            // as position 0.
            switch (position) {
                case 0:
                    return InvestmentplanPagerFragment.newInstance(0, lumpsum);
                case 1:
                    return InvestmentplanPagerFragment.newInstance(1, lumpsum);
                default:
                    return InvestmentplanPagerFragment.newInstance(0, lumpsum);
            }

        }
    }
}
