/*
 * Keeps a fragment's ViewPager position and scroll state in the fragment's own fields and makes
 * the pager loop. The first and last pages act as edges: landing on the last page jumps to index
 * 1, and landing on index 0 jumps to the second-to-last page, with no animation. Scroll-state
 * callbacks compare the new state against the previously stored one, so the check must run before
 * the field is overwritten.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import androidx.viewpager.widget.ViewPager;

class ArqPageChangeListener implements ViewPager.OnPageChangeListener {

    MutualFundSearchFragmentV3 fragment;

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The position is stored before the wrap checks, so the fragment briefly holds the edge
        // index. The setCurrentItem calls below then deliver a second onPageSelected with the real
        // page. For example, with 6 pages, selecting 5 jumps to 1, and selecting 0 jumps to 4.
        fragment.mCurrentPosition = i;

        if (fragment.mCurrentPosition == fragment.viewPager.getAdapter().getCount() - 1) {
            fragment.viewPager.setCurrentItem(1, false);
        }
        if (fragment.mCurrentPosition == 0) {
            fragment.viewPager.setCurrentItem(fragment.viewPager.getAdapter().getCount() - 2, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // This runs before mScrollState is updated, so isScrollStateSettling sees the state from
        // the previous callback, not the one just reported.
        handleScrollState(i);
        fragment.mScrollState = i;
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
        return fragment.mScrollState == ViewPager.SCROLL_STATE_SETTLING;
    }
    private void handleSetNextItem() {
        fragment.viewPager.getAdapter().getCount();
    }
}
