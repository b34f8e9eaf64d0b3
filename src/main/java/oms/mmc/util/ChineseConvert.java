/*
 * Both lookup tables are built once, lazily, by load. Each public method calls load before
 * converting, so the first call reads the raw file and later calls reuse the maps. Conversion goes
 * char by char and never changes the length of the text.
 */
package oms.mmc.util;

import android.content.res.Resources;

import com.velviria.almanac.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import oms.mmc.app.almanac_inland.R;

/**
 * 简繁转换：逐字按 res/raw/chinese_convert 对照表替换（表由 ICU 的 Hans-Hant / Hant-Hans 转换生成，
 * 每行为 "S简繁" 或 "T繁简"），表中没有的字原样保留
 */
public class ChineseConvert {

    private static Map<Character, Character> simpleToTraditional;

    private static Map<Character, Character> traditionalToSimple;

    /**
     * 繁体转简体
     */
    public static String complToSimple(String text) {
        load();
        return convert(text, traditionalToSimple);
    }

    /**
     * 简体转繁体
     */
    public static String simpleToCompl(String text) {
        load();
        return convert(text, simpleToTraditional);
    }

    private static String convert(String text, Map<Character, Character> table) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            Character to = table.get(c);
            // A char with no entry in the table is copied unchanged.
            sb.append(to == null ? c : to);
        }
        return sb.toString();
    }

    private static synchronized void load() {
        // simpleToTraditional is assigned last, after traditionalToSimple, so once this check sees
        // it non-null both maps are ready.
        if (simpleToTraditional != null) {
            return;
        }
        Map<Character, Character> s2t = new HashMap<>();
        Map<Character, Character> t2s = new HashMap<>();
        Resources res = Utils.getApp().getResources();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                res.openRawResource(R.raw.chinese_convert), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Only lines of exactly three chars count: a tag followed by a from/to pair, so
                // "Sab" maps a to b in the simplified-to-traditional map.
                if (line.length() != 3) {
                    continue;
                }
                // Any tag other than 'S' goes into the traditional-to-simplified map.
                Map<Character, Character> table = line.charAt(0) == 'S' ? s2t : t2s;
                table.put(line.charAt(1), line.charAt(2));
            }
        } catch (Exception e) {
            // After a read failure, the lines read so far stay in the maps and are kept; load does
            // not try again.
            LogUtil.e("ChineseConvert", "table not read", e);
        }
        traditionalToSimple = t2s;
        simpleToTraditional = s2t;
    }
}
