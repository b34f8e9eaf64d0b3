/*
 * Builds the list of share targets offered to the user and sends a chosen target's content to
 * ShareSDK. getEnableSharePlatform asks getImportAndEnableConfigPlatform for configs that are
 * enabled, have a loadable ShareSDK class and (where a client package is mapped) an installed app,
 * then turns each into a SharePlatformItem with label and icon and caches the result statically.
 * handleSharePlatformOnClick converts ShareContent with buildShareParams, tunes the params per
 * platform, resolves the ShareSDK platform by reading its class's NAME constant through
 * reflection, and either shares directly or routes Sina to shareSina. The static sinaByWeb flag is
 * set only while the list is built, so web-mode Sina sharing depends on getEnableSharePlatform
 * having run before the click.
 */
package com.velviria.core.share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.velviria.core.share.R;
import com.velviria.core.share.constant.MMCShareConstant;

import lib.share.core.platform.model.ShareContent;
import lib.share.core.platform.model.SharePlatformConfig;
import lib.share.core.platform.model.SharePlatformItem;
import lib.share.core.platform.util.ShareConfigParser;
import lib.share.core.platform.util.SinaShareUtils;
import analytics.core.event.AnalyticsHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;

/**
 * Helper match platform item and property
 */
public class SharePlatformHelper {

    /**
     * Static cache shared by all callers; null until the first getEnableSharePlatform call, and
     * once it holds items it is returned as-is without rechecking config or installed apps.
     */
    public static ArrayList<SharePlatformItem> enabledSharePlatforms;

    /**
     * Maps each share type to the fully qualified ShareSDK class; the class is probed with
     * Class.forName to decide whether the SDK module is present, and its NAME constant is read to
     * look the platform up in ShareSDK.
     */
    public static HashMap<MMCShareConstant.PlatformType, String> platformClassNames =
            new HashMap<MMCShareConstant.PlatformType, String>();

    /**
     * Maps share types to the client app package checked by getPackageInfo. WeChat and Moments
     * share one package, as do QQ and QZone, so each pair is kept or dropped together.
     */
    public static HashMap<MMCShareConstant.PlatformType, String> platformPackageNames;

    static {
        platformClassNames.put(MMCShareConstant.PlatformType.wechat,
                "cn.sharesdk.wechat.friends.Wechat");
        platformClassNames.put(MMCShareConstant.PlatformType.wechatMoments,
                "cn.sharesdk.wechat.moments.WechatMoments");
        platformClassNames.put(MMCShareConstant.PlatformType.qq,
                "cn.sharesdk.tencent.qq.QQ");
        platformClassNames.put(MMCShareConstant.PlatformType.qzone,
                "cn.sharesdk.tencent.qzone.QZone");
        platformClassNames.put(MMCShareConstant.PlatformType.sina,
                "cn.sharesdk.sina.weibo.SinaWeibo");
        platformClassNames.put(MMCShareConstant.PlatformType.fackBook,
                "cn.sharesdk.facebook.Facebook");
        platformClassNames.put(MMCShareConstant.PlatformType.line,
                "cn.sharesdk.line.Line");
        platformClassNames.put(MMCShareConstant.PlatformType.twitter,
                "cn.sharesdk.twitter.Twitter");
        platformClassNames.put(MMCShareConstant.PlatformType.email,
                "cn.sharesdk.system.email.Email");
    }

    static {
        // Email has no entry here, so the install check is skipped for it and it survives
        // filtering whenever its SDK class loads.
        platformPackageNames = new HashMap<MMCShareConstant.PlatformType, String>();
        platformPackageNames.put(MMCShareConstant.PlatformType.wechat,
                "com.tencent.mm");
        platformPackageNames.put(MMCShareConstant.PlatformType.wechatMoments,
                "com.tencent.mm");
        platformPackageNames.put(MMCShareConstant.PlatformType.qq,
                "com.tencent.mobileqq");
        platformPackageNames.put(MMCShareConstant.PlatformType.qzone,
                "com.tencent.mobileqq");
        platformPackageNames.put(MMCShareConstant.PlatformType.sina,
                "com.sina.weibo");
        platformPackageNames.put(MMCShareConstant.PlatformType.fackBook,
                "com.facebook.katana");
        platformPackageNames.put(MMCShareConstant.PlatformType.line,
                "jp.naver.line.android");
        platformPackageNames.put(MMCShareConstant.PlatformType.twitter,
                "com.twitter.android");
    }

    /**
     * 获取启用分享的平台
     *
     * @return 平台列表
     */
    public static ArrayList<SharePlatformItem> getEnableSharePlatform(Context context) {
        // Lazily creates the cache so the size check below cannot hit null.
        if (enabledSharePlatforms == null) {
            enabledSharePlatforms = new ArrayList<>();
        }
        // Only a non-empty cache short-circuits; if the build yields nothing, every call reparses
        // the config and repeats the class and package checks.
        if (enabledSharePlatforms.size() > 0) {
            return enabledSharePlatforms;
        }
        ArrayList<SharePlatformConfig> usePlatforms =
                getImportAndEnableConfigPlatform(context);
        ArrayList<SharePlatformItem> sharePlatforms = new ArrayList<SharePlatformItem>();
        // One item per surviving config, in config order; nothing here sorts by the sort id, which
        // is only stored as a string for callers.
        for (SharePlatformConfig platform : usePlatforms) {
            // A type without a case below adds no item, so it never appears in the list even if it
            // passed filtering.
            switch (platform.getPlatformType()) {
                case wechat:
                    SharePlatformItem wechat = new SharePlatformItem();
                    wechat.setPlatformName(context.getResources().getString(R.string.share_platform_wechat));
                    wechat.setPlatformType(MMCShareConstant.PlatformType.wechat);
                    wechat.setPlatformSortId(String.valueOf(platform.getSortId()));
                    wechat.setPlatformIconResId(R.drawable.ic_share_wechat);
                    wechat.setConfig(platform);
                    sharePlatforms.add(wechat);
                    break;
                case wechatMoments:
                    SharePlatformItem wechatMoments = new SharePlatformItem();
                    wechatMoments.setPlatformName(context.getResources().getString(R.string.share_platform_moments));
                    wechatMoments.setPlatformType(MMCShareConstant.PlatformType.wechatMoments);
                    wechatMoments.setPlatformSortId(String.valueOf(platform.getSortId()));
                    wechatMoments.setPlatformIconResId(R.drawable.ic_share_moments);
                    wechatMoments.setConfig(platform);
                    sharePlatforms.add(wechatMoments);
                    break;
                case qq:
                    SharePlatformItem qq = new SharePlatformItem();
                    qq.setPlatformName(context.getResources().getString(R.string.share_platform_qq));
                    qq.setPlatformType(MMCShareConstant.PlatformType.qq);
                    qq.setPlatformSortId(String.valueOf(platform.getSortId()));
                    qq.setPlatformIconResId(R.drawable.ic_share_qq);
                    qq.setConfig(platform);
                    sharePlatforms.add(qq);
                    break;
                case qzone:
                    SharePlatformItem qzone = new SharePlatformItem();
                    qzone.setPlatformName(context.getResources().getString(R.string.share_platform_qzone));
                    qzone.setPlatformType(MMCShareConstant.PlatformType.qzone);
                    qzone.setPlatformSortId(String.valueOf(platform.getSortId()));
                    qzone.setPlatformIconResId(R.drawable.ic_share_qzone);
                    qzone.setConfig(platform);
                    sharePlatforms.add(qzone);
                    break;
                case sina:
                    SharePlatformItem weibo = new SharePlatformItem();
                    weibo.setPlatformName(context.getResources().getString(R.string.share_platform_sina));
                    weibo.setPlatformType(MMCShareConstant.PlatformType.sina);
                    weibo.setPlatformSortId(String.valueOf(platform.getSortId()));
                    weibo.setPlatformIconResId(R.drawable.ic_share_sina);
                    weibo.setConfig(platform);
                    sharePlatforms.add(weibo);
                    // A Sina config not marked as client-based switches the click handler to web
                    // sharing; nothing in this class sets the flag back to false.
                    if (!platform.isByClient()) {
                        sinaByWeb = true;
                    }
                    break;
                case fackBook:
                    SharePlatformItem facebook = new SharePlatformItem();
                    facebook.setPlatformName(context.getResources().getString(R.string.share_platform_facebook));
                    facebook.setPlatformType(MMCShareConstant.PlatformType.fackBook);
                    facebook.setPlatformSortId(String.valueOf(platform.getSortId()));
                    facebook.setPlatformIconResId(R.drawable.ssdk_oks_classic_facebook);
                    facebook.setConfig(platform);
                    sharePlatforms.add(facebook);
                    break;
                case line:
                    SharePlatformItem line = new SharePlatformItem();
                    line.setPlatformName(context.getResources().getString(R.string.share_platform_line));
                    line.setPlatformType(MMCShareConstant.PlatformType.line);
                    line.setPlatformSortId(String.valueOf(platform.getSortId()));
                    line.setPlatformIconResId(R.drawable.ssdk_oks_classic_line);
                    line.setConfig(platform);
                    sharePlatforms.add(line);
                    break;
                case twitter:
                    SharePlatformItem twitter = new SharePlatformItem();
                    twitter.setPlatformName(context.getResources().getString(R.string.share_platform_twitter));
                    twitter.setPlatformType(MMCShareConstant.PlatformType.twitter);
                    twitter.setPlatformSortId(String.valueOf(platform.getSortId()));
                    twitter.setPlatformIconResId(R.drawable.ssdk_oks_classic_twitter);
                    twitter.setConfig(platform);
                    sharePlatforms.add(twitter);
                    break;
                case email:
                    SharePlatformItem email = new SharePlatformItem();
                    email.setPlatformName(context.getResources().getString(R.string.share_platform_email));
                    email.setPlatformType(MMCShareConstant.PlatformType.email);
                    email.setPlatformSortId(String.valueOf(platform.getSortId()));
                    email.setPlatformIconResId(R.drawable.ssdk_oks_classic_email);
                    email.setConfig(platform);
                    sharePlatforms.add(email);
                    break;

            }
        }
        // The first build returns the fresh local list while the cache gets a copy of its
        // elements; later calls return the cache object itself, so changing that returned list
        // changes the cache.
        enabledSharePlatforms.addAll(sharePlatforms);
        return sharePlatforms;
    }

    /**
     * parse config given and check if install the client.
     */
    public static ArrayList<SharePlatformConfig> getImportAndEnableConfigPlatform(Context context) {
        // Three filters run in order: enabled in config, SDK class present, client app installed
        // (checked only for types that map to a client package).
        // A config entry survives only if it passes all three.
        ArrayList<SharePlatformConfig> configPlatforms = ShareConfigParser.parseShareConfig(context);

        // Step one keeps only configs flagged as enabled; disabled entries are dropped before any
        // class or package lookup.
        ArrayList<SharePlatformConfig> usePlatforms = new ArrayList<SharePlatformConfig>();
        for (SharePlatformConfig config : configPlatforms) {
            if (config.isEnable()) {
                usePlatforms.add(config);
            }
        }

        // Step two keeps configs whose ShareSDK class can be loaded; Class.forName throws rather
        // than returning null when the class is absent, so the catch is the branch that actually
        // drops a config.
        ArrayList<SharePlatformConfig> importPlatforms = new ArrayList<SharePlatformConfig>();
        for (SharePlatformConfig config : usePlatforms) {
            String className = platformClassNames.get(config.getPlatformType());
            try {
                if (Class.forName(className) != null) {
                    importPlatforms.add(config);
                }
            } catch (ClassNotFoundException e) {
                continue;
            }
        }

        // A ListIterator is used so entries can be removed while iterating without a
        // ConcurrentModificationException.
        ListIterator<SharePlatformConfig> litr = importPlatforms.listIterator();
        while (litr.hasNext()) {
            SharePlatformConfig config = litr.next();
            String packageName = platformPackageNames.get(config.getPlatformType());
            // Example: a qq config whose package com.tencent.mobileqq is not installed gets
            // removed, while an email config has no mapped package and is kept regardless.
            if (packageName != null && getPackageInfo(context, packageName) == null) {
                litr.remove();
            }
        }

        return importPlatforms;
    }

    /**
     * Returns null instead of throwing when the package is not installed, which is the signal the
     * filter above tests; flag 0 requests no extra package details.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return info;
    }

    /**
     * get NAME filed of platform
     */
    public static String getPlatformNameFromType(MMCShareConstant.PlatformType type) {
        // Types with no mapped class return null, and ShareSDK is then never queried for them.
        String clzName = platformClassNames.get(type);
        if (TextUtils.isEmpty(clzName)) {
            return null;
        }
        try {
            Class clz = Class.forName(clzName);
            // getField looks up a public field, including inherited ones, and throws
            // NoSuchFieldException when it is missing.
            Field filed = clz.getField("NAME");
            if (filed == null) {
                return null;
            } else {
                try {
                    // NAME is read as a static field, so the object argument passed to get is
                    // ignored.
                    String platformName = (String) filed.get(clz);
                    return platformName;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        } catch (ClassNotFoundException e) {

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Any failure path (class missing, field missing, access denied) ends here with null,
        // which makes the click handler return null without sharing.
        return null;
    }

    /**
     * Set to true by getEnableSharePlatform when the Sina config is not client-based; read by the
     * click handler to choose web sharing.
     */
    public static boolean sinaByWeb;

    /**
     * 处理分享点击事件
     *
     * @param activity     上下文
     * @param item         分享的条目内容
     * @param resourcePath 没有图片链接时使用的图片路径
     * @param content      分享的内容
     */
    public Platform handleSharePlatformOnClick(Activity activity, SharePlatformItem item,
                                               String resourcePath, ShareContent content, PlatformActionListener listener) {

        // Unlike the other members this is an instance method, so callers need a
        // SharePlatformHelper object to dispatch a click.
        MMCShareConstant.PlatformType shareType = item.getPlatformType();
        String platformName = null;
        String notInstallToastMsg = null;
        Platform sharePlatform = null;
        // The local resource path is only a fallback: it is set when the content has no image URL,
        // so at most one image source comes from this method.
        ShareParams sp = buildShareParams(content);
        if (TextUtils.isEmpty(content.imageUrl)) {
            sp.setImagePath(resourcePath);
        }
        switch (shareType) {
            case wechat:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.wechat);
                sharePlatform = ShareSDK.getPlatform(platformName);
                notInstallToastMsg = activity.getString(R.string.ssdk_wechat_client_inavailable);
                // Text is cleared when it exists but there is no title; for example content
                // "hello" with an empty title shares without text.
                if (!TextUtils.isEmpty(sp.getText()) && TextUtils.isEmpty(sp.getTitle())) {
                    sp.setText(null);
                }

                // buildShareParams sets the URL only when siteUrl is non-empty, so content without
                // a site link is shared as an image and content with one as a web page.
                if (sp.getUrl() == null) {
                    sp.setShareType(Platform.SHARE_IMAGE);
                } else {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                }
                AnalyticsHelper.onEvent(activity, "share_weixin_click");
                break;
            case wechatMoments:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.wechatMoments);
                sharePlatform = ShareSDK.getPlatform(platformName);
                notInstallToastMsg = activity.getString(R.string.ssdk_wechat_client_inavailable);
                if (!TextUtils.isEmpty(sp.getText()) && TextUtils.isEmpty(sp.getTitle())) {
                    sp.setText(null);
                }

                if (sp.getUrl() == null) {
                    sp.setShareType(Platform.SHARE_IMAGE);
                } else {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                }
                AnalyticsHelper.onEvent(activity, "share_weixin_moments_click");
                break;
            case sina:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.sina);
                sharePlatform = ShareSDK.getPlatform(platformName);
                if (!TextUtils.isEmpty(sp.getText()) && TextUtils.isEmpty(sp.getTitle())) {
                    sp.setText(null);
                }
                AnalyticsHelper.onEvent(activity, "share_sina_click");
                break;
            case qq:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.qq);
                sharePlatform = ShareSDK.getPlatform(platformName);
                if (!TextUtils.isEmpty(sp.getText()) && TextUtils.isEmpty(sp.getTitle())) {
                    sp.setText(null);
                }
                AnalyticsHelper.onEvent(activity, "share_qq_click");
                break;
            case qzone:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.qzone);
                sharePlatform = ShareSDK.getPlatform(platformName);
                // QZone reuses the QQ-unavailable message; the qq case sets no message, so a
                // missing QQ client does not stop sharing at the check below.
                notInstallToastMsg = activity.getString(R.string.ssdk_qq_client_inavailable);
                if (!TextUtils.isEmpty(sp.getText()) && TextUtils.isEmpty(sp.getTitle())) {
                    sp.setText(null);
                }
                AnalyticsHelper.onEvent(activity, "share_qq_zone_click");
                break;
            case fackBook:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.fackBook);
                sharePlatform = ShareSDK.getPlatform(platformName);
                notInstallToastMsg = activity.getString(R.string.ssdk_facebookmessenger_client_inavailable);
                AnalyticsHelper.onEvent(activity, "share_facebook_click");
                break;
            case line:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.line);
                sharePlatform = ShareSDK.getPlatform(platformName);
                notInstallToastMsg = activity.getString(R.string.ssdk_line_client_inavailable);
                AnalyticsHelper.onEvent(activity, "share_line_click");
                break;
            case twitter:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.twitter);
                sharePlatform = ShareSDK.getPlatform(platformName);
                AnalyticsHelper.onEvent(activity, "share_twitter_click");
                break;
            case email:
                platformName = getPlatformNameFromType(MMCShareConstant.PlatformType.email);
                sharePlatform = ShareSDK.getPlatform(platformName);
                AnalyticsHelper.onEvent(activity, "share_email_click");
                break;
        }
        // Null here means the platform name could not be resolved or the type had no case, so
        // nothing is shared and no listener is attached.
        if (sharePlatform == null) {
            return null;
        } else {
            // The install toast appears only for types that set a message (WeChat, Moments, QZone,
            // Facebook, Line); other types go on to share even when the client is reported
            // invalid.
            if (!sharePlatform.isClientValid() && !TextUtils.isEmpty(notInstallToastMsg)) {
                Toast.makeText(activity, notInstallToastMsg, Toast.LENGTH_SHORT).show();
                return null;
            }
            // The web route bypasses ShareSDK's share call, so the listener is never attached to
            // the platform and gets no callbacks for this share.
            if (shareType == MMCShareConstant.PlatformType.sina && sinaByWeb) {
                shareSina(activity, sp);
                return sharePlatform;
            }
            // The listener is attached before share so ShareSDK reports completion, error or
            // cancel for this request to it.
            sharePlatform.setPlatformActionListener(listener);
            sharePlatform.share(sp);
            return sharePlatform;
        }
    }

    public final void shareSina(Activity act, ShareParams sp) {
        // Prefers the remote image URL and falls back to the local path; through the click handler
        // only one of the two is set, because the path is added only when the image URL is empty.
        String img = !TextUtils.isEmpty(sp.getImageUrl()) ? sp.getImageUrl() : sp.getImagePath();
        String title = sp.getTitle();
        String content = sp.getText();
        SinaShareUtils.goShareSina(act, img, title, content);
    }

    /**
     * Build ShareParams according to the ShareContent
     *
     * @param content detail info of prepare to share with platform
     * @return ShareParams
     */
    public static ShareParams buildShareParams(ShareContent content) {
        // Each field is copied only when non-empty, so empty strings leave the params unset rather
        // than blank; siteUrl fills three params (url, site URL and title URL) from one value.
        ShareParams sp = new ShareParams();

        if (!TextUtils.isEmpty(content.title)) {
            sp.setTitle(content.title);
        }
        if (!TextUtils.isEmpty(content.content)) {
            sp.setText(content.content);
        }
        if (!TextUtils.isEmpty(content.address)) {
            sp.setAddress(content.address);
        }
        if (!TextUtils.isEmpty(content.imageUrl)) {
            sp.setImageUrl(content.imageUrl);
        }

        if (!TextUtils.isEmpty(content.siteUrl)) {
            sp.setUrl(content.siteUrl);
        }

        if (!TextUtils.isEmpty(content.siteUrl)) {
            sp.setSiteUrl(content.siteUrl);
        }
        if (!TextUtils.isEmpty(content.siteUrl)) {
            sp.setTitleUrl(content.siteUrl);
        }

        return sp;
    }
}
