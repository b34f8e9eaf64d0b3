/*
 * Text helpers for checking and reshaping user input: a Chinese-name check, a password check, a
 * null-aware emptiness test, conversion that depends on an app setting, and extraction of text
 * between pairs of delimiters. checkNameChese relies on isCjkChar for characters inside the BMP;
 * the other methods stand alone.
 */
package app.util4;

import android.text.TextUtils;

import java.lang.Character.UnicodeBlock;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oms.mmc.util.ChineseConvert;
import app.util3.AppSettings;

@SuppressWarnings("unused")
public class StringUtils {

    /**
     * Listed punctuation is stripped first. Then at least two characters must remain, each passing
     * isCjkChar, or, outside the BMP, lying in CJK Extension B: "张三" and "𠀀𠀁" are true, "张" and
     * "张a" are false.
     */
    public static boolean checkNameChese(String name) {
        name = Pattern.compile("[?,-.。；，;？~！：‘“”’【】（）'\\[\\]{}~!@#$%^&*()_+|\\-\\\\~！@#￥%……&*（）——+|、]")
                .matcher(name)
                .replaceAll("")
                .trim();
        boolean res = false;

        char[] cTemp = name.toCharArray();
        if (name.codePointCount(0, name.length()) < 2) {
            return false;
        } else {
            for (int i = 0; i < name.length(); i += Character.charCount(name.codePointAt(i))) {
                int cp = name.codePointAt(i);
                // Inside the BMP, isCjkChar also accepts CJK punctuation and fullwidth forms, so
                // fullwidth Latin such as "ＡＢ" passes as a name. Any ASCII letter, digit or inner
                // space makes the method return false at once.
                boolean cjk = Character.isSupplementaryCodePoint(cp)
                        ? UnicodeBlock.of(cp) == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                        : isCjkChar(cTemp[i]);
                if (!cjk) {
                    return res;
                }
            }
            res = true;
        }

        return res;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Reads the shared AppSettings on each call, so the same input can come back converted or
     * unchanged depending on the current setting.
     */
    public static String convertString(String content) {
        if (AppSettings.getSettings().isFanti()) {
            return ChineseConvert.simpleToCompl(content);
        } else {
            return content;
        }
    }

    /**
     * 判断是否是中日韩文字或标点
     */
    public static boolean isCjkChar(char c) {
        Character.UnicodeBlock ub = UnicodeBlock.of(c);
        return ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == UnicodeBlock.GENERAL_PUNCTUATION;
    }

    /**
     * 判断字符串为null、空或"null"/"NULL"
     */
    public static boolean isEmpty(final CharSequence str) {
        // Only the exact strings "null" and "NULL" count; "Null" and blank text such as " " do
        // not. String.equals only matches another String, so a StringBuilder holding "null" is not
        // treated as empty.
        return str == null || str.length() == 0 || "NULL".equals(str) || "null".equals(str);
    }

    public static boolean isPassWord(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // Two lookaheads reject input made only of digits or only of letters, and then 6 to 18
        // ASCII letters or digits must fill the whole string. "abc123" passes; "123456", "abcdef"
        // and "abc_12" fail.
        final String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$";
        return str.matches(regex);
    }

    /**
     * 将字符串根据2个字符，切割成字段串
     */
    public static List<String> spitTwoChar(String content, char first, char last) {
        // Null or empty content gives null rather than an empty list, so callers must check for
        // null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        List<String> list = new ArrayList<>();
        int mid = -1;
        int len = content.length();
        for (int i = 0; i < len; i++) {
            // Each first character restarts the segment and each last character closes it once.
            // With '[' and ']', "a[b]c[d]" gives [b, d], and "[x[y]]" gives [y]: the inner '['
            // replaces the start, and the outer ']' finds no open start. Text with no matching
            // pair adds nothing.
            if (content.charAt(i) == first) {
                mid = i;
            }
            if (content.charAt(i) == last) {
                if (mid != -1 && i != -1) {
                    list.add(content.substring(mid + 1, i));
                    mid = -1;
                }
            }
        }
        return list;
    }

}
