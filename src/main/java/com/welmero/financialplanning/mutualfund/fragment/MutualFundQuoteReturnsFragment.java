/*
 * Shows a scheme's period returns beside its benchmark returns as a list. Setup either rebuilds
 * the rows from a response kept from an earlier load or posts a returns request with id 1014. That
 * request is built from the scheme detail passed in the arguments and from a login id. The stored
 * response is turned into seven rows, from one month up to since inception, which feed a new
 * adapter. Without return data, the list is hidden and a no-data text is shown.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundQuoteReturnAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundReturnObject;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundGetQuoteRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundQuoteReturnsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MutualFundQuoteReturnsFragment extends MutualFundBaseFragment implements ConnectionListener {

    @BindView(R.id.txt_mf_inception_date_value)
    TextView txtMFInceptionDateValue;
    @BindView(R.id.txt_mf_benchmark_name_value)
    TextView txtMFBenchmarkNameValue;
    @BindView(R.id.rv_returns)
    RecyclerView rvReturns;
    @BindView(R.id.txt_no_data_found)
    TextView txtNoDataFound;

    /**
     * Last returns response. It is kept across view recreation together with returnObjects, so the
     * rows can be rebuilt without a new request.
     */
    MutualFundQuoteReturnsResponse returnsResponse;
    /**
     * Rows handed to the adapter; reused and cleared on every rebuild rather than replaced.
     */
    ArrayList<MutualFundReturnObject> returnObjects;

    private void callReturnAPI() {
        Bundle bundle = getArguments();
        // Silently does nothing, with no progress bar and no message, when the arguments lack a
        // usable scheme detail.
        if (bundle != null && bundle.containsKey("quote_scheme_detail")) {
            MutualFundLumsumSchemeDetailsResponse schemeResponse = bundle.getParcelable("quote_scheme_detail");
            if (schemeResponse != null && schemeResponse.getData() != null) {
                MutualFundLumsumSchemeDetailsResponse.MutualFundAllSchemeDetailsObject schemeDetailsObject = schemeResponse.getData();
                if (ObjectUtils.isNotNull(schemeDetailsObject) && schemeDetailsObject.getSchemeDetails().size() > 0) {
                    // Only the first scheme entry is used, and its company code is sent as the
                    // scheme code.
                    MutualFundLumsumSchemeDetailsResponse.LumsumSchemeDetails schemeDetail = schemeDetailsObject.getSchemeDetails().get(0);
                    String loginId = getStringValueFromBundle("login_id");
                    String schemeCode = schemeDetail.getCoCode();
                    // Both values must be non-empty; otherwise no request is sent.
                    if (!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(schemeCode)) {
                        MutualFundGetQuoteRequest mutualFundGetQuoteRequest = new MutualFundGetQuoteRequest();
                        mutualFundGetQuoteRequest.setAngelID(loginId);
                        mutualFundGetQuoteRequest.setSchemeCode(schemeCode);
                        ConnectionFactory connectionFactory = new ConnectionFactory<>(this);
                        connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundGetQuoteRequest));
                        connectionFactory.createConnection(1014);
                        // Progress is shown after the request is started, and both onResponse and
                        // onError hide it.
                        showProgressBar();
                    }
                }
            }
        }
    }

    /**
     * Swaps the no-data text for the list and attaches a fresh adapter over returnObjects.
     */
    private void createAdapter() {
        rvReturns.setVisibility(View.VISIBLE);
        txtNoDataFound.setVisibility(View.GONE);
        MutualFundQuoteReturnAdapter mQuoteReturnAdapter = new MutualFundQuoteReturnAdapter(getContext(), returnObjects);
        rvReturns.setAdapter(mQuoteReturnAdapter);
        mQuoteReturnAdapter.notifyDataSetChanged();
    }

    private void createReturnResponse() {
        if (ObjectUtils.isNotNull(returnObjects)) {
            returnObjects.clear();
        } else {
            returnObjects = new ArrayList<>();
        }
        // Only the first returns entry is read; an absent or empty returns list leads to the
        // no-data view instead.
        if (ObjectUtils.isNotNull(returnsResponse.getData().getReturns()) && returnsResponse.getData().getReturns().size() > 0) {
            MutualFundQuoteReturnsResponse.ReturnsDataItem.ReturnsItem returnsItem = returnsResponse.getData().getReturns().get(0);
            List<MutualFundQuoteReturnsResponse.ReturnsDataItem.BenchmarkItem> bmItem = returnsResponse.getData().getBenchmark();
            // Benchmark values are taken only when the list holds at least ten entries, because
            // index 9 is the highest one read.
            if (ObjectUtils.isNotNull(returnsItem) && ObjectUtils.isNotNull(bmItem) && bmItem.size() >= 10) {

                // Benchmark positions 2, 3, 4, 6, 7, 8 and 9 pair with the 1 M, 3 M, 6 M, 1 Y, 3
                // Y, 5 Y and since-inception fund returns. Positions 0, 1 and 5 are skipped.
                returnObjects.add(new MutualFundReturnObject("1 M", returnsItem.getMth1(), bmItem.get(2).getBmreturnsper()));
                returnObjects.add(new MutualFundReturnObject("3 M", returnsItem.getMth3(), bmItem.get(3).getBmreturnsper()));
                returnObjects.add(new MutualFundReturnObject("6 M", returnsItem.getMth6(), bmItem.get(4).getBmreturnsper()));
                returnObjects.add(new MutualFundReturnObject("1 Y", returnsItem.getYear1(), bmItem.get(6).getBmreturnsper()));
                returnObjects.add(new MutualFundReturnObject("3 Y", returnsItem.getYear3(), bmItem.get(7).getBmreturnsper()));
                returnObjects.add(new MutualFundReturnObject("5 Y", returnsItem.getYear5(), bmItem.get(8).getBmreturnsper()));
                returnObjects.add(new MutualFundReturnObject("Since inception", returnsItem.getReturnsinceinception(), bmItem.get(9).getBmreturnsper()));
            } else {
                // With a null or shorter benchmark list, for example one of nine entries, each row
                // keeps its fund return and shows a dash as the benchmark.
                returnObjects.add(new MutualFundReturnObject("1 M", returnsItem.getMth1(), "-"));
                returnObjects.add(new MutualFundReturnObject("3 M", returnsItem.getMth3(), "-"));
                returnObjects.add(new MutualFundReturnObject("6 M", returnsItem.getMth6(), "-"));
                returnObjects.add(new MutualFundReturnObject("1 Y", returnsItem.getYear1(), "-"));
                returnObjects.add(new MutualFundReturnObject("3 Y", returnsItem.getYear3(), "-"));
                returnObjects.add(new MutualFundReturnObject("5 Y", returnsItem.getYear5(), "-"));
                returnObjects.add(new MutualFundReturnObject("Since inception", returnsItem.getReturnsinceinception(), "-"));
            }

            // The inception date comes from the same first returns entry and is reformatted before
            // display.
            txtMFInceptionDateValue.setText(DateUtils.getConvertedDateForArqRecomm(returnsItem.getIncdate()));
            createAdapter();
        } else {
            showNoDataFound();
        }
    }

    private void showNoDataFound() {
        rvReturns.setVisibility(View.GONE);
        txtNoDataFound.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onViewsReady() {

    }
    @Override
    protected String getTitle() {
        return getResources().getString(R.string.mutual_fund_get_quote_heading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_quote_return;
    }

    @Override
    protected void initializeResources() {
        rvReturns.setHasFixedSize(true);
        rvReturns.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(rvReturns);

        // Both fields must be set to skip the network. After a failed load returnsResponse stays
        // null, so setup requests again.
        if(ObjectUtils.isNotNull(returnsResponse) && ObjectUtils.isNotNull(returnObjects)) {
            createReturnResponse();
        } else {
            callReturnAPI();
        }
    }

    @Override
    public void onError(int errorCode, int requestId, String errorMessage, Response data) {
        hideProgressBar();
        // Every error, whatever its code, only shows the message as a toast, and the list keeps
        // its previous state.
        ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
    }

    @Override
    public void onResponse(int statusCode, int requestId, Response data) {
        hideProgressBar();
        if (ObjectUtils.isNotNull(data)) {
            // Responses are dispatched by their type, not by the request id.
            if(data instanceof MutualFundQuoteReturnsResponse) {
                returnsResponse = (MutualFundQuoteReturnsResponse) data;
                if(ObjectUtils.isNotNull(returnsResponse)) {
                    createReturnResponse();
                }
            }
        }
    }
}
