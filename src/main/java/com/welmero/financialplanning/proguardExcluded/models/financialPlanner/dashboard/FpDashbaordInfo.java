/*
 * Describes one dashboard card with three strings (a card group, a card message and a dashboard
 * code), each set and read through plain accessors with no checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard;

public class FpDashbaordInfo {

    /**
     * The group value is free text, so no list of allowed groups is enforced.
     */
    private String dashboardCardGroup;
    private String dashboardCardMsg;
    private String dashboardCode;

    public String getDashboardCardGroup() {
        return dashboardCardGroup;
    }

    public String getDashboardCardMsg() {
        return dashboardCardMsg;
    }

    public String getDashboardCode() {
        return dashboardCode;
    }

    public void setDashboardCardGroup(String dashboardCardGroup) {
        this.dashboardCardGroup = dashboardCardGroup;
    }

    public void setDashboardCardMsg(String dashboardCardMsg) {
        this.dashboardCardMsg = dashboardCardMsg;
    }

    public void setDashboardCode(String dashboardCode) {
        this.dashboardCode = dashboardCode;
    }
}
