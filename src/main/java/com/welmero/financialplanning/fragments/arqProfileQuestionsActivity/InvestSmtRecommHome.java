/*
 * Splits the ArqProfileInfo given at construction into per-asset-type lists and passes them, with
 * the scripts list, to a tabbed ViewPager. onCreateView inflates the layout and calls
 * initializeResources. That method links the TabLayout to the pager, refills the lists from the
 * profile and then sets InvestSmtRecommAdapterHome on the pager. The lists are fields that outlive
 * a single view, which is why they are emptied before each refill.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.InvestSmtRecommAdapterHome;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class InvestSmtRecommHome extends Fragment implements View.OnClickListener, HelperInterface {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * These lists start empty on each new instance. initializeResources clears them before
     * appending to them.
     */
    private List<ArqScript> arqStockList = new ArrayList<>();
    private List<ArqValues> arqValuesEquity = new ArrayList<>();
    private List<ArqValues> arqValuesDebt = new ArrayList<>();
    private List<ArqValues> arqValuesGoldETF = new ArrayList<>();
    /**
     * Null when the no-argument constructor is used; the pager then gets four empty lists.
     */
    private ArqProfileInfo arqProfileInfo;

    public InvestSmtRecommHome() {
    }

    public InvestSmtRecommHome(ArqProfileInfo arqProfileInfo) {
        this.arqProfileInfo = arqProfileInfo;
    }

    private void initializeResources(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Linking tabs to the pager before its adapter is set lets TabLayout build its tabs when
        // the adapter arrives at the end of this method.
        tabLayout.setupWithViewPager(viewPager);
        arqStockList.clear();
        arqValuesEquity.clear();
        arqValuesDebt.clear();
        arqValuesGoldETF.clear();
        if (arqProfileInfo != null) {
            // Each value is sorted by asset type, ignoring case. Example: types "Equity", "DEBT",
            // "gold" and "Cash" put one value in each of the three lists, and the "Cash" value is
            // dropped. getAssetType must not return null, since equalsIgnoreCase is called on its
            // result.
            if (arqProfileInfo.getArqValues() != null && arqProfileInfo.getArqValues().size() > 0) {
                for (ArqValues arqList : arqProfileInfo.getArqValues()) {
                    if (arqList.getAssetType().equalsIgnoreCase("Equity")) {
                        arqValuesEquity.add(arqList);
                    }
                    if (arqList.getAssetType().equalsIgnoreCase("Debt")) {
                        arqValuesDebt.add(arqList);

                    }
                    if (arqList.getAssetType().equalsIgnoreCase("Gold")) {
                        arqValuesGoldETF.add(arqList);

                    }
                }
            }
            // Scripts are copied across in their original order, without filtering.
            if (arqProfileInfo.getArqScripts() != null && arqProfileInfo.getArqScripts().size() > 0) {
                for (ArqScript arqList : arqProfileInfo.getArqScripts()) {
                    arqStockList.add(arqList);
                }
            }
        }
        // This uses the child fragment manager, so the page fragments are owned by this fragment.
        viewPager.setAdapter(new InvestSmtRecommAdapterHome(getChildFragmentManager(), arqStockList, arqValuesEquity, arqValuesDebt, arqValuesGoldETF));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invest_smt_recomm_home, container, false);
        initializeResources(rootView);
        return rootView;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
    }
}
