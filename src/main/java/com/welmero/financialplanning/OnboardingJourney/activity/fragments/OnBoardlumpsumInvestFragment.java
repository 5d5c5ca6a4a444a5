/*
 * Shows a lump-sum investment screen with a two-page swipeable carousel, a pair of dot indicators
 * and two formatted return-comparison texts. onCreateView inflates the layout, binds the views
 * with ButterKnife, configures the pager and then fills in the texts. That order matters, because
 * the pager and text fields stay null until bind runs. The inner MyPagerAdapter supplies the
 * carousel pages, and the page-change listener keeps the two indicator dots in step with the
 * selected page.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;

/**
 * A single-screen fragment. It has no arguments of its own, and its carousel pages are built by
 * MyPagerAdapter.
 */
public class OnBoardlumpsumInvestFragment extends Fragment implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView. They are null before that call
     * and again after the binding is released.
     */
    @BindView(R.id.pager)
    AutoViewPager pager;
    @BindView(R.id.txt_mf_return)
    AppCompatTextView txt_mf_return;
    @BindView(R.id.txt_fd_return)
    AppCompatTextView txt_fd_return;
    /**
     * page1 to page4 are indicator dots. Only page1 and page2 are used, because the carousel has
     * two pages.
     */
    @BindView(R.id.page1)
    View page1;
    @BindView(R.id.page2)
    View page2;
    @BindView(R.id.page3)
    View page3;
    @BindView(R.id.page4)
    View page4;

    private String currentInput = "";

    private OnFragmentInteractionListener mListener;

    public OnBoardlumpsumInvestFragment() {
        // Required empty public constructor
    }

    public static OnBoardlumpsumInvestFragment newInstance(String param1, String param2) {
        OnBoardlumpsumInvestFragment fragment = new OnBoardlumpsumInvestFragment();
        return fragment;
    }

    private int getDpToPixel(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) ((((float) dp) * displayMetrics.density) + 0.6f);
    }

    /**
     * Sets up the carousel. It must be called after ButterKnife.bind, because it dereferences
     * pager, page3 and page4.
     */
    private void initializeViewPager() {

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());

        // With only two pages, a limit of 2 keeps both page fragments alive, so swiping back does
        // not recreate them.
        pager.setOffscreenPageLimit(2);

        pager.setAdapter(myPagerAdapter);
        pager.setIndeterminate(true);
        pager.setDuration(3000);
        pager.setAutoScrollEnabled(false);
        // The layout provides four dots, but the adapter returns 2 as its count, so the last two
        // dots are hidden.
        page3.setVisibility(View.GONE);
        page4.setVisibility(View.GONE);

        // Disabling clipping lets the neighbouring page draw into the padding. Together with a
        // page width of 0.93 from the adapter, the next card peeks in at the edge.
        pager.setClipToPadding(false);

        float density = getResources().getDisplayMetrics().density;
        // Converts 4 dp to pixels, truncating the result. For example, a density of 2.75 gives
        // (int)(4.0 × 2.75) = 11 px.
        int pagermargin = (int) (4.0f * density);
        // sets a margin b/w individual pages to ensure that there is a gap b/w them
        pager.setPageMargin(pagermargin);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    AppUiHelper.setBackgroundFromContextDrawable(com.welmero.financialplanning.R.drawable.term_yellow_round_indicator,page1);
                    AppUiHelper.setBackgroundFromContextDrawable(com.welmero.financialplanning.R.drawable.term_grey_round_indicator,page2);

                } else if (i == 1) {
                    AppUiHelper.setBackgroundFromContextDrawable(com.welmero.financialplanning.R.drawable.term_yellow_round_indicator,page2);
                    AppUiHelper.setBackgroundFromContextDrawable(com.welmero.financialplanning.R.drawable.term_grey_round_indicator,page1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds two HTML snippets, one for the mutual fund return and one for the fixed deposit
     * return. Each has a bold dark headline followed by a grey subtext. Html.fromHtml turns them
     * into styled text, and the text itself comes from string resources read through the
     * application context.
     */
    private void setData() {

        String mfReturnHtml = AppUiHelper.newStringBuilderWith("<b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>")
                .append(AppContext.getInstance().getResources().getString(R.string.onboard_qsip_mf_returns_12)).append(" </font></b><font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>")
                .append(AppContext.getInstance().getResources().getString(R.string.onboard_qsip_mf_returns_12_subtext)).append("</font>").toString();

        txt_mf_return.setText(Html.fromHtml(mfReturnHtml));

        String fdReturnHtml = "<b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getResources().getString(R.string.onboard_qsip_fd_returns_6) + " </font></b><font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getResources().getString(R.string.onboard_qsip_fd_returns_6_subtext) + "</font>";

        txt_fd_return.setText(Html.fromHtml(fdReturnHtml));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned view itself.
        View rootview = inflater.inflate(R.layout.layout_onboard_lumpsum_invest, container, false);
        // Binding has to come before initializeViewPager and setData, since both use the bound
        // fields.
        ButterKnife.bind(this, rootview);
        initializeViewPager();
        setData();

        return rootview;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Drops the listener reference when the fragment leaves its activity, so the activity is not
     * retained through this fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * A state-saving adapter: pages that leave the retained range are destroyed, and only their
     * saved state is kept.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each page takes 93% of the pager width, leaving 7% for a glimpse of the adjacent page.
         */
        @Override
        public float getPageWidth(int position) {
            return (0.93f);
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Creates a new OnBoardLumsumPagerFragment for each page and passes the position as its
         * argument. Any position other than 1 falls back to page 0.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return OnBoardLumsumPagerFragment.newInstance(0);
                case 1:
                    return OnBoardLumsumPagerFragment.newInstance(1);
                default:
                    return OnBoardLumsumPagerFragment.newInstance(0);
            }
        }
    }
}
