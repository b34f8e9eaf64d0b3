package com.velviria.almanac.almanac.zeri.bean

import java.io.Serializable

/**
 * 择日详情的一项(吉时、方位、利月、相冲等)：标题与内容；随分享页的参数传递
 */
class ZeriDetailItemData(var title: String?, var detail: String?) : Serializable
