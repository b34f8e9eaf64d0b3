/*
 * Shows a reminder screen for the solar term of the date passed in through the "Data" extra, or of
 * the current time when that extra is missing. initViews loads the AlmanacData, sets up the
 * float-window switch and the notify sound, then calls initData. initData fills the date texts and
 * asks JieQiViewModel for the term's background, using the id from getJieQiId. The wallpaper field
 * holds the default bitmap until a loaded background replaces it, and saveWallpaper writes
 * whichever bitmap is current to the album. onResume checks the overlay permission again each
 * time, so the switch and tooltip follow changes made outside the app.
 */
package com.velviria.almanac.main.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityJieqiRemindBinding
import com.velviria.almanac.main.vm.JieQiViewModel
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import app.bitmap.BitmapUtils
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.OverlayPermissionHelper
import com.velviria.almanac.util.VibratorHelper
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import almanac.appext.AnalyticsEvents
import app.almanac.util.DateUtils
import app.almanac.util3.ToastUtils
import app.floatwindow.FloatWindowManager
import app.floatwindow.NotifyVoiceManager
import app.image.loadRound
import app.launch.HomeNavigator
import app.lunar.LunarCalendarUtil
import app.toast.TipUtil
import app.permission.ActivityHelper
import app.permission.PermissionListener
import image.ImageLoadCallback
import image.ImageLoader2
import java.util.Calendar

/**
 * 节气提醒
 */
class JieQiRemindActivity : BaseRemindActivity<MainActivityJieqiRemindBinding>() {

    private var permissionRequester: ActivityHelper? = null

    private val viewModel by viewModels<JieQiViewModel>()
    /**
     * Filled once in initViews and read by initData and getJieQiId; null makes getJieQiId return
     * "" and leaves the date texts empty.
     */
    private var almanacData: AlmanacData? = null
    /**
     * Null only until initData decodes the default image; a successfully loaded background then
     * replaces it, and saveWallpaper saves whatever it holds at that moment.
     */
    private var wallpaper: Bitmap? = null

    /**
     * 停止/播放音频
     */
    private fun applyNotifyState(play: Boolean) {
        if (play) {
            playNotifyVoice()
        } else {
            pauseVoice()
        }
    }

    override fun getType(): Int {
        // The same value 1 is passed to NotifyVoiceManager.getNotifyVoiceType below.
        return 1
    }

    override fun initViews() {
        permissionRequester = ActivityHelper().withActivity(this)

        almanacData = AlmanacDataProvider.getFullData(
            this,
            intent.getSerializableExtra("Data") as Calendar? ?: Calendar.getInstance()
        )
        //悬浮窗管理器初始化
        FloatWindowManager.getInstance().initManager(this)
        viewBinding.ivClose.setOnClickListener { onBackPressed() }
        // On only when the overlay permission is granted and the stored notifyFloat flag is true.
        viewBinding.swFloat
            .isChecked = OverlayPermissionHelper.canDrawOverlays(this, false) && AlmanacNotifier.notifyFloat
        //悬浮窗开关
        viewBinding.swFloat.setOnCheckedChangeListener { _, isChecked ->
            AlmanacNotifier.notifyFloat = isChecked
            // The flag is stored before branching, so the saved preference follows the switch in
            // both directions.
            if (isChecked) {
                AnalyticsEvents.onEvent(this, "Remind_float")
                openFloatWindow(viewBinding.llFloat)
            } else {
                FloatWindowManager.getInstance().hideFloatWindow()
                showToolTip(viewBinding.llFloat)
            }
        }

        //根据提醒声音类型设置声音与震动
        when (NotifyVoiceManager.getNotifyVoiceType(this, 1)?.id) {
            -2 -> {
                // Id -2 gives silence; -1 also gives silence but adds a 300 ms vibration; any
                // other id, or a null type, turns sound on and plays it.
                setSoundEnabled(false)
                applyNotifyState(false)
            }

            -1 -> {
                setSoundEnabled(false)
                applyNotifyState(false)
                VibratorHelper.vibrate(this, 300L)
            }

            else -> {
                setSoundEnabled(true)
                applyNotifyState(true)
            }
        }
        // The tooltip only appears when the float window is off.
        if (!viewBinding.swFloat.isChecked) {
            showToolTip(viewBinding.llFloat)
        }

        viewBinding.btnBegin.setOnClickListener {
            HomeNavigator.startMain(this, "key_almanac_fragment")
            finish()
        }
        viewBinding.tvWNL.setOnClickListener {
            HomeNavigator.startMain(this, "key_calendar_fragment")
            finish()
        }
        //点击保存图片
        viewBinding.tvSave.setOnClickListener { saveWallpaper() }

        initData()
    }

    /**
     * The default bitmap is set first so saving works before, or without, a remote background, and
     * the observer is registered before loadTermsDetails so its result is received.
     */
    private fun initData() {
        //默认背景
        wallpaper = BitmapFactory.decodeResource(resources, R.drawable.main_img_jieqi_default)
        //监听动态背景URL
        viewModel.termsDetails.observe(this) { data ->
            viewBinding.ivImg.loadRound(data.background_img, 8f)
            ImageLoader2.getInstance()
                .loadImageToBitmap(this, data.background_img, object : ImageLoadCallback {
                    override fun onSuccess(bitmap: Bitmap) {
                        wallpaper = bitmap
                        viewBinding.ivImg.setImageBitmap(bitmap)
                    }

                    // On failure the default bitmap stays in wallpaper.
                    override fun onFail() {
                    }
                })
        }
        //加载动态背景URL
        viewModel.loadTermsDetails(getJieQiId(almanacData = almanacData))
        almanacData?.apply {
            viewBinding.tvFestival.text = jieQiName
            val weeks = resources.getStringArray(R.array.alc_week_long)
            // week is treated as 1-based into the week-name array, and solarMonth below as
            // 0-based, hence the +1.
            viewBinding.tvWeek.text = weeks[week - 1]
            viewBinding.tvMonth.text = "${solarYear}.${solarMonth + 1}"
            viewBinding.tvDay.text = "${solarDay}"
            // A lunar month of more than 29 days is labeled 大 and any shorter month 小, e.g. 30
            // days gives "(大)".
            val dateCN =
                "(${if (LunarCalendarUtil.getLunarMonthDays(lunarYear, lunarMonth) > 29) "大" else "小"})"
            viewBinding.tvLunarYear.text =
                "${ResStringUtil.optString(cyclicalYearStr)}年 ${lunarMonthStr}${dateCN}${lunarDayStr}"
        }
    }

    /**
     * 保存到相册
     */
    fun saveWallpaper() {
        if (wallpaper == null) {
            ToastUtils.showToast(this, "壁纸不存在")
            return
        }
        // From Android Q onward the bitmap is saved at once with no permission prompt, and the
        // current millisecond time is used as its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wallpaper?.let {
                val uri = BitmapUtils.saveBitmapToAlbum(
                    this,
                    wallpaper!!,
                    "${System.currentTimeMillis()}"
                )
                // A null uri from saveBitmapToAlbum means the save failed.
                ToastUtils.showToast(this, if (uri != null) "已保存至手機相冊" else "保存圖片失敗")
                AnalyticsEvents.onEvent(this, "V570_wallpaperDetails_download")
            }
        } else {
            // The listener is set before the request so that onGranted or onDenied gets the
            // result; below Q the save happens only after WRITE_EXTERNAL_STORAGE is granted, with
            // request code 105.
            permissionRequester?.setPermissionsListener(object : PermissionListener {
                override fun onGranted() {
                    if (wallpaper != null) {
                        val uri =
                            BitmapUtils.saveBitmapToAlbum(
                                this@JieQiRemindActivity,
                                wallpaper!!,
                                "${System.currentTimeMillis()}"
                            )
                        ToastUtils.showToast(
                            this@JieQiRemindActivity,
                            if (uri != null) "已保存至手機相冊" else "保存圖片失敗"
                        )
                        AnalyticsEvents.onEvent(this@JieQiRemindActivity, "V570_wallpaperDetails_download")
                    }
                }

                override fun onDenied(strings: Array<out String?>) {
                    TipUtil.getTipUtil()
                        .showMsg(this@JieQiRemindActivity, "未開啟存儲權限，無法下載")
                }
            })
            permissionRequester?.getPermissionsWithTips(
                this, 105,
                arrayOf(
                    "存儲文件權限",
                ),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // If the overlay permission is present, the switch shows the stored flag and the
        // permission prompt area is hidden; otherwise the switch is forced off and the prompt is
        // shown.
        if (OverlayPermissionHelper.canDrawOverlays(this, false)) {
            viewBinding.swFloat.isChecked = AlmanacNotifier.notifyFloat
            dismissTooltip()
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }

    /**
     * 根据当前日期所处的节气取节气 id，失败时返回空串
     */
    fun getJieQiId(almanacData: AlmanacData?): String {
        // The index counts two terms per month. Before the month's jie it is month*2-1, and
        // January's -1 wraps to 23. Between the jie and the qi it is the jie's month*2. From the
        // qi onward it is month*2+1. For example, a March date (month 2) gives 3, 4 or 5. Any
        // exception, such as null data or an index outside the id array, yields "".
        return try {
            val solar = almanacData!!.solar
            val jieInMonth = almanacData.jieInMonth
            val qiInMonth = almanacData.qiInMonth
            var index: Int
            if (DateUtils.getInterval(solar, jieInMonth) < 0L) {
                index = solar.get(Calendar.MONTH) * 2 - 1
                if (index == -1) {
                    index = 23
                }
            } else if (DateUtils.getInterval(solar, qiInMonth) < 0L) {
                index = jieInMonth.get(Calendar.MONTH) * 2
            } else {
                index = solar.get(Calendar.MONTH) * 2 + 1
                if (index == 24) {
                    Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR) + 1, 0)
                } else {
                    Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR), index)
                }
            }
            ResourceUtils.getStringArray(R.array.alc_jieqi_id)[index]
        } catch (e: Exception) {
            ""
        }
    }

    companion object {

        /**
         * 启动 Activity
         */
        fun start(context: Context?, date: Calendar?) {
            // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity; with
            // a null context nothing starts, and a null date makes initViews fall back to the
            // current time.
            Intent(context, JieQiRemindActivity::class.java).run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("Data", date)
                context?.startActivity(this)
            }
        }

    }

}
