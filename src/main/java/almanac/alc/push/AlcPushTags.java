/*
 * Holds tag-name constants and one process-wide mutable tag list; addUmengTag appends without any
 * duplicate check, and getUmengTags copies the list into a new array in insertion order.
 */
package almanac.alc.push;

import java.util.ArrayList;
import java.util.List;

public class AlcPushTags {
    public static String ALC_VERSION_CN_TAG = "CN";
    /** 海外版标签 */
    public static String ALC_VERSION_GM_TAG = "GM";
    public static String PUSH_INFO_TAG = "open_push_notify";

    public static List<String> UMENGTAGS = new ArrayList<String>();

    public static void addUmengTag(String tag) {
        UMENGTAGS.add(tag);
    }

    public static String[] getUmengTags() {
        String[] tags = new String[UMENGTAGS.size()];
        for (int i = 0; i < UMENGTAGS.size(); i++) {
            tags[i] = UMENGTAGS.get(i);
        }
        return tags;
    }
}
