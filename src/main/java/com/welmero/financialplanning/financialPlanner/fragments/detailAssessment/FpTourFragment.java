/*
 * Shows a four-page swipeable tour in a ViewPager, with four dot views that mirror the selected
 * page. onCreateView inflates the layout and binds the views, then initializeResources builds the
 * pager adapter and installs a page-change listener. It also registers this fragment as click
 * listener on its own skip and next controls and, when hosted by FpCarouselActivity, on that
 * activity's done, left and right controls. The selected index is kept in pager_position, which is
 * handed to each adapter built afterwards.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpTourPagerAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;

public class FpTourFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {
    /**
     * Starts at 0 and is updated by onPageSelected; because the field lives on the fragment rather
     * than the view, a later onCreateView passes the last selected page to the new adapter.
     */
    private int pager_position = 0;
    private static final String TAG = "FpTourFragment";
    @BindView(R.id.ll_skip_Click)
    LinearLayoutCompat ll_skipClck;
    @BindView(R.id.ll_next_Click)
    LinearLayoutCompat ll_nextClck;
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_fp_tour, container, false);
        // Binding must come before initializeResources, which dereferences pager, tv_next, the dot
        // views and the skip/next layouts; called earlier they would still be null.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    private void initializeResources() {
        // The activity's controls are wired only when the host is FpCarouselActivity, and each
        // getter's result is null-checked separately, so a missing control is simply left without
        // a listener.
        if(getActivity()!=null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat ll_done = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (ll_done != null)
                ll_done.setOnClickListener(this);

            LinearLayoutCompat ll_left_click = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (ll_left_click != null)
                ll_left_click.setOnClickListener(this);

            LinearLayoutCompat ll_right_click = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (ll_right_click != null)
                ll_right_click.setOnClickListener(this);
        }

        // The child fragment manager is used because the tour pages are nested inside this
        // fragment rather than the activity.
        FpTourPagerAdapter pagerAdapter = new FpTourPagerAdapter(getChildFragmentManager(), pager_position);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded first, so the index is kept even for a position no branch below
                // handles.
                pager_position = position;
                // Each branch marks exactly one dot with the selected drawable and the other three
                // as unselected; for example, position 2 selects page3 and keeps the label at
                // next. Positions outside 0 to 3 change nothing, so adding a page needs a branch
                // and a dot here.
                if (position == 0) {
                    tv_next.setText(getResources().getString(R.string.next));
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_selected_circle, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page3);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page4);
                } else if (position == 1) {
                    tv_next.setText(getResources().getString(R.string.next));
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_selected_circle, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page3);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page4);
                } else if (position == 2) {
                    tv_next.setText(getResources().getString(R.string.next));
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_selected_circle, page3);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page4);
                } else if (position == 3) {
                    // Only the last page shows done_text on the next control; moving back to pages
                    // 0 to 2 restores next.
                    tv_next.setText(getResources().getString(R.string.done_text));
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_unselected_circle, page3);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.fp_tour_page_selected_circle, page4);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Registered last, once the bound views are known to be present.
        ll_skipClck.setOnClickListener(this);
        ll_nextClck.setOnClickListener(this);
    }

    @Override
    public void onResponse(int requestType, int responseCode, Response response) {
    }

    @Override
    public void onError(int requestType, int responseCode, String errorMessage, Response apiResponse) {
    }

}
