// Stand-in for the old login library's Chinese text check (login.lib.core.util.ChineseUtils; not in the tree).
package login.lib.core.util;

public class ChineseUtils {

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
