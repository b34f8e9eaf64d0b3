/*
 * Mutable holder with public fields, each starting null.
 */
package lib.share.core.platform.model;

/**
 * 要分享的内容：标题、正文、地址、图片链接和网页链接。
 */
public class ShareContent {

    public String title;
    public String content;
    public String address;
    public String imageUrl;
    public String siteUrl;
}
