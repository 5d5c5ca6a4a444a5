/*
 * Shows one pager page with an icon, a title and a description chosen by the position stored in
 * its arguments; positions 0 and 1 have content. Pages come from a newInstance factory, and
 * onCreateView reads the position back to fill the bound views.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class OnBoardLumsumPagerFragment extends Fragment {
    @BindView(R.id.img_type)
    AppCompatImageView img_type;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.tv_desc)
    AppCompatTextView tv_desc;

    /**
     * Building pages here rather than through a constructor keeps the position across re-creation,
     * because the system restores a fragment's arguments but not constructor values.
     */
    public static OnBoardLumsumPagerFragment newInstance(final int position) {
        OnBoardLumsumPagerFragment fragment = new OnBoardLumsumPagerFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_onboard_sip_pager_item, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // A missing position falls back to 0, and any value other than 0 or 1 leaves the icon
            // and texts as the layout defines them.
            int position = getArguments().getInt("position", 0);
            switch (position) {
                case 0:
                    img_type.setImageResource(R.drawable.ic_onboarding_icons_ic_higher_returns_on_surplus_funds_);
                    AppUiHelper.setTextFromResourceCompat(R.string.onboard_pager_lumsumtitle1, tv_title);
                    AppUiHelper.setTextFromResourceCompat(R.string.onboard_pager_lumsumdesc1, tv_desc);
                    break;
                case 1:
                    img_type.setImageResource(R.drawable.ic_onboarding_icons_ic_invest_one_time_large_cash_inflow);
                    AppUiHelper.setTextFromResourceCompat(R.string.onboard_pager_lumsumtitle2, tv_title);
                    AppUiHelper.setTextFromResourceCompat(R.string.onboard_pager_lumsumdesc2, tv_desc);
                    break;
            }
            // The empty listener makes the page view clickable, so taps on the page are consumed
            // here rather than reaching views behind it; it is only set when arguments exist.
            InstrumentationCallbacks.setOnClickListenerCalled(view, new View.OnClickListener() {
                public void onClick(View v) {
                }
            });
        }
        return view;
    }

    /**
     * The second argument has no effect on the page: isLumsum is always stored as true, and
     * onCreateView reads only the position.
     */
    public static OnBoardLumsumPagerFragment newInstance(int position,boolean isSip) {
        OnBoardLumsumPagerFragment fragment = new OnBoardLumsumPagerFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("isLumsum",true);
        fragment.setArguments(args);

        return fragment;
    }
}
