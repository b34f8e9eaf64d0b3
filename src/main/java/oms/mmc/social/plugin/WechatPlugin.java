package oms.mmc.social.plugin;

/**
 * The WeChat platform, with the app id the app is registered under at WeChat.
 */
public class WechatPlugin implements Plugin {

    private final String appId;

    public WechatPlugin(String appId) {
        this.appId = appId;
    }

    @Override
    public String getName() {
        return "Wechat";
    }

    public String getAppId() {
        return appId;
    }
}
