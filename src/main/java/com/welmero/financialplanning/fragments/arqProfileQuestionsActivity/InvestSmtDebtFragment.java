/*
 * Shows a list of debt recommendations passed in through the constructor, with a button that opens
 * WebViewUrlActivity at a fixed address. On view creation it binds the views, sets up the
 * RecyclerView and then either attaches an InvestSmtRecommAdapter and hides the progress layout,
 * or, when the list is null or empty, hides the CAGR label and shows the progress layout. The list
 * is kept only in a field, so an instance made through the no-argument constructor has a null list
 * and takes the empty branch.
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
import com.welmero.financialplanning.adapters.InvestSmtRecommAdapter;
import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;

import java.util.List;

public class InvestSmtDebtFragment extends Fragment implements HelperInterface, View.OnClickListener {

    @BindView(R.id.rec_invest_debt_recomm)
    RecyclerView recDebt;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.txt_cagr)
    TextView txtCagr;

    /**
     * Read only in addEmptyAdapterToRecyclerView, and only once per view creation; later changes
     * to the list are not pushed to the adapter from here.
     */
    private List<ArqValues> arqValuesDebt;
    @BindView(R.id.btn_invest_now)
    Button btnInvestNow;

    /**
     * Stores the caller's list reference as is; the list is not copied here.
     */
    public InvestSmtDebtFragment(List<ArqValues> arqValuesDebt) {

        this.arqValuesDebt = arqValuesDebt;
    }

    /**
     * Leaves arqValuesDebt null, so the screen shows the progress layout with no rows.
     */
    public InvestSmtDebtFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_invest_smt_debt, container, false);
        // Binding must come before initializeResources, which uses recDebt, btnInvestNow, txtCagr
        // and layoutProgress.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    private void initializeResources() {
        btnInvestNow.setOnClickListener(this);
        // The layout manager is built on the application context from AppContext and stacks the
        // rows vertically.
        recDebt.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        // With nested scrolling off, the list does not pass scroll events on to an enclosing
        // scrolling parent.
        recDebt.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recDebt);
        // Despite its name, this step attaches an adapter only when there is data; otherwise no
        // adapter is set at all.
        addEmptyAdapterToRecyclerView(recDebt);
    }

    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerView) {
        // A null list and an empty list both count as no data and go to the else branch.
        if (arqValuesDebt != null && arqValuesDebt.size() > 0) {
            InvestSmtRecommAdapter adapter = new InvestSmtRecommAdapter(arqValuesDebt);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            layoutProgress.setVisibility(View.GONE);
        } else {
            // Without data, the CAGR label is removed from layout and the progress layout is shown
            // in place of the rows.
            txtCagr.setVisibility(View.GONE);
            layoutProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the shared ApplicationHelper singleton, not a per-fragment helper.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
        // Only the invest-now button is registered, so other ids match no case and do nothing.
        switch (v.getId()) {
            case R.id.btn_invest_now:
                startInvestNowActivity();
                break;
        }
    }

    private void startInvestNowActivity() {
        Intent intent = new Intent(getActivity(), WebViewUrlActivity.class);
        // The page address goes to WebViewUrlActivity under the "Url" extra key.
        intent.putExtra("Url", "https://trade.example/");
        getActivity().startActivity(intent);
    }
}
