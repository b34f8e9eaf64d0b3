/*
 * Checks whether a string is made only of Chinese characters.
 */
package app.core.almanac.util.common;

/**
 * 文字检查
 */
public class TextCheckUtils {

    /**
     * 非空且每个字都是汉字(基本区 \u4e00-\u9fa5)
     */
    public static boolean isAllChinese(String text) {
        // matches needs the whole string to fit, so "" and "中a" both give false.
        return text != null && text.matches("[\\u4e00-\\u9fa5]+");
    }
}
