/*
 * Supplies the calendar's text tables through the LunarLocalizer interface, reading them from
 * string-array resources. Each getter reads its array afresh from the application context, so the
 * result follows the current resource configuration and no copy is kept.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;

import com.velviria.alg.lunar.LunarLocalizer;
import com.velviria.almanac.base.R;

/**
 * 历法文字取自资源，随应用语言（简体、繁体）变化；传给 Lunar 的带参方法使用。
 */
public class AlgorithmHelper implements LunarLocalizer {

    public Context context;

    public AlgorithmHelper(Context context) {
        // Keeps the application context, so an activity passed in is not held by this helper.
        this.context = context.getApplicationContext();
    }

    private String[] getArray(int resId) {
        return context.getResources().getStringArray(resId);
    }

    @Override
    public String[] getTianGanArray() {
        return getArray(R.array.oms_mmc_tian_gan);
    }

    @Override
    public String[] getDiZhiArray() {
        return getArray(R.array.oms_mmc_di_zhi);
    }

    /**
     * 第 index 个地支（0 为子）
     */
    public String zhi(int index) {
        // index must lie within the array, or ArrayIndexOutOfBoundsException is thrown; the whole
        // array is reloaded on each call.
        return getDiZhiArray()[index];
    }

    @Override
    public String[] getAnimalArray() {
        return getArray(R.array.oms_mmc_animals);
    }

    @Override
    public String[] getJieQiArray() {
        return getArray(R.array.oms_mmc_jieqi);
    }

    @Override
    public String[] getLunarMonthArray() {
        return getArray(R.array.oms_mmc_lunar_month);
    }

    @Override
    public String[] getLeapMonthArray() {
        return getArray(R.array.oms_mmc_leap_month);
    }

    @Override
    public String[] getLunarDayArray() {
        return getArray(R.array.oms_mmc_lunar_day);
    }

    @Override
    public String[] getNaYinArray() {
        return getArray(R.array.oms_mmc_nayin_wuxing);
    }
}
