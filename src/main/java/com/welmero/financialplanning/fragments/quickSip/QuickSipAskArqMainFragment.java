/*
 * Hosts the recommendation tabs in a ViewPager whose pages come from PagerAdapterQuickSip, built
 * on the child fragment manager. onCreateView binds the pager and tab strip with ButterKnife and
 * then runs initializeResources. That method sets the title and cart, then creates the adapter and
 * chooses the opening page: flags on the host QuickSipSchemeActivity take precedence over the
 * "selectedId" argument. A page-change listener wraps the pager around its ends. It shares
 * mCurrentPosition and mScrollState with the fragment, and each jump re-enters the listener.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.PagerAdapterQuickSip;

public class QuickSipAskArqMainFragment extends QsipBaseFragment implements View.OnClickListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.title_strip)
    PagerTabStrip titleStrip;

    /**
     * Last page reported by onPageSelected, or set from getCurrentItem right after the adapter is
     * installed. The wrap-around checks read it.
     */
    private int mCurrentPosition;
    /**
     * Scroll state from the previous onPageScrollStateChanged call. It is stored only after that
     * call has handled the new state.
     */
    private int mScrollState;
    PagerAdapterQuickSip  pagerAdapter;

    public QuickSipAskArqMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_main_quick_sip_ask_arq, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    /**
     * Must run after ButterKnife.bind, because titleStrip and viewPager are null until then.
     */
    private void initializeResources() {
        setTitle(AppContext.getInstance().getString(R.string.mf_arq_recomm_heading));
        setCartVisible();
        titleStrip.setDrawFullUnderline(true);
        createAdapterForViewPager();
    }

    private void createAdapterForViewPager() {
        Bundle mBundle = getArguments();

        pagerAdapter = new PagerAdapterQuickSip(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Casts the host directly, so this fragment works only inside QuickSipSchemeActivity.
        // isSetElss is checked before isSetDebt, so when both are set the pager opens on page 2,
        // not 3.
        if (((QuickSipSchemeActivity) getActivity()).isSetElss) {
            viewPager.setCurrentItem(2);
        }else if (((QuickSipSchemeActivity) getActivity()).isSetDebt) {
            viewPager.setCurrentItem(3);
        }else {
            viewPager.setCurrentItem(getData());
        }

        // Seeds the position from the page actually chosen, so the listener does not start from 0.
        mCurrentPosition = viewPager.getCurrentItem();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // handleScrollState runs before mScrollState is updated, so isScrollStateSettling
                // sees the previous state. An IDLE that directly follows SETTLING does not trigger
                // a jump.
                handleScrollState(state);
                mScrollState = state;
            }

            private void handleScrollState(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    setNextItemIfNeeded();
                }
            }

            private void setNextItemIfNeeded() {
                if (!isScrollStateSettling()) {
                    handleSetNextItem();
                }
            }

            private boolean isScrollStateSettling() {
                return ViewPager.SCROLL_STATE_SETTLING == mScrollState;
            }

            // Repeats the wrap for the recorded position once scrolling is idle. Each
            // setCurrentItem that changes the page also calls onPageSelected, which updates
            // mCurrentPosition and may jump again before the later checks run. With five pages, a
            // recorded 0 goes to 4, then to 1. A recorded 4 goes to 0, then to 3.
            private void handleSetNextItem() {
                // getAdapter is non-null here because the adapter is set before this listener is
                // attached.
                final int lastPosition = viewPager.getAdapter().getCount() - 1;

                if (mCurrentPosition == 0) {
                    viewPager.setCurrentItem(lastPosition, false);
                }
                else if (mCurrentPosition == lastPosition) {
                    viewPager.setCurrentItem(0, false);
                }
                if (mCurrentPosition == viewPager.getAdapter().getCount()-1) {
                    viewPager.setCurrentItem(1, false);
                }
                if (mCurrentPosition == 0) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Jumps without animation (false), so selecting the last page lands on page 1 and
                // selecting page 0 lands on count − 2. With five pages that means 4 becomes 1 and
                // 0 becomes 3.
                mCurrentPosition = position;
                if (mCurrentPosition == viewPager.getAdapter().getCount()-1) {
                    viewPager.setCurrentItem(1, false);
                }
                if (mCurrentPosition == 0) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns page 1 when there are no arguments or the "selectedId" key is absent.
     */
    private int getData() {
        Bundle mBundle = getArguments();
        if(mBundle != null){
            return mBundle.getInt("selectedId", 1);
        }else {
            return 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title on every resume, not only when the view is created.
        setTitle(AppContext.getInstance().getString(R.string.mf_arq_recomm_heading));
    }
}
