/*
 * Quote chart tab shell: it only supplies the shared quote heading as its title and the chart
 * layout id, and leaves both setup hooks empty.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import com.welmero.financialplanning.R;

public class MutualFundQuoteChartFragment extends MutualFundBaseFragment {

    @Override
    protected void onViewsReady() {

    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.mutual_fund_get_quote_heading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_quote_chart;
    }

    @Override
    protected void initializeResources() {

    }
}
