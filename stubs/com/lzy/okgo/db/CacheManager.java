// Stand-in for OkGo 3.x (com.lzy.okgo.db.CacheManager): the store of cached responses, kept in
// memory for the life of the process.
package com.lzy.okgo.db;

import com.lzy.okgo.cache.CacheEntity;

import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {

    public static final CacheManager INSTANCE = new CacheManager();

    private final ConcurrentHashMap<String, CacheEntity<?>> entities = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public CacheEntity<?> get(String key) {
        if (key == null) return null;
        return entities.get(key);
    }

    public <T> CacheEntity<T> replace(String key, CacheEntity<T> entity) {
        entity.setKey(key);
        entities.put(key, entity);
        return entity;
    }

    public boolean remove(String key) {
        if (key == null) return false;
        return entities.remove(key) != null;
    }

    public boolean clear() {
        entities.clear();
        return true;
    }
}
