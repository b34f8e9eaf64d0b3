/*
 * Builds the item list for an almanac detail page for one chosen AlmanacType. It turns a day's
 * AlmanacData into a BelneTorDetailsData and mixes that with special-day, book, question and
 * ad-block items inside a BaseMultiTypeAdapter. init must set the type first, because almanacType
 * is lateinit and both onDataChange and onPageListDataChange read it. onDataChange,
 * onExplainDataChange and onPageListDataChange each store their input and then rebuild the whole
 * adapter list from every field held at that moment. onSpecialDay only stores its input, so its
 * item appears on the next rebuild. Each builder reads string arrays from resources and indexes
 * them with numbers or prefixes taken from AlmanacData.
 */
package com.velviria.almanac.almanac.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.Explain
import com.velviria.almanac.almanac.bean.BelneTorDetails
import com.velviria.almanac.almanac.bean.BelneTorDetailsData
import com.velviria.almanac.almanac.bean.BelneTorExplain
import com.velviria.almanac.almanac.bean.BelneTorTypeBlockFilter
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlgorithmHelper
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.clone
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import app.almanac.util.DateUtils
import app.almanac.util3.ToastUtils
import app.almanac.util3.getCurrentSolarTerms
import app.almanac.util3.textToSimpleContains
import app.lunar.LunarCalendarUtil
import com.velviria.almanac.almanac.binder.BelneTorDetailYiJiQuestionBinder
import belnetor.binder.BelneTorDetailsBookBinder
import belnetor.binder.SpecialDayBinder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.util.ChineseConvert
import java.util.Calendar
import kotlin.math.min

class BelneTorDetailsVm : LoadingViewModel() {

    /**
     * Holds the last data given to onDataChange. onExplainDataChange replays it, and matchesYiJiAd
     * reads its yidata through !!.
     */
    var almanacData: AlmanacData? = null

    /**
     * Must be set through init before any other call. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var almanacType: AlmanacType

    // 详解相关数据
    private var explainData: BelneTorExplain? = null

    /**
     * Holds the result of the last builder. While it is null, updateItemList emits only the ad
     * blocks and an Intro item with a null description.
     */
    private var detailsData: BelneTorDetailsData? = null

    /**
     * Set only by onSpecialDay with a non-empty list and never cleared, so a later empty list
     * keeps the previous item. It is shown only in the YiJi layout.
     */
    private var specialDayItem: SpecialDayBinder.SpecialDayData? = null

    /**
     * Holds blocks that already passed the show_type filter in onPageListDataChange. The filtering
     * for YiJi content happens later, on each rebuild.
     */
    private var adBlocks: List<AdBlockModel>? = null

    /**
     * Rebuilt on every onDataChange and placed only in the YiJi layout, after the special-day
     * item.
     */
    private var dataItem: BelneTorDetailsBookBinder.BookData? = null

    var isShowQuestion: Boolean = true

    /**
     * Remembers the question item last added to the adapter so that removeQuestion can take it
     * out. Each YiJi rebuild replaces it when a yiji_intro block exists.
     */
    private var questionItem: BelneTorDetailYiJiQuestionBinder.YiJiQuestionData? = null

    val adapter = BaseMultiTypeAdapter()

    /**
     * The first yi entry from the last buildYiJiDetails run, or null when that list was empty.
     * Builders for other types leave it unchanged.
     */
    private var pickerYiData: BelneTorDetails? = null

    private var pickerJiData: BelneTorDetails? = null

    /**
     * Indexed in buildWuHouDetails by (lunarMonth + 1) % 12, so the resource array needs 12
     * entries.
     */
    private val diZhiNames: Array<String> by lazy {
        ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)
    }

    /**
     * Indexed by curYueIndex / 3 in buildWuHouDetails, which yields 0..3 for months 1..12.
     */
    private val seasons: List<String> by lazy {
        mutableListOf("春", "夏", "秋", "冬")
    }

    /**
     * Indexed by curYueIndex % 3, so each season's three months map to positions 0, 1, 2 in turn.
     */
    private val monthPositions: List<String> by lazy {
        mutableListOf("孟", "仲", "季")
    }

    /**
     * Indexed by the day offset within the solar term divided by 5 and capped at 2.
     * buildWuHouDetails also uses all three entries to label its summary.
     */
    private val periodNames: List<String> by lazy {
        mutableListOf("初", "中", "末")
    }

    fun init(type: AlmanacType) {
        almanacType = type
    }

    /**
     * Picks a builder by almanacType. Intro, YiJi, Yi, Ji and every unlisted type share
     * buildYiJiDetails. Builders index resource arrays with values from data, so an index outside
     * an array throws from here. dataItem is rebuilt before the builder runs, and updateItemList
     * runs last so the adapter shows the new result.
     */
    fun onDataChange(data: AlmanacData) {
        this.almanacData = data
        dataItem = BelneTorDetailsBookBinder.BookData(data)
        detailsData = when (almanacType) {
            AlmanacType.Intro -> {
                buildYiJiDetails(data)
            }
            AlmanacType.YiJi -> {
                buildYiJiDetails(data)
            }
            AlmanacType.Yi -> {
                buildYiJiDetails(data)
            }
            AlmanacType.Ji -> {
                buildYiJiDetails(data)
            }
            AlmanacType.XingYunShengXiao -> {
                buildXingYunShengXiaoDetails(data)
            }
            AlmanacType.TaiShen -> {
                buildTaiShenDetails(data)
            }
            AlmanacType.ChongSha -> {
                buildChongShaDetails(data)
            }
            AlmanacType.XiongSha -> {
                buildXiongShaDetails(data)
            }
            AlmanacType.JiShen -> {
                buildJiShenDetails(data)
            }
            AlmanacType.SiZhu -> {
                buildSiZhuDetails(data)
            }
            AlmanacType.ErShiBaXiu -> {
                buildXingXiuDetails(data)
            }
            AlmanacType.WuXing -> {
                buildWuXingDetails(data)
            }
            AlmanacType.HuangDao -> {
                buildHuangDaoDetails(data)
            }
            AlmanacType.ShiErShen -> {
                buildShiErShenDetails(data)
            }
            AlmanacType.PengZuBaiJi -> {
                buildPengZuBaiJiDetails(data)
            }
            AlmanacType.JinFuJing -> {
                buildJinFuJingDetails(data)
            }
            AlmanacType.RiLu -> {
                buildRiLuDetails(data)
            }
            AlmanacType.LiuYao -> {
                buildLiuYaoDetails(data)
            }
            AlmanacType.WuHou -> {
                buildWuHouDetails(data)
            }
            else -> buildYiJiDetails(data)
        }
        updateItemList()
    }

    /**
     * Explanation text is copied into detailsData when a builder runs, through getExplain, so the
     * last data is rebuilt here to pick it up. With no data yet, the value is only stored and is
     * used on the first onDataChange.
     */
    fun onExplainDataChange(explainData: BelneTorExplain?) {
        this.explainData = explainData
        almanacData?.let { onDataChange(it) }
    }

    /**
     * Does not call updateItemList, so the item shows up only when another call rebuilds the list.
     */
    fun onSpecialDay(list: List<SpecialDay>?) {
        if (list.isNullOrEmpty()) return
        specialDayItem = SpecialDayBinder.SpecialDayData(list)
    }

    /**
     * Parses each block's extend as a JSON BelneTorTypeBlockFilter. A block with no extend, extend
     * that fails to parse, or an empty show_type is kept. Otherwise the block is kept only if one
     * of its show_type entries equals almanacType.action. For example, show_type ["a","b"] is kept
     * when action is "b" and dropped when action is "c". The result replaces adBlocks, and the
     * list is rebuilt.
     */
    fun onPageListDataChange(data: List<AdBlockModel>) {
        val flowAds = mutableListOf<AdBlockModel>()
        data.forEach {
            var filterData: BelneTorTypeBlockFilter? = null
            try {
                val extend = it.extend
                if (!extend.isNullOrEmpty()) {
                    filterData = Gson().fromJson<BelneTorTypeBlockFilter>(
                        extend,
                        object : TypeToken<BelneTorTypeBlockFilter>() {}.type
                    )
                }
            } catch (e: Exception) {
                // A parse failure leaves filterData null, so the block falls into the keep branch
                // below.
                e.printStackTrace()
            }
            if (filterData?.show_type.isNullOrEmpty()) {
                flowAds.add(it)
            } else {
                // Reached only when filterData and show_type are non-null, because the check above
                // returned false.
                for (type in filterData!!.show_type!!) {
                    if (type == almanacType.action) {
                        flowAds.add(it)
                        // Stops at the first match, so a type listed twice still adds the block
                        // once.
                        break
                    }
                }
            }
        }
        adBlocks = flowAds
        updateItemList()
    }

    /**
     * Stores into one of two slots chosen by isYi. getPickerYiJiData reads from the same slot.
     */
    fun onPickerYiJiData(isYi: Boolean, data: BelneTorDetails?) {
        if (isYi) {
            pickerYiData = data
        } else {
            pickerJiData = data
        }
    }

    fun getPickerYiJiData(isYi: Boolean): BelneTorDetails? {
        return if (isYi) {
            pickerYiData
        } else {
            pickerJiData
        }
    }

    /**
     * Does nothing when no question item is tracked. The adapter removal skips its own notify, and
     * a single notifyDataSetChanged follows after the field is cleared.
     */
    fun removeQuestion() {
        questionItem?.let {
            adapter.remove(it, false)
            questionItem = null
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the whole list in a fixed order. For YiJi the order is: the Yi section, an optional
     * question, the Ji section, the special day, then the book item. Any other type adds
     * detailsData as one item. All ad blocks that survive filterYiJiAdBlock come next, and an
     * Intro item is always last. resetNotify replaces everything the adapter held before.
     */
    fun updateItemList() {
        val items = mutableListOf<Any>()
        detailsData?.let { detail ->
            if (detail.type == AlmanacType.YiJi) {

                // The YiJi result is split into two new items, typed Yi and Ji, so each section
                // carries only its own list and the shared description.
                items.add(
                    BelneTorDetailsData(
                        AlmanacType.Yi,
                        description = detail.description,
                        yiList = detail.yiList
                    )
                )
                adBlocks?.filter {
                    it.flag == "yiji_intro"
                }?.let {
                    if (it.isNotEmpty()) {
                        // Uses the first ad of the first yiji_intro block. When that block's
                        // adList is null, null is passed on.
                        val question = BelneTorDetailYiJiQuestionBinder.YiJiQuestionData(it.first().adList?.get(0))
                        questionItem = question
                        items.add(question)
                    }
                }
                items.add(
                    BelneTorDetailsData(
                        AlmanacType.Ji,
                        description = detail.description,
                        jiList = detail.jiList
                    )
                )
                specialDayItem?.let {
                    items.add(it)
                }
                dataItem?.let {
                    items.add(it)
                }
            } else {
                items.add(detail)
            }
        }
        // mapNotNull drops every block for which filterYiJiAdBlock returns null. That covers
        // yiji_intro blocks and, for YiJi, blocks with no matching ad.
        adBlocks?.let { list ->
            items.addAll(list.mapNotNull { filterYiJiAdBlock(it) })
        }
        // Added even when detailsData is null, in which case its description is null.
        items.add(
            BelneTorDetailsData(
                AlmanacType.Intro,
                description = detailsData?.description
            )
        )

        adapter.resetNotify(items)
    }

    /**
     * Always drops yiji_intro blocks, because updateItemList shows those only as the question
     * item. For types other than YiJi, a block passes unchanged. For YiJi, the block's ads are
     * walked in reverse and only those accepted by matchesYiJiAd are kept. Example: adList [A, B,
     * C] with B rejected gives [C, A]. If no ad matches, null is returned and the block
     * disappears. Otherwise a clone() carries the filtered list.
     */
    private fun filterYiJiAdBlock(ad: AdBlockModel): AdBlockModel? {
        if (ad.flag == "yiji_intro") {
            return null
        }
        if (almanacType != AlmanacType.YiJi) {
            return ad
        }
        val flowAds = mutableListOf<AdContentModel>()
        ad.adList?.reversed()?.forEach {
            val match = matchesYiJiAd(it)
            if (match) {
                flowAds.add(it)
            }
        }
        return if (flowAds.isNotEmpty()) {
            val adNew = ad.clone()
            adNew.adList = flowAds
            adNew
        } else null
    }

    // 广告 extend 中配置的关键字与当日宜事相符时才展示，未配置则直接展示
    private fun matchesYiJiAd(ad: AdContentModel): Boolean {
        // Parses extend as a JSON list of strings, and a parse failure counts as having no
        // keywords. Next, the day's yi text is converted with ChineseConvert.complToSimple and
        // each keyword is tested with textToSimpleContains; the first hit returns true. Example:
        // keywords ["x", "y"] against yi text containing only y returns true on the second
        // keyword.
        try {
            var filterData: List<String>? = null
            val extend = ad.extend
            if (!extend.isNullOrEmpty()) {
                try {
                    filterData = Gson().fromJson<List<String>>(
                        extend,
                        object : TypeToken<List<String>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (filterData.isNullOrEmpty()) return true
            val yiData = almanacData!!.yidata.toString()
            // With keywords configured but blank yi text, nothing can match, so the ad is hidden.
            if (yiData.trim().isEmpty()) return false
            val textSimple = ChineseConvert.complToSimple(yiData)
            filterData.forEach {
                if (textSimple.textToSimpleContains(it)) {
                    return true
                }
            }
            return false
        } catch (t: Throwable) {
            // Any failure, including a null almanacData at the !! above, shows the ad.
            return true
        }
    }

    //region 详解数据处理{
    private fun getExplain(type: AlmanacType): Explain? {
        // Returns null for Intro, Yi, Ji and unlisted types, and for every type while explainData
        // is unset. XingYunShengXiao and ChongSha read the same section, as do XiongSha and
        // JiShen.
        return when (type) {
            AlmanacType.Intro -> null
            AlmanacType.YiJi -> explainData?.yj
            AlmanacType.Yi -> null
            AlmanacType.Ji -> null
            AlmanacType.XingYunShengXiao -> explainData?.csxh
            AlmanacType.TaiShen -> explainData?.ts
            AlmanacType.ChongSha -> explainData?.csxh
            AlmanacType.XiongSha -> explainData?.jsxs
            AlmanacType.JiShen -> explainData?.jsxs
            AlmanacType.SiZhu -> explainData?.sz
            AlmanacType.ErShiBaXiu -> explainData?.ebxx
            AlmanacType.WuXing -> explainData?.nywx
            AlmanacType.HuangDao -> explainData?.hdhd
            AlmanacType.ShiErShen -> explainData?.jcses
            AlmanacType.PengZuBaiJi -> explainData?.pzbj
            AlmanacType.JinFuJing -> explainData?.jfj
            AlmanacType.RiLu -> explainData?.rl
            AlmanacType.LiuYao -> explainData?.ly
            AlmanacType.WuHou -> explainData?.wh
            else -> null
        }
    }
    //endregion

    //region 数据处理 {
    //宜忌
    private fun buildYiJiDetails(data: AlmanacData): BelneTorDetailsData {
        // Both yi and ji items are looked up in one key list: almanac_yiji_list followed by
        // almanac_yiji_list2. The values come from the analysis arrays in the same order, so the
        // two arrays must line up entry by entry.
        val yi = data.yidata.toString()
        val ji = data.jidata.toString()

        val yiKeys = ToastUtils.getStringArray(R.array.almanac_yiji_list)
        val yiKeys2 = ToastUtils.getStringArray(R.array.almanac_yiji_list2)
        val keys = arrayListOf<String>().also {
            it.addAll(yiKeys)
            it.addAll(yiKeys2)
        }

        val yiValues = ToastUtils.getStringArray(R.array.almanac_yiji_analysis)
        val yiValues2 = ToastUtils.getStringArray(R.array.almanac_yiji_analysis2)
        val values = arrayListOf<String>()
        values.addAll(yiValues)
        values.addAll(yiValues2)

        val yiList = arrayListOf<BelneTorDetails>()
        // Splits on "#" when the text contains one, and on spaces otherwise. An empty string
        // produces no entries. For a key not in the list, indexOf gives -1 and values[-1] throws.
        // That is caught, and the key gets an empty explanation. Example: "A#B" with A at index 3
        // yields (A, values[3]) and (B, "").
        if (yi.isNotEmpty()) {
            val list = if (yi.contains("#")) {
                yi.split("#")
            } else {
                yi.split(" ")
            }
            list.forEach {
                val key = it
                val keyIndex = keys.indexOf(key)
                try {
                    val value = values[keyIndex]
                    yiList.add(BelneTorDetails(key, value))
                } catch (t: Throwable) {
                    yiList.add(BelneTorDetails(key, String()))
                }
            }
        }
        val jiList = arrayListOf<BelneTorDetails>()
        if (ji.isNotEmpty()) {
            val list = if (ji.contains("#")) {
                ji.split("#")
            } else {
                ji.split(" ")
            }
            list.forEach {
                val key = it
                val keyIndex = keys.indexOf(key)
                try {
                    val value = values[keyIndex]
                    jiList.add(BelneTorDetails(key, value))
                } catch (t: Throwable) {
                    jiList.add(BelneTorDetails(key, String()))
                }
            }
        }

        // An empty list makes index 0 throw. That is caught and null is stored, so the picker slot
        // is cleared rather than left stale.
        val pickedYi = try {
            yiList[0]
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        onPickerYiJiData(true, pickedYi)
        val pickedJi = try {
            jiList[0]
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        onPickerYiJiData(false, pickedJi)

        // The type is almanacType, so only YiJi is split into two sections by updateItemList.
        // Intro, Yi and Ji keep both lists in one item.
        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            yiList = yiList,
            jiList = jiList,
        )
    }

    //生肖运
    private fun buildXingYunShengXiaoDetails(data: AlmanacData): BelneTorDetailsData {

        // luckyzodiac needs at least three indices. Entry 0 fills the six-harmony line, and
        // entries 1 and 2 fill the three-harmony line. Each index is used in both the animals
        // array and the di_zhi array, so those arrays must share the same order. Example: [2, 6,
        // 10] reads animals[2] with di_zhi[2], then animals[6], di_zhi[6], animals[10] and
        // di_zhi[10].
        val luckyZodiac = data.luckyzodiac
        val shengXiao = ToastUtils.getStringArray(R.array.oms_mmc_animals)
        val dizhi = ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)

        val titleLiuHe = ToastUtils.getResString(R.string.almanac_luck_shengxiao_six) + shengXiao[luckyZodiac[0]]
        val contentLiuHe = ResourceUtils.getString(
            R.string.almanac_lucky_zodiac_lh,
            shengXiao[luckyZodiac[0]],
            dizhi[luckyZodiac[0]]
        )
        val titleSanHe = ToastUtils.getResString(R.string.almanac_luck_shengxiao_three) +
            shengXiao[luckyZodiac[1]] + "、" + shengXiao[luckyZodiac[2]]
        val contentSanHe = ResourceUtils.getString(
            R.string.almanac_lucky_zodiac_sh,
            shengXiao[luckyZodiac[1]], dizhi[luckyZodiac[1]],
            shengXiao[luckyZodiac[2]], dizhi[luckyZodiac[2]],
        )
        val contentList = arrayListOf<BelneTorDetails>()
        contentList.add(BelneTorDetails(titleLiuHe, contentLiuHe))
        contentList.add(BelneTorDetails(titleSanHe, contentSanHe))

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            contentList
        )
    }

    //胎神
    private fun buildTaiShenDetails(data: AlmanacData): BelneTorDetailsData {

        // The taishen text is parsed by position. Characters 0–1 form taiZhu, character 2 is
        // taiFang, character 3 is skipped, and the rest from index 4 is taiWei. The text therefore
        // needs at least 4 characters. Keys 0–9 are matched by the taiZhu prefix and keys from 10
        // on by the taiFang prefix. The first prefix match wins, and no match leaves an empty
        // value.
        val taiShenKey = ToastUtils.getStringArray(R.array.almanac_taishen_key)
        val taiShenValue = ToastUtils.getStringArray(R.array.almanac_taishen_value)

        val taiShen = data.taishen!!
        val taiZhu = taiShen.substring(0, 2)
        val taiFang = taiShen[2].toString()
        val taiWei = taiShen.substring(4)

        var taiZhuValue = ""
        // 遍历找出 1-10 对应的值
        for (index in 0 until 10) {
            if (taiShenKey[index].startsWith(taiZhu)) {
                taiZhuValue = taiShenValue[index]
                break
            }
        }
        var taiFangValue = ""
        // 遍历找出第 11 项起对应的值
        for (index in 10 until taiShenKey.size) {
            if (taiShenKey[index].startsWith(taiFang)) {
                taiFangValue = taiShenValue[index]
                break
            }
        }

        val title = ResourceUtils.getString(R.string.almanac_taishen_today_position) + taiShen
        // When taiZhu found no value, only the taiFang value is shown, so the joining character
        // does not appear alone at the start.
        val content = ResourceUtils.getString(
            R.string.almanac_taishen_analysis,
            if (taiZhuValue.isNotEmpty()) "${taiZhuValue}和$taiFangValue" else taiFangValue,
            taiWei
        )
        val contentList = arrayListOf<BelneTorDetails>()
        contentList.add(BelneTorDetails(title, content))

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            contentList
        )
    }

    //冲煞
    private fun buildChongShaDetails(data: AlmanacData): BelneTorDetailsData {
        // animal and animalzc are turned into animal and earthly-branch names through Lunar with
        // the shared algorithmHelper. animalfw indexes the direction array. The title format takes
        // six arguments and the content format four, in the order written here.
        val chongRi = Lunar.getAnimal(data.animal, algorithmHelper)
        val chongRiDiZhi = Lunar.getDiZhiString(data.animal, algorithmHelper)
        val shaQuSheng = Lunar.getAnimal(data.animalzc, algorithmHelper)
        val shaQuShengDiZhi = Lunar.getDiZhiString(data.animalzc, algorithmHelper)
        val shaQuShengFangWei = ResourceUtils.getStringArray(R.array.almanac_chongsha_fanwei)[data.animalfw]
        val ca = R.string.almanac_zhengchong_analysis_title;
        val title = ResourceUtils.getString(
            ca,
            chongRi, shaQuSheng, chongRiDiZhi, shaQuShengDiZhi, shaQuShengFangWei, data.animalns
        )
        val cb = R.string.almanac_zhengchong_analysis;
        val content = ResourceUtils.getString(
            cb,
            chongRi, shaQuSheng, chongRiDiZhi, shaQuShengDiZhi
        )
        val contentList = arrayListOf<BelneTorDetails>()
        contentList.add(BelneTorDetails(title, content))

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            contentList
        )
    }

    //凶煞
    private fun buildXiongShaDetails(data: AlmanacData): BelneTorDetailsData {
        // The names from spiltString are looked up in a parallel key/value array pair. Unlike the
        // yi/ji builder, a missing key is detected through -1 and gets an empty explanation. A
        // null or empty xiongshen gives an empty list.
        val keys = ToastUtils.getStringArray(R.array.almanac_xiongshen_yiji_key)
        val values = ToastUtils.getStringArray(R.array.almanac_xiongshen_yiji_value)

        val yiList = arrayListOf<BelneTorDetails>()
        if (!data.xiongshen.isNullOrEmpty()) {
            val list = ResStringUtil.spiltString(data.xiongshen)
            list.forEach {
                val key = it
                val keyIndex = keys.indexOf(key)
                if (keyIndex == -1) {
                    yiList.add(BelneTorDetails(key, String()))
                } else {
                    val value = values[keyIndex]
                    yiList.add(BelneTorDetails(key, value))
                }
            }
        }

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            yiList
        )
    }

    //吉神
    private fun buildJiShenDetails(data: AlmanacData): BelneTorDetailsData {
        // Works the same as the inauspicious-spirit builder above, with the jishen text and its
        // own parallel key/value arrays.
        val keys = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_key)
        val values = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_value)

        val yiList = arrayListOf<BelneTorDetails>()
        if (!data.jishen.isNullOrEmpty()) {
            val list = ResStringUtil.spiltString(data.jishen)
            list.forEach {
                val key = it
                val keyIndex = keys.indexOf(key)
                if (keyIndex == -1) {
                    yiList.add(BelneTorDetails(key, String()))
                } else {
                    val value = values[keyIndex]
                    yiList.add(BelneTorDetails(key, value))
                }
            }
        }

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            yiList
        )
    }

    //四柱八字
    private fun buildSiZhuDetails(data: AlmanacData): BelneTorDetailsData {
        // The year and month pillars come through optString, and the day pillar through
        // optStringWithSpace.
        val yearSiZhu = ResStringUtil.optString(data.cyclicalYearStr)
        val monthSiZhu = ResStringUtil.optString(data.cyclicalMonthStr)
        val daySiZhu = ResStringUtil.optStringWithSpace(data.cyclicalDayStr)

        val analysisTitles = ToastUtils.getStringArray(R.array.almanac_bazi_analysis_title)
        // Calendar.getInstance() keeps the current hour and minute, and set() changes only the
        // date. The hour pillar from getCyclicalTime therefore follows the clock time at the call,
        // placed on the almanac's date.
        val hourSiZhu = Lunar.getCyclicalString(
            LunarCalendarUtil.solarToLundar(
                Calendar.getInstance().also {
                    it.set(data.solarYear, data.solarMonth, data.solarDay)
                }).getCyclicalTime(), algorithmHelper
        )

        // analysisTitles must hold at least four entries, one for each pillar.
        val contentList = mutableListOf<BelneTorDetails>().apply {
            add(BelneTorDetails(analysisTitles[0], yearSiZhu, true))
            add(BelneTorDetails(analysisTitles[1], monthSiZhu, true))
            add(BelneTorDetails(analysisTitles[2], daySiZhu, true))
            add(BelneTorDetails(analysisTitles[3], hourSiZhu, true))
        }

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            contentList
        )
    }

    //二十八星宿
    private fun buildXingXiuDetails(data: AlmanacData): BelneTorDetailsData {
        // Takes the first analysis entry that starts with xingXiuStr, and keeps the text after the
        // first "#" when one is present. Example: "X#desc" becomes "desc". return@run ends the
        // forEach after that match. No match leaves the list empty.
        val yiList = arrayListOf<BelneTorDetails>()
        val values = ToastUtils.getStringArray(R.array.almanac_xingxiu_analysis)
        kotlin.run {
            values.forEach {
                var value = it
                if (value.startsWith(data.xingXiuStr!!)) {
                    if (value.contains("#")) {
                        value = value.substring(value.indexOf("#") + 1, value.length)
                    }
                    yiList.add(BelneTorDetails(data.xingXiuStr, value))
                    return@run
                }
            }
        }

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            yiList
        )
    }

    //五行
    private fun buildWuXingDetails(data: AlmanacData): BelneTorDetailsData {
        val contentList = arrayListOf<BelneTorDetails>()
        // 日干，日支名称
        val ganName = Lunar.getTianGanString(data.cyclicalDay % 10, algorithmHelper)
        val zhiName = Lunar.getDiZhiString(data.cyclicalDay % 12, algorithmHelper)
        // 纳音名称
        var nayinWuxingStr: String = data.nayinwuxingStr!!
        // Only the nayin text before the first "#" is shown.
        if (nayinWuxingStr.contains("#")) {
            nayinWuxingStr = nayinWuxingStr.substring(0, nayinWuxingStr.indexOf("#"))
        }

        val titles = ToastUtils.getStringArray(R.array.almanac_wuxing_analysis_title)
        val belongStr = ToastUtils.getResString(R.string.alc_hl_home_wuxing_analysis_belong)

        contentList.add(BelneTorDetails("${titles[0]}：", ganName + belongStr + data.tianGanWuXingStr, true))
        contentList.add(BelneTorDetails("${titles[1]}：", zhiName + belongStr + data.diZhiWuXingStr, true))
        contentList.add(BelneTorDetails("${titles[2]}：", nayinWuxingStr, true))

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            contentList
        )
    }

    //黄道
    private fun buildHuangDaoDetails(data: AlmanacData): BelneTorDetailsData {

        // Takes the first entry starting with xingshenStr. Unlike the 28-mansion and twelve-spirit
        // builders, the whole entry is used, prefix included.
        val values = ToastUtils.getStringArray(R.array.almanac_zhirixingshen_analysis)
        val contentList = arrayListOf<BelneTorDetails>()
        for (value in values) {
            if (value.startsWith(data.xingshenStr!!)) {
                contentList.add(BelneTorDetails(data.xingshenStr, value))
                break
            }
        }

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            contentList
        )
    }

    //十二神
    private fun buildShiErShenDetails(data: AlmanacData): BelneTorDetailsData {

        // Same lookup as buildXingXiuDetails, keyed by jianChuStr. The text after "#" is kept, and
        // only the first match is added.
        val values = ToastUtils.getStringArray(R.array.almanac_jianchu_analysis)
        val contentList = arrayListOf<BelneTorDetails>()

        kotlin.run {
            values.forEach {
                var value = it
                if (value.startsWith(data.jianChuStr!!)) {

                    if (value.contains("#")) {
                        value = value.substring(value.indexOf("#") + 1, value.length)
                    }
                    contentList.add(BelneTorDetails(data.jianChuStr, value))
                    return@run
                }
            }
        }

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            contentList
        )
    }

    //彭祖百忌
    private fun buildPengZuBaiJiDetails(data: AlmanacData): BelneTorDetailsData {
        // The three label/description pairs come straight from the data, in stem, branch, then
        // jianchu order, with no resource lookup.
        val tianGan = BelneTorDetails(data.pzGanLabel, data.pzGanDesc)
        val diZhi = BelneTorDetails(data.pzZhiLabel, data.pzZhiDesc)
        val conclusion = BelneTorDetails(data.pzJianchuLabel, data.pzJianchuDesc)

        val yiList = mutableListOf<BelneTorDetails>()
        yiList.add(tianGan)
        yiList.add(diZhi)
        yiList.add(conclusion)

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            yiList
        )
    }

    //金赋经
    private fun buildJinFuJingDetails(data: AlmanacData): BelneTorDetailsData {

        // The same jinfujing index reads the name array and the description array, so both arrays
        // must list entries in the same order.
        val title =
            ToastUtils.getStringArray(R.array.alc_data_jinfujing)[data.jinfujing]

        val explains =
            ToastUtils.getStringArray(R.array.alc_data_jinfujing_desc)

        val yiList = mutableListOf<BelneTorDetails>()
        yiList.add(BelneTorDetails(title, explains[data.jinfujing]))

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            yiList
        )
    }

    //日禄
    private fun buildRiLuDetails(data: AlmanacData): BelneTorDetailsData {
        // -1 in luHu or luJin means that entry is left out, so the list holds 0 to 2 items. luHu
        // indexes di_zhi and yields a title with empty content. luJin indexes tian_gan and fills
        // both the title and the description.
        val yiList = arrayListOf<BelneTorDetails>()

        run {
            if (-1 != data.luHu) { //虎禄
                val title = ResourceUtils.getString(
                    R.string.alc_card_feixing_hulu,
                    ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)[data.luHu]
                )
                yiList.add(BelneTorDetails(title, ""))
            }
        }

        run {
            if (-1 != data.luJin) { //金禄
                val tianGan = ToastUtils.getStringArray(R.array.oms_mmc_tian_gan)[data.luJin]
                val title = ResourceUtils.getString(
                    R.string.alc_card_feixing_jinlu,
                    tianGan
                )
                val explains = ResourceUtils.getString(
                    R.string.alc_card_feixing_jinlu_desc,
                    tianGan
                )
                yiList.add(BelneTorDetails(title, explains))
            }
        }

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            yiList
        )
    }

    //六曜
    private fun buildLiuYaoDetails(data: AlmanacData): BelneTorDetailsData {
        // The same liuyao index reads the name and description arrays, which must stay parallel.
        val title =
            ToastUtils.getStringArray(R.array.alc_data_liuyao)[data.liuyao]

        val explains =
            ToastUtils.getStringArray(R.array.alc_data_liuyao_desc)

        val yiList = mutableListOf<BelneTorDetails>()
        yiList.add(BelneTorDetails(title, explains[data.liuyao]))

        return BelneTorDetailsData(
            almanacType,
            almanacType.tabText,
            getExplain(almanacType)?.content,
            yiList
        )
    }

    //物候
    private fun buildWuHouDetails(data: AlmanacData): BelneTorDetailsData {
        // Month values above 12 are reduced by 12 before use. curYueIndex is 0..11. Example: month
        // 5 gives curYueIndex 4, so monthPositions[1] and seasons[1], with branch index (5 + 1) %
        // 12 = 6. Month 11 gives branch index 0.
        val yiTitles = ToastUtils.getStringArray(R.array.alc_data_wuhou)
        val yiValues = ToastUtils.getStringArray(R.array.alc_data_wuhou_desc)

        val contentArr = arrayListOf<BelneTorDetails>()
        val content = StringBuilder()

        val lunarMonth = if (data.lunarMonth > 12) data.lunarMonth - 12 else data.lunarMonth
        val curYueIndex = lunarMonth - 1
        val chineseMonthIndex = (lunarMonth + 1) % 12

        content.append("农历" + data.lunarMonthStr + "亦称" + diZhiNames[chineseMonthIndex] + "月")
            .append("，属" + monthPositions[curYueIndex % 3] + seasons[curYueIndex / 3] + "。")

        var tempAlmanacData: AlmanacData = data
        // When the day's jieqi is -1, the full data for the term returned by getCurrentSolarTerms
        // becomes the reference. Otherwise the day is its own reference, and the offset below is
        // 0.
        if (tempAlmanacData.jieqi == -1) {
            val jieqi = data.getCurrentSolarTerms()
            tempAlmanacData = AlmanacDataProvider.getFullData(Utils.getApp(), jieqi)
        }
        // The offset in days from the reference is shown 1-based. Divided by 5 and capped at 2, it
        // picks the period. Example: offset 7 gives "day 8" and periodNames[1].
        val solarOffsetDay = DateUtils.offsetDays(data.solar, tempAlmanacData.solar)

        content.append(
            "今天是" + tempAlmanacData.jieQiName + "节气中的第" + (solarOffsetDay + 1) + "天"
        )

        // 每 5 天为一候
        val period: String = periodNames[min(periodNames.size - 1, solarOffsetDay / 5)]

        // The day's own wuhou index picks the title and text for the per-day entry.
        content.append(
            "，物候为" + tempAlmanacData.jieQiName + period + "候" + yiTitles[data.wuhou] + "。"
        ).append(yiValues[data.wuhou])

        contentArr.add(BelneTorDetails(yiTitles[data.wuhou], content.toString()))

        val sourceContent = StringBuilder()
        sourceContent.append("今天是" + tempAlmanacData.jieQiName + "节气物候\n\n")

        // 同一节气的三候依次相隔 24 项
        run {
            // The reference term's three periods sit at jieqi, jieqi + 24 and jieqi + 48 in the
            // wuhou arrays. Example: jieqi 3 reads 3, 27 and 51, so both arrays need at least
            // jieqi + 49 entries.
            val curWuHou = tempAlmanacData.jieqi
            sourceContent.append(periodNames[0] + "候: " + yiTitles[curWuHou] + "\n")
                .append(yiValues[curWuHou] + "\n\n")
        }

        run {
            val curWuHou = tempAlmanacData.jieqi + 24
            sourceContent.append(periodNames[1] + "候: " + yiTitles[curWuHou] + "\n")
                .append(yiValues[curWuHou] + "\n\n")
        }

        run {
            val curWuHou = tempAlmanacData.jieqi + 48
            sourceContent.append(periodNames[2] + "候: " + yiTitles[curWuHou] + "\n")
                .append(yiValues[curWuHou])
        }

        // The explanation is appended after the three periods only when both texts are non-empty.
        if (explainData != null) {
            val explain = getExplain(almanacType)?.content ?: ""
            if (explain.length > 0 && sourceContent.length > 0) {
                sourceContent.append("\n\n")
                sourceContent.append(explain)
            }
        }

        // Unlike the other builders, the description is the period summary plus any explanation,
        // not getExplain's content alone.
        return BelneTorDetailsData(almanacType, almanacType.tabText, sourceContent.toString(), contentArr)
    }

    private fun createAlgorithmHelper(): AlgorithmHelper {
        return AlgorithmHelper(Utils.getApp())
    }

    /**
     * Created on first use by the ChongSha, SiZhu or WuXing builder, from the application context
     * returned by Utils.getApp().
     */
    private val algorithmHelper: AlgorithmHelper by lazy {
        createAlgorithmHelper()
    }
}
