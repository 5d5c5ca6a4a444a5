/*
 * Shows the transaction list for one portfolio entry. onCreate inflates the layout, binds the
 * toolbar through ButterKnife, and then calls initializeResources, which sets up the toolbar and
 * calls addFragment. addFragment copies chosen intent extras into a Bundle and puts one of two
 * fragments into R.id.framelayout_main, picked by the "fromEq" extra. The toolbar field is only
 * filled by ButterKnife.bind, so initializeResources must run after it.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioMfTransactionFragment;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioTransactionFragment;

public class PortfolioTransactionActivity extends TradingActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void addFragment(){

        if(getSupportFragmentManager()!=null){

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // Extras are forwarded under the same keys, so the fragment reads them as the caller
            // set them; fromMfPnl becomes false when the caller did not pass it.
            bundle.putParcelable("objPortfolio", getIntent().getParcelableExtra("objPortfolio"));
            bundle.putBoolean("fromMfPnl",getIntent().getBooleanExtra("fromMfPnl",false));
            bundle.putString("angelID",getIntent().getStringExtra("angelID"));
            // selectedValueType is copied only when present, so the fragment's arguments lack the
            // key instead of holding a null.
            if(getIntent().getStringExtra("selectedValueType")!=null){
                bundle.putString("selectedValueType",getIntent().getStringExtra("selectedValueType"));
            }

            // The value is trimmed first, so whitespace counts as empty: " " selects
            // PortfolioMfTransactionFragment, while "x" selects PortfolioTransactionFragment.
            if(!getIntent().getStringExtra("fromEq").trim().equalsIgnoreCase("")){
                PortfolioTransactionFragment portfolioTransactionFragment = new PortfolioTransactionFragment();
                portfolioTransactionFragment.setArguments(bundle);
                ft.replace(R.id.framelayout_main, portfolioTransactionFragment);
            }else{
                PortfolioMfTransactionFragment portfolioMfTransactionFragment = new PortfolioMfTransactionFragment();
                portfolioMfTransactionFragment.setArguments(bundle);
                ft.replace(R.id.framelayout_main, portfolioMfTransactionFragment);
            }
            // replace removes whatever fragment the container held, so a recreated activity shows
            // a new fragment built from the same intent instead of a second one stacked on top.
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio);
        // Enter animation; onBackPressed applies the matching right-side pair when leaving.
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources(){

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView)toolbar.findViewById(R.id.txt_common_toolbar)).setText(R.string.toolbar_title_all_transactions_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The listener is handed this activity so that it can act on the screen when the toolbar's
        // up arrow is tapped.
        toolbar.setNavigationOnClickListener(new PortfolioTransactionBackListener(PortfolioTransactionActivity.this));
        addFragment();
    }
}
