package com.velviria.almanac.base.bean

/**
 * 领取奖品等操作的接口应答（调用方只关心请求是否成功）
 */
class NetResponseBean
