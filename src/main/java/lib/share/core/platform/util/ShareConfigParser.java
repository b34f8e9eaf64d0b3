/*
 * Turns the ShareSDK.xml asset into a list of platform settings. A pull parser walks every start
 * tag, maps the tag name to a PlatformType and builds a SharePlatformConfig from its attributes.
 * Tags whose names are not known platforms are skipped. An error stops the walk but keeps the
 * entries already collected, and the stream is closed in every case.
 */
package lib.share.core.platform.util;

import android.content.Context;

import com.velviria.core.share.constant.MMCShareConstant;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.util.ArrayList;

import lib.share.core.platform.model.SharePlatformConfig;

/**
 * 读取 assets/ShareSDK.xml 里的平台配置：每个平台一个元素（元素名为平台名，如 Wechat、SinaWeibo），
 * 属性 SortId、Enable、ShareByAppClient。没有该文件时没有平台。
 */
public class ShareConfigParser {

    private static final String CONFIG_FILE = "ShareSDK.xml";

    public static ArrayList<SharePlatformConfig> parseShareConfig(Context context) {
        ArrayList<SharePlatformConfig> configs = new ArrayList<SharePlatformConfig>();
        InputStream in = null;
        try {
            in = context.getAssets().open(CONFIG_FILE);
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "utf-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Tags are matched by name only, so a platform listed twice yields two entries.
                MMCShareConstant.PlatformType type = typeOf(parser.getName());
                if (type == null) {
                    continue;
                }
                SharePlatformConfig config = new SharePlatformConfig();
                config.platformType = type;
                // SortId="3" gives 3, while SortId="a" or a missing attribute gives 0 through
                // parseInt's fallback.
                config.sortId = parseInt(parser.getAttributeValue(null, "SortId"));
                // Enabled unless the value is "false" in any letter case, so a missing Enable
                // counts as enabled.
                config.enable = !"false".equalsIgnoreCase(parser.getAttributeValue(null, "Enable"));
                // Client sharing is on only for "true" in any letter case; a missing value means
                // false.
                config.byClient = "true".equalsIgnoreCase(parser.getAttributeValue(null, "ShareByAppClient"));
                configs.add(config);
            }
        } catch (Exception e) {
            // 没有配置文件或格式不对时，已读到的平台照常返回
        } finally {
            if (in != null) {
                // A failure while closing is ignored, and the list is returned regardless.
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return configs;
    }

    /**
     * Exact, case-sensitive match: "wechat" returns null and that tag is skipped.
     */
    private static MMCShareConstant.PlatformType typeOf(String name) {
        if ("Wechat".equals(name)) {
            return MMCShareConstant.PlatformType.wechat;
        } else if ("WechatMoments".equals(name)) {
            return MMCShareConstant.PlatformType.wechatMoments;
        } else if ("QQ".equals(name)) {
            return MMCShareConstant.PlatformType.qq;
        } else if ("QZone".equals(name)) {
            return MMCShareConstant.PlatformType.qzone;
        } else if ("SinaWeibo".equals(name)) {
            return MMCShareConstant.PlatformType.sina;
        } else if ("Facebook".equals(name)) {
            return MMCShareConstant.PlatformType.fackBook;
        } else if ("Line".equals(name)) {
            return MMCShareConstant.PlatformType.line;
        } else if ("Twitter".equals(name)) {
            return MMCShareConstant.PlatformType.twitter;
        } else if ("Email".equals(name)) {
            return MMCShareConstant.PlatformType.email;
        }
        return null;
    }

    private static int parseInt(String value) {
        try {
            // Integer.parseInt throws on null as well as on non-numeric text, so both give 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
