package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

/**
 * View types used to tell list rows apart. Each type carries an int code, and no type uses code 1.
 */
public enum ViewType {
    EXPENSE_ITEM(0),
    EMI_BILLING_ITEM(2),
    RECENT_TRANSACTION_ITEM(3),
    HEADER_VIEW(4),
    GRAPH_ITEM(5),
    PIE_CHART_ITEM(6),
    PORTFOLIO_CHART_ITEM(7),
    ELSS_ITEM(8),
    GOAL(9),
    MUTUAL_FUND_QUICK_SIP(10);

    private final int value;

    ViewType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear search over the constants. It overloads the built-in valueOf(String). Any unknown
     * code, such as 1 or -5, falls back to EXPENSE_ITEM.
     */
    public static ViewType valueOf(int value) {
        ViewType[] types = values();
        for (ViewType type : types) {
            if (type.value == value) {
                return type;
            }
        }
        return EXPENSE_ITEM;
    }
}
