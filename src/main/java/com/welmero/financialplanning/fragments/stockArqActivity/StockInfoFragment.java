/*
 * Fills a stock detail screen from a StockDetailsResponse stored in the fragment arguments.
 * onCreateView inflates the layout and binds the views through ButterKnife, then
 * initializeResources copies ratio and price fields into text views. It colours the net change by
 * sign and calls createChart, which plots the graph values as a filled line chart with start and
 * end date labels. The "more" button opens the report text in a dialog through
 * StockInfoReportClickListener. All data comes from the arguments bundle; nothing is requested
 * over the network in this class.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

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

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockDetailsData;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockRatios;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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

/**
 * Implements HelperInterface only to hand back the app-wide ApplicationHelper singleton.
 */
public class StockInfoFragment extends BaseFragment implements HelperInterface {

    private static final String TAG = StockInfoFragment.class.getSimpleName();

    /**
     * The annotated view fields are written by StockInfoFragment_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind. They are only usable between those two
     * calls.
     */
    @BindView(R.id.txt_scrip_info)
    CustomTextView txtScripInfo;
    @BindView(R.id.txt_ltp_arrow)
    CustomTextView txtLtpArrow;
    @BindView(R.id.btn_more)
    TextView btnMore;
    @BindView(R.id.txt_scrip_name)
    TextView txtScripName;
    @BindView(R.id.txt_ltp_before_decimal)
    TextView txtLtpBeforeDecimal;
    @BindView(R.id.txt_scrip_sector)
    TextView txtScripSector;
    @BindView(R.id.txt_net_change)
    TextView txtNetChange;
    @BindView(R.id.txt_mcap)
    TextView txtMcap;
    @BindView(R.id.txt_volume)
    TextView txtVolume;
    @BindView(R.id.txt_high)
    TextView txtHigh;
    @BindView(R.id.txt_low)
    TextView txtLow;
    @BindView(R.id.txt_52_wh)
    TextView txt52Wh;
    @BindView(R.id.txt_52_wl)
    TextView txt52Wl;
    @BindView(R.id.txt_pex)
    TextView txtPex;
    @BindView(R.id.txt_diy_yield)
    TextView txtDiyYield;
    @BindView(R.id.txt_p_bv)
    TextView txtPBv;
    @BindView(R.id.txt_debt_eq)
    TextView txtDebtEq;
    @BindView(R.id.txt_roe)
    TextView txtRoe;
    /**
     * Configured and filled only in createChart, and only when the response carries graph values.
     */
    @BindView(R.id.chartLine)
    LineChart lineChart;
    /**
     * Receives the "start month - end month" text built in createChart.
     */
    @BindView(R.id.txt_month_value)
    TextView txtMonthValue;
    /**
     * tvLineDate1 and tvLineDate2 show the first and last chart date labels, because the chart's
     * own x-axis labels are turned off.
     */
    @BindView(R.id.tvLineDate1)
    TextView tvLineDate1;
    @BindView(R.id.tvLineDate2)
    TextView tvLineDate2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_stock_info, container, false);

        // Must run before initializeResources, which writes into the bound view fields; swapping
        // the order would leave them null.
        ButterKnife.bind(this, rootView);
        initializeResources();

        return rootView;
    }


    /**
     * Each text view is set only when its source string is non-empty, so missing values keep the
     * layout's default text. Ratios and details are checked independently, so either block can run
     * alone. A null response, or null data, leaves the whole screen at its defaults.
     */
    private void initializeResources() {

        StockDetailsResponse stockDetailsResponse = getStockDetailsResponseFromBundle();
        if (ObjectUtils.isNotNull(stockDetailsResponse) && ObjectUtils.isNotNull(stockDetailsResponse.getData())) {

            // The "more" listener is attached only when a report exists. This guarantees that
            // StockInfoReportClickListener later finds non-null data and report.
            if (!TextUtils.isEmpty(stockDetailsResponse.getData().getReport())) {
                txtScripInfo.setText(stockDetailsResponse.getData().getReport());
                btnMore.setOnClickListener(new StockInfoReportClickListener(this, stockDetailsResponse));
            }

            final StockDetailsData stockDetailsData = stockDetailsResponse.getData();

            if (ObjectUtils.isNotNull(stockDetailsData)) {
                StockDetails stockDetails = stockDetailsData.getDetails();
                StockRatios stockRatios = stockDetailsData.getRatios();

                if (ObjectUtils.isNotNull(stockRatios)) {
                    // Each ratio is trimmed and passed through get2DecimalString before display.
                    if (!TextUtils.isEmpty(stockRatios.getPe()))
                        txtPex.setText(ObjectUtils.get2DecimalString(stockRatios.getPe().trim()));
                    if (!TextUtils.isEmpty(stockRatios.getDivYield()))
                        txtDiyYield.setText(ObjectUtils.get2DecimalString(stockRatios.getDivYield().trim()));
                    if (!TextUtils.isEmpty(stockRatios.getPbv()))
                        txtPBv.setText(ObjectUtils.get2DecimalString(stockRatios.getPbv().trim()));
                    if (!TextUtils.isEmpty(stockRatios.getDebtEquityRatio()))
                        txtDebtEq.setText(ObjectUtils.get2DecimalString(stockRatios.getDebtEquityRatio().trim()));
                    if (!TextUtils.isEmpty(stockRatios.getRoe()))
                        txtRoe.setText(ObjectUtils.get2DecimalString("" + stockRatios.getRoe().trim()));
                }

                if (ObjectUtils.isNotNull(stockDetails)) {
                    if (!TextUtils.isEmpty(stockDetails.getMarketCap()))
                        txtMcap.setText(ObjectUtils.get2DecimalString(stockDetails.getMarketCap().trim()));
                    // Volume is the one numeric field shown as trimmed raw text, with no decimal
                    // formatting.
                    if (!TextUtils.isEmpty(stockDetails.getVolume()))
                        txtVolume.setText(stockDetails.getVolume().trim());
                    if (!TextUtils.isEmpty(stockDetails.getHigh()))
                        txtHigh.setText(ObjectUtils.get2DecimalString(stockDetails.getHigh().trim()));
                    if (!TextUtils.isEmpty(stockDetails.getLow()))
                        txtLow.setText(ObjectUtils.get2DecimalString(stockDetails.getLow().trim()));
                    if (!TextUtils.isEmpty(stockDetails.getHigh52()))
                        txt52Wh.setText(ObjectUtils.get2DecimalString(stockDetails.getHigh52().trim()));
                    if (!TextUtils.isEmpty(stockDetails.getLow52()))
                        txt52Wl.setText(ObjectUtils.get2DecimalString(stockDetails.getLow52().trim()));
                    // The company name is trimmed and upper-cased, while the sector is only
                    // trimmed.
                    if (!TextUtils.isEmpty(stockDetails.getCompanyName()))
                        txtScripName.setText(stockDetails.getCompanyName().trim().toUpperCase());
                    if (!TextUtils.isEmpty(stockDetails.getSector()))
                        txtScripSector.setText(stockDetails.getSector().trim());

                    if (!TextUtils.isEmpty(stockDetails.getLtp())) {
                        // The last traded price is formatted untrimmed and then passed to the
                        // Indian-format helper with its flag set to true.
                        Util.setTextWithFormatWithIndian(txtLtpBeforeDecimal, ObjectUtils.get2DecimalString(stockDetails.getLtp()), true);
                    }

                    // Both parts are required. They are joined as "netChange (percentageChange%)",
                    // each formatted to two decimals.
                    if (!TextUtils.isEmpty(stockDetails.getNetChange()) && !TextUtils.isEmpty(stockDetails.getPercentageChange())) {

                        final String scripChange = ObjectUtils.get2DecimalString(stockDetails.getNetChange().trim()) + " (" + ObjectUtils.get2DecimalString(stockDetails.getPercentageChange().trim()) + "%)";

                        txtNetChange.setText(scripChange);

                        // The sign is detected by searching the combined string for any '-'. A
                        // negative value in either part therefore selects the sell colour and the
                        // falling arrow string; otherwise the other colour and arrow string are
                        // used.
                        if (scripChange.contains("-")) {
                            txtLtpArrow.setText(Html.fromHtml("X"));
                            txtLtpArrow.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorSellRed));
                            txtNetChange.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorSellRed));
                        } else {
                            txtLtpArrow.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
                            txtNetChange.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
                            txtLtpArrow.setText(Html.fromHtml("W"));
                        }
                    }

                    // The chart is drawn only inside the non-null details branch, so graph values
                    // alone, without details, produce no chart.
                    createChart(stockDetailsResponse);
                }
            }
        }
    }

    /**
     * Plots graph values against their list index. The date labels are not taken from the data:
     * they come from today's calendar, with the first point set three months back.
     */
    private void createChart(StockDetailsResponse stockDetailsResponse) {

        if (ObjectUtils.isNotNull(stockDetailsResponse) && ObjectUtils.isNotNull(stockDetailsResponse.getData())
                && ObjectUtils.isNotNull(stockDetailsResponse.getData().getGraphValues())) {

            List<String> lineValues = stockDetailsResponse.getData().getGraphValues();

            ArrayList<Entry> yValues = new ArrayList<>();
            String txtMonthVal = "";

            final ArrayList<String> unixDates = new ArrayList<>();
            // Both bounds start at 0. A minimum of 0 is treated as unset, so the next value
            // replaces it. Because the maximum starts at 0, an all-negative series keeps a maximum
            // of 0. For example, values 10, 12, 9 give max 12 and min 9.
            float maxValue = 0;
            float minValue = 0;
            for (int i = 0; i < lineValues.size(); i++) {
                float y = ObjectUtils.getFloatFromString(lineValues.get(i));

                if (maxValue < y) maxValue = y;
                if (minValue > y || minValue == 0) minValue = y;

                yValues.add(new Entry(i, y));
                // A fresh Calendar is taken at the current time on each pass, and only the first
                // point shifts it by minus three months.
                Calendar todayCal = Calendar.getInstance();

                // Only the first, last and middle indexes get a date label; the rest get "" so the
                // formatter shows nothing there. For 5 points, index 0 is three months ago, index
                // 4 is today, and index 2 (5 / 2) is also today. The last-point test comes before
                // the middle test, so with 2 points index 1 counts as last. With 1 point only the
                // first branch runs, and the month text holds just the start month.
                if (i == 0) {
                    todayCal.add(Calendar.MONTH, -3);
                    txtMonthVal = DateUtils.getStockMonthChartFormatDate(todayCal);
                    unixDates.add(DateUtils.getStockChartFormatDate(todayCal));
                } else if (i == lineValues.size() - 1) {
                    txtMonthVal = txtMonthVal + " - " + DateUtils.getStockMonthChartFormatDate(todayCal);
                    unixDates.add(DateUtils.getStockChartFormatDate(todayCal));
                } else if (i == lineValues.size() / 2) {
                    unixDates.add(DateUtils.getStockChartFormatDate(todayCal));
                } else {
                    unixDates.add("");
                }
            }

            // Shows "start month - end month", or only the start month when the series has one
            // value.
            txtMonthValue.setText(txtMonthVal);

            // The data-set label is never displayed, because the legend is disabled below.
            LineDataSet set1 = new LineDataSet(yValues, "PQR");
            set1.setColor(ContextCompat.getColor(AppContext.getInstance(), R.color.blue_color));
            set1.setFillColor(ContextCompat.getColor(AppContext.getInstance(), R.color.portfolio_gl));
            set1.setFillAlpha(255);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);

            Legend legend = lineChart.getLegend();
            legend.setEnabled(false);

            XAxis xAxis = lineChart.getXAxis();
            // The x-axis is disabled entirely, so the settings that follow have no visible effect
            // while it stays off. The dates appear in the two text views instead.
            xAxis.setEnabled(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(9f);
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setLabelCount(2);
            xAxis.setDrawLabels(false);

            // The size check skips the labels for an empty series, so an empty list never indexes
            // into unixDates.
            if (unixDates.size() > 0) {
                tvLineDate1.setText(unixDates.get(0));
                tvLineDate2.setText(unixDates.get(unixDates.size() - 1));
            }

            // Maps an x value, truncated to an index, to its precomputed label, returning "" past
            // the end of the list.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int position = ((int) value);
                    if (position < unixDates.size()) {
                        return unixDates.get(position);
                    }
                    return "";
                }
            });

            lineChart.getAxisLeft().setStartAtZero(false);
            lineChart.getAxisLeft().setEnabled(true);
            lineChart.getAxisLeft().setDrawLabels(false);
            lineChart.getAxisLeft().setDrawGridLines(false);

            YAxis yAxisRight = lineChart.getAxisRight();
            yAxisRight.setDrawLabels(true);
            yAxisRight.setDrawGridLines(true);
            yAxisRight.setEnabled(true);
            // The right axis is padded by 0.5 on both sides. For min 9 and max 12 it spans 8.5 to
            // 12.5. The minimum is set through both setAxisMinValue and setAxisMinimum with the
            // same value.
            yAxisRight.setAxisMaxValue(maxValue + .5f);
            yAxisRight.setAxisMinValue(minValue - .5f);
            yAxisRight.setLabelCount(4);
            yAxisRight.setAxisMinimum(minValue - .5f);

            // Right-axis labels are shown with two decimals, using the same helper as the text
            // fields.
            lineChart.getAxisRight().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return ObjectUtils.get2DecimalString(String.valueOf(value));
                }
            });

            lineChart.setPinchZoom(false);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.setHighlightPerDragEnabled(false);
            lineChart.setBackgroundColor(Color.WHITE);
            lineChart.setDrawGridBackground(false);
            // Touch is disabled, so the chart is static and the zoom and drag flags above never
            // come into play.
            lineChart.setTouchEnabled(false);
            lineChart.setDescription(null);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            // set data
            lineChart.setData(data);
            // Draws the line from left to right over 1000 ms after the data is set.
            lineChart.animateX(1000);
        }

    }
    /**
     * Returns the parcelable stored under its key, or null when the fragment has no arguments.
     */
    private StockArqRecommendationItem getStockArqRecommendationItemFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("stockArqRecommendationItem");
        }
        return null;
    }

    /**
     * Same pattern as the other bundle readers, using the "arqRecommendationResponse" key.
     */
    private StockArqRecommendationResponse getStockArqRecommendationResponseFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("arqRecommendationResponse");
        }
        return null;
    }

    /**
     * Source of all data shown on screen. A null return, caused by missing arguments or a missing
     * key, leaves every view at its layout default.
     */
    private StockDetailsResponse getStockDetailsResponseFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("stockDetailsResponse");
        }
        return null;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
