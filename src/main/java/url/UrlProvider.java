/*
 * Builds the page address from the fixed base URL by appending tag, tid and the app's package name
 * as the channel query parameter, with Uri.Builder percent-encoding each value.
 */
package url;

import android.content.Context;
import android.net.Uri;

/**
 * 每日解码（语音问答）网页的地址
 */
public class UrlProvider {

    private static final String MEIRI_JIEMA_URL = "https://portal.example/h5/meirijiema/index.html";

    /**
     * tag 是页面：teacher 老师主页、wendalist 问答列表、tiwen 提问；tid 是老师
     */
    public static String getMeiRiJieMaUrlByTag(Context context, String tag, String tid) {
        return Uri.parse(MEIRI_JIEMA_URL).buildUpon()
                .appendQueryParameter("tag", tag)
                .appendQueryParameter("tid", tid)
                .appendQueryParameter("channel", context.getPackageName())
                .build().toString();
    }
}
