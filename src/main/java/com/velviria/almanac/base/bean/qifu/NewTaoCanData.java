package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/**
 * 新的领取礼包接口的回复（QiFuRequest.RequestNewLiBag）；调用方只转交它，不读其中的字段
 */
public class NewTaoCanData implements Serializable {
}
