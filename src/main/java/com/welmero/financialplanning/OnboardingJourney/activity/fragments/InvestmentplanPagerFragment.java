/*
 * Builds one page of an onboarding pager about investment plans, with one text and image set for
 * the lump-sum plan and another for the other plan. newInstance stores the page index and the
 * lump-sum flag in the arguments bundle. onCreateView inflates the layout, binds the views through
 * ButterKnife, then reads both values back. It fills a top block (image, title and sub text, or
 * the percentage text in their place) and a second block (title, image, sub text) for page 0 or
 * page 1.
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

public class InvestmentplanPagerFragment extends Fragment {

    /**
     * Bound by ButterKnife.bind in onCreateView, so every view field below is null until that call
     * has run.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.img_type)
    AppCompatImageView img_type;
    @BindView(R.id.tv_sub_text)
    AppCompatTextView tvSubText;
    @BindView(R.id.view_saparator)
    View viewSaparator;
    @BindView(R.id.tv_title_two)
    AppCompatTextView tvTitleTwo;
    @BindView(R.id.img_type_two)
    AppCompatImageView imgTypeTwo;
    @BindView(R.id.tv_sub_text_two)
    AppCompatTextView tvSubTextTwo;
    @BindView(R.id.txt_perc)
    AppCompatTextView txtPerc;


    /**
     * Chooses the lump-sum content. newInstance sets it, but onCreateView overwrites it from the
     * arguments, so the bundle value is the one that counts.
     */
    private boolean isLumpsumPage;

    /**
     * Use this factory instead of the constructor: the framework keeps the arguments bundle when
     * it re-creates the fragment, but the field assignment made here is lost then.
     */
    public static InvestmentplanPagerFragment newInstance(int page, boolean isLumpsum) {
        InvestmentplanPagerFragment fragment = new InvestmentplanPagerFragment();
        Bundle args = new Bundle();
        args.putInt("position", page);
        args.putBoolean("isLumpsum", isLumpsum);
        fragment.setArguments(args);
        fragment.isLumpsumPage = isLumpsum;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investmentplan_pager, container, false);
        ButterKnife.bind(this, view);

        // With no arguments, for example a fragment built without newInstance, no view is filled
        // and the layout's own defaults show.
        if(getArguments() != null) {
            // Missing keys fall back to page 0 and the non-lump-sum plan. An index other than 0 or
            // 1 matches no case and leaves the layout defaults.
            int position = getArguments().getInt("position", 0);
            isLumpsumPage = getArguments().getBoolean("isLumpsum", false);
            switch (position) {
                case 0:
                    // Each branch sets the visibility of txtPerc, img_type and tv_title
                    // explicitly, so what shows never depends on layout defaults. Page 0 without
                    // lump sum hides the top image and title, shows txtPerc in their place, and
                    // uses the second block for long-term investing.
                    if (!isLumpsumPage) {
                        txtPerc.setVisibility(View.VISIBLE);
                        img_type.setVisibility(View.GONE);
                        tv_title.setVisibility(View.GONE);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_text, tvSubText);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_long_term, tvTitleTwo);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_long_term_text, tvSubTextTwo);
                        imgTypeTwo.setImageResource(R.drawable.ic_invest_for_long_term);
                    } else {
                        // Page 0 with lump sum shows the surplus-money image and title on top and
                        // hides txtPerc. The second block has the same long-term content as the
                        // other plan.
                        txtPerc.setVisibility(View.GONE);
                        img_type.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.VISIBLE);
                        img_type.setImageResource(R.drawable.onboarding_graphic_invest_surplus_money);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_surplus, tv_title);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_surplus_text, tvSubText);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_long_term, tvTitleTwo);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_long_term_text, tvSubTextTwo);
                        imgTypeTwo.setImageResource(R.drawable.ic_invest_for_long_term);
                    }
                    break;
                case 1:
                    // Page 1 without lump sum puts the investment-journey content on top and the
                    // surplus-money content in the second block.
                    if (!isLumpsumPage) {
                        txtPerc.setVisibility(View.GONE);
                        img_type.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.VISIBLE);
                        img_type.setImageResource(R.drawable.onboarding_graphic_start_your_investment_journey);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_journey, tv_title);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_journey_text, tvSubText);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_surplus, tvTitleTwo);
                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_surplus_text, tvSubTextTwo);
                        imgTypeTwo.setImageResource(R.drawable.onboarding_graphic_invest_surplus_money);
                    } else {
                        // Page 1 with lump sum puts the one-time large cash inflow content on top
                        // and the investment-journey content below.
                        txtPerc.setVisibility(View.GONE);
                        img_type.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.VISIBLE);
                        img_type.setImageResource(R.drawable.ic_graphic_invest_one_time_large_cash_inflows_sip);
                        AppUiHelper.setTextFromResourceCompat(R.string.invest_one_time_large_cash_flow, tv_title);
                        AppUiHelper.setTextFromResourceCompat(R.string.onboard_pager_lumsumdesc2, tvSubText);

                        AppUiHelper.setTextFromResourceCompat(R.string.str_investmentplan_invest_journey, tvTitleTwo);
                        AppUiHelper.setTextFromResourceCompat(R.string.start_invest_journey, tvSubTextTwo);
                        imgTypeTwo.setImageResource(R.drawable.onboarding_graphic_start_your_investment_journey);
                    }
                    break;
            }
            InstrumentationCallbacks.setOnClickListenerCalled(view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        return view;
    }


}
