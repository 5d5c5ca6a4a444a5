package com.pelrevia.paymentSdk;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Formats epoch millis in the default time zone; if formatting fails, the raw millis are
     * returned as text.
     */
    public static String getDate(long j) {
        String valueOf = String.valueOf(j);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(j));
        } catch (Exception e) {
            e.printStackTrace();
            return valueOf;
        }
    }
}
