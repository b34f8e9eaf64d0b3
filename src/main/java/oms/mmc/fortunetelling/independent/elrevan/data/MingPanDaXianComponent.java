/*
 * Adds the decade layer's palace lookup, star lookup and life-palace index beside the inherited
 * ones.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

/**
 * 大限盘：本命盘之上的十年大限
 */
public interface MingPanDaXianComponent extends MingPanComponent {

    GongData getDaXianGongData(int index);

    Star getDaXianStarValue(String key);

    int getIndexDaXianMingGong();
}
