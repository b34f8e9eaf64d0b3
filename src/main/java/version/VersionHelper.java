/*
 * Maps keys to classes and creates one instance per key on the first getVersionManager call, then
 * caches it. Registering a key again drops the cached instance, so the new class takes effect.
 */
package version;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import support.ListenerBase;

/**
 * 版本功能注册表：按 key 登记各版本的实现类，用到时才创建实例（每个 key 一个实例）
 */
public class VersionHelper {

    private final Map<String, Class<?>> managerClasses = new HashMap<>();

    private final Map<String, Object> managers = new HashMap<>();

    private Class<?> mainUIClass;

    /**
     * 登记 key 对应的实现类，同一个 key 以最后登记的为准
     */
    public void putVersionManager(String key, Class<?> clazz) {
        managerClasses.put(key, clazz);
        managers.remove(key);
    }

    public void setMainUIVersionManager(Class<?> clazz) {
        mainUIClass = clazz;
    }

    /**
     * 取 key 对应的实现，未登记或无法创建时返回 null
     */
    public synchronized Object getVersionManager(Context context, String key) {
        Object manager = managers.get(key);
        if (manager != null) {
            return manager;
        }
        Class<?> clazz = managerClasses.get(key);
        if (clazz == null) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; on failure it returns null without
            // caching, so the next call tries again.
            manager = clazz.newInstance();
        } catch (Exception e) {
            return null;
        }
        // A ListenerBase gets the context of the call that created it; later callers share that
        // instance and its context.
        if (manager instanceof ListenerBase) {
            ((ListenerBase) manager).setContext(context);
        }
        managers.put(key, manager);
        return manager;
    }
}
