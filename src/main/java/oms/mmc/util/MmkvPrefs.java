/*
 * Typed get and save calls against one MMKV instance with the ID "mmcsdk_info", opened in
 * multi-process mode so separate processes of the app share the same data. Each method fetches the
 * instance through getInfoStore and hands it to the matching MmkvStore method, with the key and
 * the value or default. removeData accepts any number of keys.
 */
package oms.mmc.util;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * 使用mmkv存储
 */
@SuppressWarnings("unused")
public class MmkvPrefs {

    /**
     * Looked up again on every call rather than kept in a field; every accessor below depends on
     * this ID and mode staying the same.
     */
    public static MMKV getInfoStore() {
        return MMKV.mmkvWithID("mmcsdk_info",MMKV.MULTI_PROCESS_MODE);
    }

    public static boolean getData(String key, boolean defValue) {
        return MmkvStore.getData(getInfoStore(), key, defValue);
    }

    public static void removeData(String... keys) {
        MmkvStore.remove(getInfoStore(), keys);
    }

    public static void saveData(String key, boolean value) {
        MmkvStore.saveData(getInfoStore(), key, value);
    }

    public static int getData(String key, int defValue) {
        return MmkvStore.getData(getInfoStore(), key, defValue);
    }

    public static void saveData(String key, int value) {
        MmkvStore.saveData(getInfoStore(), key, value);
    }

    public static long getData(String key, long defValue) {
        return MmkvStore.getData(getInfoStore(), key, defValue);
    }

    public static void saveData(String key, long value) {
        MmkvStore.saveData(getInfoStore(), key, value);
    }

    public static float getData(String key, float defValue) {
        return MmkvStore.getData(getInfoStore(), key, defValue);
    }

    public static void saveData(String key, float value) {
        MmkvStore.saveData(getInfoStore(), key, value);
    }

    public static double getData(String key, double defValue) {
        return MmkvStore.getData(getInfoStore(), key, defValue);
    }

    public static void saveData(String key, double value) {
        MmkvStore.saveData(getInfoStore(), key, value);
    }

    /**
     * Unlike the other getters, the byte-array read takes no default argument.
     */
    public static byte[] getData(String key) {
        return MmkvStore.getData(getInfoStore(), key);
    }

    public static void saveData(String key, byte[] value) {
        MmkvStore.saveData(getInfoStore(), key, value);
    }

    public static String getData(String key, String defValue) {
        return MmkvStore.getData(getInfoStore(), key, defValue);
    }

    public static void saveData(String key, String value) {
        MmkvStore.saveData(getInfoStore(), key, value);
    }

    public static Set<String> getData(String key, Set<String> defValue) {
        return MmkvStore.getData(getInfoStore(), key, defValue);
    }

    public static void saveData(String key, Set<String> value) {
        MmkvStore.saveData(getInfoStore(), key, value);
    }
}
