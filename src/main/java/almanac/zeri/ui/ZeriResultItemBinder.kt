/*
 * Binds one ResultData.Item into a result list row: it fills the date texts, shows optional notice
 * blocks and a rating, sets a relative-day label and a collect or delete button, and wires the
 * click handling. A binder is built once for a zeriType and a collection mode. The ad block, the
 * ad click callback and the two birth timestamps are set through setters and read each time
 * updateItemView runs, so they must be set before binding to take effect. A row click opens a
 * detail, special or almanac screen depending on the type. The commit button goes through
 * CollectDataManager and the CollectionListener, and the collected state is looked up again on
 * every bind.
 */
package almanac.zeri.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import almanac2.AlmanacRouter
import almanac.appext.EventTracker
import almanac.zeri.collect.CollectDataManager
import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import java.util.Calendar
import kotlin.jvm.JvmOverloads
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/*
 * 功能：通过这个类的操作，可以更改结果列表Item View的显示内容
 */
class ZeriResultItemBinder @JvmOverloads constructor(
    mContext: Context,
    mZeriType: ZeriType,
    inCollection: Boolean = false,
    marryCallback: MarryDataCallback? = null
) {

    private val context: Context
    private val zeriType: ZeriType
    /**
     * When true, the commit button is a delete button and is labelled for removal whatever the
     * stored state is.
     */
    private var inCollection = false
    /**
     * Both timestamps stay 0 until setDateInfo is called, and they are only passed on when a row
     * of a Yi and Zeri type is clicked.
     */
    private var maleTime: Long = 0
    private var femaleTime: Long = 0
    private var pageActionCallback: AdSourceClickListener? = null
    /**
     * Only the first entry of this block's adList is used, to drive the marry-ask button.
     */
    private var adBlockModel: AdBlockModel? = null
    private val marryCallback: MarryDataCallback?

    val mZeriType: ZeriType
        get() = zeriType

    /**
     * Same as the primary constructor with inCollection fixed to false, for callers that need a
     * marry callback but no collection mode.
     */
    constructor(
        context: Context,
        zeriType: ZeriType,
        marryCallback: MarryDataCallback?
    ) : this(context, zeriType, false, marryCallback)

    /**
     * Rows already bound keep their old ad button until updateItemView runs again.
     */
    fun setAdBlockModel(adblock: AdBlockModel?) {
        adBlockModel = adblock
    }

    fun setPageActionCallback(callback: AdSourceClickListener?) {
        pageActionCallback = callback
    }

    /**
     * 二人择吉中使用，填充时间
     *
     * @param maleTime   男方八字时间戳
     * @param femaleTime 女方八字时间戳
     */
    fun setDateInfo(maleTime: Long, femaleTime: Long) {
        this.maleTime = maleTime
        this.femaleTime = femaleTime
    }

    /**
     * 更新Item的视图
     *
     * @param rootView        每个Item的跟View对象
     * @param data            每个Item的数据
     * @param showSeeDateInfo 是否显示收藏按钮
     */
    fun updateItemView(
        rootView: View?,
        position: Int,
        data: ResultData.Item,
        collectionListener: CollectionListener?,
        showSeeDateInfo: Boolean
    ) {
        // With a null root nothing is filled and no listeners are attached.
        if (rootView == null) {
            return
        }

        val tv_solar = rootView.findViewById<TextView>(R.id.tvSolar)
        val tv_lunar = rootView.findViewById<TextView>(R.id.tvLunar)
        val tv_solarday = rootView.findViewById<TextView>(R.id.tvSolarDay)
        val tv_week = rootView.findViewById<TextView>(R.id.tvWeek)
        val tv_ganzhi = rootView.findViewById<TextView>(R.id.tvGanZhi)
        val tv_days = rootView.findViewById<TextView>(R.id.tvDays)
        val tv_xingshen = rootView.findViewById<TextView>(R.id.tvXingShen)
        val tv_shier = rootView.findViewById<TextView>(R.id.tvShiEr)
        val tv_xingxiu = rootView.findViewById<TextView>(R.id.tvXingXiu)
        val tv_xiangchong = rootView.findViewById<TextView>(R.id.tvXiangChong)
        // 回避内容
        val tv_huibi = rootView.findViewById<TextView>(R.id.alc_zeri_result_item_huibi)
        val tv_huibi_desc = rootView.findViewById<TextView>(R.id.alc_zeri_result_item_huibi_desc)
        // 关于月份
        val tv_about_month = rootView.findViewById<TextView>(R.id.alc_zeri_result_item_about_month)
        val tv_about_month_desc =
            rootView.findViewById<TextView>(R.id.alc_zeri_result_item_about_month_desc)

        // 吉凶程度
        val tv_ji = rootView.findViewById<TextView>(R.id.alc_zeri_result_item_ji)
        val tv_ji_desc = rootView.findViewById<TextView>(R.id.alc_zeri_result_item_ji_desc)

        val btn_details = rootView.findViewById<Button>(R.id.almanac_zeri_item_details)
        val btn_commit = rootView.findViewById<Button>(R.id.almanac_zeri_item_commit)
        val mamarry_ask = rootView.findViewById<Button>(R.id.almanac_zeri_item_marryask)
        // A null block, a null list or an empty list all give null here, which hides the marry-ask
        // button below.
        val alcListAdBlockModels =
            adBlockModel?.adList?.takeIf { it.isNotEmpty() }?.run { get(0) }
        mamarry_ask.visibility =
            if (alcListAdBlockModels != null) View.VISIBLE else View.GONE

        if (alcListAdBlockModels != null) {
            mamarry_ask.text = alcListAdBlockModels.title
            mamarry_ask.setOnClickListener { view ->
                // 广告源点击
                pageActionCallback?.onSourceClick(
                    adBlockModel,
                    alcListAdBlockModels
                )
            }
        } else {
            // The listener is cleared so a click handler from an earlier bind of the same view
            // cannot fire for a row without an ad.
            mamarry_ask.setOnClickListener(null)
        }
        val bottom_line = rootView.findViewById<View>(R.id.bottom_line)
        // 吉神宜趋
        val div = rootView.findViewById<View>(R.id.divider)
        // 各种隐藏
        hideViews(
            tv_huibi.parent as View,
            tv_about_month.parent as View,
            tv_ji_desc.parent as View
        )

        // 回避内容填充
        data.detail?.forEachIndexed { _, ext ->
            if (TextUtils.isEmpty(ext.title)) {
                // Entries with an empty title are skipped and change no view.
                return@forEachIndexed
            }
            // The month test runs first, so a title containing both 月 and 回避 fills the month
            // block. When several entries match, the last one wins, and a description is only
            // written when it is non-empty.
            if (zeriType.isYi && ext.title.contains("月")) {
                tv_about_month.text = ext.title
                if (!TextUtils.isEmpty(ext.description)) {
                    tv_about_month_desc.text = ext.description
                }
                (tv_about_month.parent as View).visibility = View.VISIBLE
            } else {
                if (zeriType.isYi && (ext.title.contains("回避") || ext.title.contains("迴避"))) {
                    tv_huibi.text = ext.title
                    if (!TextUtils.isEmpty(ext.description)) {
                        tv_huibi_desc.text = ext.description
                    }
                    (tv_huibi.parent as View).visibility = View.VISIBLE
                }
            }
        }

        // 吉凶程度
        if (zeriType.isYi) {
            (tv_ji_desc.parent as View).visibility = View.VISIBLE
            val score = data.score
            // Because && binds tighter than ||, the middle case is (isNormal and score >= 20) or
            // score < 10. For example, 35 gives 上吉, 25 with isNormal gives 平吉, 25 without it gives
            // 中吉, 5 gives 平吉 and 15 gives 中吉.
            tv_ji_desc.text = if (score >= 30) {
                "上吉"
            } else if (data.isNormal && score >= 20 || score < 10) {
                "平吉"
            } else {
                "中吉"
            }
        }

        // 底部区域（入日期详情、收藏按钮）显示控制
        if (showSeeDateInfo || zeriType.isYi) {
            // The divider shows when either the collect button is wanted or the type is Yi.
            div.visibility = View.VISIBLE
        } else {
            div.visibility = View.GONE
        }

        val zeriType = zeriType
        val isYi = zeriType.isYi // 通过类型判断是宜入还是忌入
        val isDouble = zeriType.isDouble // 通过类型判断是普通黄道择吉还是二人择吉
        // The item takes this binder's type, so the router and the collection insert receive it
        // together with the data.
        data.zeriType = zeriType
        var isWeekend = false
        val week = data.week
        // A weekday text containing 六 or 日 counts as weekend, which switches the day number to the
        // red colour below.
        if (!TextUtils.isEmpty(week) && (week.contains("六") || week.contains("日"))) {
            isWeekend = true
        }
        val solarCalendar = data.solarCalendar

        tv_solar.text = DateFormatUtil.calendarFormat(solarCalendar, "yyyy年MM月")
        tv_xingshen.text = getFormattedString(R.string.alc_zeri_xingshen, data.xing_chen)
        tv_xingxiu.text = getFormattedString(R.string.alc_zeri_xingxiu, data.xing_xiu)
        tv_shier.text = getFormattedString(R.string.alc_zeri_jianchu, data.jian_chu)
        tv_solarday.text = data.day.toString() + ""
        tv_solarday.setTextColor(if (isWeekend) Color.parseColor("#B0230F") else Color.parseColor("#4ECF50"))
        tv_lunar.text = getFormattedString(R.string.almanac_lunar_str, data.lunar)
        tv_week.text = data.week
        tv_xiangchong.text =
            getFormattedString(R.string.alc_almanac_zeri_item_no_animal, data.noAnaimal)
        tv_ganzhi.text = data.jia_zi

        tv_days.text = formatDayLabel(data)

        // 1.未收藏
        // 2.已收藏
        // 3.可删除
        var isEnableCollection = false
        // Stored entries matching this item are fetched. The item counts as already collected only
        // if one of them has the same isYi value as this binder's type. An exception while reading
        // a stored type is ignored and leaves the flag unchanged.
        val `as` = CollectDataManager.getInstance(context).select(data)
        if (`as` != null && `as`.size > 0) {
            for (bs in `as`) {
                val item_zeriType = bs.zeriType
                try {
                    if (isYi == item_zeriType.isYi) {
                        isEnableCollection = true
                    }
                } catch (e: Exception) {
                }
            }
        }
        val isDisable = isEnableCollection

        // In collection mode the delete label always wins. Otherwise the label reflects the
        // isDisable state found above.
        btn_commit.setText(
            if (inCollection) {
                R.string.alc_zeri_result_del
            } else {
                if (isDisable) R.string.alc_zeri_result_collect_already else R.string.alc_almanac_zeri_item_collect_ok
            })

        // One listener serves both the row and the commit button, and it tells them apart by
        // reference identity.
        val clickItemListener = View.OnClickListener { view ->
            if (view === rootView) {
                // A Yi type that is also a Zeri type opens the detail screen with the birth
                // timestamps. Any other Yi type opens the special screen, and every non-Yi type
                // opens the almanac at the item's time.
                if (zeriType.isYi) {
                    if (zeriType.isZeri) {
                        // 普通的查看入日期详情
                        // 入日期详情用任何类型都可以
                        EventTracker.zeriDetailClick(context, zeriType.name)
                        AlmanacRouter.launchZeriDetail(context, data, maleTime, femaleTime)
                    } else { // 婚嫁开市栽种
                        AlmanacRouter.launchZeriSpecial(context, zeriType, data.timeStamp)
                    }
                } else {
                    // 不宜入任何类型 都进黄历
                    AlmanacRouter.launchBelnetor(context, data.timeStamp)
                }
            } else if (view === btn_commit) {//收藏按钮点击
                // In collection mode the removal is left to the listener, and this code only
                // notifies it and shows the toast.
                if (inCollection) {
                    // 这里才表明是删除操作
                    // 只有保存这里才是保存，其他都是收藏
                    collectionListener?.delCollection(position, data)
                    Toast.makeText(
                        context,
                        R.string.alc_zeri_collect_del_success_text,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (!isDisable) {
                        // After a successful insert the listener is notified through delCollection
                        // with the same position, and the event is tracked.
                        CollectDataManager.getInstance(context).insert(data, zeriType)
                        collectionListener?.delCollection(position, data)
                        EventTracker.riZiCollect(context)
                        Toast.makeText(
                            context,
                            R.string.alc_zeri_result_collect_success_text,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            context,
                            R.string.alc_zeri_result_collect_success_text_already,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        btn_commit.setOnClickListener(clickItemListener)
        // When showSeeDateInfo is false the button is hidden, but its listener stays attached.
        if (!showSeeDateInfo) {
            btn_commit.visibility = View.GONE
        }
        rootView.setOnClickListener(clickItemListener)

        // The details button reuses the row's click, so both follow the same routing.
        btn_details.setOnClickListener {
            rootView.callOnClick()
        }
    }

    /**
     * 格式化显示 今天 明天 几天后之类的
     *
     * @param item
     * @return
     */
    private fun formatDayLabel(item: ResultData.Item): String {
        // The label comes from DateUtils. The same day gives 今天, an offset of 1 gives 明天, an
        // offset of 3 gives "3天后", and zero or negative offsets on other days give an empty label.
        val time = item.timeStamp
        val date = Calendar.getInstance()
        date.timeInMillis = time
        val offsetDays = DateUtils.offsetDays(time)
        val tv_day: String
        if (DateUtils.isSameDay(time)) {
            tv_day = "今天"
        } else if (offsetDays == 1L) {
            tv_day = "明天"
        } else if (offsetDays > 0) {
            tv_day = "" + offsetDays + "天后"
        } else {
            tv_day = ""
        }
        return tv_day
    }

    /**
     * Each view is set to GONE, which also removes it from layout space.
     */
    private fun hideViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.GONE
        }
    }

    //region 获得字符串
    private fun getFormattedString(resourceId: Int, vararg args: Any): String {
        // The arguments fill the format placeholders of the string resource.
        return context.getString(resourceId, *args)
    }
    //endregion

    interface AdSourceClickListener {
        /**
         * The handler receives the whole block and the first content entry that labelled the
         * button.
         */
        fun onSourceClick(block: AdBlockModel?, contentModel: AdContentModel?)
    }

    interface CollectionListener {
        /**
         * This is called both for a delete in collection mode and after a successful insert.
         */
        fun delCollection(position: Int, data: ResultData.Item)
    }

    interface MarryDataCallback {
        fun submitMarryData(item: ResultData.Item?)
    }

    /**
     * The init block runs when the primary constructor is called and copies the parameters into
     * the backing fields that the property and methods read.
     */
    init {
        this.context = mContext
        this.zeriType = mZeriType
        this.inCollection = inCollection
        this.marryCallback = marryCallback
    }
}
