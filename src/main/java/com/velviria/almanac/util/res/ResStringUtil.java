/*
 * Turns #-separated almanac text into display strings and finds the duty star of a two-hour
 * period. Each opt method maps null to an empty string and differs from the others only in the gap
 * it puts between items.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.almanac_inland.R;

/**
 * 黄历数据中的文字：各项以 # 分隔（如 "祭祀#祈福#嫁娶"），显示前换成空格
 */
public class ResStringUtil {

    private static final String SEPARATOR = "#";

    /**
     * 各项以一个空格隔开；null 得到空字符串
     */
    public static String optString(String str) {
        if (str == null) {
            return "";
        }
        return str.replace(SEPARATOR, " ");
    }

    /**
     * 各项以两个空格隔开，放在一行中与其它文字并排时更易分辨
     */
    public static String optStringWithSpace(String str) {
        if (str == null) {
            return "";
        }
        return str.replace(SEPARATOR, "  ");
    }

    /**
     * 大字显示：各项以全角空格隔开
     */
    public static String optStringBig(String str) {
        if (str == null) {
            return "";
        }
        return str.replace(SEPARATOR, "\u3000");
    }

    /**
     * 神煞、胎神等内容文字
     */
    public static String optContentStr(Context context, String str) {
        return optString(str);
    }

    /**
     * 拆成各项，去掉空项
     */
    public static String[] spiltString(String str) {
        // Splitting "a##b#" gives "a", an empty item and "b"; the empty item is skipped, so the
        // result is {"a", "b"}. Null or empty input gives an empty array.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            for (String item : str.split(SEPARATOR)) {
                if (!TextUtils.isEmpty(item)) {
                    list.add(item);
                }
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * 时辰的值日星神：以日支起青龙（寅申日起子，卯酉起寅，辰戌起辰，巳亥起午，子午起申，丑未起戌），
     * 顺行十二时辰
     *
     * @param cyclicalDay 日干支序号（0 甲子 ... 59 癸亥）
     * @param index       时辰序号（0 子时 ... 11 亥时，12 晚子时）
     */
    public static String getZhiShiXingShen(Context context, int cyclicalDay, int index) {
        int dayZhi = cyclicalDay % 12;
        // The first period of the cycle moves two places for each branch after yin and repeats
        // every six branches. Yin (2) gives 0, mao (3) gives 2, and zi (0) gives (0 - 2 + 6) % 6 *
        // 2 = 8; the +6 keeps the remainder non-negative.
        int qingLong = (dayZhi - 2 + 6) % 6 * 2;
        String[] xingShen = context.getResources().getStringArray(R.array.almanac_zhirixingshen);
        // The period at qingLong maps to entry 0, and later periods follow in order; index 12
        // wraps to 0. For day 0 and index 8, (8 - 8 + 12) % 12 = 0. The array needs twelve
        // entries.
        return xingShen[(index % 12 - qingLong + 12) % 12];
    }
}
