package oms.mmc.social;

import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * The links that go with a shared text: the app's share url (set by the app at start-up) and the
 * link of a text share.
 */
public class ShareTextHelper {

    private static String shareUrl;

    public static void setShareUrl(String url) {
        shareUrl = url;
    }

    public static String getShareUrl() {
        return shareUrl;
    }

    /**
     * @return the first web address in the content, or the app's share url when it holds none
     */
    public static String getShareLink(String content) {
        if (content != null) {
            Matcher matcher = Patterns.WEB_URL.matcher(content);
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return shareUrl;
    }
}
