// Stand-in for ShareSDK's WXAppExtendObject (cn.sharesdk.wechat.utils): the app data that a WeChat
// message carries back to the app.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
    public String filePath;
}
