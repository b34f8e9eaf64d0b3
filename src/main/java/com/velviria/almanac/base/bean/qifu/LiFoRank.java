/*
 * The no-argument constructor leaves every field null; the four-argument constructor sets all of
 * them at once.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/**
 * 礼佛榜的一行: 一位神明 (god_id) 得到的福德 hearts、供奉的人数 count 与最前几位供奉者 users (LiFoRankPerson 的 JSON 数组)
 */
public class LiFoRank implements Serializable {
    private Integer god_id;
    /**
     * hearts and count are boxed Longs, so either may be null, and unboxing must check for that
     * first.
     */
    private Long hearts;
    private Long count;
    /**
     * Raw JSON array text that is not parsed here; each element maps to a LiFoRankPerson.
     */
    private String users;

    public LiFoRank() {
    }

    public LiFoRank(Integer god_id, Long hearts, Long count, String users) {
        this.god_id = god_id;
        this.hearts = hearts;
        this.count = count;
        this.users = users;
    }

    public Integer getGod_id() {
        return god_id;
    }

    public Long getHearts() {
        return hearts;
    }

    public Long getCount() {
        return count;
    }

    public String getUsers() {
        return users;
    }
}
