/*
 * Checks that ObjectUtils.sortBestFiveDesc reorders a list of bid rows in place by price, highest
 * first, with a "-" price placed after all priced rows.
 */
package com.welmero.financialplanning.utils;

import static org.junit.Assert.assertEquals;

import com.welmero.financialplanning.proguardExcluded.models.trade.bestFive.BestFiveItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Order of the best-five bid rows on the quote screens (ObjectUtils.sortBestFiveDesc over BestFivePriceComparator). */
@RunWith(RobolectricTestRunner.class)
public class BestFiveSortTest {
    @Test
    public void bidsAreSortedByPriceWithEmptyRowsLast() {
        List<BestFiveItem> bids = new ArrayList<>();
        for (String price : new String[]{"99.00", "-", "100.50", "98.50"}) {
            BestFiveItem item = new BestFiveItem();
            item.setStrPrice(price);
            bids.add(item);
        }
        ObjectUtils.sortBestFiveDesc(bids);
        StringBuilder order = new StringBuilder();
        for (BestFiveItem item : bids) order.append(item.getStrPrice()).append(' ');
        // 100.50 comes before 99.00, so prices compare as numbers rather than as text, and "-"
        // ends up last.
        assertEquals("100.50 99.00 98.50 -", order.toString().trim());
    }
}
