/*
 * Holds a pair of allocation values, debt and equity, as plain strings with one getter and setter
 * each; both start as null, and nothing here checks or converts them.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation;

public class AssetAllocation {

    private String  debtAllocation;
    private String equityAllocation;

    public String getDebtAllocation() {
        return debtAllocation;
    }

    public String getEquityAllocation() {
        return equityAllocation;
    }

    public void setDebtAllocation(String debtAllocation) {
        this.debtAllocation = debtAllocation;
    }

    public void setEquityAllocation(String equityAllocation) {
        this.equityAllocation = equityAllocation;
    }
}
