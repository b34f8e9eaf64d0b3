package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/**
 * 祈福台幸运奖的回复（QiFuRequest.getLuckPrize）；调用方只转交它，不读其中的字段
 */
public class LucyPrizeBean implements Serializable {
}
