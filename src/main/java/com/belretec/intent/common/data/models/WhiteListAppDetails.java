package com.belretec.intent.common.data.models;

/**
 * A UPI app the gateway allows, with its place in the merchant's order.
 */
public class WhiteListAppDetails {

    private String packageName;
    private int priority;

    public WhiteListAppDetails(String packageName, int priority) {
        this.packageName = packageName;
        this.priority = priority;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPriority() {
        return priority;
    }
}
