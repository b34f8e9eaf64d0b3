/*
 * Builds and pushes the RemoteViews for a 4x2 almanac-and-weather widget from a WorkManager
 * worker. doWork reads widget ids from the input data, loads the saved WidgetBean, and calls
 * buildWidgetViews either for one widget or for each installed one, then schedules periodic work.
 * buildWidgetViews applies the bean's colors, draws rounded top and bottom background bitmaps
 * sized to the widget, and fills in the clock, the lunar and Gregorian dates and the yi/ji lines.
 * It also wires click intents. Weather fields are filled in a callback that pushes the same
 * RemoteViews object a second time.
 */
package com.velviria.almanac.widget.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import httperror.ApiError
import app.graphics.round.RoundCornerBitmapMaker
import weather.callback.DetailCallback
import color.HexColorValidator
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.AlcWidgetHolder4x2
import com.velviria.almanac.widget.R
import app.launch.HomeNavigator
import app.lunar.LunarCalendarUtil
import app.util.ScreenUtils2
import app.weather.WeatherFacade
import app.weather4.WeatherResponse
import java.util.Calendar

internal class WeatherWidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    companion object {

        /**
         * Passes the calling ids and optional action, together with this worker class, to the base
         * class's one-time scheduling.
         */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, id, widgetId, WeatherWidgetWorker::class.java, action)
        }
    }

    /**
     * Returns null only when context is null. A null widget or a bean without calendarConfig skips
     * every color and background step, so the layout keeps its default colors and the
     * ivTopBg/ivBottomBg images are not set.
     */
    private fun buildWidgetViews(
        context: Context?,
        widgetId: Int,
        widget: WidgetBean?
    ): RemoteViews? {
        if (context == null) {
            return null
        }
        val config = widget?.calendarConfig
        val views: RemoteViews = RemoteViews(context.packageName, R.layout.alc_layout_weth_4x2)
        // 标题字体颜色
        if (config != null) {
            // A config value of -2 means "use the default", which for title text is white. Any
            // other value is used as the color int itself.
            val titleColor: Int
            titleColor =
                if (config.titleTextColor == -2) Color.WHITE else config.titleTextColor
            views.setTextColor(R.id.alc_widget_weth_time_text, titleColor)
            views.setTextColor(R.id.alc_widget_weth_lunar_text, titleColor)
            views.setTextColor(R.id.alc_widget_weth_temp_text, titleColor)
            views.setTextColor(R.id.alc_widget_weth_city_text, titleColor)
            views.setTextColor(R.id.alc_widget_weth_wethname_text, titleColor)
        }
        // 字体颜色
        if (config != null) {
            var textColor = config.textColor
            // With the -2 default, the day number gets one fixed color and the date, week and
            // yi/ji texts share another fixed color. A custom color applies to all five views
            // alike.
            if (config.textColor == -2) {
                textColor = Color.parseColor("#B0230F")
                views.setTextColor(R.id.alc_widget_weth_date_day, textColor)
                views.setTextColor(R.id.alc_widget_weth_date_text, Color.parseColor("#1B1E27"))
                views.setTextColor(R.id.alc_widget_weth_week_text, Color.parseColor("#1B1E27"))
                views.setTextColor(R.id.alc_widget_weth_yi_text, Color.parseColor("#1B1E27"))
                views.setTextColor(R.id.alc_widget_weth_ji_text, Color.parseColor("#1B1E27"))
            } else {
                views.setTextColor(R.id.alc_widget_weth_date_day, textColor)
                views.setTextColor(R.id.alc_widget_weth_date_text, textColor)
                views.setTextColor(R.id.alc_widget_weth_week_text, textColor)
                views.setTextColor(R.id.alc_widget_weth_yi_text, textColor)
                views.setTextColor(R.id.alc_widget_weth_ji_text, textColor)
            }
        }

        // 上下区域背景
        var width = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        // WidgetSizeHelper reports the size for this widget id. A result of zero or below falls
        // back to an estimate: window width minus 60dp, and a height of 120dp.
        var height = WidgetSizeHelper(context).getWidgetHeight(widgetId)
        if (width <= 0) {
            width = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)
        }
        if (height <= 0) {
            height = ScreenUtils2.dp2px(120f)
        }
        if (config != null) {
            var titleBgColor = config.titleColor
            if (config.titleColor == -2) {
                titleBgColor = Color.parseColor("#B0230F")
            }

            // The top strip is always 60dp tall, with its top corners rounded at 22dp. The config
            // alpha is a percentage converted to 0–255, e.g. 50 gives 127.5, truncated to 127,
            // before it is merged into the hex color string.
            val bitmap = RoundCornerBitmapMaker(
                width,
                ScreenUtils2.dp2px(60f)
            ).getTopRoundBitmap(
                Color.parseColor(
                    HexColorValidator.color2Hex(
                        titleBgColor,
                        (config.alpha * 255f / 100f).toInt(), true
                    )
                ), ScreenUtils2.dp2px(22f)
            )
            views.setImageViewBitmap(
                R.id.ivTopBg,
                bitmap
            )
        }

        if (config != null) {
            var bgColor = config.bgColor
            if (config.bgColor == -2)
                bgColor = Color.parseColor("#FFFFFF")
            // The bottom bitmap takes whatever height is left below the 60dp strip. With the 120dp
            // fallback height that leaves 60dp. A widget shorter than 60dp would give a zero or
            // negative height here.
            val bitmap2 = RoundCornerBitmapMaker(
                width,
                height - ScreenUtils2.dp2px(60f)
            ).getBottomRoundBitmap(
                Color.parseColor(
                    HexColorValidator.color2Hex(
                        bgColor,
                        (config.alpha * 255f / 100f).toInt(), true
                    )
                ), ScreenUtils2.dp2px(22f)
            )
            views.setImageViewBitmap(
                R.id.ivBottomBg,
                bitmap2
            )
        }

        // 时间
        val calendar = Calendar.getInstance()
        // A single Calendar snapshot feeds both the almanac data and all the displayed clock and
        // date fields, so they agree with each other.
        val data = AlmanacDataProvider.getFullData(context, calendar)
        views.setTextViewText(
            R.id.alc_widget_weth_time_text,
            context.getString(
                R.string.alc_widget_weth_time,
                padTwoDigits(calendar[Calendar.HOUR_OF_DAY]),
                padTwoDigits(calendar[Calendar.MINUTE])
            )
        )
        val calendarUtil = LunarCalendarUtil.getLunarMonthDays(
            data.lunarYear,
            data.lunarMonth
        )
        val month = Lunar.getLunarMonthString(data.lunarMonth)

        // A lunar month of 30 days is labelled "大" and one of 29 days "小"; for example, 30 gives
        // "大".
        val downMonth = if (calendarUtil > 29) {
            "大"
        } else {
            "小"
        }
        val day = data.lunarDayStr
        val dateText =
            ResourceUtils.getString(R.string.alc_widget_weth_lunar, month, downMonth, day)
        views.setTextViewText(R.id.alc_widget_weth_lunar_text, dateText)

        // 日期
        val date = ResourceUtils.getString(
            R.string.alc_widget_weth_date,
            calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1
        )
        val date2Text = "${calendar[Calendar.DAY_OF_MONTH]}"
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the seven-entry week
        // array, with Sunday at 0.
        val dateWeekText =
            ResourceUtils.getStringArray(R.array.almanac_week_cn)[calendar[Calendar.DAY_OF_WEEK] - 1]
        views.setTextViewText(
            R.id.alc_widget_weth_date_text,
            date
        )
        views.setTextViewText(R.id.alc_widget_weth_week_text, dateWeekText)
        views.setTextViewText(R.id.alc_widget_weth_date_day, date2Text)
        views.setTextViewText(
            R.id.alc_widget_weth_yi_text,
            ResStringUtil.optString(data.yidata.toString())
        )
        views.setTextViewText(
            R.id.alc_widget_weth_ji_text,
            ResStringUtil.optString(data.jidata.toString())
        )
        // Only the first stored city is shown. With no cities at all, the city, weather and
        // temperature views are left untouched.
        val cities = WeatherFacade.getAllCity(context)
        if (cities != null && !cities.isEmpty()) {
            val info = cities!![0]
            val cityText: SpannableStringBuilder
            cityText = SpannableStringBuilder()

            cityText.append(info!!.city)
            // The weather query runs for the city name with the configured plugin. Its result is
            // applied through the callback rather than the return value.
            WeatherFacade.getWeatherNowData(
                info.city,
                WeatherFacade.getWeatherPlginName(),
                object : DetailCallback {
                    // On success, the weather name, temperature and icon are written into the same
                    // views object, and the widget is pushed again. If now or its text is null,
                    // nothing is written or pushed.
                    override fun onSuccess(response: WeatherResponse.WeatherEntry) {
                        val now = response.now ?: return
                        val text = now.text ?: return
                        views.setTextViewText(R.id.alc_widget_weth_wethname_text, text)
                        views.setTextViewText(
                            R.id.alc_widget_weth_temp_text,
                            "${now.temperature}°"
                        )
                        val resId = WeatherFacade.getWeatherIconResId(
                            context, now.code
                        )
                        views.setImageViewResource(R.id.alc_widget_weth_icon_image, resId)

                        val am = AppWidgetManager.getInstance(context)
                        am.updateAppWidget(
                            widgetId, views
                        )
                    }

                    // A failed weather request leaves the widget as built, without weather fields.
                    override fun onFail(error: ApiError) {
                    }
                }
            )
            // The city text is set on the shared views after the weather call has been made. The
            // callback's push therefore includes it only if that push happens after this line.
            views.setTextViewText(R.id.alc_widget_weth_city_text, cityText)
        }

        // 点击事件
        var pendingintent = WidgetUtils.getClickIntent(context, HomeNavigator.getHomeClass(), widgetId, "")
        views.setOnClickPendingIntent(R.id.alc_widget_weth_layout, pendingintent)

        // The refresh broadcast is aimed explicitly at the 4x2 widget provider component, with
        // request code 1301. On API 31 and above a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is used there.
        var refreshIntent = Intent("com.velviria.action.widget.weather.refresh")
        refreshIntent.component = getComponentName(context)
        var pendingIntentRe =
            if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getBroadcast(context, 1301, refreshIntent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getBroadcast(context, 1301, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        views.setOnClickPendingIntent(R.id.alc_widget_weth_icon_image, pendingIntentRe)
        views.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, pendingIntentRe)

        // Each setOnClickPendingIntent replaces any earlier intent on the same view id. The
        // temperature text therefore ends up opening the weather screen, while the icon keeps the
        // refresh broadcast.
        pendingIntentRe = WidgetUtils.getClickIntent(applicationContext, WeatherFacade.getWeatherClass(), widgetId, widget?.type)
        views.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, pendingIntentRe)

        pendingIntentRe = WidgetUtils.getClickIntent(applicationContext, HomeNavigator.getSplashClass(), widgetId, widget?.type)
        views.setOnClickPendingIntent(R.id.llBottom, pendingIntentRe)

        return views
    }


    /**
     * "ID" selects the stored WidgetBean, and "widgetId" is an optional specific AppWidget id.
     * Both default to -1 when absent.
     */
    override suspend fun doWork(): Result {
        val widgetId = inputData.getInt("ID", -1)
        val handWidgetId = inputData.getInt("widgetId", -1)
        val widget = WidgetPrefs.getWidgetById(applicationContext, widgetId)
        // A specific widget id refreshes only that widget. Otherwise every installed widget
        // recorded for the bean's id is rebuilt, each with its own size.
        if (handWidgetId != -1) {
            AppWidgetManager.getInstance(applicationContext).updateAppWidget(handWidgetId, buildWidgetViews(applicationContext, handWidgetId, widget))
        } else {
            WidgetPrefs.getInstallWidgets(widget?.id ?: -1).forEach {
                AppWidgetManager.getInstance(applicationContext)
                    .updateAppWidget(it, buildWidgetViews(applicationContext, it, widget))
            }
        }
        // Periodic work is scheduled after each run whichever branch ran, and the worker reports
        // success unconditionally.
        startPeriodicUpdateWork(widgetId, widget?.type, 1)

        return Result.success()
    }

    /** Pads a value below 10 with a leading zero, e.g. 7 -> "07". */
    fun padTwoDigits(value: Int): String {
        return if (value <= 9) "0$value" else value.toString()
    }

    /**
     * The non-null assertion throws if context is null.
     */
    fun getComponentName(context: Context?): ComponentName? {
        return ComponentName(context!!, AlcWidgetHolder4x2::class.java)
    }
}
