package com.welmero.financialplanning.utils;

/**
 * Rounds up to whole numbers, for progress bars and chart amounts.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * The smallest whole number not below the value, so 12.1 gives 13 and 12.0 gives 12.
     */
    public static int roundUp(double value) {
        return (int) Math.ceil(value);
    }

    public static int roundUp(float value) {
        return (int) Math.ceil(value);
    }
}
