/*
 * Carries out the lamp module's host-side clicks. A payment goes to the app's pay flow, and a
 * finished payment marks today's lamp task, reports the payment and finishes the lamp mission.
 * Links open in the app's web page. A lamp sent to the altar is copied into a GongFengData and
 * opened in GongFengListActivity. openModule and goToVip do nothing.
 */
package oms.mmc.app.almanac_inland

import account.AccountManager
import activation.ActivationUploader
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation.AppLauncher
import com.talvavan.pay.model.PayParams
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.manager.TaskStateCache
import com.velviria.almanac.util.MissionManager
import galmerio.GalmeRioConfig
import galmerio.model.ConsecrateData
import mmc.fortunetelling.pray.qifutai.activity.GongFengListActivity
import mmc.fortunetelling.pray.qifutai.dao.GongFengData

/**
 * 点灯交给应用处理的点击（支付、支付成功、链接、供奉到祈福台）: the app sets it on GalmeRioConfig at start
 * ([ApplicationInitUtils]), as the start helper's own handler (AlmanacStartupHelper, out of the build) does.
 */
class GalmeRioClickHandler : GalmeRioConfig.MdClickHandler {

    override fun openModule(context: Context?, modulename: String?, data: String?) {
    }

    override fun paySuccess(context: Context?) {
        // Marked first, so the task state is recorded before the report and the mission calls run.
        TaskStateCache.setTodayGalmeRioTaskState(true)
        //支付成功上报
        ActivationUploader.getInstance().paySuccessUpload(context)
        // When setFinishMission returns false, the completed toast is shown; when it returns true,
        // nothing is shown here.
        if (!MissionManager.setFinishMission(MissionManager.getMission("dlmd"))) {
            showToastExt("点亮明灯 已完成")
        }
    }

    /**
     * 明灯的支付页；结果以 567 回到点灯页
     */
    override fun pay(activity: Activity, payParams: PayParams, listener: GalmeRioConfig.OnGmOrderCreateListener?) {
        ServicePayManager.goToPay(activity, payParams)
    }

    override fun openUrl(context: Context, url: String) {
        AppLauncher.launchWeb(context, url)
    }

    /**
     * 供奉到祈福台：要先登录；把灯交给供奉列表（GongFengListActivity）
     */
    override fun clickNewGongFeng(context: Context?, consecrateData: ConsecrateData?) {
        // A user who is not logged in is sent to the old login and the lamp is dropped, so the
        // click has to be repeated after login.
        if (!AccountManager.getMsgHandler().isLogin) {
            AccountManager.getMsgHandler().msgClick.goOldLogin(context)
            return
        }
        if (consecrateData == null) {
            return
        }
        val gongFengData = GongFengData()
        // list_id keeps its default when the lamp has no list.
        if (consecrateData.listId != null) {
            gongFengData.list_id = consecrateData.listId
        }
        try {
            // If end_time is missing or not a number, this throws; the exception is logged,
            // end_time keeps its default and the copy goes on.
            gongFengData.end_time = consecrateData.end_time!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gongFengData.r_id = consecrateData.lampId
        gongFengData.r_name = consecrateData.lampName
        gongFengData.r_image = consecrateData.lampImage
        gongFengData.r_type = "lamp"
        gongFengData.is_limit_offering = consecrateData.is_limit_offering()
        // From each offering only the lamp ID, the god image and the god ID are copied; a null
        // offering list gives an empty one.
        val offeringList = ArrayList<GongFengData.OfferingDataBean>()
        consecrateData.limit_offering_data?.forEach {
            val offeringData = GongFengData.OfferingDataBean()
            offeringData.lamp_id = it.lamp_id
            offeringData.god_image = it.god_image
            offeringData.godid = it.godid
            offeringList.add(offeringData)
        }
        gongFengData.limit_offering_data = offeringList
        gongFengData.fudeNum = consecrateData.fudeNum
        val intent = Intent(context, GongFengListActivity::class.java)
        intent.putExtra("data", gongFengData)
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A null context skips the start.
        context?.startActivity(intent)
    }

    override fun goToVip(context: Context, data: String) {
    }
}
