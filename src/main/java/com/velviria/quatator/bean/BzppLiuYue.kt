package com.velviria.quatator.bean

/**
 * 八字排盘流年里的一个流月（列表项绑定整条数据）
 */
class BzppLiuYue
