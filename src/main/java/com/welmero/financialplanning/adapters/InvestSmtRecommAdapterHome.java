/*
 * Turns four recommendation lists into four pager pages, one fragment per asset class. getItem and
 * getPageTitle switch on position in the same order, so each page lines up with its title. Each
 * list is stored as given and passed to its page fragment's constructor.
 */
package com.welmero.financialplanning.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.arqProfileQuestionsActivity.InvestSmtDebtFragment;
import com.welmero.financialplanning.fragments.arqProfileQuestionsActivity.InvestSmtEquityFragment;
import com.welmero.financialplanning.fragments.arqProfileQuestionsActivity.InvestSmtGoldEtfFragment;
import com.welmero.financialplanning.fragments.arqProfileQuestionsActivity.InvestSmtStockFragment;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;

import java.util.List;

/**
 * Pager of the recommended mix: stocks, equity funds, debt funds and gold ETFs, in that order.
 */
public class InvestSmtRecommAdapterHome extends FragmentStatePagerAdapter {

    /**
     * The lists are stored without copying here, so the pages use whatever these list objects hold
     * when the pages are built.
     */
    private final List<ArqScript> arqStockList;
    private final List<ArqValues> arqValuesEquity;
    private final List<ArqValues> arqValuesDebt;
    private final List<ArqValues> arqValuesGoldETF;

    public InvestSmtRecommAdapterHome(FragmentManager fm, List<ArqScript> arqStockList, List<ArqValues> arqValuesEquity, List<ArqValues> arqValuesDebt, List<ArqValues> arqValuesGoldETF) {
        super(fm);
        this.arqStockList = arqStockList;
        this.arqValuesEquity = arqValuesEquity;
        this.arqValuesDebt = arqValuesDebt;
        this.arqValuesGoldETF = arqValuesGoldETF;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 to 2 falls to default, so position 3, and any out-of-range
        // value, gets the gold ETF page.
        switch (position) {
            case 0:
                // A new fragment is created each time the pager asks for a page, and it always
                // gets the same stored list.
                return new InvestSmtStockFragment(arqStockList);
            case 1:
                return new InvestSmtEquityFragment(arqValuesEquity);
            case 2:
                return new InvestSmtDebtFragment(arqValuesDebt);
            default:
                return new InvestSmtGoldEtfFragment(arqValuesGoldETF);
        }
    }

    @Override
    public int getCount() {
        // Fixed at four to match the switch branches; a larger count would add extra gold ETF
        // pages through default.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Same order as getItem; default again covers position 3.
        switch (position) {
            case 0:
                return AppUiHelper.getAppResourceString(R.string.arq_stocks);
            case 1:
                return AppUiHelper.getAppResourceString(R.string.goal_equity);
            case 2:
                return AppUiHelper.getAppResourceString(R.string.goal_debt);
            default:
                return AppUiHelper.getAppResourceString(R.string.gold_etf_chart_text);
        }
    }
}
