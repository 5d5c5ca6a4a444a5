/*
 * Checks how AmountDistributionUtils.calculate splits a text amount over a sorted list of
 * MergerSchemeModel objects. Each test builds the list, calls calculate once and reads
 * getAmountDistributed from the returned list, with zero tolerance so only exact amounts pass.
 */
package com.welmero.financialplanning.utils;

import static org.junit.Assert.assertEquals;

import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Split of one invested amount over the chosen schemes, as the bank-details steps call it (sorted list, plain amount). */
@RunWith(RobolectricTestRunner.class)
public class AmountDistributionUtilsTest {

    /**
     * Copies the models into an ArrayList and sorts them by MergerSchemeModel's own ordering, so
     * indexes 0 and 1 in the assertions mean sorted order, not argument order.
     */
    private static List<MergerSchemeModel> schemes(MergerSchemeModel... models) {
        List<MergerSchemeModel> list = new ArrayList<>(Arrays.asList(models));
        Collections.sort(list);
        return list;
    }

    @Test
    public void minimumsThatMissTheLastMultiplierAreKept() {
        List<MergerSchemeModel> list = schemes(new MergerSchemeModel("A", 1, 500, 500), new MergerSchemeModel("B", 1000, 500, 500));
        List<MergerSchemeModel> distributed = AmountDistributionUtils.calculate(list, "1000");
        // Both schemes keep 500, which together use the whole 1000.
        assertEquals(500f, distributed.get(0).getAmountDistributed(), 0f);
        assertEquals(500f, distributed.get(1).getAmountDistributed(), 0f);
    }

    @Test
    public void surplusPlacedOverTwoPassesIsReturned() {
        List<MergerSchemeModel> list = schemes(new MergerSchemeModel("A", 1, 100, 100), new MergerSchemeModel("B", 100, 100, 100));
        List<MergerSchemeModel> distributed = AmountDistributionUtils.calculate(list, "500");
        // 300 plus 200 gives the full 500, and the first scheme in sorted order takes the larger
        // share.
        assertEquals(300f, distributed.get(0).getAmountDistributed(), 0f);
        assertEquals(200f, distributed.get(1).getAmountDistributed(), 0f);
    }
}
