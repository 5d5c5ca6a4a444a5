package com.melroro.root.library_wealth_direct_upi.UPI.model;

import android.graphics.drawable.Drawable;

/**
 * An installed UPI app offered for the intent flow: its label, package and icon.
 */
public class IntentUPI_Apps {

    private String appName;
    private String appId;
    private Drawable appicon;

    public IntentUPI_Apps(String appName, String appId, Drawable appicon) {
        this.appName = appName;
        this.appId = appId;
        this.appicon = appicon;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * The package name of the app.
     */
    public String getAppId() {
        return appId;
    }

    public Drawable getAppicon() {
        return appicon;
    }
}
