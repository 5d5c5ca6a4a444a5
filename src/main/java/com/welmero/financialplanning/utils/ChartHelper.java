/*
 * Configures MPAndroidChart views in place: one bar chart's axes, legend and styling, two
 * donut-style pie charts, and a filled line chart built from a list of numeric strings. Each chart
 * method styles the chart it is given and sets data where it builds some, and returns nothing, so
 * the caller sees the effect only on that chart. The bar chart method sets styling and axis bounds
 * only, so its data has to be set separately. Colours come from app resources through
 * AppContext.getInstance(), which the static initialiser already calls when the class first loads.
 */
package com.welmero.financialplanning.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.AxisValueFormater;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ChartHelper {
    /**
     * Created on the first getInstance call and then shared; the null check and the creation are
     * not synchronized.
     */
    static ChartHelper instance;

    public static ChartHelper getInstance() {
        if (instance == null) {
            instance = new ChartHelper();
        }
        return instance;
    }

    static {
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color1);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color2);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color3);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color4);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color5);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color6);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color7);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color8);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color9);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color10);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color11);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color12);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color13);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color14);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color15);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color16);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color17);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color18);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color19);
        ContextCompat.getColor(AppContext.getInstance(), R.color.chart_color20);
    }

    /**
     * Gives both Y axes five labels in a bold Roboto face, puts the X axis at the bottom without
     * grid lines, and centres the legend below the chart. A non-zero max is padded upward before
     * it becomes both axes' maximum, and a non-zero min becomes both axes' minimum; passing 0 for
     * either leaves that bound to automatic scaling.
     */
    public void getDialogBarChart(Context context, BarChart barChart, List<String> labelNames, float min, float max) {

        YAxis rightAxis, leftAxis;
        Legend legend;
        XAxis xAxis;
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawBarShadow(false);
        barChart.getAxisLeft().setDrawGridLines(true);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(true);
        barChart.getAxisLeft().setEnabled(true);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        barChart.setDescription(null);
        barChart.animateXY(1000, 1000);
        // Bar values are drawn only while fewer than 30 entries are visible.
        barChart.setMaxVisibleValueCount(30);
        leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        barChart.setDrawValueAboveBar(false);
        barChart.setDrawGridBackground(false);
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(9);
        // The font is loaded from the app's assets on every call, so the file has to exist at this
        // path or creating the typeface throws.
        Typeface mTf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        xAxis.setTypeface(mTf);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.grey_500));


        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        leftAxis.setTypeface(mTf);
        leftAxis.setValueFormatter(new AxisValueFormater());
        leftAxis.setLabelCount(5);
        rightAxis.setTypeface(mTf);
        rightAxis.setValueFormatter(new AxisValueFormater());
        rightAxis.setLabelCount(5);


        legend = barChart.getLegend();
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(12f);
        legend.setTextSize(10f);
        legend.setXEntrySpace(2f);


        // Adds headroom above the tallest bar. Any max above 100000 gets 80000, so 250000 becomes
        // 330000, while 50000 becomes 60000, 5000 becomes 6000, 500 becomes 600 and 50 becomes 60.
        // A value of 10 or less, negatives included, is used unchanged.
        if (max != 0) {
            if (max > 1000000 || max > 100000) {
                max = max + 80000;
            } else if (max > 10000) {
                max = max + 10000;
            } else if (max > 1000) {
                max = max + 1000;
            } else if (max > 100) {
                max = max + 100;
            } else if (max > 10) {
                max = max + 10;
            }

            leftAxis.setAxisMaxValue(max);
            rightAxis.setAxisMaxValue(max);
        }
        if (min != 0) {
            leftAxis.setAxisMinValue(min);
            rightAxis.setAxisMinValue(min);
        }


        // Lets the first and last X labels be clipped at the chart edges instead of being shifted
        // inward.
        xAxis.setAvoidFirstLastClipping(false);

    }


    /**
     * Builds a donut chart that ignores touch, colouring each slice by the label at the same
     * index: Equity, Debt and Gold map to their resource colours, with case ignored. Any other
     * label leaves its slot at 0, a fully transparent colour, so that slice is drawn transparent.
     * Values go through a percent formatter but are drawn in a transparent colour, so no slice
     * text shows.
     */
    public void getPieChartForExpArq(List<PieEntry> pieEntryList, List<String> label, PieChart pieChart) {
        PieDataSet set = new PieDataSet(pieEntryList, "");
        PieData data = new PieData(set);
        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        // Sized by the label list, not by the entries; when there are more entries than colours,
        // the library reuses colours by index modulo this length.
        int[] colors = new int[label.size()];
        for (int i = 0; i < label.size(); i++) {
            if (label.get(i).equalsIgnoreCase("Equity")) {
                colors[i] = ContextCompat.getColor(AppContext.getInstance(), R.color.color_equity);
            } else if (label.get(i).equalsIgnoreCase("Debt")) {
                colors[i] = ContextCompat.getColor(AppContext.getInstance(), R.color.color_debt);
            } else if (label.get(i).equalsIgnoreCase("Gold")) {
                colors[i] = ContextCompat.getColor(AppContext.getInstance(), R.color.color_gold);
            }
        }

        set.setColors(colors);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(7f);
        data.setValueTextColor(Color.TRANSPARENT);
        // Data is attached before the slice spacing is set; the invalidate at the end redraws with
        // the final settings.
        pieChart.setData(data);
        set.setSliceSpace(1f);
        set.setSelectionShift(5f);

        pieChart.setDescription(null);

        data.setValueTextSize(7f);
        data.setValueTextColor(Color.TRANSPARENT);
        pieChart.setCenterText("");
        pieChart.setTouchEnabled(false);
        pieChart.setTransparentCircleRadius(35f);
        pieChart.setHoleRadius(50f);
        pieChart.setRotationEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.invalidate();

    }


    /**
     * Draws a two-colour donut with blank slice values and the legend hidden. The first entry
     * takes background_color and the second button_color, and any further entries repeat that pair
     * by index.
     */
    public void getPieChartForGoalInvestment(List<PieEntry> pieEntryList, HashMap<Float, String> colors, PieChart
            pieChart) {
        int[] colorArray = new int[2];
        int color = ContextCompat.getColor(AppContext.getInstance(), R.color.background_color);
        colorArray[0] = color;
        color = ContextCompat.getColor(AppContext.getInstance(), R.color.button_color);
        colorArray[1] = color;
        PieDataSet set = new PieDataSet(pieEntryList, "");
        PieData data = new PieData(set);

        set.setColors(colorArray);
        pieChart.setData(data);
        set.setSliceSpace(3f);
        set.setSelectionShift(5f);

        pieChart.setDescription(null);
        data.setValueTextSize(10f);
        pieChart.setTouchEnabled(true);
        // Returns an empty string for every value, so no numbers appear on the slices even though
        // touch stays enabled.
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler
                    viewPortHandler) {
                return "";
            }
        });
        pieChart.setTransparentCircleRadius(40f);
        pieChart.setHoleRadius(50f);
        pieChart.setRotationEnabled(false);
        // Slices sweep in over two seconds with ease-in-out timing.
        pieChart.animateY(2000, Easing.EasingOption.EaseInOutQuad);
        pieChart.setTouchEnabled(true);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        pieChart.invalidate();
    }

    /**
     * Plots the strings as a filled cubic line with one point per item, at x equal to the item's
     * index, and puts date labels only at the first and last X positions. The left axis is fitted
     * to the data's range plus 0.5 on each side: values "10", "12", "9" give a maximum of 12, a
     * minimum of 9 and an axis from 8.5 to 12.5.
     */
    public void setLineChartForNewMf(LineChart mChart, List<String> lumpsumChartData) {
        float maximumValue = 0.0f;
        float minimumValue = 0.0f;
        float val;
        List<Entry> entries = new ArrayList<>();
        ArrayList labels = new ArrayList();
        for (int i = 0; i < lumpsumChartData.size(); i++) {
            val = ObjectUtils.getFloatFromString(lumpsumChartData.get(i));
            if (maximumValue < val) {
                maximumValue = val;
            }
            // The == 0 test lets the first value replace the starting 0, so a series of positive
            // numbers still gets its true minimum.
            if (minimumValue > val || minimumValue == 0.0f) {
                minimumValue = val;
            }
            entries.add(new Entry(i, val));
            // Each label uses a fresh Calendar set to the current time: the first point is
            // labelled with the date seven days back and the last with today.
            Calendar cal = Calendar.getInstance();
            // A one-item list only ever takes this branch, so its single label is the date seven
            // days back.
            if (i == 0) {
                cal.add(Calendar.DATE, -7);
                labels.add(DateUtils.getMFChartFormatDate(cal));
            } else if (i == lumpsumChartData.size() / 2 || i == (lumpsumChartData.size() - 1) / 2) {
                cal.add(Calendar.DATE, -3);
                labels.add("");
            } else if (i == lumpsumChartData.size() - 1) {
                labels.add(DateUtils.getMFChartFormatDate(cal));
            } else {
                labels.add("");
            }
        }
        // The label "PQR" names the data set, but the legend is disabled below, so it never shows.
        LineDataSet lineDataSet = new LineDataSet(entries, "PQR");
        lineDataSet.setColor(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
        lineDataSet.setFillColor(ContextCompat.getColor(AppContext.getInstance(), R.color.blue_color));
        lineDataSet.setFillAlpha(70);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet); // add the datasets
        LineData lineData = new LineData(dataSets);
        mChart.getLegend().setEnabled(false);
        ArrayList<String> labels1 = new ArrayList<>();
        labels1.add("JAN");
        labels1.add("FEB");
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(9);
        xAxis.setAvoidFirstLastClipping(true);


        mChart.getAxisLeft().setStartAtZero(false);
        mChart.getAxisLeft().setDrawGridLines(true);
        mChart.getAxisLeft().enableGridDashedLine(15f, 15f, 2f);
        YAxis axis1 = mChart.getAxisRight();
        axis1.setDrawLabels(false);

        axis1.setDrawGridLines(false);
        axis1.setEnabled(false);
        mChart.getAxisLeft().setAxisMaxValue(maximumValue + 0.5f);
        mChart.getAxisLeft().setAxisMinValue(minimumValue - 0.5f);
        axis1.enableGridDashedLine(10f, 10f, 2f);
        axis1.setLabelCount(6);
        mChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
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
                // Entry x values are indices, so truncating the axis value recovers the position
                // in labels; positions past the end get no text.
                int i = (int) value;
                if (i < labels.size()) {
                    return (String) labels.get(i);
                } else {
                    return "";
                }
            }
        });
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(false);
        mChart.setDescription(null);
        // Data is set only after the axes and formatters are in place, and the X animation draws
        // it in over one second.
        mChart.setData(lineData);
        mChart.animateX(1000);


    }

}
