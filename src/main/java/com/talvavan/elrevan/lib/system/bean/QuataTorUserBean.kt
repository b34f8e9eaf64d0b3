package com.talvavan.elrevan.lib.system.bean

import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanZhuXingLableBean

/**
 * 紫微首页顶部的卡：档案、命宫的分析、今天的运程和命宫主星的标签
 */
class QuataTorUserBean(
    val userModel: RecordModel?,
    val mingPanData: ElreVanMingPanDetailBean?,
    val dailyYunCheng: ElreVanDailyYunChengBean?,
    val zhuXingLable: ElreVanZhuXingLableBean?
)
