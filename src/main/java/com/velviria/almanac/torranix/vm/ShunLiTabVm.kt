/*
 * Builds the item list shown by a tab from two independent sources. loadData fetches the page
 * blocks for "758" and turns flagged blocks into daily, course and rank-pair items, keeping all
 * other blocks unchanged in itemList. requestDayQuataTor fetches a per-user daily quatator result,
 * which is cached in MMKV under a key for each day, and stores it in quataTorItem. Either source
 * may finish first, and both end in updateList, which posts a new list built from whatever both
 * currently hold.
 */
package com.velviria.almanac.torranix.vm

import androidx.lifecycle.MutableLiveData
import almanac.binder2.QuatatorBinder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.GsonUtils
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.torranix.binder.SlgDailyItemBinder
import com.velviria.almanac.torranix.binder.SlgRankBinder
import app.almanac.util3.DateFormatUtil
import app.http.coroutine.httpString
import http.HttpClient
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.util.CryptoUtils
import app.almanac.util2.MmkvSettings
import java.util.Calendar

class ShunLiTabVm : LoadingViewModel() {

    var quataTorItem: QuatatorBinder.QuatatorItem? = null
    var dailyItem: SlgDailyItemBinder.DailyItemData? = null
    var courseItem: SlgDailyItemBinder.DailyItemData? = null
    var rankItem: SlgRankBinder.RankPair? = null
    var rankLeftAd: AdBlockModel? = null
    var rankRightAd: AdBlockModel? = null
    /**
     * On null or empty data only loadingError is called, and the items from an earlier load stay
     * in place.
     */
    private fun loadPageData() {
        loading()
        val vm = this
        ApiClient.getPageData("758") { model: AdDataModel? ->
            model?.data?.takeIf { it.isNotEmpty() }?.let {
                val list = mutableListOf<Any>()
                // The rank ads are reset for each load so that a left or right ad from an earlier
                // response cannot pair with a block from this one.
                vm.rankLeftAd = null
                vm.rankRightAd = null
                for (block in it) {
                    when {
                        // 每日顺利
                        block.flag == "slg_daily_shunli" -> {
                            SlgDailyItemBinder.DailyItemData(block).let {
                                vm.dailyItem = it
                                list.add(it)
                            }
                        }
                        // 课程
                        block.flag == "slg_course" -> {
                            SlgDailyItemBinder.DailyItemData(block).let {
                                vm.courseItem = it
                                list.add(it)
                            }
                        }
                        // 排行榜
                        block.flag.startsWith("slg_rank") -> {
                            if (block.flag == "slg_rank_left") {
                                vm.rankLeftAd = block
                            } else if (block.flag == "slg_rank_right") {
                                vm.rankRightAd = block
                            }

                            val leftAd = vm.rankLeftAd
                            val rightAd = vm.rankRightAd

                            // The pair is added where the second half arrives. For example, blocks
                            // [slg_rank_left, X, slg_rank_right] give the list [X, RankPair].
                            if (leftAd != null && rightAd != null) {
                                SlgRankBinder.RankPair(leftAd, rightAd).let {
                                    vm.rankItem = it
                                    list.add(it)
                                }
                            }
                        }
                        else -> {
                            list.add(block)
                        }
                    }
                }
                // The lazily created list is cleared and refilled in place, so the items from the
                // previous load are fully replaced.
                vm.currentItems().clear()
                vm.currentItems().addAll(list)
                vm.loadingSuccess()
                // updateList puts quataTorItem back in front of the new blocks, so a daily result
                // that arrived earlier survives the reload.
                vm.updateList()
            } ?: kotlin.run {
                vm.loadingError()
            }
        }
    }

    val dataItems = MutableLiveData<List<Any>>()
    /**
     * Created on first use and then only changed in place, never reassigned.
     */
    private val itemList: MutableList<Any> by lazy { createItemList() }

    private fun currentItems(): MutableList<Any> {
        return itemList
    }

    private fun createItemList(): MutableList<Any> {
        return mutableListOf()
    }

    fun updateList() {
        // A fresh list is posted each time, with the quatator item first when present, ahead of the
        // page blocks.
        mutableListOf<Any>().apply {
            quataTorItem?.let {
                add(it)
            }
            for (item in currentItems()) {
                add(item)
            }
        }.let {
            dataItems.value = it
        }
    }


    fun loadData() {
        loadPageData()
    }

    /**
     * quataTorItem is cleared at the start but nothing is posted until the result arrives, so the
     * old item stays on screen until then. With a null vmUser, name and birthday are sent as null,
     * gender is sent as 0, and the text "null" stands in for the id in the cache keys.
     */
    fun requestDayQuataTor(vmUser: RecordModel?, isInit: Boolean = true) {
        quataTorItem = null
        doUILaunch {
            doIOResult {
                val header = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/meiriyiwen/newyunshi"
                )
                header.put(SuperNetManager.addCommonParams())

                val params = HttpParams()
                params.put("optionalList", -1)
                params.put("name", vmUser?.name)
                // The birthday is converted from yyyyMMddHHmmss to yyyy-MM-dd HH:mm:ss; for
                // example "19900102030405" becomes "1990-01-02 03:04:05".
                val date = vmUser?.birthday?.let { birthday ->
                    DateFormatUtil.toDate(birthday, "yyyyMMddHHmmss")
                }
                val formatDate = if (vmUser == null || date == null) {
                    null
                } else {
                    DateFormatUtil.format(date, "yyyy-MM-dd HH:mm:ss")
                }
                params.put("birthday", formatDate)
                params.put("gender", if (vmUser?.isMale == true) 1 else 0)
                params.put("mmc_lang", SuperNetManager.getLanguage())

                // 今天与昨天的缓存键，昨天的缓存会被移除
                val now = Calendar.getInstance()
                val yesterday = Calendar.getInstance()
                yesterday.add(Calendar.DATE, -1)
                // The keys are made per user and per calendar day, in the form
                // day_quatator_<id>_<yyyyMMdd>, so a new day misses the cache and triggers a fresh
                // request.
                val key =
                    "day_quatator_${vmUser?.id}_${DateFormatUtil.format(now, "yyyyMMdd")}"
                val lastKey =
                    "day_quatator_${vmUser?.id}_${DateFormatUtil.format(yesterday, "yyyyMMdd")}"
                // Only the entry for the day before is removed; entries for earlier days are not
                // touched by this call.
                MmkvSettings.removeValueForKey(lastKey)
                val quataTorCache = MmkvSettings.getStringData(key)

                // A missing or empty cached string falls through to the network request.
                if (quataTorCache?.isNotEmpty() == true) {
                    GsonUtils.fromJson<QuataTorData>(
                        quataTorCache,
                        object : TypeToken<QuataTorData>() {}.type
                    )
                } else {
                    val request =
                        HttpClient.get<String>(
                            ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/meiriyiwen/newyunshi"
                        )
                    val response = httpString(request, params, header, 2)
                    // The response's "data" field holds an encrypted string. It is decrypted and
                    // stored before parsing, so the cache holds the same text that is parsed on a
                    // cache hit.
                    val data = JsonParser().parse(response).asJsonObject.get("data").asString
                    val decrypt = CryptoUtils.decrypt(data)
                    MmkvSettings.saveData(key, decrypt)
                    GsonUtils.fromJson<QuataTorData>(decrypt, object : TypeToken<QuataTorData>() {}.type)
                }

            }.onCheckSuccess {
                // Only the today part of the result becomes the item, and it is placed first in
                // the next posted list.
                quataTorItem = QuatatorBinder.QuatatorItem(it.today)
                updateList() // 更新数据
            }
        }
    }
}
