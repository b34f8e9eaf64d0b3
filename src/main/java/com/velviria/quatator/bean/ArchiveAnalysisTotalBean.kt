package com.velviria.quatator.bean

/**
 * 档案命书分析的总数据(调用方只判断有无, 不读字段)
 */
class ArchiveAnalysisTotalBean
