// Stand-in for OkGo 3.x (com.lzy.okgo.cache.CacheEntity): one cached response body.
package com.lzy.okgo.cache;

import java.io.Serializable;
import java.util.Calendar;

public class CacheEntity<T> implements Serializable {

    public static final long CACHE_NEVER_EXPIRE = -1;

    private String key;
    private long localExpire;
    private T data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** cacheTime 毫秒之后过期，-1 永不过期 */
    public boolean checkExpire(CacheMode cacheMode, long cacheTime, long baseTime) {
        if (cacheMode == CacheMode.VALID_FOR_TODAY) {
            Calendar stored = Calendar.getInstance();
            stored.setTimeInMillis(localExpire);
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(baseTime);
            return stored.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                    || stored.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
        }
        // OkGo also expires DEFAULT entries once localExpire is before baseTime; here DEFAULT
        // falls through to the cacheTime rule.
        if (cacheTime == CACHE_NEVER_EXPIRE) return false;
        return localExpire + cacheTime < baseTime;
    }
}
