package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Stand-in for ShareSDK's entry point: the platforms of this stand-in by their NAME (Wechat, QQ,
 * SinaWeibo); any other name has no platform.
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        }
        return null;
    }
}
