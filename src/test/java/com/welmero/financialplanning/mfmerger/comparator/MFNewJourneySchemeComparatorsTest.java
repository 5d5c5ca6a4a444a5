/*
 * Unit tests for the scheme-list comparators and the watchlist date comparator. They sort three
 * fixed schemes whose AUM, rating and one-year return are chosen so that each rule gives a
 * distinct order. scheme builds a detail object holding one ISIN entry with those values, and
 * names turns a sorted list into its letters so the order can be compared as a single string.
 */
package com.welmero.financialplanning.mfmerger.comparator;

import static org.junit.Assert.assertEquals;

import com.welmero.financialplanning.proguardExcluded.CustomDataStructure.DateComparatorObject;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sort rules of the scheme list (job 2): size both ways, ratings and returns highest first, ties broken by the next comparator. */
@RunWith(RobolectricTestRunner.class)
public class MFNewJourneySchemeComparatorsTest {

    /**
     * The scheme's isin is set to its name so names can print the order; the comparators read the
     * values from the single isin_value entry.
     */
    private static MFMergerSchemeDetailObject scheme(String name, String aum, String arq, String year1) {
        MFMErgerISINDetailObject isin = new MFMErgerISINDetailObject();
        isin.setSchemeName(name);
        isin.setAUM(aum);
        isin.setArqRating(arq);
        isin.setYear1(year1);
        MFMergerSchemeDetailObject scheme = new MFMergerSchemeDetailObject();
        scheme.setIsin(name);
        scheme.setIsin_value(new ArrayList<>(Collections.singletonList(isin)));
        return scheme;
    }

    private static String names(List<MFMergerSchemeDetailObject> list) {
        StringBuilder b = new StringBuilder();
        for (MFMergerSchemeDetailObject s : list) b.append(s.getIsin()).append(' ');
        return b.toString().trim();
    }

    /**
     * A has AUM 500, rating 3 and return 12.341; B has 12000, 5 and 9.5; C has 8000, 3 and 12.344.
     * JUnit builds a fresh instance for each test, so the watchlist dates set in the last test do
     * not reach the others.
     */
    private final MFMergerSchemeDetailObject a = scheme("A", "500", "3", "12.341");
    private final MFMergerSchemeDetailObject b = scheme("B", "12000", "5", "9.5");
    private final MFMergerSchemeDetailObject c = scheme("C", "8000", "3", "12.344");

    @Test
    public void sizeSortsAscendingForOrderOneElseDescending() {
        List<MFMergerSchemeDetailObject> list = new ArrayList<>(Arrays.asList(a, b, c));
        Collections.sort(list, new MFNewJourneySchemeSizeComparator(1));
        // Order 1 sorts AUM ascending, so 500, 8000 and 12000 give A C B; order 2 reverses this to
        // B C A.
        assertEquals("A C B", names(list));
        Collections.sort(list, new MFNewJourneySchemeSizeComparator(2));
        assertEquals("B C A", names(list));
    }

    @Test
    public void sizeSortTakesASchemeWithoutAumAsZero() {
        MFMergerSchemeDetailObject d = scheme("D", "", "4", "7.0");
        List<MFMergerSchemeDetailObject> list = new ArrayList<>(Arrays.asList(a, d, b));
        Collections.sort(list, new MFNewJourneySchemeSizeComparator(2));
        // Descending by AUM with D's empty AUM counted as 0: 12000, 500 and 0 give B A D.
        assertEquals("B A D", names(list));
    }

    @Test
    public void ratingAndReturnSortHighestFirstAndTiesFallThroughTheChain() {
        List<MFMergerSchemeDetailObject> list = new ArrayList<>(Arrays.asList(a, c, b));
        Collections.sort(list, new MFNewJourneySchemeChainedComparator(new MFNewJourneySchemeRatingComparator(1), new MFNewJourneySchemeSizeComparator(2)));
        // Ratings highest first put B (5) ahead; A and C both rate 3, so the descending size
        // comparator breaks the tie and C (8000) comes before A (500).
        assertEquals("B C A", names(list));
        // one-year returns are compared in hundredths: 12.341 and 12.344 are equal, so the size comparator decides
        assertEquals(0, new MFNewJourneySchemeReturnComparators(1).compare(a, c));
        Collections.sort(list, new MFNewJourneySchemeChainedComparator(new MFNewJourneySchemeReturnComparators(1), new MFNewJourneySchemeSizeComparator(1)));
        // Returns highest first leave A and C tied above B (9.5); the ascending size comparator
        // then puts A (500) before C (8000).
        assertEquals("A C B", names(list));
    }

    /** The watchlist's time sort: a scheme without a watchlist date comes first whichever of the two is compared first. */
    @Test
    public void timeSortPutsUndatedSchemesFirstEitherWay() {
        a.getIsin_value().get(0).setWatchlistDate("2026-01-05 10:00:00");
        c.getIsin_value().get(0).setWatchlistDate("2026-01-07 10:00:00");
        DateComparatorObject latestFirst = new DateComparatorObject("yyyy-MM-dd HH:mm:ss", 2, false);
        // B has no watchlist date and sorts before A in both argument orders, so the undated rule
        // does not depend on which side B is on.
        assertEquals(-1, Integer.signum(latestFirst.compare(b, a)));
        assertEquals(1, Integer.signum(latestFirst.compare(a, b)));
        List<MFMergerSchemeDetailObject> list = new ArrayList<>(Arrays.asList(a, b, c));
        Collections.sort(list, latestFirst);
        // Undated B comes first, then C before A, because C has the later of the two dates.
        assertEquals("B C A", names(list));
    }
}
