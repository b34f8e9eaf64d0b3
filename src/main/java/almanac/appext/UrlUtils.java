/*
 * Builds and inspects the web addresses the app uses: fixed service paths and hosts, addresses
 * stored as Base64 in int tables, a points-mall login link, a fortune page link filled from the
 * logged-in profile, and a client tag that is added to and removed from query strings. Every
 * table-backed getter passes its array through getDecodeUrl, so each of them returns null when
 * decoding fails. spliceUrlLogo and splitUrlLogo are inverses around CLIENT_LOGO, and both use
 * isDuiBaScore or CLIENT_LOGO as shared markers. getQuatatorUrl always emits share=no, which
 * setQuatatorToShare later flips.
 */
package almanac.appext;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import converter.IntArrayStringConverter;
import account.AccountManager;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.util.alc.LocaleManager;
import codec.Base64Decoder;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.LogUtil;
import app.device.DeviceIdHelper;

/**
 * Url操作工具
 */
public class UrlUtils {

    /**
     * These paths are public and not final, so assigning one anywhere changes it for every later
     * caller in the process.
     */
    public static String FESTIVAL_SUBSCRIBE;
    public static String FESTIVAL_SUBSCRIBE_CANCEL;
    public static String FESTIVAL_RECOMMEND;
    public static String URL_SUBSCRITION;
    public static String URL_LUCK_PIC_LIST;
    public static String URL_LUCK_PIC;

    static {
        // Relative paths only; callers join them to a host themselves.
        FESTIVAL_SUBSCRIBE = "/fees/festival/day/add";
        FESTIVAL_SUBSCRIBE_CANCEL = "/fees/festival/day/cancel";
        FESTIVAL_RECOMMEND = "/fees/festival/day/recommend";
        URL_SUBSCRITION = "/fees/festival/day/list";
        URL_LUCK_PIC_LIST = "/fees/luck/image/info";
        URL_LUCK_PIC = "/fees/luck/image";
    }

    /**
     * Query fragment that spliceUrlLogo appends and splitUrlLogo strips; both match it as an exact
     * substring.
     */
    public final static String CLIENT_LOGO = "inside=alc_android";

    public static String getBashHost() {
        // Hands the fixed host from getWenzhangHost to ApiClient.getApi, which produces the
        // returned base address.
        return ApiClient.getApi(getWenzhangHost());
    }

    public static String getWenzhangHost() {
        return "api.backend.example";
    }

    public static String getHomeAdUrl(boolean isChineseVersion) {
        return "https://ads.backend.example/api/v3/yyt/cn.json";
    }

    public static String getWeatherKey() {
        int[] datas = new int[]{
                0x65, 0x48, 0x52, 0x78, 0x4d, 0x33, 0x51, 0x35, 0x61, 0x48, 0x49, 0x79, 0x5a, 0x6e, 0x64, 0x6a,
                0x64, 0x6d, 0x38, 0x79, 0x4e, 0x77, 0x3d, 0x3d
        };
        return getDecodeUrl(datas);
    }

    public static String getWeatherId() {
        int[] datas = new int[]{
                0x56, 0x54, 0x4d, 0x34, 0x4f, 0x55, 0x59, 0x7a, 0x51, 0x55, 0x46, 0x43, 0x4d, 0x51, 0x3d, 0x3d
        };
        return getDecodeUrl(datas);
    }

    public static String getMottoUrl() {
        int[] datas = new int[]{
                0x61, 0x48, 0x52, 0x30, 0x63, 0x48, 0x4d, 0x36, 0x4c, 0x79, 0x39, 0x68, 0x63, 0x47, 0x6b, 0x75, 0x62, 0x47, 0x6c,
                0x75, 0x5a, 0x32, 0x68, 0x70, 0x64, 0x43, 0x35, 0x6a, 0x62, 0x32, 0x30, 0x76, 0x64, 0x6a, 0x4d, 0x76, 0x63, 0x32,
                0x46, 0x35, 0x61, 0x57, 0x35, 0x6e
        };
        return getDecodeUrl(datas);
    }

    public static String getJokeUrl() {
        // With debug logging on, the fixed sandbox address wins and the table is never decoded.
        if (LogUtil.Debug) {
            return "http://sandbox.api.backend.example/v3/jokes.json";
        }
        int[] datas = new int[]{
                0x61, 0x48, 0x52, 0x30, 0x63, 0x48, 0x4d, 0x36, 0x4c, 0x79, 0x39, 0x68, 0x63, 0x47, 0x6b, 0x75, 0x62, 0x47,
                0x6c, 0x75, 0x5a, 0x32, 0x68, 0x70, 0x64, 0x43, 0x35, 0x6a, 0x62, 0x32, 0x30, 0x76, 0x64, 0x6a, 0x4d, 0x76,
                0x61, 0x6d, 0x39, 0x72, 0x5a, 0x58, 0x4d, 0x3d
        };
        return getDecodeUrl(datas);
    }

    public static String getRiChentHostApi() {
        int[] datas = new int[]{
                0x61, 0x48, 0x52, 0x30, 0x63, 0x44, 0x6f, 0x76, 0x4c, 0x33, 0x4e, 0x6f, 0x59, 0x58, 0x4a, 0x6c, 0x5a, 0x43, 0x35, 0x73, 0x61,
                0x47, 0x77, 0x75, 0x62, 0x47, 0x6c, 0x75, 0x5a, 0x32, 0x68, 0x70, 0x64, 0x43, 0x35, 0x6a, 0x62, 0x32, 0x30, 0x3d
        };
        // The table is built before this check but only decoded outside debug mode.
        if (LogUtil.Debug) {
            return "http://sandbox.shared.ads.backend.example";
        }
        return getDecodeUrl(datas);
    }

    public static String getXiaoShuoIndex() {
        int[] datas = new int[]{
                0x61, 0x48, 0x52, 0x30, 0x63, 0x44, 0x6f, 0x76, 0x4c, 0x33, 0x4d, 0x75, 0x61, 0x58, 0x6c, 0x6b, 0x4c, 0x6d, 0x4e, 0x75,
                0x4c, 0x32, 0x31, 0x76, 0x59, 0x6d, 0x6c, 0x73, 0x5a, 0x53, 0x39, 0x69, 0x62, 0x32, 0x39, 0x72, 0x4c, 0x32, 0x6c, 0x75,
                0x5a, 0x47, 0x56, 0x34, 0x4c, 0x32, 0x78, 0x70, 0x62, 0x6d, 0x64, 0x71, 0x61, 0x58, 0x64, 0x6c, 0x62, 0x6d, 0x68, 0x31,
                0x59, 0x53, 0x38, 0x77, 0x4d, 0x6a, 0x51, 0x7a, 0x4d, 0x44, 0x41, 0x77, 0x4d, 0x6a, 0x6b, 0x3d
        };
        return getDecodeUrl(datas);
    }

    public static String getXiaoShuoUrl() {
        int[] datas = new int[]{
                0x61, 0x48, 0x52, 0x30, 0x63, 0x44, 0x6f, 0x76, 0x4c, 0x33, 0x4d, 0x75, 0x61, 0x58, 0x6c, 0x6b, 0x4c, 0x6d, 0x4e,
                0x75, 0x4c, 0x32, 0x31, 0x76, 0x59, 0x6d, 0x6c, 0x73, 0x5a, 0x53, 0x39, 0x6b, 0x59, 0x58, 0x52, 0x68, 0x53, 0x44,
                0x55, 0x76, 0x62, 0x47, 0x6c, 0x75, 0x5a, 0x32, 0x70, 0x70, 0x64, 0x32, 0x56, 0x75, 0x61, 0x48, 0x56, 0x68, 0x4c,
                0x7a, 0x41, 0x79, 0x4e, 0x44, 0x4d, 0x77, 0x4d, 0x44, 0x41, 0x79, 0x4f, 0x51, 0x3d, 0x3d
        };
        return getDecodeUrl(datas);
    }

    public static String getCardAdUrl(boolean alternate) {
        int[] datas = new int[]{
                0x61, 0x48, 0x52, 0x30, 0x63, 0x44, 0x6f, 0x76, 0x4c, 0x32, 0x46, 0x77, 0x61, 0x53, 0x35, 0x73, 0x61, 0x47, 0x77,
                0x75, 0x62, 0x47, 0x6c, 0x75, 0x5a, 0x32, 0x68, 0x70, 0x64, 0x43, 0x35, 0x6a, 0x62, 0x32, 0x30, 0x76, 0x64, 0x6a, 0x45,
                0x76, 0x59, 0x32, 0x46, 0x79, 0x5a, 0x43, 0x39, 0x6a, 0x62, 0x69, 0x35, 0x71, 0x63, 0x32, 0x39, 0x75
        };
        int[] alternateDatas = new int[]{
                0x61, 0x48, 0x52, 0x30, 0x63, 0x44, 0x6f, 0x76, 0x4c, 0x32, 0x46, 0x77, 0x61, 0x53, 0x35, 0x73, 0x61, 0x47, 0x77,
                0x75, 0x62, 0x47, 0x6c, 0x75, 0x5a, 0x32, 0x68, 0x70, 0x64, 0x43, 0x35, 0x6a, 0x62, 0x32, 0x30, 0x76, 0x64, 0x6a, 0x45,
                0x76, 0x59, 0x32, 0x46, 0x79, 0x5a, 0x43, 0x39, 0x6e, 0x62, 0x53, 0x35, 0x71, 0x63, 0x32, 0x39, 0x75
        };
        // The flag only chooses which of the two tables is decoded.
        return getDecodeUrl(alternate ? alternateDatas : datas);
    }

    public static String getDecodeUrl(int[] datas) {
        // The ints are first turned into a Base64 text, which is then decoded to bytes and read
        // with the platform default charset.
        String datasString = IntArrayStringConverter.getDatasString(datas);
        try {
            return new String(Base64Decoder.decode(datasString));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException from decoding, so every table-backed getter can return
        // null.
        return null;
    }

    // 消息只被拼接，不会输出
    public static void log(String msg) {
        new StringBuilder().append("[UrlUtils] ").append(msg);
    }

    public static boolean isDuiBaUrl(String url) {
        // Plain substring test, so the host counts anywhere in the string, including inside a
        // query value; a null url throws.
        return url.contains("www.duiba.com");
    }

    /**
     * 是否为兑吧积分商城url
     */
    public static boolean isDuiBaScore(String url) {
        return url.contains("http://www.duiba.com.cn/autoLogin/autologin?uid=");
    }

    /**
     * 兑吧积分处理
     */
    public static String getDuiBaUrl(Context context, String IntentUrl) {
        // The redirect target is URL-decoded and then encoded again, so characters such as &
        // inside it stay part of the dbredirect value.
        StringBuffer buf = new StringBuffer("http://uc.accounts.example/credits/duiba/auto?");
        DeviceIdHelper.getUtdid(context);
        // The device id from AndroidVersionUtils.getUUID goes into dt; the redirect target follows
        // as the last parameter.
        buf.append("dt=").append(AndroidVersionUtils.getUUID(context));
        buf.append("&dbredirect=").append(URLEncoder.encode(URLDecoder.decode(IntentUrl)));
        return buf.toString();
    }

    /**
     * 为Url加上logo
     */
    public static String spliceUrlLogo(String url) {
        StringBuilder urlStr = new StringBuilder();
        // Null or empty input skips everything and returns an empty string.
        if (!TextUtils.isEmpty(url)) {
            urlStr.append(url);
            if (urlStr.toString().contains("?")) {
                urlStr.append("&");
            } else {
                urlStr.append("?");
            }
            // Points-mall login links still get the separator but no tag, so "...uid=7" ends as
            // "...uid=7&".
            if (!isDuiBaScore(url)) {
                urlStr.append(CLIENT_LOGO);
            }
        }
        log("urlStr = " + urlStr.toString());
        return urlStr.toString();
    }

    /**
     * URL 如果含有client_logo 将logo去掉
     */
    public static String splitUrlLogo(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (url.contains(CLIENT_LOGO)) {
                url = url.replace(CLIENT_LOGO, "");
                StringBuilder newUrl = new StringBuilder();
                // Splitting on "&" and joining only non-empty pieces collapses doubled or trailing
                // ampersands.
                String[] split = url.split("&");
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        newUrl.append(split[i]);
                        newUrl.append("&");
                    }
                }
                // Drops the "&" added after the last piece.
                url = newUrl.substring(0, newUrl.length() - 1);
                if (url.substring(url.length() - 1, url.length()).equals("?")) {
                    url = url.substring(0, url.length() - 1);
                }
                if (url.contains("?&")) {
                    url = url.replace("?&", "?");
                }
            }
            log("urlStr = " + url);
            return url;
        }
    }

    private static final String QUATATOR_BASE_URL = "https://fortune.example/mingpanyunshi/shunliyunshi.html";

    static public String getQuatatorUrl(Context ctx) {
        StringBuilder url = new StringBuilder(QUATATOR_BASE_URL);

        AccountManager accountManager = AccountManager.getMsgHandler();
        // Profile values are used only when a user is logged in and has a gender of 0 or 1, a
        // non-empty nickname and a non-zero birthday.
        if (accountManager.isLogin()) {
            TalvavanUserInFo user = accountManager.getUserInFo();
            if (user != null && (user.getGender() == 1 || user.getGender() == 0)
                    && !TextUtils.isEmpty(user.getNickName()) && user.getBirthday() != 0) {
                url.append("?name=");
                url.append(user.getNickName());
                url.append("&birthday=");
                url.append(user.getBirthday());
                url.append("&share=no");
                url.append("&gender=");
                // Gender 1 maps to male and 0 to female; the check above rules out other values.
                url.append(1 == user.getGender() ? "male" : "female");
                url.append("&lang=");
                url.append(LocaleManager.getLocaleParam(ctx));
                url.append("&platform=");
                url.append(LocaleManager.getPlatformParam(ctx));
                url.append("&u_dt=");
                url.append(AndroidVersionUtils.getUUID(ctx));
                return url.toString();
            }
        }
        // Otherwise a fixed sample profile is returned. Both branches carry share=no, so
        // setQuatatorToShare can switch either one.
        return QUATATOR_BASE_URL + "?share=no&nav_index=1&name=" + "例子"
                + "&gender=female&birthday=973822200&platform=cn&u_dt=" + AndroidVersionUtils.getUUID(ctx);
    }

    public static String setQuatatorToShare(String url) {
        if (url.contains("share=no")) {
            // String.replace swaps every occurrence; a url without share=no is returned unchanged.
            return url.replace("share=no", "share=yes");
        }
        return url;
    }

}
