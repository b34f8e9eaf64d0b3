/*
 * Checks the lunar date, cyclical day, solar term, leap month, special-day flags and sunrise and
 * sunset that AlmanacDataProvider computes for fixed days, with the default time zone pinned to
 * Asia/Shanghai. Each test builds a Calendar through date(), passes it to getFullData, getPartData
 * or getShichenXiongji, and asserts fields of the returned AlmanacData or BelneTor, in some cases
 * through AlmanacManager's special-day lookups. setUp runs before any provider call, so that Utils
 * is initialised and the zone is set; tearDown clears the provider's cached data, releases it and
 * restores the zone, so no day computed in one test is served to the next.
 */
package com.velviria.almanac.base.algorithmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import com.velviria.almanac.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.TimeZone;

import app.provider.ModuleRegistry;
import app.provider.ProviderRegistry;
import app.weather5.WeatherServiceProvider;

/** The almanac day of known dates (Beijing time) as the app's data provider builds it. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacDataProviderTest {

    /**
     * The default zone from before setUp; tearDown puts it back so other test classes in the same
     * process are not shifted to Asia/Shanghai.
     */
    private TimeZone saved;
    private Context context;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        // Pinning the zone makes the Calendar fields set in date() name the same day the
        // assertions expect, whatever zone the build machine uses.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        context = RuntimeEnvironment.getApplication();
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The provider keeps static cached data; clearing it before release keeps a result from
        // one test from being returned in another.
        AlmanacDataProvider.clearCacheDatas();
        AlmanacDataProvider.release(context);
        TimeZone.setDefault(saved);
    }

    /**
     * Takes a 1-based month and subtracts one for Calendar's 0-based field, so date(y, 2, d) sets
     * index 1, February. clear() drops the current time's seconds and milliseconds first, and
     * 10:00 keeps the instant well inside the day.
     */
    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 10, 0);
        return calendar;
    }

    @Test
    public void springFestival2024IsFirstDayOfFirstMonthOnAJiaChenDay() {
        // The Spring Festival must come back as lunar month 1, day 1.
        AlmanacData data = AlmanacDataProvider.getFullData(context, date(2024, 2, 10));
        assertEquals(1, data.lunarMonth);
        assertEquals(1, data.lunarDay);
        // 2000-01-01 was a 戊午 day; 8806 days later is 甲辰
        assertEquals("甲#辰", data.cyclicalDayStr);
        assertEquals("星期六", data.weekCNStr);
        // 甲辰 is one of the ten 十恶大败 days
        assertEquals(AlmanacManager.DAY_SHIEDABAI,
                AlmanacManager.getInstance(context).getSpecialDay(AlmanacManager.DAY_SHIEDABAI, data));
    }

    @Test
    public void beginningOfSpring2024IsNamedOnItsDay() {
        AlmanacData data = AlmanacDataProvider.getFullData(context, date(2024, 2, 4));
        assertEquals("立春", data.jieQiName);
        // jieqi is -1 on a day without a solar term, so the next day carries no term even though
        // it follows 立春 directly.
        assertEquals(-1, AlmanacDataProvider.getFullData(context, date(2024, 2, 5)).jieqi);
    }

    @Test
    public void leapSecondMonthOf2023() {
        AlmanacData data = AlmanacDataProvider.getFullData(context, date(2023, 3, 22));
        assertTrue(data.isLeapMonth);
        // In this data a leap second month is reported with lunarMonth 14 rather than 2;
        // isLeapMonth and the 闰 in the month string both mark it.
        assertEquals(14, data.lunarMonth);
        assertEquals(1, data.lunarDay);
        assertTrue(data.lunarMonthStr.contains("闰"));
        // The day before belongs to the ordinary month, so the flag must be off there.
        assertFalse(AlmanacDataProvider.getFullData(context, date(2023, 3, 21)).isLeapMonth);
    }

    @Test
    public void yangGongDaysCountALeapMonthAsItsOwnMonth() {
        AlmanacManager manager = AlmanacManager.getInstance(context);
        // 正月十三 2024 and 闰二月十一 2023 are 杨公忌日, the day before is not
        BelneTor jan13 = AlmanacDataProvider.getPartData(context, date(2024, 2, 22));
        // This date falls inside the leap month, so the 杨公忌日 rule has to match on the leap month's
        // own day count.
        BelneTor leapFeb11 = AlmanacDataProvider.getPartData(context, date(2023, 4, 1));
        BelneTor jan12 = AlmanacDataProvider.getPartData(context, date(2024, 2, 21));
        assertEquals(AlmanacManager.DAY_YANGGONGJIRI, manager.getSpecialDay(AlmanacManager.DAY_YANGGONGJIRI, jan13));
        assertEquals(AlmanacManager.DAY_YANGGONGJIRI, manager.getSpecialDay(AlmanacManager.DAY_YANGGONGJIRI, leapFeb11));
        // getSpecialDay returns the asked-for flag when the day has it and 0 when it does not.
        assertEquals(0, manager.getSpecialDay(AlmanacManager.DAY_YANGGONGJIRI, jan12));
        // 月忌：初五、十四、廿三
        assertEquals(AlmanacManager.DAY_YUEJI,
                manager.getSpecialDay(AlmanacManager.DAY_YUEJI, AlmanacDataProvider.getPartData(context, date(2024, 2, 14))));
        // 人神 follows the lunar day
        assertEquals("人神在足大指", manager.getSpecialDayStr(AlmanacManager.DAY_RENSHEN, AlmanacDataProvider.getPartData(context, date(2024, 2, 10))));
    }

    @Test
    public void sunriseIsForTheRequestedDate() {
        // a located device in Beijing (116.4E, 39.9N)
        ARouter.init(RuntimeEnvironment.getApplication());
        // The weather module is registered and the weather provider replaced by a dynamic proxy
        // answering three methods: a cached location, Beijing's longitude and latitude in radians,
        // and a time zone value of -8. Every other method returns null.
        ModuleRegistry.addModule(WeatherServiceProvider.WEATHER_MODULE_MAIN, "weather");
        ProviderRegistry.getInstance().weatherProvider = (WeatherServiceProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{WeatherServiceProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isLbCache":
                            return true;
                        case "getCoordinatesRadian":
                            return new double[]{Math.toRadians(116.4), Math.toRadians(39.9)};
                        case "getTimeZone":
                            return -8;
                        default:
                            return null;
                    }
                });
        AlmanacData june;
        AlmanacData december;
        // The finally block removes the module and the proxy even if a call throws, so later tests
        // never see this location.
        try {
            june = AlmanacDataProvider.getShichenXiongji(context, date(2024, 6, 21));
            december = AlmanacDataProvider.getShichenXiongji(context, date(2024, 12, 21));
        } finally {
            ModuleRegistry.modules.remove(WeatherServiceProvider.WEATHER_MODULE_MAIN);
            ProviderRegistry.getInstance().weatherProvider = null;
        }
        // Beijing: about 04:46 at the summer solstice, about 07:33 at the winter solstice
        assertTrue(june.richu, june.richu.startsWith("04:4"));
        assertTrue(december.richu, december.richu.startsWith("07:3"));
        // Sunset at the summer solstice is checked the same way, with the same tolerance.
        assertTrue(june.riluo, june.riluo.startsWith("19:4"));
    }
}
