package com.welmero.financialplanning.utils;

import android.os.Build;

/**
 * Stateless helper exposing a static API level check.
 */
public class NougatUtils {

    /**
     * @return Returns true if the devices API >= 24
     */
    public static boolean isNougatDevice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
