/*
 * Volley listener that saves a string reply as the AMO config in AppPreferences when the reply is
 * non-empty valid JSON, and otherwise leaves the stored config unchanged; the private constructor
 * limits use to the shared INSTANCE.
 */
package com.welmero.financialplanning.services;

import android.text.TextUtils;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class AmoConfigResponseListener implements Response.Listener<String> {
    public static final AmoConfigResponseListener INSTANCE = new AmoConfigResponseListener();

    private AmoConfigResponseListener() { }

    @Override
    public void onResponse(String response) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)){
            AppPreferences.setAmoConfig(AppContext.getInstance(), response);
        }
    }
}
