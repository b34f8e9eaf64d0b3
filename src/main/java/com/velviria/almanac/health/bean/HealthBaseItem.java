/*
 * One health entry with title, body text, an optional image name and an icon resource id;
 * Serializable as a whole.
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;

/**
 * 中医健康的一条内容：标题、正文，可带图片名与图标
 */
public class HealthBaseItem implements Serializable {

    public int id;
    public String title;
    public String content;
    /** 图片的名称 */
    public String imageId;
    /** 图标的资源id，0 为没有 */
    public int icon;
}
