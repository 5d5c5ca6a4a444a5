/*
 * Keeps cookies in memory for an OkHttp client, so cookies a server sets are sent back on later
 * matching requests until they expire or the process ends.
 */
package com.welmero.financialplanning.dataprovider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {

    private final Set<Cookie> cookieStore = new HashSet<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        ArrayList<Cookie> cookies = new ArrayList<>();
        for(Cookie cookie : cookieStore) {
            // Expired cookies are skipped, and only cookies that match the request url are sent.
            if(cookie.expiresAt() < System.currentTimeMillis()) continue;
            if(!cookie.matches(url)) continue;
            cookies.add(cookie);
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        long now = System.currentTimeMillis();
        for(Cookie cookie : cookies) {
            Iterator<Cookie> it = cookieStore.iterator();
            while(it.hasNext()) {
                Cookie old = it.next();
                if(old.expiresAt() < now
                        || (old.name().equals(cookie.name())
                        && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path()))) {
                    it.remove();
                }
            }
            if(cookie.expiresAt() >= now) cookieStore.add(cookie);
        }
    }
}
