package com.quaralix.sdk.core.impl;

import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the YoMore SDK's store of landing page data proxies (renamed com.quaralix.sdk),
 * keyed by the id a page is given in its arguments.
 */
public class YoChannelDataManager {

    private static final YoChannelDataManager INSTANCE = new YoChannelDataManager();

    private final Map<String, YoDataProxy> proxies = new HashMap<>();

    public static YoChannelDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDataProxy(String id, YoDataProxy proxy) {
        proxies.put(id, proxy);
    }

    /**
     * An unknown or null id gives null.
     */
    public synchronized YoDataProxy getDataProxy(String id) {
        return id == null ? null : proxies.get(id);
    }
}
