package oms.mmc.digest;

import digest.Md5Helper;

/**
 * 摘要工具：文件名等用的 MD5。
 */
public class DigestUtils {

    /**
     * 字符串的 MD5，32 位小写十六进制。
     */
    public static String digest(String str) {
        return Md5Helper.getMD5Str(str);
    }
}
