/*
 * Detects and strips emoji-like characters. containsEmoji runs a regular expression over the text,
 * and filterEmoji uses it as a quick exit; when it matches, filterEmoji rebuilds the string from
 * only the characters that isXmlChar accepts.
 */
package app.util4;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class EmojiUtils {

    /**
     * Null or empty input returns false without running the regex; otherwise the result is
     * whatever isEmoji returns.
     */
    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        if (isEmoji(source)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isXmlChar(char ch) {
        return (ch == 0x0) ||
                (ch == 0x9) ||     // <Tab>
                (ch == 0xA) ||    // <New line>
                (ch == 0xD) ||
                // Range of bytes from the BMP.
                ((ch >= 0x20) && (ch <= 0xD7FF)) || ((ch >= 0xE000) && (ch <= 0xFFFD))
                ||
                // The range 10000..10FFFF, encoded as surrogate pair.
                ((ch >= 0x10000) && (ch <= 0x10FFFF));
    }

    /**
     * A null source fails containsEmoji and is returned as it is. Surrogate code units (D800 to
     * DFFF) fall outside every range isXmlChar accepts, so each character outside the BMP is
     * removed, not only emoji.
     */
    public static String filterEmoji(String source) {
        if (!containsEmoji(source)) {
            return source;
        }

        StringBuilder buf = null;
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isXmlChar(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append(codePoint);
            }
        }

        if (buf == null) {
            return source;
        }

        if (buf.length() == len) { //这里的意义在于尽可能少的toString，因为会重新生成字符串
            return source;
        } else {
            return buf.toString();
        }
    }


    public static boolean isEmoji(String sequence) {
        // Matches surrogate pairs for U+1F000 to U+1F7FF and the BMP characters U+2600 to U+27FF.
        // find() returns true on the first match anywhere in the text. The pattern is compiled
        // again on every call.
        String reg =
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
        Pattern p = Pattern.compile(reg, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        return p.matcher(sequence).find();
    }
}
