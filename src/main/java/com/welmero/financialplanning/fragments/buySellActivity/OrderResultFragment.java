/*
 * Shows the result screen after an order is placed. It sets the toolbar title and the visibility
 * of a stocks row to suit the preview screen named by the "source" argument. onCreateView binds
 * the views and then runs initializeResources. That method reads the arguments and sets the title
 * on the host activity type the source implies. When the "rebalance" argument is set, it also
 * posts a rebalance update carrying the party code and the "rebalancedate" argument. The two rows
 * then route clicks to onClick: one shows a progress dialog for three seconds before closing the
 * host and opening the order status screen, the other steps the host back four times.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqPortfolioActivity;
import com.welmero.financialplanning.ArqPortfolioStockToSellActivity;
import com.welmero.financialplanning.ArqPortfolioTopUpFundsActivity;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.OrderStatusActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.arqPortfolioActivity.ArqStockToSellPreviewFragment;
import com.welmero.financialplanning.fragments.mfArqActivity.MfArqOrderPreviewFragment;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqConfirmOrderFragment;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqOrderPreviewFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order Result Screen - Displays details about Placed order and status of order
 */

public class OrderResultFragment extends Fragment implements View.OnClickListener, ConnectionListener {

    /**
     * These bound views stay null until ButterKnife.bind runs in onCreateView, so
     * initializeResources must run after that bind.
     */
    @BindView(R.id.txt_orderresult_view)
    CustomTextView customOrder;

    @BindView(R.id.ll_orderresult_order)
    LinearLayout llOrderStatus;

    @BindView(R.id.txt_orderresult_order)
    CustomTextView customOrderStatus;

    @BindView(R.id.txt_orderresult_stocks_arq)
    CustomTextView customOrderStocksArq;

    @BindView(R.id.ll_stocks_arq)
    LinearLayout llStocksArq;

    /**
     * Created only by showProgress when the order row is clicked, so it is null before the first
     * such click, which is why hideProgress checks it.
     */
    private ProgressDialog progressDialog;


    public OrderResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_result, container, false);

        ButterKnife.bind(this, view);

        initializeResources();

        return view;
    }

    private void initializeResources() {

        // Compares the "source" argument, ignoring case, with the simple class names of the
        // preview screens to pick the title and the stocks row's visibility. Every branch except
        // the StockArq one casts the host to one fixed type (MfArqActivity,
        // ArqPortfolioStockToSellActivity, HealthCheckActivityV3, BuySellActivity), so that source
        // must only be passed from that host. A null or empty source skips all of this, leaving
        // the title and the row as the layout had them.
        if (!TextUtils.isEmpty(getSourceStringFromBundle())) {

            if (getSourceStringFromBundle().equalsIgnoreCase(StockArqOrderPreviewFragment.class.getSimpleName())) {

                if (getActivity() instanceof ArqPortfolioTopUpFundsActivity) {
                    ((ArqPortfolioTopUpFundsActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_order_result));
                    // Each of the three StockArq hosts shows the stocks row; under any other host,
                    // neither the title nor the row changes.
                    llStocksArq.setVisibility(View.VISIBLE);
                } else if (getActivity() instanceof StockArqActivity) {
                    ((StockArqActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_order_result));
                    llStocksArq.setVisibility(View.VISIBLE);
                } else if (getActivity() instanceof ArqPortfolioActivity) {
                    ((ArqPortfolioActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_order_result));
                    llStocksArq.setVisibility(View.VISIBLE);
                }

            } else if (getSourceStringFromBundle().equalsIgnoreCase(MfArqOrderPreviewFragment.class.getSimpleName())) {

                ((MfArqActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_order_result));
                llStocksArq.setVisibility(View.GONE);

            } else if (getSourceStringFromBundle().equalsIgnoreCase(ArqStockToSellPreviewFragment.class.getSimpleName())) {

                ((ArqPortfolioStockToSellActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_order_result));
                llStocksArq.setVisibility(View.GONE);

            } else if (getSourceStringFromBundle().equalsIgnoreCase(StockArqConfirmOrderFragment.class.getSimpleName())) {

                ((HealthCheckActivityV3) getActivity()).getToolbar().setTitle(AppContext.getInstance().getString(R.string.toolbar_title_order_result));
                llStocksArq.setVisibility(View.GONE);

            } else {

                ((TextView) ((BuySellActivity) getActivity()).getToolbar().findViewById(com.welmero.melroro.R.id.txt_common_toolbar)).setText(R.string.toolbar_title_order_result);
                // Any other non-empty source lands here and assumes a BuySellActivity host,
                // writing the title into the text view found in its toolbar.
                llStocksArq.setVisibility(View.GONE);
            }
        }


        // Runs after the title branch whatever the source, so a rebalance request can go out under
        // any of the hosts above.
        if (isFromRebalance()) {
            requestForRebalanceUpdate();
        }

        // Both rows send their clicks to this fragment's onClick, which tells them apart by view
        // ID.
        InstrumentationCallbacks.setOnClickListenerCalled(llOrderStatus, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llStocksArq, this);

        customOrder.setText(Html.fromHtml("O"));
        customOrderStocksArq.setText(Html.fromHtml("W"));
        customOrderStatus.setText(Html.fromHtml("K"));

    }

    /**
     * True only when the arguments exist and their "rebalance" string equals "rebalance" ignoring
     * case, so "REBALANCE" counts, while a missing key, null arguments or any other text give
     * false.
     */
    private boolean isFromRebalance() {

        Bundle bundleRebalance = getArguments();

        if (ObjectUtils.isNotNull(bundleRebalance)) {
            String source = bundleRebalance.getString("rebalance");

            if (!TextUtils.isEmpty(source) && source.equalsIgnoreCase("rebalance")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the "source" argument, or null when there are no arguments; initializeResources
     * calls it again for each comparison, and each call reads the arguments afresh.
     */
    private String getSourceStringFromBundle() {

        Bundle prevBundle = getArguments();

        if (ObjectUtils.isNotNull(prevBundle)) {
            return prevBundle.getString("source");
        }

        return null;
    }

    /**
     * Receives results of requests made with this fragment as listener, such as the rebalance
     * update sent with request code 2014.
     */
    @Override
    public void onResponse(int requestCode, int responseCode, Response response) {
    }

    @Override
    public void onError(int requestCode, int errorCode, String message, Response response) {
    }

    private void hideProgress() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Gives the "rebalancedate" argument, or an empty string when the arguments or the key are
     * absent, so the request body always carries a rebalanceDate string.
     */
    private String getRebalaceDate() {

        Bundle dateArgument = getArguments();

        if (dateArgument != null) {
            return dateArgument.getString("rebalancedate", "");
        }

        return "";
    }

    /**
     * Builds a JSON body with angelID and rebalanceDate and posts it to "arqrebalanceupdate" with
     * request code 2014, passing this fragment as the listener.
     */
    private void requestForRebalanceUpdate() {

        try {
            JSONObject object = new JSONObject();
            object.put("angelID", TradeLoginManager.getPartyCode());
            object.put("rebalanceDate", getRebalaceDate());

            //SERVICE REQUEST
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "arqrebalanceupdate", getActivity());
            connectionFactory.setPostParams(object.toString());
            connectionFactory.createConnection(2014);
        } catch (JSONException exception) {
            // If building the JSON fails, no request is sent and nothing is shown on screen.
            return;
        }
    }

    /**
     * Shows the loading progress dialog
     */
    private void showProgress() {
        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_orderresult_order:

                // The dialog stays up for a fixed 3000 ms, then the host closes and the order
                // status screen opens, unless the fragment has left its host by then.
                showProgress();

                // The Handler takes the looper of the thread running onClick, the main thread for
                // clicks, so the delayed block runs on the UI thread after 3000 ms.
                new Handler().postDelayed(() -> {

                    hideProgress();

                    // The user may have cancelled the dialog and left meanwhile; the fragment then
                    // has no host to close or to start from.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                    startActivity(new Intent(getActivity(), OrderStatusActivity.class));

                }, 3000);
                break;

            case R.id.ll_stocks_arq:

                // Issues four back presses on the host in a row, so the host handles back four
                // times from this screen.
                getActivity().onBackPressed();
                getActivity().onBackPressed();
                getActivity().onBackPressed();
                getActivity().onBackPressed();

                break;
        }
    }
}
