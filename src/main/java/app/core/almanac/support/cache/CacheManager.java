/*
 * Base class for one page's cache: reads and writes go through CacheHelper under a key from
 * getCacheKey, which subclasses may override, while empty values blank the existing ZenteNorStore
 * record in place.
 */
package app.core.almanac.support.cache;

import android.content.Context;
import android.text.TextUtils;

import almanac.cache.CacheHelper;
import app.zentenor.ZenteNorStore;
import keyvalue.KeyValueRecord;

/**
 * 一个页面的本地缓存(CacheHelper 的键值表)：键按语言区分，值是字符串
 */
public abstract class CacheManager {

    public final Context context;

    public CacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 页面用的键；存取时 CacheHelper 再按语言区分
     */
    public String getCacheKey(String key) {
        // The default passes the key through unchanged.
        return key;
    }

    /**
     * 没有缓存时为 null
     */
    public KeyValueRecord getCacheBean(String cacheKey) {
        return CacheHelper.getCacheBean(context, cacheKey);
    }

    /**
     * 空值把已有的缓存清空(CacheHelper.saveCache 不存空值)
     */
    public void saveCache(String cacheKey, String value) {
        if (TextUtils.isEmpty(value)) {
            // Only an existing record is blanked; if there is none, nothing is written and
            // getCacheBean keeps returning null.
            KeyValueRecord bean = getCacheBean(cacheKey);
            if (bean != null) {
                bean.setData("");
                // The update time is refreshed so the blanked record counts as just written.
                bean.setUp_time(System.currentTimeMillis());
                ZenteNorStore.getIntance(context).update(bean);
            }
            return;
        }
        CacheHelper.saveCache(context, cacheKey, value);
    }
}
