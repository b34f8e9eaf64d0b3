/*
 * Builds the mixed item list for a daily fortune screen and publishes it through itemsData.
 * loadFortuneDayData fetches an encrypted fortune for the current archive and the selected day,
 * then caches the simple, description, luck and dream items. loadHotQuestions pages through hot
 * questions, and updatePageList swaps in ad blocks. Each of these ends in refreshItems, which
 * rebuilds the whole list in a fixed order from whatever is cached so far. Call setCalendar before
 * loading, because the request reads the calendar field.
 */
package com.velviria.quatator.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.base.bean.QiFuPropsData
import com.velviria.almanac.base.bean.QuestionData
import com.velviria.almanac.base.bean.black.dreamEnable
import com.velviria.almanac.base.bean.black.garratixEnable
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.AccountManager as AlmanacManager
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import app.fortune.AdPlayerBinder
import app.fortune.DreamBinder2
import app.fortune.FortuneAdLuckBinder
import app.fortune.FortuneDescBinder
import app.fortune.FortuneLuckDelegate
import app.fortune.FortuneSimpleDelegate
import app.fortune.GarraTixBinder2
import app.config.AppConfig
import http.HttpClient
import app.http.coroutine.httpString
import app.almanac.util3.DateFormatUtil
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.util.CryptoUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class DayQuataTorVm : LoadingViewModel() {
    /**
     * When true, refreshItems leaves out the simple item.
     */
    private var xingZuoStyle = false

    /**
     * Counts the pages already taken. The next request asks for page hotQuestionPage + 1, and the
     * count resets to 0 after a short page.
     */
    private var hotQuestionPage = 0

    /**
     * Starts as an empty list and is only ever replaced whole by refreshItems, never changed in
     * place.
     */
    val itemsData = MutableLiveData<List<Any>>(arrayListOf())
    /**
     * Set only when the fetched data has a non-null today part. Otherwise it keeps its previous
     * value.
     */
    val quatatorData = MutableLiveData<FortuneData.Today>()

    private var simpleItem: FortuneSimpleDelegate.SimpleItem? = null
    private var fortuneDescItem: FortuneDescBinder.FortuneDescItem? = null
    private var luckItem: FortuneLuckDelegate.LuckItem? = null
    private var hotQuestions: QuestionData? = null
    private var dreamItem: DreamBinder2.DreamItem? = null
    private var qiFuProps: QiFuPropsData? = null
    private val adBlocks = mutableListOf<AdBlockModel>()

    /**
     * The selected day. setCalendar copies millis into it, so this field keeps the same instance.
     */
    val calendar: Calendar = Calendar.getInstance()

    //解锁过
    private var fortuneUnlocked = HashMap<String, Boolean>()

    //解锁过
    private var luckUnlocked = HashMap<String, Boolean>()

    private val headerLazy = lazy {
        createHeaderItem()
    }
    private val footerLazy = lazy {
        createFooterItem()
    }

    private fun createHeaderItem(): AdPlayerBinder.AdPlayerItem {
        return AdPlayerBinder.AdPlayerItem(0)
    }

    private fun createFooterItem(): FortuneAdLuckBinder.FortuneAdLuckItem {
        return FortuneAdLuckBinder.FortuneAdLuckItem(1)
    }


    private fun createAdItem(): GarraTixBinder2.GarraTixItem {
        return GarraTixBinder2.GarraTixItem()
    }



    /**
     * Rebuilds the list in this order: simple (unless xingZuoStyle), qiFu (if the user has it
     * open), desc, luck, garratix, hot questions, dream, then ad blocks. Null items and closed
     * switches are skipped, so the list grows as each load completes.
     */
    private fun refreshItems() {
        val data = arrayListOf<Any>()
        data.clear()

        if (!xingZuoStyle) {
            simpleItem?.let { data.add(it) }
        }

        if (AlmanacManager.getInstance().userQiFuOpen()) {
            qiFuProps?.let {
                data.add(it)
            }
        }
        fortuneDescItem?.let { data.add(it) }
        luckItem?.let { data.add(it) }
        if (garratixEnable().isTodayQuataTorOpen()) {
            // garratixItem is created lazily once, so every rebuild adds the same instance.
            data.add(garratixItem)
        }
        hotQuestions?.let {
            data.add(it)
        }
        if (dreamEnable().isTodayQuataTorOpen()) {
            dreamItem?.let {
                data.add(it)
            }
        }
        data.addAll(adBlocks)

        // LiveData.setValue must run on the main thread.
        itemsData.value = data
    }

    fun fortuneAdUnLock() {
        // Needs a loaded archive, because value!! throws otherwise.
        val id = ArchiveManager.currentArchives.value!!.id
        fortuneUnlocked[id ?: ""] = true
        refreshItems()
    }


    fun loadFortuneDayData() {
        taskClear()
        loading()
        doUILaunch {
            val result = doIOResult {
                // Needs a current archive; !! throws inside the IO block when there is none.
                val archives = ArchiveManager.currentArchives.value!!
                // Only the exact string "male" maps to "1". Any other value, including null, maps
                // to "0".
                val gender = if (archives.gender == "male") "1" else "0"
                // Reformats the birthday, e.g. 19900101083000 becomes 1990-01-01 08:30:00. A null
                // birthday sends null.
                val birthday = archives.birthday?.let {
                    DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss")
                }?.time?.let {
                    DateFormatUtil.dateFormat(it, "yyyy-MM-dd HH:mm:ss")
                }
                val name = archives.name
                val header: HttpHeaders =
                    HttpHeaderFactory.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), "/algorithm/v1/newyunshi")
                val httpParams: HttpParams = HttpParams()
                httpParams.put("name", name)
                httpParams.put("gender", gender)
                httpParams.put("birthday", birthday)
                // Sends the date of the selected calendar with the time fixed at 23:59:59,
                // whatever time the calendar holds.
                httpParams.put("processTime", DateFormatUtil.dateFormat(calendar.time, "yyyy-MM-dd 23:59:59"))
                httpParams.put("homePlace", "北京市-北京市-北京市")
                httpParams.put("optionalList", 0)
                //请求httpParams加密
                val enHttpParams = ApiClient.encryptionForHttpParams(httpParams)
                val httpInfo = HttpClient.get<String>(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v1/newyunshi")
                val response = httpString(httpInfo, enHttpParams, header, 2)
                // The response's data field is an encrypted string. It is decrypted and then
                // parsed as BaseBean<FortuneData>.
                val jsonObject = JsonParser().parse(response).asJsonObject
                val quatatorResult = jsonObject["data"].asString
                val descrypt = CryptoUtils.decrypt(quatatorResult)
                val type = object : TypeToken<BaseBean<FortuneData>>() {}.type

                GsonUtils.fromJson<BaseBean<FortuneData>>(descrypt, type)
            }
            // On success, caches the items and rebuilds the list. buildDreamIcons runs only here,
            // so the dream item appears only after a fortune has loaded.
            result.onCheckSuccess(dataConsumer { data ->
                data.today?.let {
                    quatatorData.value = it
                }
                simpleItem = FortuneSimpleDelegate.SimpleItem(data)
                fortuneDescItem = FortuneDescBinder.FortuneDescItem(data)
                luckItem = FortuneLuckDelegate.LuckItem(calendar, data)
                buildDreamIcons()
                refreshItems()
                loadingSuccess()
            })
                ?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadHotQuestions(showLoading: Boolean = true, pageSize: Int = 8) {
        // The launched job is handed to showLoadingDialog when showLoading is set.
        val job = doUILaunch {
            val dataResult = doIOResult {
                ApiClient.getHotQuestion(hotQuestionPage + 1, pageSize)
            }

            dataResult.checkResult(
                successBack = httpCheckConsumer<QuestionData>(true) { data ->
                    val list = data!!.list
                    // With pageSize 8 and hotQuestionPage 0, page 1 is requested. If it returns 8
                    // items the count becomes 1 and the next call asks for page 2. If it returns 5
                    // items the count goes back to 0, so the next call asks for page 1 again.
                    hotQuestionPage = if ((list?.size ?: 0) >= pageSize) hotQuestionPage + 1 else 0
                    hotQuestions = data
                    refreshItems()
                    if (showLoading)
                        dismissLoadingDialog()
                }, errorResultBack = errorConsumer(showToast = showLoading)
            )
        }
        if (showLoading) {
            showLoadingDialog(job)
        }
    }


    /**
     * Records the unlock for the current archive and rebuilds the list. This throws if no archive
     * is loaded.
     */
    fun luckAdUnLock() {
        val id = ArchiveManager.currentArchives.value!!.id
        luckUnlocked[id ?: ""] = true
        refreshItems()
    }


    /**
     * Stores the day and style only, with no reload. loadFortuneDayData must be called afterwards
     * for the new day.
     */
    fun setCalendar(calendar: Calendar, xingZuoStyle: Boolean) {
        this.calendar.timeInMillis = calendar.timeInMillis
        this.xingZuoStyle = xingZuoStyle
    }


    private val garratixItem by lazy {
        createAdItem()
    }

    /**
     * Builds nine fixed dream categories, each with a URL from AppConfig keyed by a category name.
     * It is rebuilt on every successful fortune load.
     */
    private fun buildDreamIcons() {
        val header = ArrayList<OnLineIconBean>()
        header.add(OnLineIconBean("梦到人", url = AppConfig.getDreamUrl("person")))
        header.add(OnLineIconBean("梦到动物", url = AppConfig.getDreamUrl("animal")))
        header.add(OnLineIconBean("梦到植物", url = AppConfig.getDreamUrl("plant")))
        header.add(OnLineIconBean("梦到物品", url = AppConfig.getDreamUrl("goods")))
        header.add(OnLineIconBean("梦到做事", url = AppConfig.getDreamUrl("activity")))
        header.add(OnLineIconBean("梦到自然风光", url = AppConfig.getDreamUrl("natural")))
        header.add(OnLineIconBean("梦到鬼神", url = AppConfig.getDreamUrl("spirits")))
        header.add(OnLineIconBean("梦到建筑", url = AppConfig.getDreamUrl("building")))
        header.add(OnLineIconBean("梦到生活场景", url = AppConfig.getDreamUrl("life")))
        dreamItem = DreamBinder2.DreamItem(header)
    }


    /**
     * Replaces the ad blocks, which always sit at the end of the list, and then rebuilds it.
     */
    fun updatePageList(list: List<AdBlockModel>) {
        adBlocks.clear()
        adBlocks.addAll(list)
        refreshItems()
    }

}
