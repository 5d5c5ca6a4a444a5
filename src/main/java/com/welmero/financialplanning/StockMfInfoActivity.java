/*
 * Shows details for either a mutual fund scheme or a stock, chosen by the "type" intent extra.
 * onCreate sets the layout, the enter animation and the bindings, then initializeResources
 * configures the toolbar and reads the extras for the chosen type. The matching add method copies
 * those parcelables into a Bundle and commits a fragment that replaces the main frame's content.
 * Back presses go to the superclass first, then are logged and play the exit animation.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.stockArqActivity.StockInfoFragment;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockDetailsResponse;

public class StockMfInfoActivity extends TradingActivity {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiencearq);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The title view is looked up inside the toolbar each time, because only the toolbar
        // itself is a bound field.
        TextView txtToolbarTitle = toolbar.findViewById(com.welmero.melroro.R.id.txt_title);
        txtToolbarTitle.setText(getString(R.string.invest_now_heading));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new StockMfInfoBackListener(this));
        // Matching ignores case, so "mf" or "Stock" also match. A missing extra or any other value
        // adds no fragment and leaves the frame empty.
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equalsIgnoreCase("MF")) {
                // The key must match the one the caller put into the intent. A missing key gives
                // null, which addMfInfoFragment then rejects.
                MutualFundSchemeDetailsResponse mfSchemeDetailsResponse = getIntent().getParcelableExtra("mfArqRecommItemDetails");
                addMfInfoFragment(mfSchemeDetailsResponse);
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("STOCK")) {
                StockArqRecommendationResponse stockArqRecommendationResponse = getIntent().getParcelableExtra("arqRecommendationResponse");
                ArqScript stockArqRecommendationItem = getIntent().getParcelableExtra("stockArqRecommendationItem");
                StockDetailsResponse mfArqRecommendationItemStockDetail = getIntent().getParcelableExtra("stockDetailsResponse");
                addStockInfoFragment(stockArqRecommendationResponse, stockArqRecommendationItem, mfArqRecommendationItemStockDetail);
            }
        }
    }

    /**
     * The fragment reads its data from its arguments.
     */
    private void addMfInfoFragment(MutualFundSchemeDetailsResponse mfSchemeDetailsResponse) {
        // Returns without adding a fragment when the response is null or lists no schemes, so
        // get(0) below never runs on an empty list.
        if (mfSchemeDetailsResponse == null || mfSchemeDetailsResponse.getData().getSchemeDetails().isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("mfArqRecommItemDetails", mfSchemeDetailsResponse);
        // Only the first scheme supplies the ISIN and the name passed as separate arguments. Any
        // further schemes reach the fragment only through the whole response.
        MutualFundSchemeDetailsResponse.MutualFundSchemeDetailsObject scheme = mfSchemeDetailsResponse.getData().getSchemeDetails().get(0);
        bundle.putString("isinValue", scheme.getISIN());
        bundle.putString("schemeName", scheme.getScheme_Name());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Only enter and exit animations are set. The transaction is not added to the back stack,
        // so no pop animations are given.
        fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
        Fragment mutualFundInfoFragment = new SchemeDetailsFragment();
        mutualFundInfoFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.framelayout_main, mutualFundInfoFragment);
        // A plain commit throws if it runs after the state has been saved. Here it is reached from
        // onCreate, which comes before that point.
        fragmentTransaction.commit();
    }

    private void addStockInfoFragment(StockArqRecommendationResponse stockArqRecommendationResponse, ArqScript stockArqRecommendationItem, StockDetailsResponse mfArqRecommendationItemStockDetail) {
        // Each of the three values is stored under the same key it had in the intent, null values
        // included, for StockInfoFragment to read.
        Bundle bundle = new Bundle();
        bundle.putParcelable("arqRecommendationResponse", stockArqRecommendationResponse);
        bundle.putParcelable("stockArqRecommendationItem", stockArqRecommendationItem);
        bundle.putParcelable("stockDetailsResponse", mfArqRecommendationItemStockDetail);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
        Fragment stockInfoFragment = new StockInfoFragment();
        stockInfoFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.framelayout_main, stockInfoFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after the superclass has handled the press.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
