/*
 * Fetches the current user's service records from a remote records endpoint and keeps only those
 * whose appId equals the configured V3 app id. It turns qualifying service items into
 * DaDeOrderData rows and writes them to the local order database in one batch. The callback
 * request is wrapped in suspendCoroutine inside the activity's lifecycleScope, so the whole job is
 * cancelled along with that lifecycle. The single currentJob field is shared across calls: a call
 * made while the previous job is still running returns at once, and any failure is only logged.
 */
package oms.mmc.fu.manage

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.velviria.almanac.util.res.GsonUtils
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import app.fu.constant.DadePluginManager
import app.util3.DaDeServiceMapper
import account.AccountManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oms.mmc.fu.order.DaDeOrderData
import oms.mmc.fu.order.OrderDbHelper
import oms.mmc.util.AndroidVersionUtils
import oms.mmc.util.LogUtil
import pay.GenericCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 大德记录帮助类
 *
 */
object DadeOrderRecordHelper {

    /**
     * Last launched fetch job, or null before the first call or after a call with a null activity;
     * it is used only to stop requests from overlapping.
     */
    private var currentJob: Job? = null

    /**
     * Fire-and-forget: it returns before the request finishes, and its only output is rows written
     * to the database.
     */
    fun getV3DaDe(activity: FragmentActivity?) {
        val userId = AccountManager.getMsgHandler().userId
        //    判断上次请求是否完成
        val localJob = currentJob
        // A job that is still active or cancelling counts as not completed, so the new call is
        // dropped; a finished or cancelled job lets a new request start.
        if (localJob != null) {
            if (!localJob.isCompleted) {
                //上次任务没有完成,继续执行
                return
            }
        }
        // With no activity there is no scope or context to work with, so nothing is requested and
        // the job reference is cleared.
        if (activity != null) {
            currentJob = activity.lifecycleScope.launch {

                try {
                    // Bridges the callback API: a non-null result resumes with that result, and a
                    // null result resumes with an exception that the catch below logs. If the
                    // callback never fires, the job stays incomplete and blocks later calls until
                    // the lifecycle scope is cancelled.
                    val recordsResult = suspendCoroutine<ResultModel<RecordModel>?> {
                        HttpHeaderFactory.reqRecords(
                            activity,
                            "records",
                            AndroidVersionUtils.getUUID(activity),
                            userId,
                            "dade",
                            "user",
                            1,
                            1000,
                            GenericCallback { result ->
                                if (result != null) {
                                    it.resume(result)
                                } else {
                                    it.resumeWithException(
                                        RuntimeException("请求大德符咒服务项记录失败！")
                                    )
                                }
                            }
                        )
                    }

                    if (null != recordsResult) {
                        val dataList = recordsResult.list
                        // An empty record list writes nothing.
                        if (null != dataList && dataList.size > 0) {
                            val daDeOrderList: MutableList<DaDeOrderData> = ArrayList()
                            for (data in dataList) {
                                // The configured app id is read again for every record; a record
                                // whose appId differs contributes no rows.
                                val dadeAppId = DadePluginManager.getInstance().appConfig.appIdV3
                                val appId = data.appId
                                if (dadeAppId != appId) {
//                                    排除掉不是大德的数据
                                    continue
                                }
                                // A record whose service list is null or empty adds nothing.
                                val services = data.services
                                val serviceList = services.list
                                if (null != serviceList) {
                                    if (serviceList.isNotEmpty()) {
                                        for (service in serviceList) {
                                            val v3Order = service.orderId

                                            val paramsJson = service.params
                                            if (null != paramsJson) {
                                                // The whole params object is serialized and stored
                                                // in the row, so the row keeps every field of the
                                                // original params.
                                                val jsonStr = GsonUtils.toJson(paramsJson)
                                                // Only items with no huafu_time that have a
                                                // non-empty pay_point_id mapping to a fuId become
                                                // rows. For example, an item with huafu_time is
                                                // logged and skipped even if it also has a
                                                // pay_point_id.
                                                if (paramsJson.has("huafu_time")) {
                                                    // 含化符时间的订单不转换
                                                    LogUtil.e("该订单有化符时间 $v3Order")
                                                    continue
                                                } else {
                                                    if (paramsJson.has("pay_point_id")) {


                                                        // If this element is not a string, the exception
                                                        // leaves the loops for the catch below, and the
                                                        // batch built so far is never saved because the
                                                        // write happens only after all records are
                                                        // processed.
                                                        val payPointId = paramsJson["pay_point_id"].asString
                                                        if (!TextUtils.isEmpty(payPointId)) {
                                                            // A pay point id with no mapping returns null and
                                                            // the item is skipped.
                                                            val fuId =
                                                                DaDeServiceMapper.getV1DaDeServiceIdForV3(
                                                                    payPointId
                                                                )
                                                            if (null != fuId) {
                                                                val dadeFuYunFingerPrint =
                                                                    DaDeServiceMapper.getDaDeFuYunFingerPrint(
                                                                        fuId
                                                                    )
                                                                val appIdV3 =
                                                                    DadePluginManager.getInstance().appConfig.appIdV3
                                                                val time = System.currentTimeMillis()
                                                                // Each row gets the user id and device UUID as read
                                                                // at this moment, the V3 app id, the mapped id, the
                                                                // params JSON, the fixed values shown and the
                                                                // fingerprint. The creation time and update time are
                                                                // the same timestamp.
                                                                val daDeOrderData = DaDeOrderData(
                                                                    v3Order,
                                                                    AccountManager.getMsgHandler().userId,
                                                                    AndroidVersionUtils.getUUID(
                                                                        activity
                                                                    ),
                                                                    appIdV3,
                                                                    fuId,
                                                                    jsonStr,
                                                                    2,
                                                                    "dadefuyun",
                                                                    1,
                                                                    dadeFuYunFingerPrint,
                                                                    time,
                                                                    time
                                                                )
                                                                daDeOrderList.add(daDeOrderData)
                                                                // In debug builds the whole list is serialized after
                                                                // every addition, so each log line repeats all
                                                                // earlier rows.
                                                                if (LogUtil.Debug) {
                                                                    val newDataJson =
                                                                        GsonUtils.toJson(
                                                                            daDeOrderList
                                                                        )
                                                                    LogUtil.e("大德转换后保存到数据库的订单 $newDataJson")
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The database is touched only when at least one row was built, and
                            // all rows are written in one call.
                            if (daDeOrderList.size > 0) {
                                OrderDbHelper.addOrderList(
                                    activity.applicationContext,
                                    daDeOrderList
                                )
                            }
                        }
                    }

                } catch (e: Exception) {
                    // This also catches coroutine cancellation, because CancellationException is
                    // an Exception, so cancelling the scope is logged like a failure. In every
                    // case the job then completes and the next call can start a new request.
                    LogUtil.e("Exception ${e.message}")
                }
            }
        } else {
            currentJob = null
        }
    }
}
