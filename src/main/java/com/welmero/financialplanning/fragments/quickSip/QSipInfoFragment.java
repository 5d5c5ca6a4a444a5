/*
 * Shows details of one mutual fund scheme: its name, latest NAV and change, fund facts, period
 * returns and a filled line chart of recent values. The data comes either from a parcelable in the
 * arguments or, when a cocode argument is present, from a network request whose reply arrives in
 * onResponse. Both paths store the result in schemeDetails and call fillData, which writes the
 * bound views and then builds the chart through createChart. A login-success listener registered
 * in onCreateView calls fillData again once schemeDetails is set.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.utils.Util;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class QSipInfoFragment extends QsipBaseFragment implements HelperInterface, ConnectionListener {
    /**
     * Also the key under which the login listener is registered with the helper.
     */
    private static final String TAG = "QSipInfoFragment";
    @BindView(R.id.txt_scheme_name)
    TextView txtSchemeName;
    @BindView(R.id.txt_nav_before_decimal)
    TextView txtNavBeforeDecimal;
    @BindView(R.id.txt_ltp_arrow)
    CustomTextView txtLtpArrow;
    @BindView(R.id.txt_net_change)
    TextView txtNetChange;
    @BindView(R.id.txt_fund_manager)
    TextView txtFundManager;
    @BindView(R.id.txt_fund_type)
    TextView txtFundType;
    @BindView(R.id.txt_no_of_stocks)
    TextView txtNoOfStocks;
    @BindView(R.id.txt_inception_dte)
    TextView txtInceptionDte;
    @BindView(R.id.txt_1_m)
    TextView txt1M;
    @BindView(R.id.txt_3_m)
    TextView txt3M;
    @BindView(R.id.txt_6_m)
    TextView txt6M;
    @BindView(R.id.txt_1_y)
    TextView txt1Y;
    @BindView(R.id.txt_3_y)
    TextView txt3Y;
    @BindView(R.id.chartLine)
    LineChart lineChart;
    @BindView(R.id.txt_aum)
    TextView txtAum;
    /**
     * Shared by both loading paths, the login listener and fillData; null until one path supplies
     * it.
     */
    QSipSchemeDetailsResponse schemeDetails;
    /**
     * Set only on the arguments path; on the cocode path it stays null and the scheme name view
     * keeps its layout text.
     */
    String schemeName;

    public QSipInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mf_info, container, false);
        // Binding has to come before initializeResources, because fillData may run at once and
        // writes to the bound views.
        ButterKnife.bind(this, rootView);
        initializeResources();
        // Redraws after a login succeeds, but only if details are already loaded; otherwise the
        // pending request or the bundle path fills the views.
        getHelper().setLoginSuccessListener(result -> {
            if (ObjectUtils.isNotNull(schemeDetails)) {
                fillData();
            }
        }, TAG);
        return rootView;
    }

    private void initializeResources() {
        setTitle(AppContext.getInstance().getString(R.string.quote_scheme_info));
        setCartGone();
        // An empty or missing cocode selects the bundle path; any other value sends a request, and
        // the views stay empty until onResponse.
        String scode = getCocodeValue();
        if (TextUtils.isEmpty(scode)) {
            schemeDetails = getQSipArqRecommItemFromBundle();
            fillData();
        } else {
            callGetQSipDetailsService(scode);
        }
    }

    private void callGetQSipDetailsService(String scode) {
        try {
            // Body sent is a JSON object holding only coCode. The request type 5003 given to
            // createConnection is the value onResponse checks, so the two must stay equal.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("coCode", scode);
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this,
                    QSipSchemeDetailsResponse.class, "mfschemedetailsbycocode", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(5003);
        } catch (Exception e) {
            // A failure while building the request is only logged, leaving the screen without
            // data.
            StackTraceWriter.printStackTrace(e);
        }
    }

    private String getCocodeValue() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Yields an empty string when the key is absent, so callers test with
            // TextUtils.isEmpty rather than for null.
            return bundle.getString("cocode", "");
        }
        return "";
    }

    private QSipSchemeDetailsResponse getQSipArqRecommItemFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            // Side effect: sets schemeName, which fillData reads afterwards.
            schemeName = bundle.getString("qsipArqSchemeName");
            // Null when the parcelable is missing; fillData then does nothing.
            return (QSipSchemeDetailsResponse) bundle.getParcelable("qsipArqRecommItemDetails");
        }
        return null;
    }

    private void fillData() {
        if (ObjectUtils.isNotNull(schemeDetails) && ObjectUtils.isNotNull(schemeDetails.getData())) {
            QSipSchemeDetailsResponse.QSipNavDetail nav = schemeDetails.getData().getNavdetails();
            if (!TextUtils.isEmpty(schemeName))
                txtSchemeName.setText(schemeName);
            // Each value is written only when its string is non-empty, so a missing value leaves
            // that view's previous text in place.
            if (!TextUtils.isEmpty(nav.getNav())) {
                Util.setTextWithFormat(txtNavBeforeDecimal, ObjectUtils.get4DecimalString(nav.getNav()), true);
            }
            if (!TextUtils.isEmpty(nav.getChange()) && !TextUtils.isEmpty(nav.getChangePercent())) {
                // The change is passed through get2DecimalString, while the percent is appended as
                // received inside parentheses with a percent sign.
                String strChange = ObjectUtils.get2DecimalString(nav.getChange())
                        + " (" + nav.getChangePercent() + "%)";
                txtNetChange.setText(strChange);
                // Only a strictly positive change takes the blue branch; zero and negative changes
                // both take the red one, and the arrow view's text switches with the colour.
                if (ObjectUtils.getDoubleFromString(nav.getChange()) > 0) {
                    AppUiHelper.setTextColorFromResource(R.color.blue_color, txtNetChange);
                    AppUiHelper.setTextColorFromCustomView(R.color.blue_color, txtLtpArrow);
                    txtLtpArrow.setText(Html.fromHtml("W"));
                } else {
                    AppUiHelper.setTextColorFromResource(R.color.colorSellRed, txtNetChange);
                    AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
                    txtLtpArrow.setText(Html.fromHtml("X"));
                }
            }
            // Only the first returns entry is shown; with an empty list the fund facts and returns
            // are skipped, but the chart is still built.
            if (schemeDetails.getData().getReturns().size() > 0) {
                QSipSchemeDetailsResponse.QSipReturnObject returnObject =
                        schemeDetails.getData().getReturns().get(0);
                if (!TextUtils.isEmpty(returnObject.getFundmgr()))
                    txtFundManager.setText(returnObject.getFundmgr());
                if (!TextUtils.isEmpty(returnObject.getFundType()))
                    txtFundType.setText(returnObject.getFundType());
                if (!TextUtils.isEmpty(returnObject.getAUM()))
                    txtAum.setText(AppUiHelper.newStringBuilderWith(" ").append(ObjectUtils.get2DecimalString(returnObject.getAUM())).toString());
                if (!TextUtils.isEmpty(returnObject.getNoOfStocks()))
                    txtNoOfStocks.setText(returnObject.getNoOfStocks());
                if (!TextUtils.isEmpty(returnObject.getIncdate()))
                    txtInceptionDte.setText(DateUtils.getConvertedDateForArqRecommNew(returnObject.getIncdate()));
                if (!TextUtils.isEmpty(returnObject.getMth1()))
                    txt1M.setText((ObjectUtils.get2DecimalString(returnObject.getMth1()) + "%"));
                if (!TextUtils.isEmpty(returnObject.getMth3()))
                    txt3M.setText((ObjectUtils.get2DecimalString(returnObject.getMth3()) + "%"));
                if (!TextUtils.isEmpty(returnObject.getMth6()))
                    txt6M.setText((ObjectUtils.get2DecimalString(returnObject.getMth6()) + "%"));
                if (!TextUtils.isEmpty(returnObject.getYear1()))
                    txt1Y.setText((ObjectUtils.get2DecimalString(returnObject.getYear1()) + "%"));
                if (!TextUtils.isEmpty(returnObject.getYear3()))
                    txt3Y.setText((ObjectUtils.get2DecimalString(returnObject.getYear3()) + "%"));
            }
            // Runs on every fillData call, so the chart is rebuilt on each refresh, including
            // after login.
            createChart(schemeDetails);
        }
    }

    @Override
    public void onResponse(int tag, int reqType, Response response) {
        // Matches the request type used in callGetQSipDetailsService; the instanceof test also
        // rejects a null response.
        if (reqType == 5003) {
            if (response != null && response instanceof QSipSchemeDetailsResponse) {
                schemeDetails = (QSipSchemeDetailsResponse) response;
                fillData();
            }
        }
    }

    @Override
    public void onError(int tag, int reqType, String errorMessage, Response errorResponse) {}

    private void createChart(QSipSchemeDetailsResponse qsipDetail) {
        if (ObjectUtils.isNotNull(qsipDetail)
                && ObjectUtils.isNotNull(qsipDetail.getData())
                && ObjectUtils.isNotNull(qsipDetail.getData().getGraphValue())) {
            List<String> graphList = qsipDetail.getData().getGraphValue();
            ArrayList<Entry> values = new ArrayList<>();
            final ArrayList<String> graphDate = new ArrayList<>();
            // Max starts at 0, so it stays 0 when every value is negative; min uses 0 as "not yet
            // set" and takes the next value whenever it is 0. For values 4, 2, 6, max goes 4, 4, 6
            // and min goes 4, 2, 2.
            float maxQSipValue = 0;
            float minQSipvalue = 0;
            for (int i = 0; i < graphList.size(); i++) {
                float qSipValue = ObjectUtils.getFloatFromString(graphList.get(i));
                if (maxQSipValue < qSipValue) {
                    maxQSipValue = qSipValue;
                }
                if (minQSipvalue > qSipValue || minQSipvalue == 0) {
                    minQSipvalue = qSipValue;
                }
                // The list index is the x value, which the x-axis formatter below maps back into
                // graphDate.
                values.add(new Entry(i, qSipValue));
                // A fresh calendar is made on each pass and starts at the current date, so a shift
                // applies to this entry alone.
                Calendar cal = Calendar.getInstance();
                // The first point is labelled seven days back and the last with today; every other
                // label is blank. Branch order matters: with 2 points index 1 equals size/2 and
                // gets a blank, so only the first is labelled; with 10 points indices 4 and 5 are
                // blank and index 9 shows today.
                if (i == 0) {
                    cal.add(Calendar.DATE, -7);
                    graphDate.add(DateUtils.getMFChartFormatDate(cal));
                } else if (i == graphList.size() / 2 || i == (graphList.size() - 1) / 2) {
                    cal.add(Calendar.DATE, -3);
                    graphDate.add("");
                } else if (i == graphList.size() - 1) {
                    graphDate.add(DateUtils.getMFChartFormatDate(cal));
                } else {
                    graphDate.add("");
                }
            }

            LineDataSet lineDataSet;
            // This label never shows, because the legend is disabled below.
            lineDataSet = new LineDataSet(values, "PQR");
            lineDataSet.setColor(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
            lineDataSet.setFillColor(ContextCompat.getColor(AppContext.getInstance(), R.color.blue_color));
            lineDataSet.setFillAlpha(70);
            // Smooth curve with a fill beneath it, drawn without point markers or value text.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);// add the datasets
            LineData data = new LineData(dataSets);
            lineChart.getLegend().setEnabled(false);

            final ArrayList<String> xVals = new ArrayList<>();
            xVals.add("JAN");
            xVals.add("FEB");
            XAxis xAxis = lineChart.getXAxis(); // Get the xAxis of the chart
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // Set bottom for xAxis
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(9f);
            xAxis.setAvoidFirstLastClipping(true);
            // The left axis scales to the data instead of forcing zero into its range.
            lineChart.getAxisLeft().setStartAtZero(false);
            lineChart.getAxisLeft().setDrawGridLines(true);
            lineChart.getAxisLeft().enableGridDashedLine(15f, 15f, 2f);

            YAxis yAxis = lineChart.getAxisRight();
            yAxis.setDrawLabels(false);
            yAxis.setDrawGridLines(false);
            yAxis.setEnabled(false);
            // Pads the observed range by 0.5 on each side; with max 6 and min 2 the bounds are 1.5
            // to 6.5.
            yAxis.setAxisMaxValue(maxQSipValue + 0.5f);
            yAxis.setAxisMinValue(minQSipvalue - 0.5f);
            yAxis.enableGridDashedLine(10f, 10f, 2f);
            yAxis.setLabelCount(6);
            lineChart.getAxisRight().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return ObjectUtils.get2DecimalString(String.valueOf(value));
                }
            });

            xAxis.setDrawLabels(true);
            xAxis.setLabelCount(2);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The float x value is truncated to an index; any position outside graphDate
                    // gets an empty label.
                    int position = (int) value;
                    if (position >= 0 && position < graphDate.size()) {
                        return graphDate.get(position);
                    }
                    return "";
                }
            });

            lineChart.setPinchZoom(false);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.setHighlightPerDragEnabled(false);
            lineChart.setBackgroundColor(Color.WHITE);
            lineChart.setDrawGridBackground(false);
            // The chart is display-only, since all touch input is disabled.
            lineChart.setTouchEnabled(false);
            lineChart.setDescription(null);
            // Data is attached after every axis setting, then animateX draws the line left to
            // right over 1000 ms.
            lineChart.setData(data);
            lineChart.animateX(1000);

        }
    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the ApplicationHelper instance on which onCreateView registers the login
        // listener.
        return ApplicationHelper.getInstance();
    }
}
