/*
 * Shows stock recommendations grouped by category and lets the user open one stock's details, go
 * on to invest, or view a bar chart comparing a bucket's returns with its benchmark. The first
 * list comes from the fragment arguments. A swipe refresh can fetch a new list as request 2005.
 * onResponse dispatches by request code: 2005 rebuilds the list, 2006 opens StockInfoFragment for
 * the item saved by callStockDetailsService, and 2013 caches the performance data the chart needs.
 * onCreateView requests that data whenever none is cached, so the chart can appear only after it
 * arrives. The fragment must be hosted by StockArqActivity.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.adapters.StockArqRecommAdapterV2;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.ArqPerformanceRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ArqPerformanceResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqParent;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationTitle;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.AxisValueFormater;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ChartHelper;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment which is used to show data of Stock Arq Recommendations
 */
public class StockArqRecommFragmentV2 extends BaseFragment implements View.OnClickListener, HelperInterface, ConnectionListener, StockArqInterface {

    /**
     * Filled by ButterKnife.bind in onCreateView; initializeResources, setAdapter and the progress
     * methods all use these views, so none of them may run before binding.
     */
    @BindView(R.id.re_list_stock_arq_recomm)
    RecyclerView reListStockArqRecomm;
    @BindView(R.id.ll_invest_now)
    LinearLayout llInvestNow;
    @BindView(R.id.layout_swipe_refresh_stock_arq)
    SwipeRefreshLayout layoutSwipeRefreshStockArq;
    @BindView(R.id.txt_invest_now)
    CustomTextView txtInvestNow;
    /**
     * Top of the chart's value range, reset to 0 and then set by preparechart from the matching
     * bucket's return values; it stays 0 when no bucket matches.
     */
    private float maxValue = 0;
    /**
     * Flattened list of category titles and items built by getReformattedList and handed to the
     * adapter.
     */
    private List<StockArqParent> data;
    /**
     * Key under which the login-success listener is registered in addNextFragment.
     */
    private final static String TAG = "StockArqRecommFragmentV2";
    /**
     * Item whose details were last requested; onResponse pairs it with the 2006 reply, so a second
     * tap before that reply arrives changes which item the details are shown with.
     */
    private StockArqRecommendationItem recommendedItem;
    /**
     * Blocking dialog shown while stock details load; each showStockProgress replaces the
     * reference, and hideStockProgress dismisses only the latest one.
     */
    private ProgressDialog progressDialog;
    /**
     * Chart dialog, kept in a field so the close button's listener can dismiss it.
     */
    private AlertDialog mDialog;
    /**
     * Labels for the two period bars, rebuilt by each preparechart call and passed to ChartHelper.
     */
    private List<String> xAxisValuesDaily;
    /**
     * Cached result of request 2013; as an instance field it outlives view recreation, so
     * onCreateView asks again only while it is null, and callExplainButtonClicked shows nothing
     * until it is set.
     */
    private ArqPerformanceResponse arqPerformanceResponse;

    @Override
    protected String getScreenTitle() {

        return AppUiHelper.getAppResourceString(R.string.stock_recommondation_heading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_arq_recomm_v2, container, false);
        // Binding must come before initializeResources and initializeView, which use the bound
        // views; the list first shows the recommendations passed in the arguments, with no network
        // call.
        ButterKnife.bind(this, view);
        if (!ObjectUtils.isNotNull(arqPerformanceResponse)) {
            requestArqPerformanceAPI();
        }
        initializeResources();
        initializeView();
        setTitle();
        return view;
    }

    /**
     * Opens StockInfoFragment with the recommendation response from the arguments, the tapped item
     * and its details, replacing the main container and adding to the back stack so Back returns
     * to this list. Nothing happens when the fragment has no activity; commitAllowingStateLoss
     * lets the transaction run even after state has been saved.
     */
    private void addStockInfoFragment(StockArqRecommendationItem recommendedItem, StockDetailsResponse stockDetailsResponse) {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("arqRecommendationResponse", getStockArqRecommendationResponseFromBundle());
            bundle.putParcelable("stockArqRecommendationItem", recommendedItem);
            bundle.putParcelable("stockDetailsResponse", stockDetailsResponse);

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in,
                    R.anim.trans_right_out);

            StockInfoFragment fragment = new StockInfoFragment();
            fragment.setArguments(bundle);
            transaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResponse(int requestId, int requestCode, final Response response) {
        // Any reply dismisses the stock-details dialog, whatever its request code.
        hideStockProgress();
        switch (requestCode) {
            // recommendation list
            case 2005:

                // Only a reply of the expected type replaces the list; any other leaves it as is,
                // and the refresh indicator is still cleared below.
                if (ObjectUtils.isNotNull(requestId) && (response instanceof StockArqRecommendationResponse)) {
                    StockArqRecommendationResponse stockArqRecommendationResponse = (StockArqRecommendationResponse) response;

                    if (ObjectUtils.isNotNull(stockArqRecommendationResponse)) {
                        setAdapter(stockArqRecommendationResponse);
                    }
                }
                hideProgress();

                break;

            // stock details
            case 2006:

                // A reply of another type is ignored and no details screen opens.
                if (ObjectUtils.isNotNull(response) && (response instanceof StockDetailsResponse)) {
                    StockDetailsResponse stockDetailsResponse = (StockDetailsResponse) response;
                    addStockInfoFragment(recommendedItem, stockDetailsResponse);
                }
                break;
            // ARQ performance
            case 2013:
                if (ObjectUtils.isNotNull(response) && (response instanceof ArqPerformanceResponse)) {
                    // Cached for callExplainButtonClicked; a later 2013 reply replaces it.
                    arqPerformanceResponse  = (ArqPerformanceResponse) response;
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Groups items by trimmed category: each group is one StockArqRecommendationTitle followed by
     * its items in input order, and items that are null or have an empty category are dropped.
     * Example: A ("Large"), B ("Mid"), C ("Large ") give Large → [title, A, C] and Mid → [title,
     * B]. Groups come out in HashMap iteration order, which need not match the order the server
     * sent.
     */
    @SuppressWarnings("ConstantConditions")
    private List<StockArqParent> getReformattedList(List<StockArqRecommendationItem> listOld) {
        // The swipe spinner is switched on here and off again before the list is returned.
        showProgress();
        ArrayList<StockArqParent> list = new ArrayList<>();
        Map<String, List<StockArqParent>> masterMap = new HashMap<>();

        for (StockArqRecommendationItem item : listOld) {
            if (ObjectUtils.isNotNull(item) && !TextUtils.isEmpty(item.getARQ_tCategory())) {
                String title = item.getARQ_tCategory().trim();
                // A known category appends to its group; the title entry is added only when a
                // group is created, so each category gets exactly one header.
                if (masterMap.containsKey(title))
                //Add the latest elems into the existing list
                {
                    masterMap.get(title).add(item);
                } else {
                    List<StockArqParent> childList = new ArrayList<>();
                    StockArqRecommendationTitle titleOne = new StockArqRecommendationTitle();
                    titleOne.setTitle(title);
                    childList.add(titleOne);
                    childList.add(item);
                    masterMap.put(title, childList);
                }
            }
        }
        // Concatenates the groups into the single list the adapter shows.
        for (Map.Entry<String, List<StockArqParent>> entry : masterMap.entrySet()) {
            list.addAll(entry.getValue());
        }
        hideProgress();
        return list;
    }

    /**
     * Returns null when the fragment has no arguments or the bundle holds no response under this
     * key.
     */
    private StockArqRecommendationResponse getStockArqRecommendationResponseFromBundle() {

        Bundle bundle = getArguments();
        // noinspection ConstantConditions
        return ObjectUtils.isNotNull(bundle) ? (StockArqRecommendationResponse) bundle.getParcelable("arqRecommendationResponse") : null;
    }

    /**
     * Returns "" when there are no arguments; with arguments but no such key, getString returns
     * null, which TextUtils.isEmpty also treats as empty.
     */
    private String getStringValueFromBundle(String key) {

        Bundle bundle = getArguments();
        return ObjectUtils.isNotNull(bundle) ? bundle.getString(key) : "";
    }

    private void initializeResources() {

        llInvestNow.setOnClickListener(this);
        txtInvestNow.setText(Html.fromHtml("S"));

        reListStockArqRecomm.setHasFixedSize(true);
        reListStockArqRecomm.setNestedScrollingEnabled(false);
        reListStockArqRecomm.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListStockArqRecomm);

        // A swipe fetches the list again only when no "request" argument is set; otherwise it just
        // stops the spinner and the list stays as passed in.
        layoutSwipeRefreshStockArq.setOnRefreshListener(() -> {
            String request = getStringValueFromBundle("request");
            //noinspection ConstantConditions
            if (TextUtils.isEmpty(request)) {
                callStockArqAPI();
            } else {
                layoutSwipeRefreshStockArq.setRefreshing(false);
            }
        });
    }
    private void initializeView() {

        // Shows the response passed in the arguments; when there is none, setAdapter does nothing
        // and the list stays empty.
        setAdapter(getStockArqRecommendationResponseFromBundle());
    }
    /**
     * Asks for performance data keyed by the trading party code, using createConnection rather
     * than the encrypted call used for 2005 and 2006; the reply arrives in onResponse as code
     * 2013.
     */
    private void requestArqPerformanceAPI() {
        ArqPerformanceRequest request = new ArqPerformanceRequest();
        request.setAngelID(TradeLoginManager.getPartyCode());
        ConnectionFactory<Response> factory = new ConnectionFactory<>(this);
        factory.setPostParams(ApplicationUtils.toJson(request));
        factory.createConnection(2013);
    }

    /**
     * Builds a new adapter on each call rather than updating the old one, and passes this fragment
     * as the StockArqInterface that receives detail and explain actions. A null response does
     * nothing; a failed or empty one shows its trimmed message as a toast, if it has one, and
     * leaves the current list on screen.
     */
    private void setAdapter(StockArqRecommendationResponse arqRecommendationResponse) {
        if (ObjectUtils.isNotNull(arqRecommendationResponse)) {
            if (arqRecommendationResponse.isSuccess() && ObjectUtils.isNotNull(arqRecommendationResponse.getData()) && arqRecommendationResponse.getData().size() > 0) {
                data = (getReformattedList(arqRecommendationResponse.getData()));
                StockArqRecommAdapterV2 arqRecommAdapter = new StockArqRecommAdapterV2(getActivity(), data, this);
                reListStockArqRecomm.setAdapter(arqRecommAdapter);
                arqRecommAdapter.notifyDataSetChanged();

            } else if (!TextUtils.isEmpty(arqRecommendationResponse.getMessage())) {
                ApplicationUtils.showToast(AppContext.getInstance(), arqRecommendationResponse.getMessage().trim());
            }
        }
    }

    /**
     * Posts the "request" argument, serialized with ApplicationUtils.toJson, over an encrypted
     * connection; the reply comes back as code 2005 and replaces the list.
     */
    private void callStockArqAPI() {

        ConnectionFactory<StockArqRecommendationResponse> factory = new ConnectionFactory<>(this);
        factory.setPostParams(ApplicationUtils.toJson(getStringValueFromBundle("request")));
        factory.createEncryptedConnection(2005);
    }

    /**
     * The cast requires the host activity to be StockArqActivity; any other host throws
     * ClassCastException here.
     */
    private void setTitle() {

        ((StockArqActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.arq_stocks));
    }

    @Override
    public void onError(int requestId, int requestCode, String errorMessage, Response errorResponse) {
        // Clears both the dialog and the spinner for any failed request, so neither stays on after
        // an error, and shows one generic message whatever the request code.
        hideStockProgress();
        hideProgress();
        AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The keypad is hidden on every click before the click is dispatched.
        ApplicationUtils.hideKeypad(AppContext.getInstance(), v);
        if (id == R.id.ll_invest_now) {
            addNextFragment();
        }
    }

    /**
     * Passes this fragment's own argument bundle, with the recommendation response put back under
     * the same key, to StockDetailsFragment, so the bundle must be non-null. A trading client with
     * a live session goes straight there; otherwise a login dialog is shown, worded either for
     * mutual-fund-only users or for an expired session.
     */
    private void addNextFragment() {

        if (getActivity() != null) {
            Bundle argument = getArguments();
            //noinspection ConstantConditions
            argument.putParcelable("arqRecommendationResponse", getStockArqRecommendationResponseFromBundle());
            StockDetailsFragment stockDetailsFragment = new StockDetailsFragment();
            stockDetailsFragment.setArguments(argument);
            if (TradeLoginManager.isTradingClient() && !AppContext.isSessionExpired()) {
                replaceFragmentWithBackStack(stockDetailsFragment);
            } else {
                if (TradeLoginManager.isMFUser()) {
                    showLoginDialog(AppContext.getInstance().getResources().getString(R.string.error_trading_user));
                } else {
                    showLoginDialog(AppContext.getInstance().getString(R.string.session_expired_text));
                }
            }
            // Registered on every tap under TAG, even when navigation already happened; after a
            // successful login it navigates only if this fragment is still visible and the user is
            // not mutual-fund-only.
            getHelper().setLoginSuccessListener(aVoid -> {
                if (ApplicationUtils.isFragmentVisible(StockArqRecommFragmentV2.this)) {
                    if (!TradeLoginManager.isMFUser()) {
                        replaceFragmentWithBackStack(stockDetailsFragment);
                    }
                }
            }, TAG);
        }
    }

    /**
     * Drives the swipe-refresh spinner, not a dialog; stock-detail loads use showStockProgress
     * instead.
     */
    @Override
    public void showProgress() {

        layoutSwipeRefreshStockArq.setRefreshing(true);
    }

    @Override
    public void hideProgress() {

        layoutSwipeRefreshStockArq.setRefreshing(false);
    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the shared ApplicationHelper that holds the login-success listener.
        return ApplicationHelper.getInstance();
    }

    @Override
    public void callGoldDetailsService(ArqValues item) {

    }

    @Override
    public void callStockDetailsService(ArqScript item) {

    }

    /**
     * Stores the item first so the 2006 reply can be paired with it, then shows the blocking
     * dialog and posts {"cocode": coCode} over an encrypted connection.
     */
    @Override
    public void callStockDetailsService(StockArqRecommendationItem item) {

        recommendedItem = item;
        showStockProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cocode", item.getCoCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ConnectionFactory<Response> factory = new ConnectionFactory<>(this);
        factory.setPostParams(jsonObject.toString());
        factory.createEncryptedConnection(2006);
    }
    public void showStockProgress() {

        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }
    public void hideStockProgress() {

        // Does nothing when no dialog has been shown yet; otherwise it dismisses the most recently
        // created dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    /**
     * Shows the chart only once performance data has arrived with both the backtest and inception
     * lists present; before that, the tap does nothing.
     */
    @Override
    public void callExplainButtonClicked(String  bucketPerfomanceItem) {
        if (ObjectUtils.isNotNull(arqPerformanceResponse) && ObjectUtils.isNotNull(arqPerformanceResponse.getData())) {
            if ((ObjectUtils.isNotNull(arqPerformanceResponse.getData().getArqInceptionPerformance()) && ObjectUtils.isNotNull(arqPerformanceResponse.getData().getArqPerformance()))) {
                showBarChartDialog(bucketPerfomanceItem);
            }
        }

    }
    /**
     * Builds a dialog that closes only through its close button, since touching outside is
     * disabled, with a transparent window and the screen behind dimmed to 0.8. The chart is filled
     * before show, so it appears with its data already set.
     */
    private void showBarChartDialog(String bucketPerfomanceItem) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.bar_chart_dialog, null, false);
        mDialog = DialogUtils.dialogWithNoTitle(getActivity(), dialogView);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) AppContext.getInstance().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(
                metrics);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().setAttributes(lp);

        BarChart chart = dialogView.findViewById(R.id.chart_explaindata);
        TextView txtDescription = dialogView.findViewById(R.id.txt_chart_header_description);
        TextView txtHeadingTitle = dialogView.findViewById(R.id.txt_chart_header_title);

        dialogView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

            }
        });
        createChart(chart,txtHeadingTitle,txtDescription,bucketPerfomanceItem);
        mDialog.show();



    }
    /**
     * Clears old data, lets preparechart fill the chart and set maxValue and the labels, then
     * applies ChartHelper's dialog styling over the range 0 to maxValue. The x-axis text size set
     * last, 6, overrides the 9 set in preparechart.
     */
    public void createChart(BarChart chart,
                            TextView txtHeadingTitle, TextView txtDescription,String  bucketPerfomanceItem) {

        chart.clear();
        preparechart(chart, arqPerformanceResponse,txtHeadingTitle,txtDescription,bucketPerfomanceItem);
        ChartHelper.getInstance().getDialogBarChart(getContext(), chart, this.xAxisValuesDaily,
                0f, maxValue);

        XAxis XAxis = chart.getXAxis();
        XAxis.setDrawAxisLine(true);

        XAxis.setTextSize(6f);
    }

    /**
     * Styles the chart, then builds one stacked bar per period for the requested bucket: x 0 holds
     * the backtest figures and x 1 the inception figures. Both performance lists must be non-null,
     * which callExplainButtonClicked checks first. Returns a list holding the single data set;
     * createChart does not use the return value.
     */
    public ArrayList<BarDataSet> preparechart(BarChart mChart, ArqPerformanceResponse arqPerformanceResponse,
                                              TextView txtChartHeaderTitle, TextView txtChartHeaderDescription,String  bucketPerfomanceItem) {
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawBarShadow(false);
        mChart.getAxisLeft().setDrawGridLines(true);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisLeft().setEnabled(true);

        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mChart.setDescription(null);
        mChart.animateXY(1000, 1000);
        mChart.setMaxVisibleValueCount(30);
        mChart.getAxisLeft().setDrawLabels(true);
        mChart.setDrawValueAboveBar(true);
        mChart.setDrawGridBackground(false);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setLabelCount(2);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(9f);

        // Loading the font from assets needs an attached activity.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/Roboto-Bold.ttf");

        xAxis.setTypeface(tf);
        xAxis.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.grey_500));

        YAxis leftYAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();

        leftYAxis.setTypeface(tf);
        leftYAxis.setValueFormatter(new AxisValueFormater());
        leftYAxis.setLabelCount(5);
        rightAxis.setTypeface(tf);
        rightAxis.setValueFormatter(new AxisValueFormater());
        rightAxis.setLabelCount(5);

        Legend lgd = mChart.getLegend();

        lgd.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        lgd.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        lgd.setForm(Legend.LegendForm.SQUARE);
        lgd.setFormSize(12f);
        lgd.setTextSize(10f);
        lgd.setXEntrySpace(2f);


        // Both value axes start at 0.
        leftYAxis.setAxisMinValue(0f);
        rightAxis.setAxisMinValue(0f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxisValuesDaily = new ArrayList<String>();

        // The first label is the backtest period; the second is the inception period stamped with
        // today's date as formatted by DateUtils.
        xAxisValuesDaily.add(AppContext.getInstance().getResources().getString(R.string.backtest_period));

      xAxisValuesDaily.add(AppContext.getInstance().getResources().getString(R.string.inception_period)+"("+ DateUtils.getExplainChartFormatDate(Calendar.getInstance())+")");


        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();
        ArrayList<String> xVals = new ArrayList<String>();
        List<ArqPerformanceResponse.ArqPerformance> arqPerformanceList= arqPerformanceResponse.getData().getArqPerformance();
        List<ArqPerformanceResponse.ArqInceptionPerformance> arqPerformanceInceptionList= arqPerformanceResponse.getData().getArqInceptionPerformance();

        // The loop runs to the longer list's size; past the end of the shorter list the element is
        // left null and that index is skipped.
        int arqSize = arqPerformanceList.size();
        if (arqPerformanceList.size() < arqPerformanceInceptionList.size()) {
            arqSize = arqPerformanceInceptionList.size();
        }
        // Only the bucket matched below sets maxValue; getDialogBarChart pads it into the axis maximum.
        maxValue = 0;
        // Pairing is by position, so index i must hold the same bucket in both lists. Example: for
        // bucket "Growth", element 1 of each list with buckets "growth" and "GROWTH" match, and
        // returns "12.5" and "8" give maxValue 12.5. If several indices match, each adds two
        // entries and the last one sets the title and maxValue.
        for (int i = 0; i < arqSize; i++) {
            ArqPerformanceResponse.ArqPerformance arqPerformancee = null;
            if (ObjectUtils.indexExists(arqPerformanceList, i)) {
                arqPerformancee = arqPerformanceList.get(i);
            }
            ArqPerformanceResponse.ArqInceptionPerformance arqInceptionPerformances = null;
            if (ObjectUtils.indexExists(arqPerformanceInceptionList, i)) {
                arqInceptionPerformances = arqPerformanceInceptionList.get(i);
            }

            if (ObjectUtils.isNotNull(arqPerformancee) && ObjectUtils.isNotNull(arqInceptionPerformances) && arqPerformancee.getBucket().equalsIgnoreCase(bucketPerfomanceItem) &&  arqInceptionPerformances.getBucket().equalsIgnoreCase(bucketPerfomanceItem) ) {
                txtChartHeaderTitle.setText(arqPerformancee.getBucket());
                txtChartHeaderDescription.setText(arqPerformancee.getDescription());
                // Each stack holds outperformance first and benchmark return second, matching the
                // stack labels and colors set below.
                float ylableValue[] = new float[]{ObjectUtils.getFloatFromString(arqPerformancee.getOutPerformance()), ObjectUtils.getFloatFromString(arqPerformancee.getBenchMarkReturn())};
                float ylableValues[] = new float[]{ObjectUtils.getFloatFromString(arqInceptionPerformances.getOutPerformance()), ObjectUtils.getFloatFromString(arqInceptionPerformances.getBenchMarkReturn())};
                Float disp1 = ObjectUtils.getFloatFromString(arqPerformancee.getReturn());
                Float disp2 = ObjectUtils.getFloatFromString(arqInceptionPerformances.getReturn());
                maxValue = Math.max(disp1, disp2);
                yValues.add(new BarEntry(0, ylableValue));
                yValues.add(new BarEntry(1, ylableValues));
            }

        }

        BarDataSet set = new BarDataSet(yValues, "");
        // Labels x positions by their truncated value: 0 gives "ARQ Outperformed" and any other
        // value, such as 1, gives "Sensex".
        xAxis.setValueFormatter(new AxisValueFormater() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int valueInInt = (int) value;
                if (valueInInt == 0) {
                    return "ARQ Outperformed";
                } else {
                    return "Sensex";
                }
            }
        });
        set.setValueTextColor(AppContext.getInstance().getResources().getColor(
                R.color.grey_500));
        set.setValueTextSize(AppContext.getInstance().getResources().getDimension(
                R.dimen._3sdp));
        set.setDrawValues(true);
        set.setStackLabels(new String[]{"ARQ Outperformed", "Sensex"});

        // The first stack segment uses background_color and the second uses grey_500.
        set.setColors(new int[]{AppContext.getInstance().getResources().getColor(
                R.color.background_color),
                AppContext.getInstance().getResources().getColor(
                        R.color.grey_500)});

        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(set);
        // Moves the x labels inside the chart, replacing the BOTTOM position set above.
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        ArrayList<IBarDataSet> dataSets1 = new ArrayList<>();
        dataSets1.add(set);

        BarData data = new BarData(dataSets1);
        mChart.setData(data);

        // Overrides the grey value color set earlier, so yellow_500 is the color the values appear
        // in.
        set.setValueTextColor(ContextCompat.getColor(AppContext.getInstance(),
                R.color.yellow_500));

        // Bar values are truncated toward zero before "%" is added, for example 7.8 becomes 7 and
        // -3.9 becomes -3.
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value,
                                            Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                int valueInInt = (int) value;
                return AppUiHelper.appendIntAndString(new StringBuilder(), valueInInt, "%");
            }
        });
        for (IBarDataSet it : mChart.getData().getDataSets()) {
            it.setDrawValues(it.isDrawValuesEnabled());
        }

        // Applies the dialog styling over the range 0 to maxValue computed above; createChart
        // applies it again after this method returns.
        ChartHelper.getInstance().getDialogBarChart(getContext(), mChart, xAxisValuesDaily,
                0f, maxValue);


        return dataSets;
    }
}
