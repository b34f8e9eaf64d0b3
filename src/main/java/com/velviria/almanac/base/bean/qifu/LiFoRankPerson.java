/*
 * Holds only avatar, which is private with a getter and no setter.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/**
 * 礼佛榜上一位神明的供奉者（头像）
 */
public class LiFoRankPerson implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
