/*
 * Shares to Sina Weibo by opening its web share page in a browser. Title and content are joined
 * into the title query parameter, and a network image link is added as pic.
 */
package lib.share.core.platform.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 通过网页分享到新浪微博：在浏览器里打开微博的分享页，带上标题、正文和图片。
 */
public class SinaShareUtils {

    private static final String SHARE_PAGE = "https://service.weibo.com/share/share.php";

    public static void goShareSina(Activity activity, String img, String title, String content) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title);
        }
        if (!TextUtils.isEmpty(content)) {
            // The space goes in only when both parts are present: "A" and "B" give "A B", while ""
            // and "B" give "B".
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(content);
        }
        Uri.Builder uri = Uri.parse(SHARE_PAGE).buildUpon().appendQueryParameter("title", text.toString());
        // 网页分享只能带网络图片
        if (!TextUtils.isEmpty(img) && img.startsWith("http")) {
            uri.appendQueryParameter("pic", img);
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri.build()));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
