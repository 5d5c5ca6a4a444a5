package com.welmero.financialplanning.dataprovider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {

    /**
     * Cookies are held in memory only, so they are lost when the process ends.
     */
    private final Set<Cookie> cookieStore = new HashSet<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        ArrayList<Cookie> cookies = new ArrayList<>();
        for(Cookie cookie : cookieStore) {
            // Expired cookies are skipped but never removed, and the request url is ignored, so
            // every live cookie goes to every host.
            if(cookie.expiresAt() < System.currentTimeMillis()) continue;
            cookies.add(cookie);
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.addAll(cookies);
    }
}
