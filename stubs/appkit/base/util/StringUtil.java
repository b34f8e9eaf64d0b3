package appkit.base.util;

/**
 * Stand-in for the string helper of the maker's treasury (宝库) SDK, not served anywhere.
 */
public class StringUtil {

    /** null or no characters */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
