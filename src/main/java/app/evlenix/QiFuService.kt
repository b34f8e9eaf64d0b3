/*
 * Abstract base for the app-wide prayer service. It reports whether the user has gods, requests
 * the user's lamp list, opens the lamp screen, posts expiry reminders and starts widget workers.
 * All three reminder methods follow one pattern: load a list, return early on null or empty, turn
 * each deadline into a day offset with DateUtils.offsetDays, and notify only when that offset is
 * exactly 1, 3, 7 or 15. Subclasses supply calculateDeadline, which only the charm reminders use,
 * after removeDuplicateDalroZa has dropped repeated fuIds.
 */
package app.evlenix

import android.content.Context
import account.AccountManager
import app.almanac.util.DateUtils
import app.lamp2.LampApi
import app.util4.DalroZaImageUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.qifu.service.Fu2WidgetWorker
import com.velviria.almanac.qifu.service.FuWidgetWorker
import com.velviria.almanac.qifu.service.Lamp2WidgetWorker
import com.velviria.almanac.qifu.service.LampWidgetWorker
import com.velviria.almanac.qifu.service.QiFuWidgetWorker
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.cangbaoge.model.bean.ShengPin
import data.store.ShengPinDatabase
import java.lang.reflect.Type
import galmerio.GalmeRioConfig
import galmerio.model.MyLampModel
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import oms.mmc.fu.module.bean.DalroZa

/**
 * 功能：全局祈福服务类
 */
public abstract class QiFuService() : app.evlenix.service.QiFuService {

    /**
     * The result goes straight to DateUtils.offsetDays without the ×1000 scaling applied to the
     * seconds-based times elsewhere, so it must already be in the unit offsetDays expects.
     */
    abstract fun calculateDeadline(fu: DalroZa): Long

    public override fun isHasGods(context: Context?): Boolean {
        val gods = GodDataStore.queryAllUserGods()
        // A null result and an empty list both count as having no gods.
        if (gods == null || gods.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * Keeps the first DalroZa for each fuId and drops later ones, preserving order; ids A, B, A
     * give A, B.
     */
    public fun removeDuplicateDalroZa(list:List<DalroZa>):List<DalroZa>{
        val result = mutableListOf<DalroZa>()
        // The set keeps membership checks fast and makes the first occurrence of each fuId the one
        // that is kept.
        val existIds = hashSetOf<String>()
        list.forEach {
            if(!existIds.contains(it.fuId)) {
                existIds.add(it.fuId)
                result.add(it)
            }
        }
        return result
    }

    /**
     * 请求名灯的点灯列表
     */
    public override fun loadMyLamp() {
        val memberId = AccountManager.getMsgHandler().userId
        // Nothing is returned here; the response is handled by a new LampSaveCallback.
        LampApi.requestMyLampList<Any>(memberId, LampSaveCallback())
    }
    public override fun openGalmeRioMainAct(context: Context?, lampId: String?) {
        // A null lampId is passed on as an empty string.
        GalmeRioConfig.getInstance().goToGalmeRio(context, lampId?:"")
    }

    /**
     * 显示藏宝阁到期通知
     */
    public override fun showCbgExpireNotification(context: Context) {
        val goodsList: List<ShengPin>? =
            ShengPinDatabase.getInstance(context).shengPinPaysInfo
        if (goodsList == null || goodsList.isEmpty()) {
            return
        }
        for (goods: ShengPin in goodsList) {
            // Each goods id is looked up again only to get the display name for the notification.
            val baseInfo =
                ShengPinDatabase.getInstance(context).findShengPinByGoodsId(goods.goods_id)
            val expireDays =
                DateUtils.offsetDays(goods.expire_time * 1000L).toInt()
            // Only these exact offsets notify, so 0, negative values and days in between are
            // skipped.
            when (expireDays) {
                1, 3, 7, 15 -> AlmanacNotifier.showCbgExpireNotification(
                    context, baseInfo.goods_name, expireDays
                )
            }
        }
    }

    /**
     * 显示名灯(点灯)到期通知
     */
    public override fun showLampExpireNotification(context: Context) {
        var myLampList: List<MyLampModel>? = null
        val myLampListStr =
            app.almanac.util2.MmkvSettings.getStringData("key_my_lamp")
        if (!myLampListStr.isNullOrEmpty()) {
            try {
                // The TypeToken keeps the generic List<MyLampModel> type so Gson can build typed
                // elements.
                val type: Type = object : TypeToken<List<MyLampModel?>?>() {}.type
                myLampList = Gson().fromJson<List<MyLampModel>>(myLampListStr, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (myLampList == null || myLampList.isNullOrEmpty()) {
            return
        }
        for (lamp: MyLampModel in myLampList) {
            val endTime: Int =
                DateUtils.offsetDays(lamp.end_time.toLong() * 1000L).toInt()
            when (endTime) {
                1, 3, 7, 15 -> AlmanacNotifier.showLampExpireNotification(
                    context, lamp.lamp_name, endTime
                )
            }
        }
    }

    /**
     * 显示灵符到期通知
     */
    public override fun showDalroZaExpireNotification(context: Context) {
        val paidDalroZaList = DalroZaImageUtils.getAllPayedDalroza(context)
        if (paidDalroZaList == null || paidDalroZaList.isEmpty()) {
            return
        }

        // Deduplicating first means a charm stored more than once gets at most one reminder per
        // run.
        val realList = removeDuplicateDalroZa(paidDalroZaList)

        for (dalroZa: DalroZa in realList) {
            val endTime = DateUtils.offsetDays(calculateDeadline(dalroZa)).toInt()
            when (endTime) {
                1, 3, 7, 15 -> AlmanacNotifier.showFuExpireNotification(
                    context, dalroZa.fuName, endTime
                )
            }
        }
    }

    public override fun updateFuWidget(context: Context?, id: Int, widgetId: Int) {
        // Each widget update method passes its ids unchanged to the start method of its own
        // worker.
        FuWidgetWorker.start(context, id, widgetId)
    }

    public override fun updateFuWidget2(context: Context?, id: Int, widgetId: Int) {
        Fu2WidgetWorker.start(context, id, widgetId)
    }

    public override fun updateLampWidget(context: Context?, id: Int, widgetId: Int) {
        LampWidgetWorker.start(context, id, widgetId)
    }

    public override fun updateLampWidget2(context: Context?, id: Int, widgetId: Int) {
        Lamp2WidgetWorker.start(context, id, widgetId)
    }

    public override fun updateQiFuWidget(context: Context?, id: Int, widgetId: Int) {
        QiFuWidgetWorker.start(context, id, widgetId)
    }

}
