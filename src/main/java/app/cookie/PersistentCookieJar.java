/*
 * OkHttp CookieJar that hands loading and saving to a required CookieStore. A null store is
 * rejected at construction. Both overrides are synchronized on the jar, so loads and saves made
 * through one jar instance never overlap.
 */
package app.cookie;

import java.util.List;

import app.cookie2.CookieStore;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    public CookieStore cookieStore;

    public PersistentCookieJar(CookieStore store) {
        if (store == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }

        cookieStore = store;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }
}
