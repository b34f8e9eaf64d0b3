/*
 * Describes one festival entry with its Gregorian Calendar and optional Lunar date. The primary
 * constructor sets only type, name and dates, while the Feast constructor also copies the feast's
 * id.
 */
package com.velviria.almanac.base.bean

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.feast.core.Feast
import java.io.Serializable
import java.util.Calendar

/**
 * 一个节日：类型、名称与那天的公历、农历。由节日表的 Feast 建出时 id 取自 Feast，
 * 节气的 id 由加载方另给；jieQiIndex 非节气时为 -1
 */
class NewFeast(
    val type: FestivalType,
    val name: String?,
    val calendar: Calendar,
    val lunar: Lunar?
) : Serializable {

    var id: Int = 0

    /**
     * 类型名称，取自 [FestivalType.text]
     */
    var typeName: String? = type.text

    /**
     * isJieQi and jieQiIndex are set separately, and nothing keeps them consistent.
     */
    var isJieQi: Boolean = false

    var jieQiIndex: Int = -1

    var isSubscribed: Boolean = false

    constructor(type: FestivalType, feast: Feast, calendar: Calendar, lunar: Lunar?) :
        this(type, feast.name, calendar, lunar) {
        id = feast.id
    }
}
