/*
 * Refreshes home-screen fortune widgets in the background, using the birth details saved in a
 * widget record. doWork reads the record, sends its name, gender and birthday as an encrypted,
 * signed GET request, and decrypts the two-layer response into FortuneData. onFortuneData routes
 * that data to one widget or to every installed widget of the record's id, and updateWidgetViews
 * fills fresh RemoteViews from createRemoteViews. Each run ends by scheduling periodic work for
 * the same record, whether or not the fetch worked.
 */
package com.velviria.quatator.work

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaZiWidgetConfigActivity
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.StringUtils
import app.http.coroutine.httpString
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.util.Calendar

class BaZiWidgetWorker(context: Context, workerParams: WorkerParameters) :
    BaseWidgetWorker(context, workerParams) {

    companion object {
        @JvmStatic
        fun start(context: Context?, id: Int, widgetId: Int) {
            // doWork reads these two ids back from the "ID" and "widgetId" input keys, and each
            // falls back to -1 when it is absent.
            startOneTimeWork(context, id, widgetId, BaZiWidgetWorker::class.java)
        }

        /**
         * A widgetId of -1 means no single widget was given. Without a bean, the installed-widget
         * lookup is done with id -1.
         */
        private fun onFortuneData(
            widgetId: Int,
            worker: BaZiWidgetWorker,
            widgetBean: WidgetBean?,
            data: FortuneData
        ) {
            if (widgetId != -1) {
                worker.updateWidgetViews(
                    worker.applicationContext,
                    widgetId,
                    data,
                    widgetBean
                )
            } else {
                // No single widget given: refresh every installed widget of this type
                val appWidgetIds = WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1)
                for (appWidgetId: Int in appWidgetIds) {
                    worker.updateWidgetViews(
                        worker.applicationContext,
                        appWidgetId,
                        data,
                        widgetBean
                    )
                }
            }
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)

        // With no stored record, record is null, so the name and birthday are sent as null and the
        // gender as "0".
        val oldBean = WidgetPrefs.getWidgetById(applicationContext, id)
        val record = oldBean?.baZiConfig

        // Only an explicit isMale of true gives "1"; false and null both give "0".
        val sign = if (record?.isMale == true) {
            "1"
        } else {
            "0"
        }
        // Reformats the stored birthday, for example "19900102030405" to "1990-01-02 03:04:05". It
        // stays null when the birthday is missing or cannot be parsed.
        val birthday = record?.birthday?.let {
            DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss")?.time?.let { time ->
                DateFormatUtil.format(time, "yyyy-MM-dd HH:mm:ss")
            }
        }
        // The block either ends with the parsed BaseBean<FortuneData> or throws
        // DataCheckException.
        doIOResult {
            val calendar = Calendar.getInstance()
            // Headers are generated from the same host, GET method and path that the request URL
            // below is built from.
            val headers = HttpHeaderFactory.genDefaultHeads(
                ApiClient.fxzHost,
                HttpMethod.GET.toString(),
                "/algorithm/v1/newyunshi"
            )
            val params = HttpParams()
            params.put("name", record?.name)
            params.put("gender", sign)
            params.put("birthday", birthday)
            // The time part is literal text in the pattern, so any moment of the current day
            // becomes that day's date followed by 23:59:59.
            params.put("processTime", DateFormatUtil.dateFormat(calendar.time, "yyyy-MM-dd 23:59:59"))
            params.put("homePlace", "\u5317\u4eac\u5e02-\u5317\u4eac\u5e02-\u5317\u4eac\u5e02")
            params.put("optionalList", 0)
            // The whole parameter set is encrypted before it goes into the request, rather than
            // being sent as plain query values.
            val encryptedParams = ApiClient.encryptionForHttpParams(params)
            val request: GetRequest<String> =
                HttpClient.get(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/newyunshi")
            val response: String = httpString(request, encryptedParams, headers, 2)

            // The response carries an encrypted envelope whose data is itself encrypted JSON
            val bean: BaseBean<String> = GsonUtils.fromJson(
                CryptoUtils.decrypt(JsonParser().parse(response).asJsonObject.get("data").asString),
                object : TypeToken<BaseBean<String>>() {}.type
            )
            // The envelope's data field is itself ciphertext, so it is decrypted a second time
            // before being parsed as FortuneData.
            val json = CryptoUtils.decrypt(bean.data)
            var fortune: BaseBean<FortuneData>? = null
            // Empty JSON, or JSON that fails to parse, leaves fortune null; parse errors are only
            // printed.
            if (!json.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<BaseBean<FortuneData>>() {}.type
                    fortune = Gson().fromJson<BaseBean<FortuneData>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A null result becomes DataCheckException with code 1006, carrying the server's msg
            // or an empty string.
            fortune ?: throw DataCheckException(bean.msg ?: "", 1006)
        }.onCheckSuccess(dataConsumer { data: FortuneData ->
            onFortuneData(widgetId, this@BaZiWidgetWorker, oldBean, data)
        }).onCheckError {
        }
        // onCheckError is empty, so this line runs after both success and failure.
        startPeriodicUpdateWork(id, oldBean?.type, 6)
        // Returning success in every case means WorkManager does not retry a failed fetch.
        return ListenableWorker.Result.success()
    }

    /**
     * Score entries 0 to 3 fill the total, emotion, business and tvWight rows, in that order. Each
     * desc is passed through StringUtils.joinStr with a space separator.
     */
    fun updateWidgetViews(
        context: Context,
        appWidgetId: Int,
        weatherData: FortuneData?,
        oldBean: WidgetBean?
    ) {
        val remoteViews = createRemoteViews(context, appWidgetId, oldBean)
        oldBean?.let {
            // The name label is set only when a widget record exists.
            remoteViews.setTextViewText(R.id.tvName, oldBean.name)
        }
        remoteViews.setTextViewText(R.id.tvTotalScore, weatherData?.today?.scores?.get(0)?.score.toString())
        remoteViews.setTextViewText(R.id.tvTotal, StringUtils.joinStr(weatherData?.today?.scores?.get(0)?.desc, " "))
        remoteViews.setTextViewText(R.id.tvEmotion, StringUtils.joinStr(weatherData?.today?.scores?.get(1)?.desc, " "))
        remoteViews.setTextViewText(R.id.tvEmotionScore, weatherData?.today?.scores?.get(1)?.score.toString())

        remoteViews.setTextViewText(R.id.tvBusiness, StringUtils.joinStr(weatherData?.today?.scores?.get(2)?.desc, " "))
        remoteViews.setTextViewText(R.id.tvBusinessScore, weatherData?.today?.scores?.get(2)?.score.toString())

        remoteViews.setTextViewText(R.id.tvWight, StringUtils.joinStr(weatherData?.today?.scores?.get(3)?.desc, " "))
        remoteViews.setTextViewText(R.id.tvWightScore, weatherData?.today?.scores?.get(3)?.score.toString())

        // The tips are written only when there are at least five, which covers indices 0 to 4.
        // Otherwise those views keep the layout's defaults, because the RemoteViews are built
        // fresh on every call.
        if(weatherData?.today?.tips?.isNotEmpty() ==true && (weatherData.today?.tips?.size ?: 0) >4) {
            remoteViews.setTextViewText(R.id.tvLuckyAnimal, weatherData.today?.tips?.get(0)?.value)
            remoteViews.setTextViewText(R.id.tvLuckyColor, weatherData.today?.tips?.get(1)?.value)
            remoteViews.setTextViewText(R.id.tvLuckyNum, weatherData.today?.tips?.get(2)?.value)
            remoteViews.setTextViewText(R.id.tvLuckyFlower, weatherData.today?.tips?.get(3)?.value)
            remoteViews.setTextViewText(R.id.tvFood, weatherData.today?.tips?.get(4)?.value)
        }

        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        // updateAppWidget replaces the widget's whole view set, so every field must be set in this
        // same pass.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Builds the base views on each call and ties a tap on the root container to
     * BaZiWidgetConfigActivity for this widget id and the record's type.
     */
    private fun createRemoteViews(context: Context, widgetId: Int, oldBean: WidgetBean?): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.quatator_widget_bazi_layout)
        val pendingIntent = WidgetUtils.getClickIntent(
            context,
            BaZiWidgetConfigActivity::class.java,
            widgetId,
            oldBean?.type
        )
        remoteViews.setOnClickPendingIntent(R.id.rlContainer, pendingIntent)
        return remoteViews
    }
}
