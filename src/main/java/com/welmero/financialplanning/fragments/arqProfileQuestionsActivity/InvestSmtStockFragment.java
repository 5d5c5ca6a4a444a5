/*
 * Shows the stock scripts handed in at construction as a vertical list, with an invest button that
 * opens a web page in WebViewUrlActivity. onCreateView inflates the stock layout, binds the
 * annotated views and runs initializeResources. That method sets up the list and shows either the
 * rows or a waiting state. onClick starts the web page activity when the invest button is tapped.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.InvestSmtStockRecommAdapter;
import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class InvestSmtStockFragment extends Fragment implements HelperInterface, View.OnClickListener {

    /**
     * Holds the caller's list reference; null when the no-argument constructor was used.
     */
    private List<ArqScript> arqScripts;
    @BindView(R.id.rec_invest_stock_recomm)
    RecyclerView recStock;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.btn_invest_now)
    Button btnInvestNow;
    @BindView(R.id.txt_cagr)
    TextView txtCagr;

    public InvestSmtStockFragment(List<ArqScript> arqScripts) {
        this.arqScripts = arqScripts;
    }

    /**
     * With this constructor arqScripts stays null, so the view opens in the waiting state with the
     * CAGR text hidden.
     */
    public InvestSmtStockFragment() {
    }

    private void initializeResources() {
        // Passing the button and this fragment to the instrumentation wrapper is what routes
        // invest button taps into onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(btnInvestNow, this);
        recStock.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recStock.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recStock);
        addEmptyAdapterToRecyclerView(recStock);
    }

    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerView) {
        // Example: four scripts give an InvestSmtStockRecommAdapter with four rows and hide
        // progress. Null or zero scripts set no adapter, hide the CAGR text and leave progress
        // visible.
        if (arqScripts != null && arqScripts.size() > 0) {
            recyclerView.setAdapter(new InvestSmtStockRecommAdapter(arqScripts));
            ((InvestSmtStockRecommAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
            layoutProgress.setVisibility(View.GONE);
        } else {
            txtCagr.setVisibility(View.GONE);
            layoutProgress.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invest_smt_stock, container, false);
        // Must precede initializeResources, which uses the bound fields and would hit nulls before
        // binding.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
        // Only the invest button leads anywhere; other ids do nothing.
        switch (v.getId()) {
            case R.id.btn_invest_now:
                startInvestNowActivity();
                break;
        }
    }

    private void startInvestNowActivity() {
        Intent openActivity = new Intent(getActivity(), WebViewUrlActivity.class);
        openActivity.putExtra("Url", "https://trade.brokerage.example/");
        // Relies on the fragment still being attached, because getActivity() is null after detach.
        getActivity().startActivity(openActivity);
    }
}
