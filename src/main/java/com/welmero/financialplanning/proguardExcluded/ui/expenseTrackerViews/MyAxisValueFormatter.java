package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import app.text.AppUiHelper;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Formats chart data values as rupee amounts with a short magnitude suffix. getFormattedValue
 * prefixes the rupee sign to the text from withSuffix.
 */
public class MyAxisValueFormatter implements IValueFormatter {

    private String[] suffix = new String[]{"", "k"};

    // Maximum length of the string
    private int MAX_LENGTH = 3;

    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat("#.##");
    }

    /**
     * Picks one of three forms by size. Values below 1000, including all negatives, are shown
     * plainly. Values from 100000 upward are shown as whole lakhs with "L". Values in between are
     * shown as thousands with one decimal and a "k".
     */
    public static String withSuffix(float count) {
        String choppedResult;
        if (count < 1000)
            return "" + count;
        else if (count / 100000.f >= 1) {
            // Math.round rounds half up, so 250000 gives 2.5, which becomes "3L".
            choppedResult = AppUiHelper.concatStringIntString("", Math.round(count / 100000.f), "L");
        } else {
            // Within 1000..99999 the log ratio is always between 1 and 2, so exp is 1. For
            // example, 12345 is formatted as "12.3 k".
            int exp = (int) (Math.log(count) / Math.log(1000));
            choppedResult = String.format("%.1f %c",
                    count / Math.pow(1000, exp),
                    "kMGTPE".charAt(exp - 1));
        }

        return choppedResult;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        return AppUiHelper.concatStrings("\u20b9", withSuffix(value));
    }

}
