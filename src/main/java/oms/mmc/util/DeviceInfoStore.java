/*
 * Keeps three device-related strings in MmkvPrefs, encrypting with CryptoUtils before each save
 * and decrypting on each read. The android-info and privacy getters read with an "empty" sentinel
 * default, so never-saved gives null and a stored empty value gives "". getUniqueId has no
 * sentinel. A save whose encryption returns null writes nothing, leaving the previous value. The
 * storage key constants must stay unchanged for existing data to be read back.
 */
package oms.mmc.util;

import android.text.TextUtils;

public class DeviceInfoStore extends MmkvPrefs {

    private static final String android_info_save_key = "68wBK3EPrfrXWwxFrKRo0g==";
    private static final String privacyDevI_info_save_key = "cA5oZE96yEaHhFaXKZItLA==";
    private static final String Unique_ID_save_key = "F69iqpNgzid8/VqAJdx3Zw==";

    public static String getAndroidInfo() {
        String de = getData(android_info_save_key, "empty");
        if (TextUtils.isEmpty(de)) {
            return "";
        }else if ("empty".equals(de)){
            return null;
        }
        return CryptoUtils.decrypt(de);
    }

    public static void saveAndroidInfo(String data) {
        String encrypt = CryptoUtils.encrypt(data);
        if (null!= encrypt){
            saveData(android_info_save_key, encrypt);
        }
    }

    public static String getUniqueId() {
        // Unlike the other getters, no sentinel is used, so a missing value and a stored empty
        // value both go to decrypt the same way.
        return CryptoUtils.decrypt(getData(Unique_ID_save_key, ""));
    }

    public static void saveUniqueId(String data) {
        String encrypt = CryptoUtils.encrypt(data);
        if (null!= encrypt){
            saveData(Unique_ID_save_key, encrypt);
        }
    }

    public static String getPrivacyDevI() {
        String de = getData(privacyDevI_info_save_key, "empty");
        if (TextUtils.isEmpty(de)) {
            return "";
        }else if ("empty".equals(de)){
            return null;
        }
        return CryptoUtils.decrypt(de);
    }

    public static void savePrivacyDevI(String data) {
        String encrypt = CryptoUtils.encrypt(data);
        if (null!= encrypt){
            saveData(privacyDevI_info_save_key, encrypt);
        }
    }
}
