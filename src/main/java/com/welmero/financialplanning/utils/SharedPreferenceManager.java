/*
 * Every set method writes through setOptimizeAPI, which puts the value on the one shared editor
 * and commits at once. Getters read the preferences with "" or false as defaults. Many wrappers
 * take the key from the caller, while the flag getters, setICICICheckout and the scheme search
 * pair use the fixed keys below. The recent scheme search list is stored as Gson JSON text and
 * read back into SearchModel objects.
 */
package com.welmero.financialplanning.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF.SearchModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Wraps the private "OptimizeAPI" preferences file: cached API responses kept as JSON text under
 * the caller's key, and the app's flags (rating prompt, Aadhaar update page, ICICI checkout).
 * clearAllPreferences empties the whole file.
 */
public class SharedPreferenceManager {

    public static final String MyPREFERENCES = "OptimizeAPI";

    private static final String KEY_CACHE_DATE = "CacheDate";
    private static final String KEY_RATINGS_CANCELLED = "boolCancelled";
    private static final String KEY_RATINGS_CANCELLED_FOREVER = "boolCancelledForever";
    private static final String KEY_UPDATE_AADHAAR_PAGE = "boolUpdateAadhar";
    private static final String KEY_ICICI_CHECKOUT = "boolICICICheckout";
    private static final String KEY_RECENT_SCHEME_SEARCH = "recentSchemeSearch";
    private static final String KEY_REFERENCE_NUMBER = "referenceNumber";

    SharedPreferences preferences;
    /**
     * Made once in the constructor and reused by every write; each write commits straight away, so
     * no change waits on a later call.
     */
    SharedPreferences.Editor editor;

    public SharedPreferenceManager(Context context) {
        preferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void clearAllPreferences() {
        // Removes every key in the file, flags included (even the forever rating cancellation),
        // not only cached responses.
        editor.clear();
        editor.commit();
    }

    public String getOptimizeAPI(String key) {
        return preferences.getString(key, "");
    }

    /**
     * The caller picks the default, unlike getBooleanOptimizeAPI, which always falls back to
     * false.
     */
    public boolean getOptimizeAPI(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setOptimizeAPI(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so a read right after sees the value; its boolean result is
        // not checked.
        editor.commit();
    }

    public void setOptimizeAPI(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBooleanOptimizeAPI(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanOptimizeAPI(String key, boolean value) {
        setOptimizeAPI(key, value);
    }

    public String getMFJourneyDataFlag(String key) {
        return getOptimizeAPI(key);
    }

    public void setMFJourneyDataFlag(String key, String value) {
        setOptimizeAPI(key, value);
    }

    public String getLastUpdatedRecommendedMutualFund(String key) {
        return getOptimizeAPI(key);
    }

    public void setLastUpdatedRecommendedMutualFund(String key, String value) {
        setOptimizeAPI(key, value);
    }

    /**
     * The date the cache was last reset, "" when never.
     */
    public String getCacheTime() {
        // Reads the fixed key "CacheDate", while setCacheTime writes under the key its caller
        // passes; the two meet only when that key is "CacheDate".
        return preferences.getString(KEY_CACHE_DATE, "");
    }

    public void setCacheTime(String key, String value) {
        setOptimizeAPI(key, value);
    }

    /**
     * True when the user closed the rating prompt, for now or for good; a "forever" answer
     * survives later resets of the plain flag.
     */
    public boolean getRatingsCancelled() {
        // Either flag is enough: plain false and forever true gives true. The setters take their
        // key from the caller, so these two keys are read only if callers write them.
        return preferences.getBoolean(KEY_RATINGS_CANCELLED, false)
                || preferences.getBoolean(KEY_RATINGS_CANCELLED_FOREVER, false);
    }

    public void setRatingsCancelled(String key, boolean value) {
        setOptimizeAPI(key, value);
    }

    public void setRatingsCancelledForever(String key, boolean value) {
        setOptimizeAPI(key, value);
    }

    public boolean getUpdateAadharPage() {
        return preferences.getBoolean(KEY_UPDATE_AADHAAR_PAGE, false);
    }

    public void setUpdateAadharPage(String key, boolean value) {
        setOptimizeAPI(key, value);
    }

    public boolean getICICICheckout() {
        return preferences.getBoolean(KEY_ICICI_CHECKOUT, false);
    }

    /**
     * Unlike the other setters, the key is fixed here, so callers cannot write the flag under
     * another name.
     */
    public void setICICICheckout(boolean value) {
        setOptimizeAPI(KEY_ICICI_CHECKOUT, value);
    }

    /**
     * The stored payment reference number of the KYC journey, "" when none.
     */
    public String getReferenceNumber() {
        return preferences.getString(KEY_REFERENCE_NUMBER, "");
    }

    /**
     * The recent scheme searches, newest first; empty when none are stored.
     */
    public ArrayList<SearchModel> getRecentSchemeSearchResults() {
        ArrayList<SearchModel> results = null;
        String json = preferences.getString(KEY_RECENT_SCHEME_SEARCH, "");
        if (!json.isEmpty()) {
            try {
                // The anonymous TypeToken keeps the element type, so Gson builds SearchModel
                // objects rather than maps. Malformed JSON is logged and leaves results null.
                results = new Gson().fromJson(json, new TypeToken<ArrayList<SearchModel>>() {
                }.getType());
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
        // Gson gives null for the text "null" (what a saved null list becomes), so that case, bad
        // JSON and no entry all come back as an empty list.
        return results == null ? new ArrayList<SearchModel>() : results;
    }

    public void saveSchemeSearchResults(ArrayList<SearchModel> results) {
        // The whole list replaces the stored one, in the order given.
        setOptimizeAPI(KEY_RECENT_SCHEME_SEARCH, new Gson().toJson(results));
    }
}
