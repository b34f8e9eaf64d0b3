/*
 * Process-wide static caches: Lunar objects by long id in a ConcurrentHashMap, and ids by string
 * key in a plain HashMap. clearCache empties both.
 */
package app.lunar;

import com.velviria.alg.lunar.Lunar;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LunarCache {

    public static ConcurrentHashMap<Long, Lunar> lunarCache = new ConcurrentHashMap<>();
    public static Map<String, Long> lunarIdByKey = new HashMap<>();

    public static void clearCache(){
        lunarCache.clear();
        lunarIdByKey.clear();
    }
}
