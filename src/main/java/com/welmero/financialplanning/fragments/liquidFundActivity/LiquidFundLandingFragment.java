/*
 * A routing screen that replaces itself with the right liquid-fund screen as soon as its view is
 * created. Trading clients and MF users with a full LF folio get LiquidFundDashBoardFragment
 * without arguments. Those who are non-LF or intermediate, and every other user, get
 * BigSavingsFragment with this fragment's arguments passed on.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.TradeLoginManager;

public class LiquidFundLandingFragment extends LiquidFundBaseFragment {

    @Override
    protected int getTitleRes() {
        return R.string.heading_liquid_fund;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_lf_landing_fragment, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    private void initializeResources() {
        replaceNextFragment();
    }


    /**
     * The account type is checked first and the folio number second; the folio number is read from
     * TradeLoginManager once for each LFUtils check.
     */
    private void replaceNextFragment() {

        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {

            if (LFUtils.isNonLFUser(TradeLoginManager.getLFFolioNumber()) || LFUtils.isIntermediateLFUser(TradeLoginManager.getLFFolioNumber())) {
                BigSavingsFragment fragment = new BigSavingsFragment();
                // Passing getArguments() on lets BigSavingsFragment receive what this fragment was
                // started with; the dashboard branch does not pass them.
                fragment.setArguments(getArguments());
                replaceFragment(fragment, false);
            } else {
                LiquidFundDashBoardFragment fragment = new LiquidFundDashBoardFragment();
                replaceFragment(fragment, false);
            }
        } else {
            BigSavingsFragment fragment = new BigSavingsFragment();
            fragment.setArguments(getArguments());
            replaceFragment(fragment, false);
        }
    }

}
