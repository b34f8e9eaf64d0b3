/*
 * Builds the explanation content for each tab of an almanac day screen and pairs each tab with an
 * optional bottom advert block. init loads the day's AlmanacData from a timestamp and calls
 * refreshItems, which runs one build function per entry of tabs and publishes the results in tab
 * order through itemsList. loadPageData later fetches advert blocks, moves the title-right icon
 * into titleRightData, keeps the rest in adBlockList and rebuilds the items so findAdBlock can
 * attach a block to each. init must run before loadPageData's callback or any build call, because
 * they all read the lateinit almanacData. The picked yi and ji entries are held here so a picker
 * can read and change them across rebuilds.
 */
package com.velviria.almanac.feature.almanac.vm

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlgorithmHelper
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData
import com.velviria.almanac.feature.almanac.bean.AnalyzeData
import com.velviria.almanac.manager.AdManager2
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils

import app.almanac.ad.AlmanacAdCodes
import app.almanac.util2.ScreenUtils2
import app.almanac.util2.dp
import app.almanac.util3.ToastUtils
import app.lunar.LunarCalendarUtil
import app.provider.ProviderRegistry
import almanac.util2.getAlmanacType

import java.util.Calendar

import kotlin.math.max

import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.AdDataModel

/**
 * LiveData values are assigned directly, which LiveData only allows on the main thread, so
 * refreshItems and the page-data callback must run there.
 */
class AlmanacDetailsVm : LoadingViewModel() {

    /**
     * Fixed tab order. refreshItems makes exactly one item per entry in this order, so an index
     * from getSelectTabIndex also points into itemsList. YiJi is the only listed type without its
     * own branch in refreshItems; it is handled by the else case.
     */
    val tabs = MutableLiveData<List<AlmanacType>>(
        mutableListOf(
            AlmanacType.YiJi,
            AlmanacType.ChongSha,
            AlmanacType.JiShen,
            AlmanacType.XiongSha,
            AlmanacType.HuangDao,
            AlmanacType.SiZhu,
            AlmanacType.XingYunShengXiao,
            AlmanacType.WuXing,
            AlmanacType.ErShiBaXiu,
            AlmanacType.TaiShen,
            AlmanacType.PengZuBaiJi,
            AlmanacType.ShiErShen,
            AlmanacType.WuHou,
            AlmanacType.RiLu,
            AlmanacType.LiuYao,
            AlmanacType.JinFuJing,
        )
    )
    /**
     * Holds AlmanacAnalyzeData objects, typed loosely as List<*>. Each refreshItems call replaces
     * the whole list.
     */
    val itemsList = MutableLiveData<List<*>>()
    /**
     * Current picker choices for the yi and ji sides. They are seeded from the first entries when
     * refreshItems runs with iniPick; otherwise only onPickerYiJiData changes them, so they
     * survive ordinary rebuilds.
     */
    private var pickedYiData: AnalyzeData? = null
    private var pickedJiData: AnalyzeData? = null
    /**
     * Set by init. Every build function, onIntroClick and matchesYiJi read it, so any of them
     * running before init throws UninitializedPropertyAccessException.
     */
    lateinit var almanacData: AlmanacData

    /**
     * Receives the block whose flag is title_right_icon. It stays unset when the page data has no
     * such block.
     */
    val titleRightData = MutableLiveData<AdBlockModel?>()
    /**
     * Every other block from the page data. findAdBlock matches these by flag and removes
     * non-matching ad entries from the YiJi block in place.
     */
    private val adBlockList = mutableListOf<AdBlockModel>()
    /**
     * A block's flag is this prefix followed by a tab's action, for example the prefix plus
     * YiJi.action for the yi-ji tab.
     */
    private val flagPrefix = "bottom_banner_"

    fun init(timeInMillis: Long) {
        // Puts the given milliseconds into a Calendar in the default time zone and locale.
        val day = Calendar.getInstance().also {
            it.timeInMillis = timeInMillis
        }

        almanacData = AlmanacDataProvider.getFullData(Utils.getApp(), day)
        // iniPick true resets both picked entries to the first yi and ji items of this day.
        refreshItems(true)
    }

    fun loadPageData() {
        // A null callback value returns early and leaves the earlier blocks and items as they
        // were.
        ApiClient.getPageData("162") { data: AdDataModel? ->
            data ?: return@getPageData
            // Clearing first makes a second load replace the blocks rather than append to them.
            adBlockList.clear()
            for (model in data.data) {
                if (model.flag == "title_right_icon") {
                    titleRightData.value = model
                } else {
                    adBlockList.add(model)
                }
            }
            // Rebuilds every item so each can take its block from findAdBlock. This needs init to
            // have set almanacData already.
            refreshItems()
        }
    }

    /**
     * The flag selects the yi side when true and the ji side when false; the result is null when
     * nothing is picked.
     */
    fun getPickerYiJiData(isYi: Boolean): AnalyzeData? = if (isYi) {
        pickedYiData
    } else {
        pickedJiData
    }

    /**
     * Passing null clears the choice for that side until the next seeding refresh.
     */
    fun onPickerYiJiData(isYi: Boolean, data: AnalyzeData?) {
        if (isYi) {
            pickedYiData = data
        } else {
            pickedJiData = data
        }
    }

    fun getSelectTabIndex(action: String?): Int {
        // indexOf gives -1 when the resolved type is not in tabs, and max turns that into 0. An
        // unknown action therefore opens the first tab.
        val defIndex = tabs.value!!.indexOf(action.getAlmanacType())
        return max(0, defIndex)
    }

    fun onIntroClick(context: Context, type: AlmanacType) {
        // Passes the tab's action and the day's solar time in millis. When the registry has no
        // almanac provider, the call does nothing.
        ProviderRegistry.getInstance().almanacProvider?.openBelneTorDetailsMain(
            context,
            type.action,
            almanacData.solar.timeInMillis
        )
    }

    /**
     * Created on first use and shared by the Lunar lookups in the chong-sha, si-zhu and wu-xing
     * builders.
     */
    private val algorithm by lazy {
        AlgorithmHelper(Utils.getApp())
    }

    /**
     * Read only by matchesYiJi, where the numbers in an advert's extend field index into this
     * array.
     */
    private val yiJiList by lazy { ResourceUtils.getStringArray(R.array.almanac_yiji_list) }

    /**
     * Builds one AlmanacAnalyzeData per tab through the matching build function. Each item carries
     * the block from findAdBlock, and the list is published in tab order. With iniPick true, it
     * also seeds the picked yi and ji entries from the YiJi item.
     */
    fun refreshItems(iniPick: Boolean = false) {
        val set = mutableListOf<AlmanacAnalyzeData>()
        // If tabs ever held null, the loop would be skipped and an empty list would be published.
        tabs.value?.forEach {
            when (it) {
                AlmanacType.ShiErShen -> buildShiErShenAnalysis(it, almanacData)
                AlmanacType.ErShiBaXiu -> buildErShiBaXiuAnalysis(it, almanacData)
                AlmanacType.TaiShen -> buildTaiShenAnalysis(it, almanacData)
                AlmanacType.XingYunShengXiao -> buildXingYunShengXiaoAnalysis(it, almanacData)
                AlmanacType.ChongSha -> buildChongShaAnalysis(it, almanacData)
                AlmanacType.SiZhu -> buildSiZhuAnalysis(it, almanacData)
                AlmanacType.JiShen -> buildJiShenAnalysis(it, almanacData)
                AlmanacType.XiongSha -> buildXiongShaAnalysis(it, almanacData)
                AlmanacType.HuangDao -> buildHuangDaoAnalysis(it, almanacData)
                AlmanacType.WuXing -> buildWuXingAnalysis(it, almanacData)
                AlmanacType.PengZuBaiJi -> buildPengZuBaiJiAnalysis(it, almanacData)
                AlmanacType.WuHou -> buildWuHouAnalysis(it, almanacData)
                AlmanacType.RiLu -> buildRiLuAnalysis(it, almanacData)
                AlmanacType.LiuYao -> buildLiuYaoAnalysis(it, almanacData)
                AlmanacType.JinFuJing -> buildJinFuJingAnalysis(it, almanacData)
                else -> buildYiJiAnalysis(it, almanacData).also { item ->
                    if (iniPick) {
                        // get(0) throws on an empty list, and the catch turns that into null. A
                        // day with no yi or ji entries therefore leaves that side unpicked.
                        pickedYiData = try {
                            item.yiData?.get(0)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }
                        pickedJiData = try {
                            item.jiData?.get(0)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }
                    }
                }
            }.let { item ->
                set.add(item)
            }
        }
        // Assigning a new list notifies observers even when the content is unchanged.
        itemsList.value = set
    }

    /**
     * Turns the day's yi and ji strings into name and explanation pairs by looking each name up in
     * resource arrays. A name with no explanation keeps empty text.
     */
    fun buildYiJiAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        // yidata and jidata are converted with toString, and the result is only split when it is
        // non-empty.
        val yiStr = data.yidata.toString()
        val jiStr = data.jidata.toString()

        val yiJiList = ToastUtils.getStringArray(R.array.almanac_yiji_list)
        val yiJiListTemp = ToastUtils.getStringArray(R.array.almanac_yiji_list2)

        // Names from both arrays are joined in order, and the two analysis arrays are joined the
        // same way. A name's index in the joined name list is then the index of its text. This
        // only lines up when each name array matches its analysis array in length.
        val yiJiListTemp2: MutableList<String> = ArrayList()
        yiJiListTemp2.addAll(yiJiList)
        yiJiListTemp2.addAll(yiJiListTemp)

        val yiJiAnalysisList: MutableList<String> = ArrayList()
        val yiJiAnalysis = ToastUtils.getStringArray(R.array.almanac_yiji_analysis)
        val yiJiAnalysis2 = ToastUtils.getStringArray(R.array.almanac_yiji_analysis2)

        yiJiAnalysisList.addAll(yiJiAnalysis)
        yiJiAnalysisList.addAll(yiJiAnalysis2)

        val yiJiAnalysisYi: MutableList<AnalyzeData> = ArrayList()
        if (yiStr.isNotEmpty()) {
            // '#' is the separator whenever it appears, otherwise a space. 'A#B C' gives 'A' and
            // 'B C', while 'A B' gives 'A' and 'B'.
            val yiJi = if (yiStr.contains("#")) {
                yiStr.split("#").toTypedArray()
            } else {
                yiStr.split(" ").toTypedArray()
            }

            for (str in yiJi) {
                // An unlisted name gives index -1. The list access then throws, and the catch
                // keeps the name with empty text. An index past the end of the analysis list
                // behaves the same way.
                val index = yiJiListTemp2.indexOf(str)
                try {
                    yiJiAnalysisYi.add(
                        AnalyzeData(
                            str,
                            yiJiAnalysisList[index]
                        )
                    )
                } catch (e: Throwable) {
                    yiJiAnalysisYi.add(
                        AnalyzeData(
                            str,
                            ""
                        )
                    )
                }
            }
        }

        // Same split and lookup as the yi side, applied to the ji string.
        val yiJiAnalysisJi: MutableList<AnalyzeData> = ArrayList()
        if (jiStr.isNotEmpty()) {
            val yiJi = if (jiStr.contains("#")) {
                jiStr.split("#").toTypedArray()
            } else {
                jiStr.split(" ").toTypedArray()
            }

            for (str in yiJi) {
                val index = yiJiListTemp2.indexOf(str)
                try {
                    yiJiAnalysisJi.add(
                        AnalyzeData(
                            str,
                            yiJiAnalysisList[index]
                        )
                    )
                } catch (e: Throwable) {
                    yiJiAnalysisJi.add(
                        AnalyzeData(
                            str,
                            ""
                        )
                    )
                }
            }
        }
        // Either list may be empty when its string was empty.
        return AlmanacAnalyzeData(
            type, type.tabText,
            yiData = yiJiAnalysisYi,
            jiData = yiJiAnalysisJi,
            adBlock = findAdBlock(type)
        )
    }

    /**
     * Finds the explanation for the day's jianChuStr by prefix match in a resource array and
     * returns it as a single-entry list, or an empty list when nothing matches.
     */
    fun buildShiErShenAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        val analyzeData: MutableList<AnalyzeData> = ArrayList()

        // 建除十二神(建除)解析
        val jianchu = ToastUtils.getStringArray(R.array.almanac_jianchu_analysis)
        for (s in jianchu) {
            // The first entry that begins with the name wins. Text after the first '#' becomes the
            // explanation, so 'N#text' gives 'text'. An entry without '#' is used whole, name
            // included.
            if (s.startsWith(data.jianChuStr)) {
                var temp = s
                if (s.contains("#")) {
                    temp = s.substring(s.indexOf("#") + 1, s.length)
                }
                val item = AnalyzeData(
                    data.jianChuStr,
                    temp
                )
                analyzeData.add(item)
                break
            }
        }
        return AlmanacAnalyzeData(
            type,
            type.tabText,
            analyzeData,
            adBlock = findAdBlock(type)
        )
    }

    fun buildErShiBaXiuAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        val analyzeData: MutableList<AnalyzeData> = ArrayList()
        // 28星宿(星宿)解析
        val xingxiu = ToastUtils.getStringArray(R.array.almanac_xingxiu_analysis)
        // Same prefix match and '#' split as the jian-chu builder, keyed on xingXiuStr. No match
        // leaves the list empty.
        for (s in xingxiu) {
            if (s.startsWith(data.xingXiuStr)) {
                var temp = s
                if (s.contains("#")) {
                    temp = s.substring(s.indexOf("#") + 1, s.length)
                }
                val item = AnalyzeData(
                    data.xingXiuStr,
                    temp
                )
                analyzeData.add(item)
                break
            }
        }

        return AlmanacAnalyzeData(
            type,
            type.tabText,
            analyzeData,
            adBlock = findAdBlock(type)
        )
    }

    fun buildTaiShenAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        val analyzeData: MutableList<AnalyzeData> = ArrayList()

        // 胎神(胎神)解析
        val taishenKeys = ToastUtils.getStringArray(R.array.almanac_taishen_key)
        val taishenValues = ToastUtils.getStringArray(R.array.almanac_taishen_value)

        // taishen must be at least four characters long. The first two characters and the third
        // are looked up separately, and everything from the fifth on is passed through. For
        // 'ABCDEF' that is 'AB', 'C' and 'EF'; the fourth character is not used.
        val taishen = data.taishen
        val taishenTiangan = taishen.substring(0, 2)
        val taishenDizhi = taishen[2].toString()
        val taishenYuxia = taishen.substring(4)
        var taishenTianganValue = ""
        // The first ten key entries are searched for the two-character part, and the remaining
        // entries for the single character. An unmatched part stays empty.
        for (i in 0..9) {
            if (taishenKeys[i].startsWith(taishenTiangan)) {
                taishenTianganValue = taishenValues[i]
                break
            }
        }
        var taishenDizhiValue = ""
        for (i in 10 until taishenKeys.size) {
            if (taishenKeys[i].startsWith(taishenDizhi)) {
                taishenDizhiValue = taishenValues[i]
                break
            }
        }
        // When the first part matched, both values are joined with '和'; otherwise only the second
        // value is used. The remainder goes into the second format argument.
        val item = AnalyzeData(
            ResourceUtils.getString(R.string.almanac_taishen_today_position) + taishen,
            ResourceUtils.getString(
                R.string.almanac_taishen_analysis,
                if (taishenTianganValue.isNotEmpty()) (taishenTianganValue + "和" + taishenDizhiValue) else taishenDizhiValue,
                taishenYuxia
            )
        )
        analyzeData.add(item)

        return AlmanacAnalyzeData(
            type,
            type.tabText,
            analyzeData,
            adBlock = findAdBlock(type)
        )
    }

    fun buildXingYunShengXiaoAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        val analyzeData: MutableList<AnalyzeData> = ArrayList()

        //生肖吉凶
        //当天吉利生肖
        val luckyzodiac = data.luckyzodiac
        val shengxiao = ToastUtils.getStringArray(R.array.oms_mmc_animals)
        val dizhi = ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)
        // luckyzodiac must hold at least three indexes into the parallel animal and di-zhi arrays.
        // The first index forms one item on its own, and the second and third are paired in
        // another.
        val shengxiao1 = shengxiao[luckyzodiac[0]]
        var analysis = ToastUtils.getResString(R.string.almanac_luck_shengxiao_six) + shengxiao1
        var lucklabel =
            ResourceUtils.getString(R.string.almanac_lucky_zodiac_lh, shengxiao1, dizhi[luckyzodiac[0]])
        var item = AnalyzeData(
            analysis,
            lucklabel
        )
        analyzeData.add(item)
        analysis =
            ToastUtils.getResString(R.string.almanac_luck_shengxiao_three) + shengxiao[luckyzodiac[1]] + "、" + shengxiao[luckyzodiac[2]]
        lucklabel = ResourceUtils.getString(
            R.string.almanac_lucky_zodiac_sh,
            shengxiao[luckyzodiac[1]],
            dizhi[luckyzodiac[1]],
            shengxiao[luckyzodiac[2]],
            dizhi[luckyzodiac[2]]
        )
        item = AnalyzeData(
            analysis,
            lucklabel
        )
        analyzeData.add(item)

        return AlmanacAnalyzeData(
            type,
            type.tabText,
            analyzeData,
            adBlock = findAdBlock(type)
        )
    }

    fun buildChongShaAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        val analyzeData: MutableList<AnalyzeData> = ArrayList()

        // animal and animalzc are turned into animal and di-zhi names by Lunar, using the shared
        // algorithm helper.
        val shengxiao = Lunar.getAnimal(data.animal, algorithm)
        val dizhi = Lunar.getDiZhiString(data.animal, algorithm)
        val shengxiaoc = Lunar.getAnimal(data.animalzc, algorithm)
        val dizhic = Lunar.getDiZhiString(data.animalzc, algorithm)

        //冲煞方位
        val pzks = ResourceUtils.getStringArray(R.array.almanac_chongsha_fanwei)
        // animalfw indexes the direction array, and animalns is passed straight into the title
        // format.
        val pzk = pzks[data.animalfw]
        //冲煞
        val title = ResourceUtils.getString(
            R.string.almanac_zhengchong_analysis_title,
            shengxiao, shengxiaoc, dizhi, dizhic,
            pzk, data.animalns
        )
        val m = ResourceUtils.getString(
            R.string.almanac_zhengchong_analysis,
            shengxiao, shengxiaoc, dizhi, dizhic
        )
        val item = AnalyzeData(
            title,
            m
        )
        analyzeData.add(item)

        return AlmanacAnalyzeData(
            type,
            type.tabText,
            analyzeData,
            adBlock = findAdBlock(type)
        )
    }

    fun buildSiZhuAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        // Year and month go through optString, while the day pillar goes through
        // optStringWithSpace.
        val yearPillar = ResStringUtil.optString(data.cyclicalYearStr)
        val monthPillar = ResStringUtil.optString(data.cyclicalMonthStr)
        val dayPillar = ResStringUtil.optStringWithSpace(data.cyclicalDayStr)
        val pillarTitles = ToastUtils.getStringArray(R.array.almanac_bazi_analysis_title)

        // Calendar.set with year, month and day keeps the current clock time. The hour pillar
        // therefore follows the moment this runs, not a fixed hour of that day.
        val day = Calendar.getInstance().also {
            it.set(data.solarYear, data.solarMonth, data.solarDay)
        }

        val timeCyclicalStr = LunarCalendarUtil.solarToLundar(day).cyclicalTime
        val hourPillar = Lunar.getCyclicalString(timeCyclicalStr, algorithm)

        // pillarTitles must have at least four entries, one per pillar.
        return AlmanacAnalyzeData(
            type, type.tabText,
            mutableListOf(
                AnalyzeData(pillarTitles[0], yearPillar),
                AnalyzeData(pillarTitles[1], monthPillar),
                AnalyzeData(pillarTitles[2], dayPillar),
                AnalyzeData(pillarTitles[3], hourPillar),
            ),
            description = ToastUtils.getResString(R.string.almanac_bazi_jiexi),
            adBlock = findAdBlock(type)
        )
    }

    fun buildJiShenAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        // 吉神(吉神宜趋)解析
        val jishens = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_key)
        val jishenz = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_value)

        // 吉神
        val existJiShenAnalysis = ArrayList<AnalyzeData>()
        // A null or empty jishen gives an empty list, but the description is still set.
        if (null != data.jishen && data.jishen!!.isNotEmpty()) {
            val jishen = ResStringUtil.spiltString(
                data.jishen
            )
            for (s in jishen) {
                // Keys and values are matched by position. A name missing from the key array keeps
                // empty text.
                val index = jishens.indexOf(s)
                if (index == -1) {
                    val item = AnalyzeData(
                        s,
                        ""
                    )
                    existJiShenAnalysis.add(item)
                } else {
                    val item = AnalyzeData(
                        s,
                        jishenz[index]
                    )
                    existJiShenAnalysis.add(item)
                }
            }
        }

        return AlmanacAnalyzeData(
            type,
            type.tabText,
            existJiShenAnalysis,
            description = ToastUtils.getResString(R.string.almanac_jishen_yichu_analysis),
            adBlock = findAdBlock(type)
        )
    }

    fun buildXiongShaAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        // 凶神(凶神宜忌)解析
        val xiongsheny = ToastUtils.getStringArray(R.array.almanac_xiongshen_yiji_key)
        val xiongshenz = ToastUtils.getStringArray(R.array.almanac_xiongshen_yiji_value)
        // 凶神
        val existXiongShaAnalysis = ArrayList<AnalyzeData>()
        // Same handling as the ji-shen builder, applied to xiongshen and its own key and value
        // arrays.
        if (null != data.xiongshen && data.xiongshen!!.isNotEmpty()) {
            val xiongshen =
                ResStringUtil.spiltString(
                    data.xiongshen
                )
            for (s in xiongshen) {
                val index = xiongsheny.indexOf(s)
                if (index == -1) {
                    val item = AnalyzeData(
                        s,
                        ""
                    )
                    existXiongShaAnalysis.add(item)
                } else {
                    val item = AnalyzeData(
                        s,
                        xiongshenz[index]
                    )
                    existXiongShaAnalysis.add(item)
                }
            }
        }

        return AlmanacAnalyzeData(
            type,
            type.tabText,
            existXiongShaAnalysis,
            description = ToastUtils.getResString(R.string.almanac_xiongshen_yiji_analysis),
            adBlock = findAdBlock(type)
        )
    }


    fun buildHuangDaoAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {

        // 黄道解析
        val zrxs =
            ToastUtils.getStringArray(R.array.almanac_zhirixingshen_analysis)
        val existHuangDaoXingShenAnalysis = ArrayList<AnalyzeData>()
        // Only the first entry that starts with xingshenStr is used. Unlike the jian-chu builder,
        // the whole entry, prefix included, becomes the text.
        for (s in zrxs) {
            if (s.startsWith(data.xingshenStr)) {
                val item = AnalyzeData(
                    data.xingshenStr, s
                )
                existHuangDaoXingShenAnalysis.add(item)
                break
            }
        }
        return AlmanacAnalyzeData(
            type, type.tabText,
            existHuangDaoXingShenAnalysis,
            adBlock = findAdBlock(type)
        )
    }


    fun buildWuXingAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        val existWuxingAnalysis = ArrayList<AnalyzeData>()

        //五行
        val day = data.cyclicalDay
        // The stem and branch come from the day's cyclical number modulo 10 and modulo 12. For
        // example, cyclicalDay 25 gives stem index 5 and branch index 1.
        val tGZ = Lunar.getTianGanString(day % 10, algorithm)
        val dGZ = Lunar.getDiZhiString(day % 12, algorithm)

        var naInWuxings = data.nayinwuxingStr
        // Keeps only the part before the first '#', so 'X#Y' becomes 'X'; a string without '#' is
        // kept whole.
        val np = naInWuxings.indexOf("#")
        if (np != -1) {
            naInWuxings = naInWuxings.substring(0, np)
        }

        val wuxingAnalysisTitles = ToastUtils.getStringArray(R.array.almanac_wuxing_analysis_title)
        val analysis_belong = ToastUtils.getResString(R.string.alc_hl_home_wuxing_analysis_belong)

        // wuxingAnalysisTitles must have at least three entries: one for the stem, one for the
        // branch and one for the nayin text.
        var text = tGZ + analysis_belong + data.tianGanWuXingStr
        existWuxingAnalysis.add(
            AnalyzeData(
                wuxingAnalysisTitles[0],
                text
            )
        )

        text = dGZ + analysis_belong + data.diZhiWuXingStr
        existWuxingAnalysis.add(
            AnalyzeData(
                wuxingAnalysisTitles[1],
                text
            )
        )

        existWuxingAnalysis.add(
            AnalyzeData(
                wuxingAnalysisTitles[2],
                naInWuxings
            )
        )

        return AlmanacAnalyzeData(
            type, type.tabText,
            existWuxingAnalysis,
            adBlock = findAdBlock(type)
        )
    }

    fun buildPengZuBaiJiAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        // Three fixed pairs taken straight from the data, with no resource lookup.
        val pengzu: List<AnalyzeData> = mutableListOf(
            AnalyzeData(data.pzGanLabel, data.pzGanDesc),
            AnalyzeData(data.pzZhiLabel, data.pzZhiDesc),
            AnalyzeData(data.pzJianchuLabel, data.pzJianchuDesc)
        )
        return AlmanacAnalyzeData(
            type, type.tabText,
            pengzu,
            adBlock = findAdBlock(type)
        )
    }


    fun buildWuHouAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        val wuhou = ToastUtils.getStringArray(R.array.alc_data_wuhou)
        val wuhouDesc = ToastUtils.getStringArray(R.array.alc_data_wuhou_desc)

        // wuhou indexes both arrays, so they must be parallel and long enough for every value it
        // can take.
        val item = AnalyzeData(
            wuhou[data.wuhou],
            wuhouDesc[data.wuhou]
        )
        return AlmanacAnalyzeData(
            type, type.tabText,
            mutableListOf(item),
            adBlock = findAdBlock(type)
        )
    }

    fun buildRiLuAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        val riluPairs = ArrayList<AnalyzeData>()

        // -1 marks an absent value and skips that pair. When both values are -1, the tab gets an
        // empty list.
        if (-1 != data.luHu) {
            riluPairs.add(
                AnalyzeData(
                    ResourceUtils.getString(
                        R.string.alc_card_feixing_hulu,
                        ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)[data.luHu]
                    ),
                    ""
                )
            )
        }

        //晋禄日
        if (-1 != data.luJin) {
            val txt = ToastUtils.getStringArray(R.array.oms_mmc_tian_gan)[data.luJin]
            val d1 = ResourceUtils.getString(R.string.alc_card_feixing_jinlu, txt)
            val d2 = ResourceUtils.getString(R.string.alc_card_feixing_jinlu_desc, txt)
            riluPairs.add(AnalyzeData(d1, d2))
        }

        return AlmanacAnalyzeData(
            type, type.tabText,
            riluPairs,
            adBlock = findAdBlock(type)
        )
    }

    fun buildLiuYaoAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        // liuyao indexes two parallel arrays, the name array and its description array.
        val liuyao = ToastUtils.getStringArray(R.array.alc_data_liuyao)[data.liuyao]
        val liuyaoDesc = ToastUtils.getStringArray(R.array.alc_data_liuyao_desc)[data.liuyao]

        val item = AnalyzeData(
            liuyao,
            liuyaoDesc
        )
        return AlmanacAnalyzeData(
            type, type.tabText,
            mutableListOf(item),
            adBlock = findAdBlock(type)
        )
    }

    fun buildJinFuJingAnalysis(
        type: AlmanacType,
        data: AlmanacData
    ): AlmanacAnalyzeData {
        // jinfujing indexes two parallel arrays, the name array and its description array.
        val jinfujing = ToastUtils.getStringArray(R.array.alc_data_jinfujing)[data.jinfujing]
        val jinfujingDesc = ToastUtils.getStringArray(R.array.alc_data_jinfujing_desc)[data.jinfujing]

        val item = AnalyzeData(
            jinfujing,
            jinfujingDesc
        )
        return AlmanacAnalyzeData(
            type, type.tabText,
            mutableListOf(item),
            adBlock = findAdBlock(type)
        )
    }

    fun showAdvert(activity: Activity) {
        // Returns without showing anything unless AdDisplayManager reports that an interstitial is
        // needed.
        if (!AdDisplayManager.isNeedInterstitialAd()) {
            return
        }
        val adInfo = AlmanacAdCodes.getAlmanacDetailsInterstitialFullCode()
        // The width is the window width minus 30dp, and 0 is passed as the height.
        val adSize = intArrayOf(
            ScreenUtils2.windowWidth - 30.dp,
            0
        )
        adInfo.setAdSize(adSize)

        AdManager2.showInterstitialFullVideo(
            activity,
            adInfo,
            null,
            false,
            false
        )
    }

    fun showDialog(activity: FragmentActivity?) {
        // A null activity returns without showing a dialog.
        activity ?: return
        BCDialogManager.showDialog(
            activity, getDefaultDialogConfig(activity, "belnetor_details")
        )
    }

    /**
     * Returns the block whose flag is the prefix plus the tab's action, or null when none matches.
     * As a side effect, it filters the YiJi block's ads on every call.
     */
    fun findAdBlock(type: AlmanacType): AdBlockModel? {
        // Only the outer list is copied. The models and their adList are the same objects held in
        // adBlockList, so removals below persist.
        val models: MutableList<AdBlockModel> = ArrayList(adBlockList)

        for (model in models) {
            if (model.flag == "${flagPrefix}${AlmanacType.YiJi.action}") {
                // 过滤掉不应该显示的广告
                for (adContentModel in model.adList!!.reversed()) {
                    // Iterating a reversed copy lets entries be removed from adList without
                    // disturbing the loop. Because refreshItems calls this once per tab, the
                    // filter runs many times per refresh.
                    if (!matchesYiJi(adContentModel)) {
                        (model.adList!! as MutableList<AdContentModel>).remove(adContentModel)
                    }
                }
                // The YiJi block is filtered even when another tab asks, but it is only returned
                // to the YiJi tab.
                if (type != AlmanacType.YiJi) continue
            }
            if (model.flag == "${flagPrefix}${type.action}") {
                return model
            }
        }

        // Reached when no block carries this tab's flag, including before loadPageData has
        // delivered any blocks.
        return null
    }

    //  判断内容是否显示
    private fun matchesYiJi(adContentModel: AdContentModel): Boolean {
        // An empty or null extend field means the entry has no restriction and is always kept.
        if (adContentModel.extend.isNullOrEmpty()) {
            return true
        }

        try {
            // A parse failure falls back to null, and the elvis below then keeps the entry.
            val extend = try {
                if (adContentModel.extend.isNullOrEmpty()) {
                    null
                } else {
                    val type = object : com.google.gson.reflect.TypeToken<List<Int>>() {}.type
                    Gson().fromJson<List<Int>>(adContentModel.extend, type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } as List<Int>? ?: return true

            if (extend.isEmpty()) {
                return true
            }


            // Today's yi names, split the same way as in buildYiJiAnalysis.
            val content = almanacData.yidata.toString().let {
                if (it.contains("#")) it.split("#") else it.split(" ")
            }
            if (content.isEmpty()) {
                return false
            }
            // Each number indexes yiJiList, and the entry is kept if any indexed item is among
            // today's yi names. For example, [0, 3] checks yiJiList[0] and yiJiList[3].
            for (yi in extend) {
                val yiItem = yiJiList[yi]
                if (content.indexOf(yiItem) != -1) {
                    return true
                }
            }
        } catch (t: Throwable) {
            // Any failure, such as an index outside yiJiList, keeps the entry.
            return true
        }
        // No indexed item appears among today's yi names, so findAdBlock removes this entry.
        return false
    }
}
