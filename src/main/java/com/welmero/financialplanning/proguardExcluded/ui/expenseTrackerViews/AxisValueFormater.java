/*
 * Formats chart axis values as whole-number percentages.
 */
package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import app.text.AppUiHelper;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisValueFormater implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The cast truncates toward zero, so 45.7 is passed as 45 and -3.9 as -3, each with a "%"
        // suffix.
        return AppUiHelper.appendIntAndString(new StringBuilder(), (int) value, "%");
    }
}
