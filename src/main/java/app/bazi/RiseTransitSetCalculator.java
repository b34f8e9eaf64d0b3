/*
 * Finds the sun's and moon's rise, transit and set, plus twilight, as HH:MM:SS offsets from local
 * midnight. getRTS fixes local midnight in UT. events scans the day in ten-minute steps for sign
 * changes of altitude minus a target height, or of the hour angle. refine then bisects each
 * bracket. Missing events become --:--:--. BaZiEngine also uses the sun and moon position methods.
 */
package app.bazi;

import java.util.Locale;

import oms.mmc.tool.astronomical.calendar.LunarInfoList;

/**
 * 日月的升、中天、降及晨昏光（低精度日月位置，误差约一两分钟）
 */
public class RiseTransitSetCalculator {

    private static final double RAD = Math.PI / 180;
    // 日出日落：日面上缘与地平相切（含蒙气差）；晨昏光：太阳在地平下 6 度；月出月落：含视差与半径
    private static final double H_SUN = -0.8333 * RAD;
    private static final double H_TWILIGHT = -6 * RAD;
    private static final double H_MOON = 0.125 * RAD;
    // 逐段搜索的步长（日）
    private static final double STEP = 1.0 / 144;
    private static final String NONE = "--:--:--";

    /**
     * @param jd J2000 起算的日数，取该日中午（JulianDays.JDDay(y, m, d) - 2451545 + 0.5）
     * @param ju 经度（弧度，东经为正）
     * @param jw 纬度（弧度，北纬为正）
     * @param sh 时区，东八区为 -8
     */
    public static LunarInfoList<String> getRTS(double jd, double ju, double jw, double sh) {
        // 当地该日零时（世界时）
        double start = Math.floor(jd) - 0.5 + sh / 24;
        // start is local midnight in UT. For jd = 100.0, floor(jd) - 0.5 = 99.5 is 00:00 UT; sh =
        // -8 then moves it to 16:00 UT the day before, which is 00:00 in UTC+8.
        LunarInfoList<String> r = new LunarInfoList<>();
        double[] sun = events(false, start, ju, jw, H_SUN);
        double[] twilight = events(false, start, ju, jw, H_TWILIGHT);
        double[] moon = events(true, start, ju, jw, H_MOON);
        r.s = timeStr(sun[0], start);
        r.z = timeStr(sun[1], start);
        r.j = timeStr(sun[2], start);
        r.c = timeStr(twilight[0], start);
        r.h = timeStr(twilight[2], start);
        // Day length and twilight span are set minus rise. NaN on either end, or a set before the
        // rise, gives --:--:--.
        r.sj = lengthStr(sun[0], sun[2]);
        r.ch = lengthStr(twilight[0], twilight[2]);
        r.Ms = timeStr(moon[0], start);
        r.Mz = timeStr(moon[1], start);
        r.Mj = timeStr(moon[2], start);
        return r;
    }

    /**
     * 当地一天内的 {升, 中天, 降}（J2000 日数），没有为 NaN
     */
    private static double[] events(boolean moon, double start, double lon, double lat, double h0) {
        double[] result = {Double.NaN, Double.NaN, Double.NaN};
        double t0 = start;
        double a0 = altitude(moon, t0, lon, lat) - h0;
        double ha0 = hourAngle(moon, t0, lon);
        // The loop takes 144 ten-minute steps. The 1e-9 slack keeps the final step at start + 1
        // despite rounding in the repeated additions.
        for (double t1 = start + STEP; t1 <= start + 1 + 1e-9; t1 += STEP) {
            double a1 = altitude(moon, t1, lon, lat) - h0;
            double ha1 = hourAngle(moon, t1, lon);
            // Only the first crossing in each direction is kept. A body that never crosses h0 that
            // day leaves NaN.
            if (Double.isNaN(result[0]) && a0 < 0 && a1 >= 0) {
                result[0] = refine(moon, t0, t1, lon, lat, h0, false);
            }
            if (Double.isNaN(result[2]) && a0 >= 0 && a1 < 0) {
                result[2] = refine(moon, t0, t1, lon, lat, h0, false);
            }
            // The hour angle rises through zero at transit. The jump test accepts only steps
            // smaller than π, so a wrap across ±π does not count.
            if (Double.isNaN(result[1]) && ha0 < 0 && ha1 >= 0 && ha1 - ha0 < Math.PI) {
                result[1] = refine(moon, t0, t1, lon, lat, 0, true);
            }
            t0 = t1;
            a0 = a1;
            ha0 = ha1;
        }
        return result;
    }

    private static double refine(boolean moon, double t0, double t1, double lon, double lat, double h0, boolean transit) {
        double f0 = transit ? hourAngle(moon, t0, lon) : altitude(moon, t0, lon, lat) - h0;
        // Thirty halvings shrink the ten-minute bracket to about 600/2^30 s.
        for (int i = 0; i < 30; i++) {
            double m = (t0 + t1) / 2;
            double fm = transit ? hourAngle(moon, m, lon) : altitude(moon, m, lon, lat) - h0;
            // If the midpoint has the same sign as f0, the root lies above it.
            if ((f0 < 0) == (fm < 0)) {
                t0 = m;
                f0 = fm;
            } else {
                t1 = m;
            }
        }
        return (t0 + t1) / 2;
    }

    private static double altitude(boolean moon, double t, double lon, double lat) {
        double[] eq = moon ? moonEquatorial(t) : sunEquatorial(t);
        // The hour angle is sidereal time plus east longitude minus right ascension.
        double h = siderealTime(t) + lon - eq[0];
        return Math.asin(Math.sin(lat) * Math.sin(eq[1]) + Math.cos(lat) * Math.cos(eq[1]) * Math.cos(h));
    }

    /**
     * 时角，化到 (-π, π]
     */
    private static double hourAngle(boolean moon, double t, double lon) {
        double[] eq = moon ? moonEquatorial(t) : sunEquatorial(t);
        // Java's % keeps the sign, so h starts in (-2π, 2π) before it is folded.
        double h = (siderealTime(t) + lon - eq[0]) % (2 * Math.PI);
        if (h > Math.PI) {
            h -= 2 * Math.PI;
        } else if (h <= -Math.PI) {
            h += 2 * Math.PI;
        }
        return h;
    }

    /**
     * 格林尼治平恒星时（弧度）
     */
    private static double siderealTime(double t) {
        return (280.46061837 + 360.98564736629 * t) % 360 * RAD;
    }

    /**
     * 太阳视黄经（度，不化到 360 度以内）
     */
    static double sunLongitude(double t) {
        // Not reduced to 0..360, so BaZiEngine can count whole turns from it.
        double g = (357.528 + 0.9856003 * t) * RAD;
        return 280.460 + 0.9856474 * t + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
    }

    /**
     * 太阳的 {赤经, 赤纬}（弧度）
     */
    static double[] sunEquatorial(double t) {
        return toEquatorial(sunLongitude(t) * RAD, 0, t);
    }

    /**
     * 月亮黄经（度）
     */
    static double moonLongitude(double t) {
        // c is Julian centuries since J2000.
        double c = t / 36525;
        return 218.32 + 481267.881 * c
                + 6.29 * sin(135.0 + 477198.87 * c) - 1.27 * sin(259.3 - 413335.36 * c)
                + 0.66 * sin(235.7 + 890534.22 * c) + 0.21 * sin(269.9 + 954397.74 * c)
                - 0.19 * sin(357.5 + 35999.05 * c) - 0.11 * sin(186.5 + 966404.03 * c);
    }

    /**
     * 月亮的 {赤经, 赤纬}（弧度）
     */
    static double[] moonEquatorial(double t) {
        double c = t / 36525;
        double beta = 5.13 * sin(93.3 + 483202.02 * c) + 0.28 * sin(228.2 + 960400.89 * c)
                - 0.28 * sin(318.3 + 6003.15 * c) - 0.17 * sin(217.6 - 407332.21 * c);
        return toEquatorial(moonLongitude(t) * RAD, beta * RAD, t);
    }

    private static double[] toEquatorial(double lambda, double beta, double t) {
        double e = (23.439 - 0.0000004 * t) * RAD;
        // e is the obliquity. atan2 keeps ra in (-π, π] and in the correct quadrant.
        double ra = Math.atan2(Math.sin(lambda) * Math.cos(e) - Math.tan(beta) * Math.sin(e), Math.cos(lambda));
        double dec = Math.asin(Math.sin(beta) * Math.cos(e) + Math.cos(beta) * Math.sin(e) * Math.sin(lambda));
        return new double[]{ra, dec};
    }

    private static double sin(double degrees) {
        return Math.sin(degrees * RAD);
    }

    private static String timeStr(double t, double start) {
        if (Double.isNaN(t)) {
            return NONE;
        }
        // For example, t - start = 0.25 day gives 21600 s, shown as "06:00:00".
        return hms((t - start) * 86400);
    }

    private static String lengthStr(double begin, double end) {
        if (Double.isNaN(begin) || Double.isNaN(end) || end < begin) {
            return NONE;
        }
        return hms((end - begin) * 86400);
    }

    private static String hms(double seconds) {
        long s = Math.round(seconds);
        // The hour % 24 shows a full 86400 s as "00:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
    }
}
