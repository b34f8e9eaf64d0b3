/*
 * Backs a yearly reading screen for an archived record. loadData sends the record's name,
 * birthday, gender and the chosen year to a remote endpoint, decrypts the "data" field of the
 * response, parses it into LiuYearData and publishes it. It then rebuilds analyseItems from that
 * data. setLunarYear stores the selected year, which loadData, onContactRefresh and showPayDialog
 * all read, so it should be called first. getExplainDes and getExplainOverall turn text sections
 * of the data into styled text.
 */
package com.velviria.quatator.vm

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.base.api.ApiClient
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import com.velviria.quatator.R
import com.velviria.quatator.bean.LiuYearAnalyse
import com.velviria.quatator.bean.LiuYearData
import com.velviria.quatator.bean.LiuYearDecStr
import com.velviria.quatator.dialog.PayDialog
import http.HttpClient
import app.http.coroutine.httpString
import com.velviria.alg.lunar.Lunar
import oms.mmc.util.CryptoUtils
import util.appendColorAndSizeTextForResource
import app.almanac.util3.ViewUtils
import com.velviria.almanac.expansion.dateFormat
import com.velviria.almanac.expansion.toDate
import java.util.Date

class LiuYearVm : LoadingViewModel() {

    /**
     * Built once, on first access, from the lunar year at that moment. If that year is 2023 the
     * list holds eleven years, 2023..2033. Any other year gives ten, so 2025 gives 2025..2034.
     */
    private val tabsLazy = lazy {
        val list = ArrayList<Int>()
        val lunarYear = Lunar.getInstance().lunarYear
        if (lunarYear == 2023) {
            for (i in 0..10) {
                list.add(lunarYear + i)
            }
        } else {
            for (i in 0..9) {
                list.add(lunarYear + i)
            }
        }
        list
    }

    val tabs: List<Int>
        get() = tabsLazy.value

    /**
     * Stays null until setLunarYear is called. Without it, loadData falls back to 2025, while
     * onContactRefresh and showPayDialog do nothing.
     */
    private var lunarYear: Int? = null

    val isUnLock = MutableLiveData<Boolean>()

    val isExample = MutableLiveData<Boolean>()

    /**
     * Looked up by record id in onContactRefresh and passed to the unlock check.
     */
    private var contactWrapper: ContactWrapper? = null

    val liuYearData = MutableLiveData<LiuYearData>()
    val analyseItems = MutableLiveData<List<Any>>()
    /**
     * Rebuilds the list in a fixed order: caiYun, shiYe, jingKang, then ganQingSingle. A null
     * section is skipped, and null data publishes an empty list. It uses setValue, so it must run
     * on the main thread.
     */
    private fun updateAnalyseItems() {
        val items = mutableListOf<Any>()
        val data = liuYearData.value
        data?.apply {
            // caiYun and shiYe pass their dec through as is, while the two sections below are
            // flattened into LiuYearDecStr entries.
            caiYun?.let {
                items.add(
                    LiuYearAnalyse(
                        it.title,
                        it.dec,
                        "分析流年财运的有利方面和存在的财运分风险"
                    )
                )
            }
            shiYe?.let {
                items.add(
                    LiuYearAnalyse(
                        it.title,
                        it.dec,
                        "分析流年事业的有利方面和存在风险"
                    )
                )
            }
            jingKang?.let {
                val elements = ArrayList<LiuYearDecStr>()
                it.dec?.forEach { dec ->
                    val title = dec.title
                    val values = dec.dec?.joinToString("\n　　")
                    elements.add(LiuYearDecStr(
                        values,
                        title
                    ))
                }
                items.add(
                    LiuYearAnalyse(
                        it.title,
                        elements,
                        "分析流年健康状况和需要关注的问题"
                    )
                )
            }

            ganQingSingle?.let {
                val elements = ArrayList<LiuYearDecStr>()
                // Same flattening as the jingKang section.
                it.dec?.forEach { dec ->
                    val title = dec.title
                    val values = dec.dec?.joinToString("\n　　")
                    elements.add(LiuYearDecStr(
                        values,
                        title
                    ))
                }
                items.add(
                    LiuYearAnalyse(
                        it.title,
                        elements,
                        "分析流年感情综合情况"
                    )
                )
            }

        }

        analyseItems.value = items
    }

            /**
             * Each entry after the first is preceded by a blank line, because the separator is
             * only added once the builder is non-empty. If the data or the section is null, an
             * empty builder is returned.
             */
            fun getExplainDes(data: LiuYearData?): CharSequence{
        val builderExplain = SpannableStringBuilder()
        data?.mingCiJieShi?.dec?.let {
            for (s in it) {
                if (builderExplain.isNotEmpty()) {
                    builderExplain.append("\n\n")
                }
                // Lines starting with "*" are shown as small grey notes
                if (s.startsWith("*")) {
                    appendColorAndSizeTextForResource(
                        builderExplain,
                        s,
                        ResourceUtils.getColor(R.color.quatator_color_999999),
                        R.dimen.sp12
                    )
                } else {
                    builderExplain.append(s)
                }
            }
        }
        return builderExplain
    }

            /**
             * Uses the same formatting as getExplainDes, but reads the third sub-entry (index 2)
             * of zongYun.dec. With fewer than three entries the index error is caught and printed,
             * and the text built so far (empty) is returned.
             */
            fun getExplainOverall(data: LiuYearData?): CharSequence{
        val builderExplain = SpannableStringBuilder()
        try {
            data?.zongYun?.dec?.let { it1 ->
                it1[2]?.dec?.let { it2 ->
                    for (s in it2) {
                        if (builderExplain.isNotEmpty()) {
                            builderExplain.append("\n\n")
                        }
                        if (s.startsWith("*")) {
                            appendColorAndSizeTextForResource(
                                builderExplain,
                                s,
                                ResourceUtils.getColor(R.color.quatator_color_999999),
                                R.dimen.sp12
                            )
                        } else {
                            builderExplain.append(s)
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return builderExplain
    }
    /**
     * 加载流年数据
     */
    fun loadData(record: RecordModel = ArchiveManager.currentArchives.value!!) {
        // Set before the coroutine starts, so the flag is current even if the request fails.
        // Calling loadData with no argument while no archive is current throws at the default
        // argument's !!.
        isExample.value = ArchiveManager.isExample(record)
        doUILaunch {
            loading()
            doIOResult {
                // Read inside the IO block, so the year comes from the last setLunarYear call made
                // before this point.
                val year = lunarYear ?: 2025

                val headers = SuperNetManager.addCommonParams()

                val params = HttpParams().apply {
                    put("name", record.name)
                    // The stored birthday is parsed as yyyyMMddHHmmss and sent at minute
                    // precision, so 19900102030405 is sent as 199001020304. A null birthday sends
                    // null.
                    val birthday: Date? = record.birthday?.toDate("yyyyMMddHHmmss")
                    put("birthday", birthday?.dateFormat("yyyyMMddHHmm"))
                    put("gender", record.gender)
                    put("year", year)
                }
                val param = ApiClient.encryptionForHttpParams(params)
                val url = ApiClient.getApi(ApiClient.fxzHost) +
                        "/algorithm/v2/bzdjp/liunianyunshi"
                val get = HttpClient.get<String>(url)
                val result = httpString(get, param, headers, 1)

                // The response carries the encrypted payload in "data"
                val entry = JsonParser().parse(result)
                val asJsonObject = entry.asJsonObject
                val enString = asJsonObject.get("data").asString
                val de = CryptoUtils.decrypt(enString)
                GsonUtils.fromJson<LiuYearData>(de, LiuYearDataTypeToken().type)
            }.onCheckSuccess {
                // The data is published before the items are rebuilt, because updateAnalyseItems
                // reads liuYearData.value. In the other order the items would come from the
                // previous data.
                liuYearData.value = it
                updateAnalyseItems()
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())

        }
    }

    fun onContactRefresh(record: RecordModel? = ArchiveManager.currentArchives.value) {
        if (record != null) {
            // A null record changes nothing. The unlock check runs only once a year has been set,
            // and it passes the year as a string.
            contactWrapper = ServicePayManager.getContactWrapper(record.id)
            lunarYear?.let {
                isUnLock.value = ServicePayManager.isLiuYearUnLock(contactWrapper, it.toString())
                updateAnalyseItems()
            }
        }
    }

    /**
     * Only stores the year, with no reload. Call loadData or onContactRefresh afterwards to apply
     * it.
     */
    fun setLunarYear(lunarYear: Int) {
        this.lunarYear = lunarYear
    }

    fun showPayDialog(view: View) {
        lunarYear?.let {
            // Returns silently when the view has no child fragment manager. Otherwise the dialog
            // gets a fixed key, the selected year and the current lunar month, all as strings.
            val fragmentManager = ViewUtils.getChildFragmentManager(view) ?: return
            val liuYearMonth = Lunar.getInstance().lunarMonth
            PayDialog.newInstance("ljms_bzln", it.toString(), liuYearMonth.toString())
                .showNow(fragmentManager)
        }
    }
}
