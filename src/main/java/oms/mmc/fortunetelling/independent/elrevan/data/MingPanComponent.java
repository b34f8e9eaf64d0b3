/*
 * Declares the getters every chart layer shares: gender, lunar date parts, palace lookup by index,
 * star lookup by ID and the sihua stars. The two sub-interfaces add their own layer's lookups
 * beside these rather than replacing them.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import com.velviria.alg.lunar.Lunar;

/**
 * 命盘组件：本命盘与叠加了大限、流年的盘都按此读取
 */
public interface MingPanComponent {

    int getGender();

    /**
     * 第 index 个地支的宫位
     */
    GongData getGongData(int index);

    int getIndexMingGong();

    int getIndexShengGong();

    /**
     * 区分命盘的键
     */
    String getKey();

    Lunar getLunar();

    int getLunarMonth();

    int getLunarYear();

    String getMingZhu();

    String getShengZhu();

    Star[] getSiHuaXing();

    /**
     * 按星曜ID取星曜
     */
    Star getStarMapValue(String key);

    int getTime();

    String getWuxing();

    String getYingyan();

    int getZiNianDouJun();
}
