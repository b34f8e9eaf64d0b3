/*
 * AES encryption to Base64 text and the reverse, with helpers that undo URL encoding before
 * decrypting. Every overload fills missing arguments with AES/CBC/PKCS5Padding and DEC_KEY and
 * ends in the three-argument encrypt or decrypt, which return null on any failure. The URL-encoded
 * flag first routes ciphertext through urlDecodeCiphertext.
 */
package oms.mmc.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("all")
public class CryptoUtils {

    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    /**
     * Key for every overload without a key argument. Its UTF-8 bytes also serve as the CBC
     * initialization vector, so it must encode to exactly 16 bytes or cipher setup fails and the
     * call returns null.
     */
    public static final String DEC_KEY = "abcdefghijklmnop";

    /**
     * 解码
     */
    public static byte[] decodeBase64(String byteArray) {
        return Base64.decode(byteArray, Base64.NO_WRAP);
    }

    /**
     * 编码
     */
    public static String encodeBase64(byte[] byteArray) {
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    public static boolean isHexChar(char ch) {
        return ((ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f') || (ch >= 'A' && ch <= 'F'));
    }

    /**
     * Allows at most two trailing '=' characters and does not check that the length is a multiple
     * of four.
     */
    public static boolean isBase64String(String str) {
        return str.matches("^[A-Za-z0-9+/]+={0,2}$");
    }

    /**
     * 加密
     */
    public static String encrypt(String plaintext) {
        return encrypt("AES/CBC/PKCS5Padding", DEC_KEY, plaintext);
    }


    /**
     * 解密
     */
    public static String decrypt(String encryptedText) {
        return decrypt("AES/CBC/PKCS5Padding", DEC_KEY, encryptedText, false);
    }


    /**
     * Decoding repeats while a '%' remains, so "%252B" becomes "%2B" and then "+". URLDecoder
     * turns '+' into a space and throws IllegalArgumentException on a '%' without two hex digits,
     * and that exception propagates.
     */
    public static String urlDecodeFully(String encodedString) {
        try {
            if (encodedString.contains("%")) {
                return urlDecodeFully(URLDecoder.decode(encodedString, "UTF-8"));
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        return encodedString;
    }

    public static boolean looksUrlEncoded(String str) {
        if (str.length() < 3) {
            return false;
        }

        int percentCount = 0;
        // Stopping two characters short keeps charAt(i + 2) in range. A 30-character string needs
        // at least 4 valid escapes, since 4 > 30 / 10.
        for (int i = 0; i < str.length() - 2; i++) {
            if (str.charAt(i) == '%' && isHexChar(str.charAt(i + 1)) && isHexChar(str.charAt(i + 2))) {
                percentCount++;
            }
        }
        // URL-encoded when the escape sequences outnumber a tenth of the string length
        return percentCount > str.length() / 10;
    }

    /**
     * Only strings with a space qualify. Spaces become '+', and the result must then match Base64
     * or still look URL-encoded.
     */
    public static boolean isPossiblyMangledUrlDecodedString(String url) {
        if (url.contains(" ")) {
            String fixedUrl = url.replace(" ", "+");
            if (isBase64String(fixedUrl)) {
                return true;
            }
            return looksUrlEncoded(fixedUrl);
        }
        return false;
    }

    public static String urlDecode(String str) {
        return urlDecode(str, "UTF-8");
    }

    /**
     * Base64 text "ab+c" sent unescaped decodes to "ab c" and is returned as "ab+c"; strings
     * without spaces are returned as decoded.
     */
    public static String urlDecodeCiphertext(String encodedString) {
        String urlDecoded = urlDecodeFully(encodedString);
        if (isPossiblyMangledUrlDecodedString(urlDecoded)) {
            return urlDecoded.replace(" ", "+");
        }
        return urlDecoded;
    }


    /**
     * Null or empty input gives "". A '%' without two hex digits is escaped to "%25" and each '+'
     * to "%2B", so both survive decoding: "a+b%zz" becomes "a%2Bb%25zz" and decodes back to
     * "a+b%zz".
     */
    public static String urlDecode(String str, String charsetName) {
        if (str == null || str.isEmpty()) {
            return "";
        }

        String encodedStr = str.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B");

        try {
            return URLDecoder.decode(encodedStr, charsetName);
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }


    public static String decrypt(String enString, boolean isURLEncoded) {
        return decrypt("AES/CBC/PKCS5Padding", DEC_KEY, enString, isURLEncoded);
    }


    public static String decrypt(String transformation, String key, String encryptedText, boolean isURLEncoded) {
        return decrypt(transformation, key, isURLEncoded ? urlDecodeCiphertext(encryptedText) : encryptedText);
    }


    /**
     * Base64-decodes, builds the key and IV from the same UTF-8 key bytes, decrypts and reads the
     * result as UTF-8. Any exception, such as invalid Base64, a wrong key length or a padding
     * error, is printed and gives null.
     */
    public static String decrypt(String transformation, String key, String encryptedText) {
        try {
            byte[] byteArray = decodeBase64(encryptedText);

            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(utf8Charset), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(key.getBytes(utf8Charset));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] decryptedBytes = cipher.doFinal(byteArray);
            return new String(decryptedBytes, utf8Charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 加密
     */
    public static String encrypt(String transformation, String plaintext) {
        return encrypt(transformation, DEC_KEY, plaintext);
    }

    /**
     * 加密
     */
    public static String encrypt(String transformation, String key, String plaintext) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(utf8Charset), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(key.getBytes(utf8Charset));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encryptedBytes = cipher.doFinal(plaintext.getBytes(utf8Charset));
            return encodeBase64(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String decrypt(String transformation, String encryptedText, boolean isURLEncoded) {
        return decrypt(transformation, DEC_KEY, encryptedText, isURLEncoded);
    }


    public static String decrypt(String transformation, String encryptedText) {
        return decrypt(transformation, DEC_KEY, encryptedText, false);
    }


    public static String encryptWithKey(String key, String plainText) {
        return encrypt("AES/CBC/PKCS5Padding", key, plainText);
    }

    public static String decryptWithKey(String key,String encryptedText) {
        return decrypt("AES/CBC/PKCS5Padding", key, encryptedText, false);
    }

    public static String decryptWithKey(String key,String encryptedText,boolean isURLEncoded) {
        return decrypt("AES/CBC/PKCS5Padding", key, encryptedText, isURLEncoded);
    }
}
