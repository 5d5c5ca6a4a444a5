/*
 * Sorts health score table rows by company name or by score, in either direction, using two final
 * fields set at construction. Compare reads only those fields, so their values cannot change while
 * a sort is running.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;

import java.util.Comparator;

public final class HealthScoreItemComparator implements Comparator  {

    /**
     * True compares the first item with the second; false swaps them to reverse the order.
     */
    public final boolean ascending;
    /**
     * 0 selects company name and 1 selects score; any other value makes compare return 1 without
     * reading the items.
     */
    public final int sortField;

    public HealthScoreItemComparator(boolean op, int sf) {
        this.ascending = op;
        this.sortField = sf;
    }

    @Override
    public int compare(Object item1, Object item2) {
        ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item p1 = (ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item) item1;
        ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item p2 = (ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item) item2;

        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException();
        }

        // Result returned when sortField matches neither branch.
        int sortVal = 1;
        if (ascending) {

            if (sortField == 0) {
                sortVal = String.valueOf(p1.getCoName()).compareTo(String.valueOf(p2.getCoName()));
            } else if (sortField == 1) {
                // Scores go through ObjectUtils.getDefinedDoubleFromString, and the converted
                // values are compared rather than the raw score fields.
                sortVal = ObjectUtils.getDefinedDoubleFromString(p1.getScore()).compareTo(ObjectUtils.getDefinedDoubleFromString(p2.getScore()));
            }

        } else {
            if (sortField == 0) {
                // p2 comes first here, so with names "A" and "B" the "B" row sorts ahead.
                sortVal = String.valueOf(p2.getCoName()).compareTo(String.valueOf(p1.getCoName()));
            } else if (sortField == 1) {
                sortVal = ObjectUtils.getDefinedDoubleFromString(p2.getScore()).compareTo(ObjectUtils.getDefinedDoubleFromString(p1.getScore()));
            }

        }
        return sortVal;
    }
}
