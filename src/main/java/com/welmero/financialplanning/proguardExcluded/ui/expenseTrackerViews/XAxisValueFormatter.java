package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels chart x-axis positions from a list of strings indexed by the position value.
 */
public class XAxisValueFormatter implements IAxisValueFormatter {

    private static final String TAG = XAxisValueFormatter.class.getSimpleName();

    private BarLineChartBase<?> chart;

    List<String> labels;

    public XAxisValueFormatter(BarLineChartBase<?> chart, List<String> labels) {
        this.chart = chart;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The cast truncates, so any value from 2.0 up to just below 3.0 reads labels.get(2).
        int index = (int) value;
        // Positions at or beyond the label count give an empty label.
        if (index < labels.size()) {
            return labels.get(index);
        } else {
            return "";
        }
    }


}
