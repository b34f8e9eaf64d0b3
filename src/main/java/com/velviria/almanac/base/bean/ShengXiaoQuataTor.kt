/*
 * Holds the zodiac-animal fortune payload in one object whose top-level fields are all nullable,
 * so a response that fills only some sections leaves the rest null. The nested classes form a
 * tree. Each period's DayQuataTor holds an Info summary and a FenXi list whose entries may split
 * into SubDec parts. Personality, blood type and constellation reuse XingGeDetail with
 * XingGeSubDec parts, and pairing and ranking use PeiDui and PaiHang. Every nested type also
 * implements Serializable, because Java serialization of the outer object writes each non-null
 * field it reaches and fails on one that isn't serializable.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 生肖运势数据，按请求的类型返回其中几项：
 * 今日/明日/本周/本月/本年运势、性格、血型、星座、配对与配对排行
 */
class ShengXiaoQuataTor(
    val todayQuataTor: DayQuataTor? = null,
    val tomorrowQuataTor: DayQuataTor? = null,
    val weeklyQuataTor: DayQuataTor? = null,
    val monthlyQuataTor: DayQuataTor? = null,
    val yearlyQuataTor: DayQuataTor? = null,
    val yearlyXiangJie: DayQuataTor? = null,
    val xingGe: XingGe? = null,
    val animalsBlood: BloodType? = null,
    val animalsConstellation: XingZuo? = null,
    val peiDui: PeiDui? = null,
    val paiHang: PaiHang? = null
) : Serializable {

    /**
     * 某一时段的运势：概要与各项分析；本年运势另带该生肖的年份列表
     */
    class DayQuataTor(
        val info: Info? = null,
        val fenXi: List<FenXi>? = null,
        val yearList: List<Int>? = null
    ) : Serializable

    /**
     * 运势概要：星级（满分10，显示时减半）、综合分与幸运信息
     */
    class Info(
        val tag: String? = null,
        val generalStar: Int? = null,
        val healthStar: Int? = null,
        val emotionStar: Int? = null,
        val careerStar: Int? = null,
        val wealthStar: Int? = null,
        val generalScore: Int? = null,
        val caiShenPosition: String? = null,
        val xiShenPosition: String? = null,
        val guiRenShenXiao: String? = null,
        val luckyColor: String? = null,
        val luckyNum: String? = null,
        val taoHuaPosition: String? = null,
        val quataTor: List<QuataTor>? = null
    ) : Serializable

    /**
     * 运势的一段说明
     */
    class QuataTor(
        val title: String? = null,
        val dec: List<String>? = null
    ) : Serializable

    /**
     * 一项运势分析；score 为按月（或时段）的分数，有分数时画成曲线
     */
    class FenXi(
        val title: String? = null,
        val dec: List<String>? = null,
        val score: List<Int>? = null,
        val subDec: List<SubDec>? = null
    ) : Serializable

    /**
     * One titled subsection of a FenXi entry, with its text split into paragraphs in dec.
     */
    class SubDec(
        val title: String? = null,
        val dec: List<String>? = null
    ) : Serializable

    /**
     * 生肖性格：概要，男、女与总体的性格分析；dayDec、monthDec 为生辰时间按日（12个时辰）、
     * 按月的分数（dec 中每项一个分数）与解析
     */
    class XingGe(
        val info: XingGeInfo? = null,
        val maleXingGe: List<XingGeDetail>? = null,
        val femaleXingGe: List<XingGeDetail>? = null,
        val generalXingGe: List<XingGeDetail>? = null,
        val dayDec: XingGeDetail? = null,
        val monthDec: XingGeDetail? = null
    ) : Serializable

    /**
     * 性格概要；yiIndex、jiIndex 为宜配、忌配的生肖序号
     */
    class XingGeInfo(
        val tag: String? = null,
        val animals: String? = null,
        val describe: List<String>? = null,
        val wuXing: String? = null,
        val wuChang: String? = null,
        val luckyPosition: String? = null,
        val luckyColor: String? = null,
        val luckyNum: String? = null,
        val luckyFlower: String? = null,
        val yiIndex: List<Int>? = null,
        val jiIndex: List<Int>? = null
    ) : Serializable

    /**
     * A titled analysis block shared by XingGe's lists, its dayDec and monthDec, and the male,
     * female and general lists of BloodType and XingZuo; subDec holds its optional nested parts.
     */
    class XingGeDetail(
        val title: String? = null,
        val dec: List<String>? = null,
        val subDec: List<XingGeSubDec>? = null
    ) : Serializable

    /**
     * One titled part within a XingGeDetail; it has the same shape as SubDec and PeiDuiDec but is
     * a separate type.
     */
    class XingGeSubDec(
        val title: String? = null,
        val dec: List<String>? = null
    ) : Serializable

    /**
     * 生肖与血型：男、女与总体的分析
     */
    class BloodType(
        val male: List<XingGeDetail>? = null,
        val female: List<XingGeDetail>? = null,
        val general: List<XingGeDetail>? = null
    ) : Serializable

    /**
     * 生肖与星座：男、女与总体的分析
     */
    class XingZuo(
        val male: List<XingGeDetail>? = null,
        val female: List<XingGeDetail>? = null,
        val general: List<XingGeDetail>? = null
    ) : Serializable

    /**
     * 两个生肖的配对：契合度、标签、描述与各项说明
     */
    class PeiDui(
        val score: String? = null,
        val tag: String? = null,
        val describe: List<String>? = null,
        val dec: List<PeiDuiDec>? = null
    ) : Serializable

    /**
     * One titled explanation of a pairing, with its paragraphs in dec.
     */
    class PeiDuiDec(
        val title: String? = null,
        val dec: List<String>? = null
    ) : Serializable

    /**
     * 配对排行：本生肖名与男、女各一列
     */
    class PaiHang(
        val animals: String? = null,
        val malePaiHang: List<PaiHangDetail>? = null,
        val femalePaiHang: List<PaiHangDetail>? = null
    ) : Serializable

    /**
     * One ranking row that pairs animals with itsAnimals, each with its index. score is text as
     * received, so compare or sort only after parsing it. Every Int here is boxed and may be null,
     * so unboxing needs a null check.
     */
    class PaiHangDetail(
        val animals: String? = null,
        val animalsIndex: Int? = null,
        val itsAnimals: String? = null,
        val itsAnimalsIndex: Int? = null,
        val score: String? = null,
        val tag: String? = null,
        val dec: List<String>? = null
    ) : Serializable
}
