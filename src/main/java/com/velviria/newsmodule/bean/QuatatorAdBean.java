/*
 * Serializable pair of public image and link strings, with getters but no setters.
 */
package com.velviria.newsmodule.bean;

import java.io.Serializable;

/**
 * 星座卡片下方的推广位：图片与跳转链接（在线配置 quatatorAd）
 */
public class QuatatorAdBean implements Serializable {

    public String img;
    public String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
