// Stand-in for ShareSDK's WeChat message (cn.sharesdk.wechat.utils.WXMediaMessage, served by no
// registry): the content of a message that WeChat hands to the app.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    /** What a message carries; WXAppExtendObject is the app's own data. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
