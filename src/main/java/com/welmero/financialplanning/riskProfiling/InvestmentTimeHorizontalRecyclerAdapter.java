package com.welmero.financialplanning.riskProfiling;

import android.content.Context;

import java.util.List;

/**
 * Horizontal picker of the investment time ranges; it shows its rows like the age picker.
 */
public class InvestmentTimeHorizontalRecyclerAdapter extends InvestorAgeHorizontalRecyclerAdapter {

    public InvestmentTimeHorizontalRecyclerAdapter(Context context, List<String> items, boolean flag, OnProfileHorizontalItemSelectedListener listener) {
        super(context, items, flag, listener);
    }
}
