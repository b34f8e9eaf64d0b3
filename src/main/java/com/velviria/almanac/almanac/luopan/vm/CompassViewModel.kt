/*
 * Holds the state behind a compass screen as LiveData: the date's almanac data, the selected
 * direction type, the list of compass themes with the chosen one and its decoded image, page and
 * floating blocks, and an audio list. A screen is expected to call init first, which fills
 * almanacData and directionData, then loadCompassData, which fetches themes, picks one from
 * memory, a saved copy or the first entry, and hands it to onCompassClick to persist and decode.
 * Degree helpers turn a heading into labelled sectors, and the BelneTor overload gives five target
 * bearings whose slot order mappingDirectionForCompassIndex mirrors. Dates picked in the dialog
 * flow back through onCalendarPicker.
 */
package com.velviria.almanac.almanac.luopan.vm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.belnetor.core.BelneTor
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.luopan.LuoPanBuyActivity
import com.velviria.almanac.base.algorithmic.AlmanacCalculator
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.black.fmAudioBlack
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.view.dailog.DatePickerDialog
import com.velviria.almanac.base.view.dailog.DatePickerView
import com.velviria.almanac.base.view.dailog.SolarCalendarHelper
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.expansion.JsonUtils
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.utils.Utils
import com.umeng.analytics.MobclickAgent
import converter.ResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import router.AlmanacRouter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Description: 罗盘VM
 */
class CompassViewModel : LoadingViewModel() {

    // 顶部自定义日期数据
    val almanacData = MutableLiveData<AlmanacData>()

    // 音频列表数据
    val audiosLiveData = MutableLiveData<List<AudioSource>>()

    // 罗盘专辑数据
    val compassListData = MutableLiveData<List<Compass>>()

    // 效果展示页，幕布数据
    val pageListData = MutableLiveData<List<AdBlockModel>>()

    // 幕布飘窗
    val floatingData = MutableLiveData<AdBlockModel>()

    // 当前选择的罗盘数据
    val compassData = MutableLiveData<Compass>()

    // 当前选择的罗盘数据Bitmap
    val compassBitmap = MutableLiveData<Bitmap>()

    /**
     * The highlighted direction type; onChangeDirection sets it to null when the same type is
     * picked twice.
     */
    val directionData = MutableLiveData<DirectionType>()

    /**
     * Cached dialog, cleared on the owner's ON_DESTROY by the observer added in
     * showDatePickerDialog.
     */
    private var datePickerDialog: DatePickerDialog? = null

    // 默认选中的罗盘标签
    private var defaultTag: String? = null

    // 二十四山
    private val directionArray: Array<String> by lazy {
        // Read on first use; getFangWei(Float) indexes it 0 to 23, so the resource needs at least
        // 24 entries.
        ResourceUtils.getStringArray(R.array.alc_luopan_fangwei)
    }

    // 八方
    private val fangxiangArray: Array<String> by lazy {
        // getDirection indexes it 0 to 7, so the resource needs at least 8 entries.
        ResourceUtils.getStringArray(R.array.alc_luopan_fangxiang)
    }

    /**
     * 初始化数据
     */
    fun init(time: Long, typeIndex: Int, tag: String?) {
        // Kept so loadCompassData can prefer this tag while no compass is selected yet.
        this.defaultTag = tag
        // Fills almanacData before any direction text is formatted; formatDirectionDesc returns
        // null without it.
        onCalendarPicker(time)
        // Matching is by ordinal, so any index that is none of the four listed, including an
        // out-of-range one, falls back to Cai.
        val type = when (typeIndex) {
            DirectionType.Yin.ordinal -> DirectionType.Yin
            DirectionType.Yang.ordinal -> DirectionType.Yang
            DirectionType.Xi.ordinal -> DirectionType.Xi
            DirectionType.Sheng.ordinal -> DirectionType.Sheng
            else -> DirectionType.Cai
        }
        directionData.value = type
    }

    fun loadCompassData() {
        // The compass request runs inside this coroutine, while loadPageData, called after the
        // block, starts at once and does not wait for it.
        doUILaunch {
            loading()
            val complexData = doIOResult {
                // Query fixed at channel 5 and type 1; the response is cached with
                // VALID_FOR_TODAY.
                val url = ApiClient.getLuoPanApi() + "/luopan/pic"
                val params = HttpParams()
                params.put("channel", "5")
                params.put("type", "1")
                val request = f9.b.get<BaseBean<List<Compass>>>(url)
                // call.execute() blocks, so this relies on doIOResult running off the main thread;
                // cancelling the coroutine cancels the call through invokeOnCancellation.
                suspendCancellableCoroutine<BaseBean<List<Compass>>> { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(ResponseConverter(object : TypeToken<BaseBean<List<Compass>>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Three outcomes: a successful response resumes with its body, an unsuccessful
                    // one with a raw body becomes an HttpException, and anything else rethrows the
                    // call's own exception, or UnknownError when there is none. The isActive
                    // checks keep a cancelled continuation from being resumed.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (continuation.isActive) {
                                continuation.resume(response.body())
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // 服务端有返回内容，按HTTP错误处理
                            if (continuation.isActive) {
                                continuation.resumeWithException(HttpException(response))
                            }
                        } else {
                            val error: Throwable = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }
            // Errors go to pullErrorConsumer; only success reaches the selection logic below.
            complexData.checkResult(dataConsumer { bean: List<Compass> ->
                val data = bean
                //设置列表数据
                compassListData.value = data
                // loadingSuccess runs before the empty check, so an empty list still ends the
                // loading state with no theme chosen.
                loadingSuccess()
                val mContext = Utils.getApp()
                // The audio list is fetched only when this switch reports the compass as open.
                if (fmAudioBlack(mContext).isLuopanOpen()) {
                    loadFMData()
                }
                // 空数据返回，后续无需处理
                if (data.isEmpty()) return@dataConsumer
                var localCompass: Compass? = null
                // 尝试获取本地保存的数据
                val oldThemeData = MmkvSettings.getStringData("COMPASS_THEME")
                if (oldThemeData.isNullOrEmpty().not()) {
                    try {
                        localCompass = Gson().fromJson<Compass>(oldThemeData, object : TypeToken<Compass>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 优先获取内存数据
                val currentCompass = compassData.value?.tag ?: defaultTag
                // A tag match wins and ends the loop. An id match with the saved copy swaps in the
                // server's object but keeps looking for a tag match. If neither matches, the saved
                // copy itself survives. Example: saved id 7, defaultTag "b", list [id 7 tagged
                // "a", id 9 tagged "b"] ends with the id 9 entry.
                for (compass in data) {
                    if (currentCompass == compass.tag) {
                        localCompass = compass
                        break
                    }
                    if (localCompass?.id == compass.id) {
                        // 尝试获取是否有相同ID的数据，有就直接获取后保存并用于界面显示
                        localCompass = compass
                        continue
                    }
                }
                // 判断是否存在已解锁的主题，不存在就取第一个显示
                if (localCompass == null || ServicePayManager.isUnLockCompass(localCompass.tag).not()) {
                    localCompass = data[0]
                }
                // flag true persists the choice and decodes its image rather than opening the buy
                // page.
                onCompassClick(Utils.getApp(), localCompass, true)
            }, pullErrorConsumer())
        }
        // 加载效果展示页
        loadPageData()
    }

    //效果展示页配置加载
    fun loadPageData() {
        // A null result leaves both LiveData untouched.
        ApiClient.getPageData("222") { dataModel ->
            if (dataModel == null) {
                return@getPageData
            }
            // 是否有飘窗数据，有的话处理飘窗配置
            var list = mutableListOf<AdBlockModel>()
            // Entries flagged compass_floating go only to floatingData, and the last one wins if
            // several appear; all others keep their order in pageListData.
            for (adm in dataModel.data) {
                if (adm.flag == "compass_floating") {
                    floatingData.value = adm
                    continue
                }
                list.add(adm)
            }
            pageListData.value = list
        }
    }

    /**
     * Splits 360 degrees into 24 sectors of 15, offset by 7.5. The quotient is truncated and
     * bumped by one only when the integer part of the remainder is positive, so a remainder under
     * 1 does not advance. Examples: 10 gives 2.5/15, index 0, remainder 2, so 1; 30 gives 22.5/15,
     * index 1, remainder 7, so 2; 0 gives -0.5, truncated to 0. Results outside 0..23 (355 reaches
     * 24) map to 0.
     */
    fun getFangWei(orientation: Float): String {
        val averageCount = 15.0
        val index = ((orientation - 7.5) / averageCount).toInt()
        val firstIndex =
            if (((orientation - 7.5) % averageCount).toInt() > 0) index + 1 else index
        val shouType = when {
            firstIndex > 23 || firstIndex < 0 -> 0
            else -> firstIndex
        }
        return directionArray[shouType]
    }

    /**
     * Same scheme with 8 sectors of 45 degrees offset by 22.5. Examples: 50 gives angle 27.5,
     * quotient 0, remainder 27, so order 1; 10 gives angle -12.5, quotient 0, remainder -12, so
     * order 0.
     */
    fun getDirection(orientation: Float): String {
        val order: Int
        // 计算算法
        val averageCount = 45f
        val angle = (orientation - 22.5).toFloat()
        val firstIndex = (angle / averageCount).toInt()
        if ((angle % averageCount).toInt() > 0) {
            order = firstIndex + 1
        } else {
            order = firstIndex
        }
        // Degree text keeps up to two decimals rounded half up, so 123.456 shows as 123.46 and
        // 90.0 as 90.
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.HALF_UP
        val direction = Utils.getApp().getString(R.string.alc_luopan_fangwei_jiaodu, df.format(orientation))
        // Order 8 wraps to 0, so 350 maps to index 0.
        var fangxiang = fangxiangArray[if (order > 7) 0 else Math.max(0, order)] // 方向文字
        return "$fangxiang $direction"
    }

    fun formatDirectionDesc(type: DirectionType?): String? {
        type ?: return null
        // Null until onCalendarPicker has run.
        val data = almanacData.value ?: return null
        val content = when (type) {
            // Each template receives the same direction string twice. Types outside these five
            // give an empty string rather than null.
            DirectionType.Cai -> ResourceUtils.getString(R.string.almanac_cai_desc, data.caishenfwStr, data.caishenfwStr)
            DirectionType.Xi -> ResourceUtils.getString(R.string.almanac_xi_desc, data.xishenfwStr, data.xishenfwStr)
            DirectionType.Sheng -> ResourceUtils.getString(R.string.almanac_sheng_desc, data.shengmenfwStr, data.shengmenfwStr)
            DirectionType.Yang -> ResourceUtils.getString(R.string.almanac_yang_desc, data.guishenfwStr, data.guishenfwStr)
            DirectionType.Yin -> ResourceUtils.getString(R.string.almanac_yin_desc, data.yinguishenfwStr, data.yinguishenfwStr)
            else -> ""
        }
        return content
    }

    // 获取音频列表
    private fun loadFMData() {
        // Same blocking-call wrapping as the compass request, used here for the audio list.
        doUILaunch {
            val complexData = doIOResult {
                val request = ApiClient.getFMList(2)
                suspendCancellableCoroutine<BaseBean<ArrayList<AudioSource>>> { continuation ->
                    request.converter(ResponseConverter(object : TypeToken<BaseBean<ArrayList<AudioSource>>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (continuation.isActive) {
                                continuation.resume(response.body())
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // 服务端有返回内容，按HTTP错误处理
                            if (continuation.isActive) {
                                continuation.resumeWithException(HttpException(response))
                            }
                        } else {
                            val error: Throwable = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }
            // Only the list inside the body is published. Errors use errorConsumer with
            // useLadingState false, unlike the pullErrorConsumer used for the compass list.
            complexData.checkResult({ bean ->
                audiosLiveData.value = bean.data
            }, errorConsumer(useLadingState = false))
        }
    }

    fun onCalendarPicker(time: Long) {
        val date = Calendar.getInstance()
        date.timeInMillis = time
        // 向界面返回黄历数据
        almanacData.value = AlmanacCalculator.getFullData(Utils.getApp(), date)
    }

    fun onChangeDirection(type: DirectionType) {
        // Choosing the current type again clears the selection, so observers then receive null.
        if (type == directionData.value) {
            // 相同，清空数据
            directionData.value = null
        } else {
            directionData.value = type
        }
    }

    /**
     * For inputs 0 to 8 the table equals (fangwei + 4) mod 8, e.g. 1 to 5 and 4 to 0; any other
     * value gives 4. Callers multiply the result by 45 to get degrees.
     */
    private fun mapFangWeiIndex(fangwei: Int): Int {
        return when (fangwei) {
            1 -> 5
            2 -> 6
            3 -> 7
            4 -> 0
            5 -> 1
            6 -> 2
            7 -> 3
            else -> {
                4
            }
        }
    }

    /**
     * Returns five bearings in degrees, each a multiple of 45 from 0 to 315, in the slot order
     * that mappingDirectionForCompassIndex returns. Slots 0, 1, 2 and 4 come from the row for
     * cyclicalDay % 10 at positions 4, 3, 0 and 2; slot 3 uses the full cyclicalDay as index into
     * the shengmen table. Example: a table value of 2 maps to 6 and gives 270.
     */
    fun getFangWei(belnetor: BelneTor): IntArray {
        val fangwei = BelneTorFactory.DATA_FANWEI[belnetor.cyclicalDay % 10]
        val values = IntArray(5)
        values[0] = mapFangWeiIndex(fangwei.get(4)) * 45
        values[1] = mapFangWeiIndex(fangwei.get(3)) * 45
        values[2] = mapFangWeiIndex(fangwei.get(0)) * 45
        values[3] = mapFangWeiIndex(
            BelneTorFactory.DATA_FANWEI_SHENGMEN[belnetor.cyclicalDay]
        ) * 45
        values[4] = mapFangWeiIndex(fangwei.get(2)) * 45
        return values
    }

    /**
     * 八方方向 对 罗盘方向数据的映射关系
     */
    fun mappingDirectionForCompassIndex(type: DirectionType): Int {
        // Returns an index into the array from getFangWei(BelneTor); keep both in step when either
        // changes.
        return when(type) {
            // Any other type falls back to slot 0, the same as Yin.
            DirectionType.Cai -> 4
            DirectionType.Yin -> 0
            DirectionType.Xi -> 2
            DirectionType.Sheng -> 3
            DirectionType.Yang -> 1
            else -> 0
        }
    }

    /**
     * 选择主题
     */
    fun onCompassClick(context: Context, compass: Compass, flag: Boolean) {
        // Picking the current theme again does nothing: no save, no image reload, no buy page.
        if (compassData.value == compass) {
            return
        }
        // Only flag true applies the theme: it is saved under the key loadCompassData reads, then
        // its image is decoded. flag false logs an analytics event and opens the purchase screen
        // without changing the selection.
        if (flag) {
            MmkvSettings.saveData("COMPASS_THEME", JsonUtils.toJson(compass))
            compassData.setValue(compass)
            doUILaunch {
                val complexData = doIOResult {
                    // submit().get() blocks until Glide decodes the full bitmap, so it must stay
                    // inside doIOResult; a null img loads an empty string.
                    Glide.with(Utils.getApp())
                        .asBitmap()
                        .load(compass.img.orEmpty())
                        .submit()
                        .get()
                }
                // On failure compassBitmap keeps the previous theme's image, while compassData
                // already holds the new theme.
                complexData.onCheckSuccess { bitmap ->
                    compassBitmap.value = bitmap
                }
            }
        } else {
            MobclickAgent.onEvent(context, "v586_hl_luopan_detail_buy")
            context.startActivity( Intent(context, LuoPanBuyActivity::class.java))
        }
    }

    fun showDatePickerDialog(context: Context) {
        // Built once per screen and reused on later calls until that screen is destroyed.
        if (datePickerDialog == null) {
            (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        datePickerDialog = null
                    }
                }
            })
            datePickerDialog = DatePickerDialog(
                context,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        datePickerView: DatePickerView?,
                        year: Int,
                        month: Int,
                        day: Int,
                        hour: Int,
                        minute: Int,
                        second: Int,
                        bc: String?
                    ) {
                        // A null conversion is ignored; otherwise the picked moment goes through
                        // onCalendarPicker, refreshing almanacData.
                        val date: Calendar? = SolarCalendarHelper.getSolarCalendar(
                            year, month, day, hour, minute, second, bc
                        )

                        date?.let { onCalendarPicker(it.timeInMillis) }
                    }
                }
            )
        }
        // Opens on the currently shown date, or on now when none has been computed.
        val calendar: Calendar = almanacData.value?.solar ?: Calendar.getInstance()
        datePickerDialog!!.show(calendar)
    }

    /**
     * 显示弹框
     */
    fun showDialog(activity: FragmentActivity?) {
        activity ?: return
        // The dialog config is looked up by the fixed key belnetor_luopan.
        BCDialogManager.showDialog(activity, getDefaultDialogConfig(activity, "belnetor_luopan"))
    }

    /**
     * 打开飞星页面
     */
    fun showFeiXingUI(context: Context) {
        // Throws if almanacData has not been set, so init or onCalendarPicker must run first.
        AlmanacRouter.openFeiXingUi(context, almanacData.value!!.solar)
    }
}
