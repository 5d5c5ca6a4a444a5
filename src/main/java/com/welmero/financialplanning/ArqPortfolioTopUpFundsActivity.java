/*
 * Loads stock recommendation data for a category named in the intent, then shows it in
 * StockDetailsFragment. initializeResources sets up the toolbar and immediately posts the category
 * as JSON through Volley, with a response listener and an error listener. The two parse methods
 * store their deserialized results in recommendationResponse and ltpResponseList. addFragment
 * reads those fields into the fragment's arguments, so it should run only after parsing has filled
 * them, or the fragment gets null entries. Back handling logs analytics, then pops a fragment or
 * finishes with an exit animation.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.stockArqActivity.StockDetailsFragment;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioLtpResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ArqPortfolioTopUpFundsActivity extends TradingActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Filled by parseWebServiceResponse. It stays null until a valid response has been parsed.
     */
    StockArqRecommendationResponse recommendationResponse;
    /**
     * Filled by parseWebServiceResponseForLtp. It stays null until a valid response has been
     * parsed.
     */
    ArrayList<ArqPortfolioLtpResponse> ltpResponseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arq_portfolio);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();

    }

    private void initializeResources() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        txtTitle.setText(getString(R.string.toolbar_title_portfolio));

        imgTitle.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.arq_logo_white));


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new ArqPortfolioTopUpFundsBackListener(this));

        // The request starts right after the toolbar is configured. No fragment is added at this
        // point.
        callWebService();
    }

    void addFragment() {

        if (getSupportFragmentManager() != null) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            Bundle args = new Bundle();
            args.putParcelable("arqRecommendationResponse", recommendationResponse);
            args.putParcelableArrayList("arqLtpResponse", ltpResponseList);
            // The amount and the minimum are both the string "25000" whatever the intent carries.
            args.putString("amount_to_invest", String.valueOf(25000));
            args.putString("min_amt", String.valueOf(25000));
            // This is the same category extra that is sent in the request body. It is null if the
            // extra is absent.
            args.putString("categoryname", getIntent().getStringExtra("categoryname"));
            StockDetailsFragment fragment = new StockDetailsFragment();

            fragment.setArguments(args);

            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    public void setActivityTitle(String title) {

        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
    }

    public void callWebService() {

        JSONObject obj = new JSONObject();

        try {
            // With org.json, putting a null value removes the key, so a missing category extra
            // produces the body "{}".
            obj.put("category", getIntent().getStringExtra("categoryname"));


            // Progress is shown before the request is queued, and nothing in this method hides it.
            // If put throws, the request is never built and progress is never shown.
            showProgress();

            String mUrl = "https://wealthapi.example/Wealth/Wealth.svc/arqtopupfunds";

            CustomVolleyPostRequestWithTextPlain jsonObjReq = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    mUrl, obj.toString(),
                    new ArqPortfolioTopUpFundsResponseListener(this), new ArqPortfolioTopUpFundsErrorListener(this));
            jsonObjReq.setShouldCache(false);
            // This is Volley's policy with a 30000 ms initial timeout, one retry and a multiplier
            // of 1.0. The retry timeout becomes 30000 + 30000 × 1.0 = 60000 ms.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

            AppContext appContext = new AppContext();
            // The URL serves as the tag for both calls, so a pending request with the same tag is
            // cancelled before the new one is queued.
            appContext.cancelPendingRequests(mUrl);
            appContext.addToRequestQueue(jsonObjReq, mUrl);

        } catch (JSONException e) {
            // Only the stack trace is printed. No request is sent and the user gets no message.
            e.printStackTrace();
        }

    }

    public StockArqRecommendationResponse parseWebServiceResponse(String response) {
        // The response must be non-empty and pass isValidJson. Otherwise a toast is shown, null is
        // returned and the stored field keeps its old value.
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {

            recommendationResponse = DeserializeUtils.deserializeStockArqRecommendationResponse(response);

            return recommendationResponse;

        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
        }

        return null;
    }

    public StockArqRecommendationResponse parseWebServiceResponseForLtp(String response) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {

           // The parsed list goes only into ltpResponseList. The value returned is the
           // recommendationResponse field as it stands, which may be null.
           ltpResponseList = DeserializeUtils.deserializeStockArqLtpResponse(response);

            return recommendationResponse;

        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
        }

        return null;
    }

    @Override
    public void onBackPressed() {

        BaseAnalytics baseAnalytics = BaseAnalytics.Companion.getInstance(this);
        baseAnalytics.saveDeviceBackPressEvent();

        // Same back rule as the other portfolio screen: with no entries the activity finishes with
        // the right-hand animation, otherwise one entry is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }

    }


}
