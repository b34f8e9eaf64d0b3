/*
 * The constructor stores the given title, image list and action URL as they are, with no null
 * checks and no copy of the list. The class then exposes them through getters only.
 */
package com.velviria.almanac.modelnterface.module.news.data;

import java.io.Serializable;
import java.util.List;

/**
 * 一条新闻的简要信息: 标题、配图和详情页地址
 */
public class NewsSimpleBean implements Serializable {

    private String title;
    private List<String> imageUrl;
    private String actionUrl;

    public NewsSimpleBean(String title, List<String> imageUrl, String actionUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
