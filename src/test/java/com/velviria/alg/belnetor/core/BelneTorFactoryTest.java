package com.velviria.alg.belnetor.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The almanac day of known dates (Beijing time). */
@RunWith(RobolectricTestRunner.class)
public class BelneTorFactoryTest {

    private TimeZone saved;
    private BelneTorFactory factory;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        factory = BelneTorFactory.getInstance(0, null);
    }

    @After
    public void restore() {
        factory.release();
        TimeZone.setDefault(saved);
    }

    private BelneTor day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 23, 59, 59);
        return factory.getBelnetorData(c, BelneTorFactory.getDefaultFullOptions(0));
    }

    @Test
    public void almanacDayOfLichun2024() {
        AlmanacData data = new AlmanacData(day(2024, 2, 4));
        assertEquals(2024, data.solarYear);
        assertEquals(Calendar.FEBRUARY, data.solarMonth);
        assertEquals(Calendar.SUNDAY, data.week);
        assertTrue(data.isWeekEnd);
        assertEquals(2023, data.lunarYear);
        assertEquals(12, data.lunarMonth);
        assertEquals(25, data.lunarDay);
        assertEquals(30, data.maxLunarDays);
        assertEquals(2, data.jieqi);
        assertEquals("立春", Lunar.getJieQiString(data.jieqi));
        assertEquals("甲辰", Lunar.getCyclicalString(data.cyclicalYear));
        assertEquals("丙寅", Lunar.getCyclicalString(data.cyclicalMonth));
        assertEquals("戊戌", Lunar.getCyclicalString(data.cyclicalDay));
        // xu day: the dog, clashing with the dragon, sha in the north
        assertEquals(10, data.animal);
        assertEquals(4, data.animalzc);
        assertEquals(3, data.animalfw);
        // lucky animals of a xu day: rabbit (liu he), tiger and horse (san he)
        assertArrayEquals(new int[]{3, 2, 6}, data.luckyzodiac);
        // wu's lu is in si; the 12th month 25th is chikou (5)
        assertEquals(5, data.luHu);
        assertEquals(5, data.liuyao);
        // yin month, xu day: officer 8 (cheng), day god 10 (siming, a yellow-road day)
        assertEquals(8, data.jianchu);
        assertEquals(10, data.xingshen);
        assertTrue(data.isHuangdao);
        // wu day: xishen south-east, caishen north
        assertEquals(BelneTorFactory.FANWEI_DONGNAN, data.xishenfw);
        assertEquals(BelneTorFactory.FANWEI_ZHENGBEI, data.caishenfw);
        assertEquals("结婚#开市#入学#旅游出行#搬家#调职上任", data.yidata);
        assertNull(data.yidataExt);
    }

    @Test
    public void dayBeforeLichunIsSiJue() {
        BelneTor eve = day(2024, 2, 3);
        assertEquals(-1, eve.jieqi);
        assertEquals("癸卯", Lunar.getCyclicalString(eve.cyclicalYear));
        assertEquals(BelneTorFactory.YI_EXT.SIJUE, eve.yidataExt);
        assertEquals(BelneTorFactory.JI_EXT.WUYONG, eve.jidataExt);
        // the officer repeats across the jie: cheng again
        assertEquals(8, eve.jianchu);
    }

    @Test
    public void xingXiuFollowsDayBranchAndWeekday() {
        // a shen day that falls on a Monday is bi (18); the next day is zi (19)
        assertEquals(18, day(2024, 2, 26).xingxiu);
        assertEquals(19, day(2024, 2, 27).xingxiu);
        // 28 days later the same mansion returns
        assertEquals(18, day(2024, 3, 25).xingxiu);
    }

    @Test
    public void wuhouCountsFiveDaysFromTheTerm() {
        // lichun is "east wind thaws" (6); six days later comes the second pentad (7)
        assertEquals(6, day(2024, 2, 4).wuhou);
        assertEquals(7, day(2024, 2, 10).wuhou);
        // before xiaohan the last pentad of the previous dongzhi still runs
        assertEquals(71, day(2024, 1, 3).wuhou);
    }

    @Test
    public void sanFuAndShuJiu() {
        // 2024: xiazhi 06-21 is a bing day, the third geng day after it is 07-15
        assertNull(day(2024, 7, 14).fujiu2);
        assertEquals("初伏", day(2024, 7, 15).fujiu);
        assertEquals("中伏第1天", day(2024, 7, 25).fujiu2);
        assertEquals("一九", day(2024, 12, 21).fujiu);
        assertEquals("九九第9天", day(2025, 3, 11).fujiu2);
    }

    @Test
    public void monthGridStartsOnTheFirstDayOfWeek() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.FEBRUARY, 10);
        List<BelneTor> month = factory.getMonthBelnetorDatas(c, BelneTorFactory.getDefaultOptions());
        // 2024-02-01 is a Thursday: the grid starts on Sunday 01-28 and ends on 02-29
        assertEquals(4 + 29, month.size());
        assertEquals(28, month.get(0).solarDay);
        assertEquals(29, month.get(month.size() - 1).solarDay);
        // the default options leave yi/ji to callers that ask for it
        assertNull(month.get(0).yidata);
        List<BelneTor> week = factory.getWeekBelnetorDatas(c, BelneTorFactory.getDefaultOptions());
        assertEquals(7, week.size());
        // the week of Saturday 02-10 runs from Sunday 02-04 to the spring festival
        assertEquals(4, week.get(0).solarDay);
        assertEquals(1, week.get(6).lunarDay);
    }
}
