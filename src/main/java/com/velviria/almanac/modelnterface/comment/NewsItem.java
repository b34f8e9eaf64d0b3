/*
 * Plain holder of one news picture's URL, read through the getter or the public field.
 */
package com.velviria.almanac.modelnterface.comment;

/**
 * 一条图片新闻：轮播页显示它的图片
 */
public class NewsItem {

    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
