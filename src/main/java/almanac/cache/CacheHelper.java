/*
 * Stores and reads string values in a key-value table, scoped by locale. Each caller key is
 * wrapped as "cache_key_" + key + "_" + the current locale parameter, so one key holds a separate
 * value for each locale. saveCache updates the newest matching record or inserts a new one, and
 * stamps the current time either way. getCacheValue reads that record's data back.
 */
package almanac.cache;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.db.dingyue.dao.ZenteNorDao;
import com.velviria.almanac.util.alc.LocaleManager;

import almanac.dao2.DaoWrapper;
import keyvalue.KeyValueRecord;
import app.zentenor.ZenteNorStore;

import java.util.List;

/**
 * 缓存帮助类
 *
 */
public class CacheHelper {
    /**
     * For key "news" the stored key is "cache_key_news_" followed by whatever
     * LocaleManager.getLocaleParam returns for this context.
     */
    public static String getLocalCacheKey(Context context, String key) {
        return "cache_key_" + key + "_" + LocaleManager.getLocaleParam(context);
    }

    /**
     * Takes a raw caller key; passing false makes the lookup add the locale wrapping.
     */
    public static KeyValueRecord getCacheBean(Context context, String key) {
        return getCacheBean(context, key, false);
    }

    public static String getCacheValue(Context context, String key) {
        KeyValueRecord bean = getCacheBean(context, getLocalCacheKey(context, key), true);
        return null != bean ? bean.getData() : null;
    }

    public static void saveCache(Context context, String key, String value) {
        // An empty key or value is dropped silently, so an empty string can never be cached.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        key = getLocalCacheKey(context, key);
        DaoWrapper dao = ZenteNorStore.getIntance(context);
        // Passes true because the key was already wrapped two lines up; false here would wrap it
        // twice.
        final KeyValueRecord bean = getCacheBean(context, key, true);
        if (null != bean) {
            bean.setData(value);
            bean.setUp_time(System.currentTimeMillis());
            dao.update(bean);
        } else {
            final KeyValueRecord newBean = new KeyValueRecord();
            newBean.setKey(key);
            newBean.setData(value);
            newBean.setUp_time(System.currentTimeMillis());

            dao.insert(newBean);
        }
    }

    /**
     * paramKey true means the key is already wrapped. If several rows share the key, the last one
     * in query order wins. Returns null when there is no match.
     */
    public static KeyValueRecord getCacheBean(Context context, String key, boolean paramKey) {
        if (!paramKey) {
            key = getLocalCacheKey(context, key);
        }
        List<KeyValueRecord> list = ZenteNorStore.getIntance(context).getQueryBuilder().where(ZenteNorDao.Properties.Key.eq(key)).build().list();
        if (list != null && !list.isEmpty()) {
            return list.get(list.size() - 1);
        }
        return null;
    }
}
