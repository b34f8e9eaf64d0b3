/*
 * Two image strings with no setters, so a reflective parser fills them; each is null until set.
 */
package com.velviria.almanac.bean.jiaju;

/**
 * 家居风水咨询师傅：icon 为悬浮按钮上的头像，img 为结果页底部的横幅图
 */
public class JiajvBannerInfoBean {
    private String icon;
    private String img;

    public String getIcon() {
        return icon;
    }

    public String getImg() {
        return img;
    }
}
