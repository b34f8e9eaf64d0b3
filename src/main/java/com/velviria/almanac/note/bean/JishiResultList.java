/*
 * Holds one page of notes from NoteSyncApiManager and whether more follow.
 */
package com.velviria.almanac.note.bean;

import com.velviria.almanac.module.db.jishi.JishiMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页记事，及其后是否还有更早的一页
 */
public class JishiResultList {

    private List<JishiMap> list = new ArrayList<>();

    private boolean hasMore;

    public JishiResultList(List<JishiMap> list, boolean hasMore) {
        // Keeps the caller's list itself, so a null argument stays null.
        this.list = list;
        this.hasMore = hasMore;
    }

    public List<JishiMap> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
