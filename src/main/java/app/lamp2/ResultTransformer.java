/*
 * Rewrites certain simplified and traditional Chinese wording in display text when
 * GalmeRioConfig's channel check is true, and otherwise returns the text unchanged.
 */
package app.lamp2;

import galmerio.GalmeRioConfig;

public class ResultTransformer {

    // 华为渠道下替换相关用词（简体与繁体）
    public static String transform(String time) {
        if (GalmeRioConfig.getInstance().isHuawei()) {
            time = time.replaceAll("(?:财运|求财|招财)", "事业");
            // This must run before the 转运|鸿运 rule, or 鸿运当头 would become 吉祥当头 instead of 吉祥如意.
            time = time.replaceAll("(?:鸿运当头|鴻運當頭)", "吉祥如意");
            time = time.replaceAll("(?:转运|鸿运)", "吉祥");
            time = time.replaceAll("(?:好运|除厄)", "祈福");
            time = time.replaceAll("(?:功效)", "介绍");
            time = time.replaceAll("(?:聚财)", "财富");
            time = time.replaceAll("(?:財運|求財|招財)", "事業");
            time = time.replaceAll("(?:轉運|鴻運)", "吉祥");
            time = time.replaceAll("(?:好運|除厄)", "祈福");
            time = time.replaceAll("(?:功效)", "介紹");
            time = time.replaceAll("(?:聚財)", "財富");
        }

        return time;
    }
}
