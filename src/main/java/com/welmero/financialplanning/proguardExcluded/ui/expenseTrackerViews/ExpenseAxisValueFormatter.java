package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Axis formatter that returns the same fixed string for every value.
 */
public class ExpenseAxisValueFormatter implements IAxisValueFormatter {

    private BarLineChartBase<?> chart;

    List<String> labels;

    public ExpenseAxisValueFormatter(BarLineChartBase<?> chart, List<String> labels) {
        this.chart = chart;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // This result does not depend on value, axis, chart or labels.
        return "asd";
    }

}
