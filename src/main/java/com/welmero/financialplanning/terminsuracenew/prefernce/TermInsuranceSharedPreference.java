/*
 * Stores and reads string values under caller-chosen keys in the private shared-preferences file
 * named TermInsurance, with every write committed synchronously.
 */
package com.welmero.financialplanning.terminsuracenew.prefernce;

import android.content.Context;
import android.content.SharedPreferences;

import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;

public class TermInsuranceSharedPreference implements SharedPreferenceCacheConstants {

    //          SHARED PREFERENCE FILE
    public static final String MyPREFERENCES = "TermInsurance";

    SharedPreferences preferences;
    /**
     * One editor is created per instance and reused by every write, so pending puts from one
     * method are committed by the next commit.
     */
    SharedPreferences.Editor editor;

    public TermInsuranceSharedPreference(Context context) {
        preferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void clearAllPreferences() {
        // Removes every key in this TermInsurance file only; other preference files are untouched.
        editor.clear();
        editor.commit();
    }

    public String getOptimizeAPI(String key) {
        // A missing key returns an empty string, so a stored empty value cannot be told apart from
        // an absent one.
        return preferences.getString(key, "");
    }

    public void setOptimizeAPI(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

}
