/*
 * Plain holder whose four public fields all start as null.
 */
package com.velviria.core.share.model;

/**
 * 一次分享的内容：标题、文字、链接、本地图片路径。
 */
public class ShareParams {

    public String title;

    public String text;

    public String url;

    public String imagePath;
}
