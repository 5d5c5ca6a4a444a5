/*
 * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone, and returns the raw
 * number as text if formatting throws.
 */
package com.pelrevia.paymentSdk;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String getDate(long millis) {
        String millisText = String.valueOf(millis);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
            return millisText;
        }
    }
}
