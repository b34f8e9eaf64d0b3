/*
 * Lunar reads each array at the same indices as its matching built-in DATA_ table, so each array
 * must keep that table's order and length.
 */
package com.velviria.alg.lunar;

/**
 * 历法文字的来源：天干、地支、生肖、节气、农历月日、纳音。
 * 传给 Lunar 的带参方法后，文字从这里取，不传时用 Lunar 自带的简体表。
 */
public interface LunarLocalizer {

    String[] getTianGanArray();

    String[] getDiZhiArray();

    String[] getAnimalArray();

    String[] getJieQiArray();

    String[] getLunarMonthArray();

    String[] getLeapMonthArray();

    String[] getLunarDayArray();

    String[] getNaYinArray();
}
