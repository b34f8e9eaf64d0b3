package com.tmsdk.module.ad;

/**
 * Stand-in for the TMSDK (腾讯手机管家) ad SDK's ad entry, which no registry serves: the fields the
 * earn screens read and set. The stand-in SDK serves no ads, so entries come only from the app.
 */
public class StyleAdEntity {
    public String mIconUrl;
    public String mMainTitle;
    public String mSubTitle;
    public String mJumpUrl;
    public String mDownloadUrl;
    public String mVideoUrl;
    public String mPkgName;
    public String mBtnText;
}
