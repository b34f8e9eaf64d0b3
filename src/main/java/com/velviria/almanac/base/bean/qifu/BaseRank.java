/*
 * Fields are boxed Integers, so an absent value reads as null, and unboxing it into an int throws
 * NullPointerException. Comparing is_user with the literal 1 unboxes it, so null must be ruled out
 * first. nickname and avatar have getters only, while the four counters have setters and can be
 * changed after loading.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/**
 * 福德榜的一行: 其他用户 (is_user 0) 或当前用户自己 (is_user 1, 带名次 user_num 与福德 user_heart)
 */
public class BaseRank implements Serializable {
    private String nickname;
    private String avatar;
    private Integer hearts;
    private Integer is_user;
    private Integer user_num;
    private Integer user_heart;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getHearts() {
        return hearts;
    }

    public void setHearts(Integer hearts) {
        this.hearts = hearts;
    }

    public Integer getIs_user() {
        return is_user;
    }

    public void setIs_user(Integer is_user) {
        this.is_user = is_user;
    }

    public Integer getUser_num() {
        return user_num;
    }

    public void setUser_num(Integer user_num) {
        this.user_num = user_num;
    }

    public Integer getUser_heart() {
        return user_heart;
    }

    public void setUser_heart(Integer user_heart) {
        this.user_heart = user_heart;
    }
}
