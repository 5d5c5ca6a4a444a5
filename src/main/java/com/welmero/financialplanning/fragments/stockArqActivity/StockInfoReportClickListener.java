/*
 * On click, opens a stock-info dialog that shows the report text from the captured response,
 * hosted by the fragment's current activity. The fragment attaches this listener only when the
 * report is non-empty, so getData and getReport are non-null here.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockDetailsResponse;
import com.welmero.financialplanning.utils.DialogUtils;

public final class StockInfoReportClickListener implements View.OnClickListener {
    public final StockInfoFragment fragment;
    public final StockDetailsResponse response;

    public StockInfoReportClickListener(StockInfoFragment fragment,
                                        StockDetailsResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        // The activity is read at click time, not at construction, so the dialog uses whichever
        // activity holds the fragment when the tap happens.
        DialogUtils.showStockInfoDialog(this.fragment.getActivity(), this.response.getData().getReport());
    }
}
