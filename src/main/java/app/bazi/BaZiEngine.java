/*
 * Computes birth-chart data from a UT day count and a longitude, writing everything into the given
 * BaZiResult. The results are true solar time, the four pillars and thirteen hour pillars as
 * sixty-cycle indices, and the sun, moon, life, body and twelve palaces as indices 0..11.
 */
package app.bazi;

import java.util.Locale;

/**
 * 命理八字：由真太阳时排年、月、日、时四柱，全天纪时，太阳、太阴所在宫，命宫、身宫及十二宫
 */
public class BaZiEngine {

    public static final String[] stems = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] branches = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] palaceNames = {"命宫", "财帛", "兄弟", "田宅", "男女", "奴仆", "夫妻", "疾厄", "迁移", "官禄", "福德", "相貌"};

    private static final double RAD = Math.PI / 180;

    /**
     * @param jd J2000 起算的世界时日数
     * @param j  经度（弧度，东经为正）
     * @param r  结果
     */
    public static void mingLiBaZi(double jd, double j, BaZiResult r) {
        // 太阳视黄经（不化到 360 度以内），立春（315 度）起每 30 度一节
        double ut = jd;
        double sunLon = RiseTransitSetCalculator.sunLongitude(jd);
        // Adding 45 puts 315° on a multiple of 30, and 15*360 keeps the sum positive before J2000.
        // At jd 0, sunLon ≈ 280.38 gives k = 190, which makes the year index 15 and the month
        // index 12.
        int k = (int) Math.floor((sunLon + 45 + 15 * 360) / 30);

        // 本地真太阳时 = 世界时 + 经度时差 + 时差（平太阳与真太阳赤经之差）
        double[] sun = RiseTransitSetCalculator.sunEquatorial(jd);
        double meanLon = 280.460 + 0.9856474 * jd;
        // Wraps the angle into [-π, π) before it is turned into a fraction of a day.
        double eot = ((meanLon * RAD - sun[0]) % (2 * Math.PI) + 3 * Math.PI) % (2 * Math.PI) - Math.PI;
        jd += eot / (2 * Math.PI) + j / Math.PI / 2;
        double dayFraction = jd + 0.5 - Math.floor(jd + 0.5);
        // The % 86400 turns a rounded 86400 seconds into 0.
        long seconds = Math.round(dayFraction * 86400) % 86400;
        r.solarTimeHms = new int[]{(int) (seconds / 3600), (int) (seconds / 60 % 60), (int) (seconds % 60)};
        r.solarTimeStr = String.format(Locale.US, "%02d:%02d:%02d", r.solarTimeHms[0], r.solarTimeHms[1], r.solarTimeHms[2]);

        // 转为前一日 23 点起算，D 为日数，sc 为时辰（0 子时）
        jd += 13.0 / 24;
        // Day numbers count from noon, so after the 13-hour shift the day rolls over at 23:00
        // local time. For example, 01:30 is 13.5 h past noon; adding 13 h leaves 2.5 h into the
        // day, so sc = 1.
        long d = (long) Math.floor(jd);
        int sc = (int) ((jd - d) * 12);

        r.yearPillar = cyclical((long) Math.floor(k / 12.0));
        r.monthPillar = cyclical(k + 2);
        // 2000-01-01（J2000 第 0 日）为戊午日
        r.dayPillar = cyclical(d - 6);
        long hour = (d - 1) * 12 + sc;
        r.hourPillar = cyclical(hour);
        r.jiShi = new int[13];
        for (int i = 0; i < 13; i++) {
            r.jiShi[i] = cyclical(hour - sc + i);
        }

        // 太阳、太阴所在宫：春分点起的降娄为戌宫，黄经每 30 度退一宫
        r.sunPalace = palace(sunLon);
        // Uses ut because jd has been shifted by this point.
        r.moonPalace = palace(RiseTransitSetCalculator.moonLongitude(ut));
        // 命宫：太阳宫加生时，逆数至卯；身宫：太阴宫加生时，顺数至酉
        r.lifePalace = ((r.sunPalace + 3 - sc) % 12 + 12) % 12;
        r.bodyPalace = ((r.moonPalace + 9 - sc) % 12 + 12) % 12;
        // 十二宫：自命宫起逆行
        r.twelvePalaces = new int[12];
        for (int i = 0; i < 12; i++) {
            r.twelvePalaces[i] = ((r.lifePalace - i) % 12 + 12) % 12;
        }
    }

    private static int cyclical(long v) {
        return (int) ((v % 60 + 60) % 60);
    }

    private static int palace(double longitude) {
        // Java's % keeps the sign of the dividend, hence the +360 and +12. A longitude of 0°–30°
        // gives 10, and 30°–60° gives 9.
        int sign = (int) Math.floor(((longitude % 360) + 360) % 360 / 30);
        return ((10 - sign) % 12 + 12) % 12;
    }
}
