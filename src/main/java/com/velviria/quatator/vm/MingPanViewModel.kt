/*
 * Holds the LiveData that a chart screen observes and fills it from request functions keyed by a
 * RecordModel. Each get method launches a coroutine, runs its request through doIOResult and
 * publishes the success value, and most also publish null on error so observers can clear their
 * view. The liu-yue, liu-ri and liu-shi requests form a chain: each call repeats the indexes of
 * the level above and adds one more. The explanation lookups read the current values of
 * shenShaExplain and bzBasePaiPan, so they give empty or null results until getShenShaExplain and
 * getBasePaiPan have succeeded.
 */
package com.velviria.quatator.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.quatator.R
import com.velviria.quatator.bean.BzBaseInfo
import com.velviria.quatator.bean.BzBasePaiPan
import com.velviria.quatator.bean.BzShenShaExplain
import com.velviria.quatator.bean.MoreQuataTorItem
import com.velviria.quatator.bean.NaYin
import com.velviria.quatator.bean.PaiPanDataLiuYueOrDayItemBean
import com.velviria.quatator.bean.PaiPanTotalDataBean
import com.velviria.quatator.bean.ShenShaExplain
import com.velviria.quatator.bean.ShiShen
import com.velviria.quatator.bean.SingleExplain
import com.velviria.quatator.bean.XingYun
import com.velviria.quatator.bean.ZhiShen
import fate.ShenShaClassifier
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.AdDataModel

class MingPanViewModel : LoadingViewModel() {

    /**
     * 八字基本信息
     */
    val bzBaseInfo = MutableLiveData<BzBaseInfo>()

    /**
     * 八字排盘
     */
    val bzBasePaiPan = MutableLiveData<BzBasePaiPan>()

    /**
     * 八字喜盘
     */
    val bzXiPan = MutableLiveData<PaiPanTotalDataBean>()

    /**
     * 八字单流年数据
     */
    val liuYuePan = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>?>()

    /**
     * 流月->流日的数据
     */
    val liuRiPan = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>?>()

    /**
     * 流日->流时的数据
     */
    val liuShiPan = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>?>()


    //排盘分析部分

    val shenShaExplain = MutableLiveData<BzShenShaExplain?>()

    /**
     * Starts as true, unlike currentAnalysisTab, which holds no value until something sets it.
     */
    val infoVisible = MutableLiveData(true)

    val currentAnalysisTab = MutableLiveData<Int>()

    /**
     * Set only by fillMingZhuBu after loadPageData returns, and null when the matching block has
     * no ads.
     */
    val mingZhuBu = MutableLiveData<AdContentModel?>()

    /**
     * 八字基本信息
     */
    fun getBaseInfo(archives: RecordModel) {
        doUILaunch {
            val result = doIOResult { fetchBaseInfo(archives) }
            // Only success is handled here, so after a failed request bzBaseInfo keeps whatever
            // value it had before.
            onCheckSuccess(result) { bzBaseInfo.value = it }
        }
    }

    /**
     * 八字排盘
     */
    fun getBasePaiPan(archives: RecordModel) {
        doUILaunch {
            val result = doIOResult { fetchBasePaiPan(archives) }
            onCheckSuccess(result) {
                bzBasePaiPan.value = it
            }.onCheckError {
                // Publishing null clears the chart for observers, and getShenShaExplainList and
                // getShenShaList then find no pillars.
                bzBasePaiPan.value = null
            }
        }
    }

    /**
     * 八字喜盘
     */
    fun getBaseXiPan(archives: RecordModel) {
        doUILaunch {
            val result = doIOResult { fetchBaseXiPan(archives) }
            onCheckSuccess(result) {
                bzXiPan.value = it
            }.onCheckError {
                bzXiPan.value = null
            }
        }
    }

    /**
     * 八字流年
     */
    fun getLiuYuePan(archives: RecordModel, daYunIndex: Int, liuNianIndex: Int) {
        doUILaunch {
            val result = doIOResult { requestLiuYuePan(archives, daYunIndex, liuNianIndex) }
            onCheckSuccess(result) {
                // The request returns a wrapper, and only its liuYue list is published here.
                liuYuePan.value = it.liuYue
            }.onCheckError {
                liuYuePan.value = null
            }
        }
    }

    /**
     * 流月 --> 流日
     */
    fun getLiuRiPan(archives: RecordModel, daYunIndex: Int, liuNianIndex: Int, liuYueIndex: Int) {
        // Takes the same daYunIndex and liuNianIndex as getLiuYuePan, plus liuYueIndex to go one
        // level deeper.
        doUILaunch {
            val result =
                doIOResult { fetchLiuRiPan(archives, daYunIndex, liuNianIndex, liuYueIndex) }
            onCheckSuccess(result) {
                liuRiPan.value = it.liuRi
            }.onCheckError {
                liuRiPan.value = null
            }
        }
    }

    fun getLiuShiPan(
        archives: RecordModel,
        daYunIndex: Int,
        liuNianIndex: Int,
        liuYueIndex: Int,
        liuRiIndex: Int
    ) {
        // Repeats the three indexes used by getLiuRiPan and adds liuRiIndex for the next level.
        doUILaunch {
            val result = doIOResult {
                requestLiuShiPan(
                    archives,
                    daYunIndex,
                    liuNianIndex,
                    liuYueIndex,
                    liuRiIndex
                )
            }
            onCheckSuccess(result) {
                liuShiPan.value = it.liuShi
            }.onCheckError {
                liuShiPan.value = null
            }
        }

    }

    /**
     * 八字排盘解读
     */
    fun getShenShaExplain(archives: RecordModel?) {
        // Unlike the other requests, archives may be null here. A failure clears shenShaExplain,
        // which empties every explanation lookup below.
        doUILaunch {
            val result = doIOResult { requestShenShaExplain(archives) }
            onCheckSuccess(result) {
                shenShaExplain.value = it
            }.onCheckError {
                shenShaExplain.value = null
            }
        }
    }

    /**
     *  获取命盘页面的更多板块数据
     */
    fun getMoreItem(context: Context): List<MoreQuataTorItem> {
        // Builds a new list on each call with eight fixed entries whose ids 0 to 7 follow their
        // order in the list. The labels come from the given context's resources.
        return ArrayList<MoreQuataTorItem>().apply {
            add(
                MoreQuataTorItem(
                    R.drawable.bazi_icon_mingpan,
                    context.getString(R.string.fate_explain_mingpan),
                    0
                )
            )
            add(
                MoreQuataTorItem(
                    R.drawable.bazi_icon_love,
                    context.getString(R.string.fate_explain_love),
                    1
                )
            )
            add(
                MoreQuataTorItem(
                    R.drawable.bazi_icon_caiyun,
                    context.getString(R.string.fate_explain_caifu),
                    2
                )
            )
            add(
                MoreQuataTorItem(
                    R.drawable.bazi_icon_shiye,
                    context.getString(R.string.fate_explain_career),
                    3
                )
            )
            add(
                MoreQuataTorItem(
                    R.drawable.bazi_icon_health,
                    context.getString(R.string.fate_explain_health),
                    4
                )
            )
            add(
                MoreQuataTorItem(
                    R.drawable.bazi_icon_year,
                    context.getString(R.string.fate_explain_tenyear),
                    5
                )
            )
            add(
                MoreQuataTorItem(
                    R.drawable.bazi_icon_minggong,
                    context.getString(R.string.fate_explain_minggong),
                    6
                )
            )
            add(
                MoreQuataTorItem(
                    R.drawable.bazi_icon_shishen,
                    context.getString(R.string.fate_explain_shishen),
                    7
                )
            )
        }
    }

    /**
     *  从纳音名称中获取解释对象
     */
    fun getNaYinExplainList(data: NaYin?): SingleExplain? {
        // Falls back to an empty list while shenShaExplain has no value, so the result is null
        // until getShenShaExplain succeeds, and also when no title equals data's value.
        val naYin = shenShaExplain.value?.explain?.naYin ?: ArrayList()
        return naYin.find { data?.value == it.title }
    }

    /**
     *  根据传入的下标获取神煞解释
     */
    fun getShenShaExplainList(index: Int): ArrayList<SingleExplain> {
        val siZhu = bzBasePaiPan.value?.paiPan?.pan?.siZhu ?: ArrayList()
        val naYin = shenShaExplain.value?.explain?.shenSha ?: ArrayList()
        var list = ArrayList<SingleExplain>()
        // Fewer than four pillars, including none loaded, gives an empty list. Otherwise index
        // must lie within siZhu, or the next line throws.
        if (siZhu.size < 4) return list
        // Keeps the pillar's order and takes only the first explanation per name. For example,
        // names [A, B] against titles [B, C, B] give [B]. A name repeated in the pillar is added
        // again.
        siZhu[index].shenSha?.forEach { shenSha ->
            for (naYinExplain in naYin) {
                if (shenSha.value == naYinExplain.title) {
                    list.add(naYinExplain)
                    break
                }
            }
        }
        return list
    }

    /**
     *  获取神煞解释
     */
    fun getShenShaList(explainList: List<SingleExplain>?, isJi: Boolean): List<ShenShaExplain> {
        val siZhu = bzBasePaiPan.value?.paiPan?.pan?.siZhu ?: ArrayList()
        val result = ArrayList<ShenShaExplain>()

        val shenShaList = ArrayList<String>()
        if (siZhu.size < 4) return result


        siZhu.forEach { sz ->
            sz.shenSha?.forEach {
                // isJi picks which ShenShaClassifier check applies, so each call gathers one
                // category from all pillars, possibly with repeats.
                if (isJi) {
                    if (ShenShaClassifier.isJiShen(it.value)) {
                        shenShaList.add(it.value)
                    }
                } else {
                    if (ShenShaClassifier.isXiongSha(it.value)) {
                        shenShaList.add(it.value)
                    }
                }
            }
        }

        // distinct keeps first-appearance order, so names are listed as they first occur from
        // pillar 0 onward.
        for (shenSha in shenShaList.distinct()) {
            val find = explainList?.find { it.title == shenSha }
            // One flag per pillar. For example, a name found in pillars 0 and 2 gives [true,
            // false, true, false]. find stays null when explainList is null or lacks the title.
            val flag = mutableListOf<Boolean>(false, false, false, false)
            siZhu.forEachIndexed { index, sz ->
                sz.shenSha?.forEach { sha ->
                    if (sha.value == shenSha) {
                        flag[index] = true
                    }
                }
            }
            result.add(ShenShaExplain(shenSha, find, flag))
        }

        return result
    }

    /**
     *  从十神中获取解释对象
     */
    fun getShiShenExplainList(data: ShiShen?): SingleExplain? {
        // Despite the local name, this reads the shiShen explanations. The result is null until
        // they load or when nothing matches.
        val naYin = shenShaExplain.value?.explain?.shiShen ?: ArrayList()
        return naYin.find { data?.value == it.title }
    }

    /**
     *  从长生中获取解释对象
     */
    fun getXingYunExplainList(data: XingYun?): SingleExplain? {
        // Matches against the changShen explanations in the same way.
        val naYin = shenShaExplain.value?.explain?.changShen ?: ArrayList()
        return naYin.find { data?.value == it.title }
    }

    /**
     *  从十神中获取解释对象
     */
    fun getFuXingExplainList(data: List<ZhiShen>?): ArrayList<SingleExplain> {
        val shiShen = shenShaExplain.value?.explain?.shiShen ?: ArrayList()
        val list = ArrayList<SingleExplain>()

        // Null data gives an empty list. Each ZhiShen adds its first matching shiShen explanation,
        // items without a match are dropped, and repeated items give repeated entries.
        data?.let {
            for (item in it) {
                for (i in shiShen) {
                    if (item.value == i.title) {
                        list.add(i)
                        break
                    }
                }
            }
        }

        return list
    }

    fun loadPageData() {
        // The callback's model goes straight to fillMingZhuBu, which ignores a null model.
        ApiClient.getPageData("763") {
            fillMingZhuBu(it)
        }
    }

    private fun fillMingZhuBu(it: AdDataModel?) {
        if (it == null) return
        // Every block flagged mingzhu_bu overwrites mingZhuBu, so the last such block wins. An
        // empty or null adList sets null.
        it.data.forEach {
            if (it.flag == "mingzhu_bu") {
                mingZhuBu.value = it.adList?.firstOrNull()
            }
        }
    }

}
