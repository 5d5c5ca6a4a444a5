/*
 * Formats y-axis values as rupee amounts at three scales. Amounts above 99999 are formatted by
 * ApplicationUtils. Amounts from just above 99 up to 99999 are shown in thousands with " K".
 * Smaller amounts are shown as their raw float text. Every result is prefixed with the rupee sign
 * and a space.
 */
package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import app.text.AppUiHelper;

import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class YAxisValFormatter implements IAxisValueFormatter {

    private String[] suffix = new String[]{"", "k"};

    // Maximum length of the string
    private int MAX_LENGTH = 3;

    private DecimalFormat mFormat;

    public YAxisValFormatter() {
        mFormat = new DecimalFormat("#.##");
    }

    /**
     * Same scaling as MyAxisValueFormatter.withSuffix. Values below 1000 are plain, 100000 and up
     * become rounded lakhs with "L", and the rest become thousands with one decimal and "k".
     * getFormattedValue does not call this method.
     */
    public static String withSuffix(float count) {
        String choppedResult;
        if (count < 1000)
            return "" + count;
        else if (count / 100000.f >= 1) {
            choppedResult = AppUiHelper.concatStringIntString("", Math.round(count / 100000.f), "L");
        } else {
            // In 1000..99999, exp is always 1. For example, 45000 becomes "45.0 k".
            int exp = (int) (Math.log(count) / Math.log(1000));
            choppedResult = String.format("%.1f %c",
                    count / Math.pow(1000, exp),
                    "kMGTPE".charAt(exp - 1));
        }

        return choppedResult;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String formattedString = null;
        if (value > 99999) {
            // The amount text and its suffix are built separately from the same
            // String.valueOf(value) text and joined with a single space.
            formattedString = ApplicationUtils.getFormattedAmountWithoutSuffix(String.valueOf(value)) + " " + ApplicationUtils.getFormattedAmountSingleSuffix(String.valueOf(value));
        } else if (value > 99) {
            // The value is divided by 1000 before being formatted to two decimals. For example,
            // 2500 gives the thousands figure 2.5.
            String tempString = ObjectUtils.get2DecimalString(String.valueOf(value / 1000));
            // When the two-decimal text parses to a whole number, it is shown without decimals
            // through a long, so an even 5000 is shown as 5.
            if (ObjectUtils.getDoubleFromString(tempString) == (long) ObjectUtils.getDoubleFromString(tempString)) {
                formattedString = AppUiHelper.appendLongAndString(new StringBuilder(), (long) ObjectUtils.getDoubleFromString(tempString), "");
            } else {
                formattedString = AppUiHelper.concatStrings(tempString, "");
            }
            formattedString = AppUiHelper.concatStrings(formattedString, " K");
        } else {
            // Values of 99 or less, including negatives, use Java float text, so 50 is shown as
            // "50.0".
            formattedString = String.valueOf(value);
        }
        return AppUiHelper.concatStrings("\u20b9 ", formattedString);
    }
}
