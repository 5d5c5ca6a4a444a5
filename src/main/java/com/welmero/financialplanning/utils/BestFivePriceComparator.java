/*
 * Orders best-five items by price, from highest to lowest, through one shared instance.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.trade.bestFive.BestFiveItem;

import java.util.Comparator;

public final class BestFivePriceComparator implements Comparator {

    public static final BestFivePriceComparator INSTANCE = new BestFivePriceComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        BestFiveItem bestFiveItem = (BestFiveItem) o1;
        BestFiveItem bestFiveItem2 = (BestFiveItem) o2;
        // An item or price that is null throws IllegalArgumentException instead of being ordered.
        if (bestFiveItem == null || bestFiveItem.getStrPrice() == null || bestFiveItem2 == null || bestFiveItem2.getStrPrice() == null) {
            throw new IllegalArgumentException();
        }
        // The arguments are swapped to give descending order: prices that parse to 10.5 and 12
        // give Double.compare(12, 10.5) = 1, so the 12 item sorts first.
        return Double.compare(ObjectUtils.getDoubleFromString(bestFiveItem2.getStrPrice()), ObjectUtils.getDoubleFromString(bestFiveItem.getStrPrice()));
    }

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private BestFivePriceComparator() {

    }
}
