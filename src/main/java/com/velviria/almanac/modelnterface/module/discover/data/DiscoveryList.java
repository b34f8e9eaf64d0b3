/*
 * Serializable container with two private fields and getters only; nothing in this class assigns
 * them.
 */
package com.velviria.almanac.modelnterface.module.discover.data;

import java.io.Serializable;
import java.util.List;

/**
 * 发现页的数据：各组入口与服务端的更新时间，整份写入缓存文件
 */
public class DiscoveryList implements Serializable {
    /**
     * Fixed at 1 so that written copies can still be read after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private long lastUpdate;
    private List<DiscoveryGroup> list;

    public long getLastUpdate() {
        return lastUpdate;
    }

    public List<DiscoveryGroup> getList() {
        return list;
    }
}
