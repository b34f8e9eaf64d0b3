/*
 * Thin typed wrappers over an MMKV instance the caller supplies. Each getData overload is chosen
 * by the type of its default value and calls the matching decode method, and each saveData
 * overload is chosen by the value's type. No conversion happens, so the overload the caller picks
 * decides which decode runs.
 */
package oms.mmc.util;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * 按类型读写给定的mmkv存储
 */
public class MmkvStore {

    public static boolean getData(MMKV kv, String key, boolean defValue) {
        // defValue comes back when the key is absent.
        return kv.decodeBool(key, defValue);
    }

    public static void saveData(MMKV kv, String key, boolean value) {
        kv.encode(key, value);
    }

    public static int getData(MMKV kv, String key, int defValue) {
        return kv.decodeInt(key, defValue);
    }

    public static void saveData(MMKV kv, String key, int value) {
        kv.encode(key, value);
    }

    public static long getData(MMKV kv, String key, long defValue) {
        return kv.decodeLong(key, defValue);
    }

    public static void saveData(MMKV kv, String key, long value) {
        kv.encode(key, value);
    }

    public static float getData(MMKV kv, String key, float defValue) {
        return kv.decodeFloat(key, defValue);
    }

    public static void saveData(MMKV kv, String key, float value) {
        kv.encode(key, value);
    }

    public static double getData(MMKV kv, String key, double defValue) {
        return kv.decodeDouble(key, defValue);
    }

    public static void saveData(MMKV kv, String key, double value) {
        kv.encode(key, value);
    }

    /**
     * The only getter without a default; an absent key returns null.
     */
    public static byte[] getData(MMKV kv, String key) {
        return kv.decodeBytes(key, null);
    }

    public static void saveData(MMKV kv, String key, byte[] value) {
        kv.encode(key, value);
    }

    public static String getData(MMKV kv, String key, String defValue) {
        return kv.decodeString(key, defValue);
    }

    public static void saveData(MMKV kv, String key, String value) {
        kv.encode(key, value);
    }

    public static Set<String> getData(MMKV kv, String key, Set<String> defValue) {
        // defValue may be null, and is then returned for an absent key.
        return kv.decodeStringSet(key, defValue);
    }

    public static void saveData(MMKV kv, String key, Set<String> value) {
        kv.encode(key, value);
    }

    public static void remove(MMKV kv, String... keys) {
        // Removes the keys one by one; a call with no keys does nothing.
        for (String key : keys) {
            kv.removeValueForKey(key);
        }
    }
}
