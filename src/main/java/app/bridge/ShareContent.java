/*
 * Holds the fields for one share: platform, title, text, page address, and the image as a Bitmap
 * and as a URL.
 */
package app.bridge;

import android.graphics.Bitmap;

public class ShareContent {

    /**
     * 分享的平台
     */
    public String shareType;

    /**
     * 分享的标题
     */
    public String title;

    /**
     * 分享的内容
     */
    public String content;

    /**
     * 分享的网页地址
     */
    public String siteUrl;

    /**
     * 分享的图片
     */
    public Bitmap bitmap;

    /**
     * 图片URL地址
     */
    public String imageUrl;
}
