package com.welmero.financialplanning.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the private "HealthInsurance" preferences file, which caches the health insurance journey
 * (master data, family, nominee and policy details) as JSON text.
 */
public class SharedPreferenceHealthManager {

    public static final String MyPREFERENCES = "HealthInsurance";

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public SharedPreferenceHealthManager(Context context) {
        preferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getHealthAPI(String key) {
        // Returns "" when the key has not been stored.
        return preferences.getString(key, "");
    }

    public void setHelathAPI(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Reads the same entries as getHealthAPI.
     */
    public String getOptimizeAPI(String key) {
        return getHealthAPI(key);
    }
}
