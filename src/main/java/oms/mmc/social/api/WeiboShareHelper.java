/*
 * Turns a share into one Weibo request. joinText folds the title, the content and, for media, the
 * extra text into a single text, and sendRequest receives that text with an optional image path
 * and an optional URL. createApi must be called first to get the registered API object that the
 * other methods take.
 */
package oms.mmc.social.api;

import android.content.Context;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import java.io.File;

/**
 * Builds the Sina Weibo share requests: the text is the title followed by the content, media
 * shares add their URL and extra text.
 */
public class WeiboShareHelper {

    public static IWeiboShareAPI createApi(Context context, String appKey) {
        IWeiboShareAPI api = WeiboShareSDK.createWeiboAPI(context, appKey);
        api.registerApp();
        return api;
    }

    public static boolean shareText(IWeiboShareAPI api, String title, String content) {
        return api.sendRequest(joinText(title, content), null, null);
    }

    public static boolean shareImage(IWeiboShareAPI api, String title, String content, File image) {
        // A missing image file is shared as text only.
        String imagePath = image != null && image.exists() ? image.getAbsolutePath() : null;
        // With no image file this sends the same request as shareText.
        return api.sendRequest(joinText(title, content), imagePath, null);
    }

    public static boolean shareWebpage(IWeiboShareAPI api, String title, String content, String url, String extra) {
        // Web page, video and music shares build identical requests; only the method name differs.
        return api.sendRequest(joinText(title, content, extra), null, url);
    }

    public static boolean shareVideo(IWeiboShareAPI api, String title, String content, String url, String extra) {
        return api.sendRequest(joinText(title, content, extra), null, url);
    }

    public static boolean shareMusic(IWeiboShareAPI api, String title, String content, String url, String extra) {
        return api.sendRequest(joinText(title, content, extra), null, url);
    }

    /**
     * Skips null or empty parts and puts one space between the rest, so ("Title", null, "more")
     * gives "Title more" and all-empty parts give "".
     */
    private static String joinText(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.length() == 0) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(part);
        }
        return text.toString();
    }
}
