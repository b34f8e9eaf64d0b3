/*
 * Adds the year layer's age, year values, palaces and stars, so any implementation must also
 * answer every decade and natal query.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

/**
 * 流年盘：大限盘之上的流年
 */
public interface MingPanLiuNianComponent extends MingPanDaXianComponent {

    int getLiuNianAge();

    int getLiuNianDouJun();

    int getLiuNianGan();

    GongData getLiuNianGongData(int index);

    int getLiuNianMingGong();

    Star[] getLiuNianSiHuaStar();

    Star getLiuNianStarValue(String key);

    int getLiuNianYear();

    int getLiuNianZhi();
}
