/*
 * A settings screen for one reminder category, chosen by the integer type argument. It loads the
 * category's stored reminder time, notification and float switches, repeat mode, sound choice and
 * festival filter from AlmanacNotifier and NotifyVoiceManager, and writes each change back as soon
 * as it happens. The hour and minute wheels update the hour and minute fields and save the
 * combined time on every reported change. timeChanged records whether the latest save moved the
 * time, so that onDestroy can reset the category's remind and alarm flags. Choosing a sound stores
 * it and previews it through one shared MediaPlayerUtil, and festival categories are saved only
 * when sort mode is switched off.
 */
package com.velviria.almanac.main.fragment

import android.Manifest
import android.app.AlertDialog
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.R
import com.velviria.almanac.main.adapter.NotifyVoiceAdapter
import com.velviria.almanac.main.adapter.RemindFestivalAdapter
import com.velviria.almanac.main.dailog.RemindRepeatModeDialog
import com.velviria.almanac.main.data.NotifyVoice
import com.velviria.almanac.main.databinding.MainFragmentBelnetorRemindBinding
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback
import com.velviria.almanac.service.RemindService
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.util.VibratorHelper
import com.velviria.base.http.HttpRequest
import homead.FestivalItem
import java.util.Calendar
import app.permission.ActivityHelper
import app.permission.PermissionListener
import app.floatwindow.NotifyVoiceManager
import request.RequestManager2
import app.provider.ProviderRegistry
import app.almanac.util3.setMultipleClick
import almanac.appext.AnalyticsEvents
import widget.wheel.RangeWheelAdapter
import httperror.ApiError

class RemindFragment : BaseBindingFragment<MainFragmentBelnetorRemindBinding>(), PermissionListener {

    /**
     * The reminder category read from the TYPE argument. It selects which stored settings every
     * AlmanacNotifier and NotifyVoiceManager call reads and writes. For 0, 1 and 2 it also picks
     * the analytics event name.
     */
    private var type: Int = 0
    private var selectedVoice: NotifyVoice? = null
    private var minute: Int = 0
    /**
     * One player is reused for every preview, so each new preview stops the previous one first. It
     * is released in onDestroy.
     */
    private var mediaPlayer = MediaPlayerUtil()
    /**
     * This is true while the festival list is being reordered. tvSort toggles it and mirrors it
     * into festivalAdapter.isSortMode.
     */
    private var sortMode = false
    val festivalAdapter: RemindFestivalAdapter by lazy { RemindFestivalAdapter() }
    /**
     * Selecting a row records the voice, then stores and previews it at once through playVoice.
     */
    val voiceAdapter: NotifyVoiceAdapter by lazy {
        NotifyVoiceAdapter {
            selectedVoice = it
            playVoice(it)
        }
    }

    private var hour = 7

    private var permissionHelper = ActivityHelper()

    /**
     * saveRemindTime sets this when the latest wheel change moved the hour or minute away from the
     * stored value. onDestroy reads it.
     */
    private var timeChanged = false

    companion object {
        /**
         * This is the only way the fragment receives its category. initViews falls back to 0 when
         * there are no arguments.
         */
        fun newInstance(type: Int): RemindFragment {
            val fragment = RemindFragment()
            val args = Bundle()
            args.putInt("TYPE", type)
            fragment.arguments = args

            return fragment
        }
    }

    override fun initViews() {
        permissionHelper.withActivity(activity)

        type = arguments?.getInt("TYPE") ?: 0

        viewBinding.clFestival.isVisible = type == 1

        val time = AlmanacNotifier.getRemindTime(type)
        // A stored time of 0 is treated as not set and gets a default per type: type 1 gets 9:30,
        // type 2 gets 7:30 and any other type gets 8:30. Otherwise only the hour and minute of the
        // stored instant are used, read in the device time zone.
        if (time == 0L) {
            hour = when (type) {
                1 -> 9
                2 -> 7
                else -> 8
            }
            minute = 30
        } else {
            val mCalendar = Calendar.getInstance()
            mCalendar.timeInMillis = time
            hour = mCalendar.get(Calendar.HOUR_OF_DAY)
            minute = mCalendar.get(Calendar.MINUTE)
        }

        initVoiceList()

        // 通知
        viewBinding.swNotification.isChecked =
            AlmanacNotifier.isEnableNotify(type, type == 0 || type == 1)
        // When switched on without notification permission, Android 13 (API 33) and later request
        // POST_NOTIFICATIONS with request code 100, while older versions show a dialog that leads
        // to system settings. The service is started and the flag is saved whether or not
        // permission is granted. Switching off only stops any preview and saves false.
        viewBinding.swNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 开启提醒服务
                if (!AlmanacNotifier.hasNotificationPermission(requireActivity())) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionHelper.getPermissions(
                            requireActivity(),
                            100,
                            *arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                        )
                    } else {
                        showNotificationDialog()
                    }
                }

                // 启动通知service
                RemindService.start(activity)

                // Analytics fire only when the switch is enabled, and only for types 0, 1 and 2.
                when (type) {
                    0 -> {
                        AnalyticsEvents.onEvent(
                            activity,
                            "Overall_notification_today_open"
                        )
                    }
                    1 -> {
                        AnalyticsEvents.onEvent(
                            activity,
                            "Overall_notification_holiday_open"
                        )
                    }
                    2 -> {
                        AnalyticsEvents.onEvent(
                            activity,
                            "Overall_notification_qifu_open"
                        )
                    }
                }
            }

            mediaPlayer.stopPlay()

            AlmanacNotifier.setEnableNotify(type, isChecked)
        }

        // 浮窗
        viewBinding.swFloat.isChecked = AlmanacNotifier.isEnableAlarm(type)
        // The float flag is saved for both on and off, before any event is logged.
        viewBinding.swFloat.setOnCheckedChangeListener { _, isChecked ->
            AlmanacNotifier.setEnableAlarm(type, isChecked)

            if (isChecked) {
                when (type) {
                    0 -> {
                        AnalyticsEvents.onEvent(activity, "Overall_float_today_open")
                    }
                    1 -> {
                        AnalyticsEvents.onEvent(activity, "Overall_float_holiday_open")
                    }
                    2 -> {
                        AnalyticsEvents.onEvent(activity, "Overall_float_qifu_open")
                    }
                }
            }
        }

        // Both wheels wrap around and show three rows. maxValue caps the hour wheel at 23 and the
        // minute wheel at 59. Further down, the item index is used directly as the hour or minute.
        val hourAdapter = RangeWheelAdapter(requireActivity())
        viewBinding.wheelHour.visibleItems = 3
        viewBinding.wheelHour.isCyclic = true
        viewBinding.wheelHour.viewAdapter = hourAdapter
        hourAdapter.maxValue = 23

        val minuteAdapter = RangeWheelAdapter(requireActivity())
        viewBinding.wheelMinute.visibleItems = 3
        viewBinding.wheelMinute.isCyclic = true
        viewBinding.wheelMinute.viewAdapter = minuteAdapter
        minuteAdapter.maxValue = 59

        // This is posted so the positions are set after the wheels are laid out. The runnable runs
        // after initViews returns, by which time the changing listeners below are already
        // attached.
        viewBinding.wheelHour.post {
            viewBinding.wheelHour.currentItem = hour
            viewBinding.wheelMinute.currentItem = minute
        }

        // Each reported change saves at once, so there is no separate confirm step for the time.
        viewBinding.wheelHour.addChangingListener { wheel, oldValue, newValue ->
            hour = newValue
            saveRemindTime()
        }
        viewBinding.wheelMinute.addChangingListener { wheel, oldValue, newValue ->
            minute = newValue
            saveRemindTime()
        }

        // Stored repeat mode 1 is shown as custom, and any other value is shown as every.
        if (AlmanacNotifier.getRemindRepeatMode(type) == 1) {
            viewBinding.tvRepeatMode.text = getString(R.string.app_remind_mode_custom)
        } else {
            viewBinding.tvRepeatMode.text = getString(R.string.app_remind_mode_every)
        }
        viewBinding.tvRepeatMode.setMultipleClick {
            showRepeatModeDialog()
        }

        viewBinding.rvFestival.adapter = festivalAdapter
        viewBinding.rvFestival.addItemDecoration(LinearDecoration().setSizeDp(0.5f))
        initFestivalList()

        // Leaving sort mode is the only point where the festival order and selection are saved.
        viewBinding.tvSort.setMultipleClick {
            sortMode = !sortMode
            if (sortMode) {
                viewBinding.tvSort.text = getString(R.string.app_complete)
                viewBinding.tvSort.setBackgroundResource(R.drawable.main_btn_green_r4)

            } else {
                viewBinding.tvSort.text = getString(R.string.app_click_sort)
                viewBinding.tvSort.setBackgroundResource(R.drawable.alc_btn_red_r5)
                saveFestivalSettings()
            }
            festivalAdapter.isSortMode = sortMode

        }

        viewBinding.tvPreview.paintFlags =
            viewBinding.tvPreview.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.tvPreview.setMultipleClick {
            // Type 1 previews with almanac data built for a fixed date set on the calendar, not
            // for today. The value 2 is passed to openRemindFestival as it stands.
            when (type) {
                0 -> {
                    ProviderRegistry.getInstance().homeProvider.openRemindBelneTor(activity)
                }
                1 -> {
                    val calendar = Calendar.getInstance()
                    calendar.set(2024, 1, 10)

                    val fullData = AlmanacDataProvider.getFullData(activity, calendar)
                    ProviderRegistry.getInstance().homeProvider.openRemindFestival(
                        activity,
                        2,
                        fullData
                    )
                }
                2 -> {
                    ProviderRegistry.getInstance().homeProvider.openRemindGongFeng(
                        activity
                    )
                }
            }

        }
    }

    /**
     * The list always begins with three built-in entries: id 0 with a URL and an asset path, then
     * ids -1 and -2. Their names come from notify_voices, which must hold at least three entries
     * or the indexing throws. The managed voices follow. The stored choice marks the current row
     * by id, and falls back to 0 when none is stored.
     */
    fun initVoiceList() {
        val voiceList = mutableListOf<NotifyVoice>()

        val voices = resources.getStringArray(R.array.notify_voices)
        val voice =
            NotifyVoice(0, voices[0], "https://audio.example/audio/43ca0fcaa23c953abce38f92b4ee4922.mp3", "assets://default.aac")
        voiceList.add(voice)
        voiceList.add(NotifyVoice(-1, voices[1]))
        voiceList.add(NotifyVoice(-2, voices[2]))
        voiceList.addAll(NotifyVoiceManager.getVoices(requireActivity()))

        selectedVoice = NotifyVoiceManager.getNotifyVoiceType(requireActivity(), type)

        viewBinding.rvSound.adapter = voiceAdapter
        viewBinding.rvSound.addItemDecoration(LinearDecoration().setSizeDp(0.5f))
        voiceAdapter.resetNotify(voiceList)
        voiceAdapter.currentVoice = selectedVoice?.id ?: 0
    }

    /**
     * showNow displays the dialog synchronously. The callback only updates the label: mode 0 shows
     * every and any other mode shows custom.
     */
    fun showRepeatModeDialog() {
        val dialog = RemindRepeatModeDialog.newInstance(type)
        dialog.onModeSelectListener = object : RemindRepeatModeDialog.OnModeSelectListener {
            override fun onSelect(mode: Int) {
                if (mode == 0) {
                    viewBinding.tvRepeatMode.text = getString(R.string.app_remind_mode_every)
                } else {
                    viewBinding.tvRepeatMode.text = getString(R.string.app_remind_mode_custom)
                }
            }
        }

        dialog.showNow(childFragmentManager)
    }

    /**
     * This walks the adapter's current row order. sortList gets every type in that order, and
     * remindList gets only the selected types, in the same order. For example, rows 3, 1, 2 with 1
     * and 3 selected save the sort list [3, 1, 2] and the notify list [3, 1].
     */
    private fun saveFestivalSettings() {
        val remindList = arrayListOf<Int>()
        val sortList = arrayListOf<Int>()
        festivalAdapter.adapterItems.forEach {
            if (festivalAdapter.currentSelectList.contains(it.type)) {
                remindList.add(it.type)
            }

            sortList.add(it.type)
        }

        AlmanacNotifier.setFestivalNotifyList(remindList)
        AlmanacNotifier.setFestivalSortList(sortList)
    }


    /**
     * Rows follow the stored sort order. Ids 1 to 6 get their own labels, and any other id is
     * labelled international. The selection is restored from the stored notify list.
     */
    fun initFestivalList() {
        val festivalList = mutableListOf<FestivalItem>()
        AlmanacNotifier.getFestivalSortList().forEach {
            when (it) {
                1 -> {
                    festivalList.add(
                        FestivalItem(
                            it,
                            getString(R.string.app_festival_domestic)
                        )
                    )
                }
                2 -> {
                    festivalList.add(
                        FestivalItem(
                            it,
                            getString(R.string.app_festival_tradition)
                        )
                    )
                }
                3 -> {
                    festivalList.add(
                        FestivalItem(
                            it,
                            getString(R.string.app_festival_fo)
                        )
                    )
                }
                4 -> {
                    festivalList.add(
                        FestivalItem(
                            it,
                            getString(R.string.app_festival_dao)
                        )
                    )
                }
                5 -> {
                    festivalList.add(
                        FestivalItem(
                            it,
                            getString(R.string.app_festival_chuyi)
                        )
                    )
                }
                6 -> {
                    festivalList.add(
                        FestivalItem(
                            it,
                            getString(R.string.app_festival_jieqi)
                        )
                    )
                }
                else -> {
                    festivalList.add(
                        FestivalItem(
                            it,
                            getString(R.string.app_festival_international)
                        )
                    )
                }
            }
        }

        festivalAdapter.resetNotify(festivalList)
        festivalAdapter.currentSelectList = AlmanacNotifier.getFestivalNotifyList().toMutableList()
    }

    /**
     * The new instant is built from the stored one with only the hour and minute replaced, so the
     * stored day, seconds and milliseconds are kept; a stored 0 becomes that local day. mCalendar
     * keeps the previous values, so timeChanged compares only against what was stored just before
     * this call. For example, stored 8:30 with the wheel moved to 9 saves 9:30 and sets
     * timeChanged to true.
     */
    fun saveRemindTime() {
        val time = AlmanacNotifier.getRemindTime(type)
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = time
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        AlmanacNotifier.setRemindTime(type, calendar.timeInMillis)

        timeChanged =
            !(mCalendar.get(Calendar.HOUR_OF_DAY) == hour && mCalendar.get(Calendar.MINUTE) == minute)
    }

    /**
     * This dialog is used before Android 13, where this screen makes no runtime permission
     * request. Confirming opens the system notification settings.
     */
    private fun showNotificationDialog() {
        AlertDialog.Builder(activity, R.style.CustomAlertDialog)
            .setTitle("溫馨提示")
            .setMessage(getString(R.string.app_notification_tip))
            .setPositiveButton(getString(R.string.almanac_confirm)) { dialog, which ->
                AlmanacNotifier.openNotifySetting(activity)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.almanac_cancel)) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * This releases the preview player. If the last time save changed the time, it clears this
     * type's remind and alarm flags.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.destroyMediaPlayer()

        if (timeChanged) {
            AlmanacNotifier.setHasRemind(type, false)
            AlmanacNotifier.setHasAlarm(type, false)
        }
    }

    /**
     * A refused runtime request sends the user to the system notification settings.
     */
    override fun onDenied(permissions: Array<out String>?) {
        AlmanacNotifier.openNotifySetting(activity)
    }

    /**
     * This sets the switch back on after permission is granted.
     */
    override fun onGranted() {
        viewBinding.swNotification.isChecked = true
    }

    /**
     * Any running preview is stopped first. Then id 0 stores the voice and plays its file, -2 only
     * stores it, and -1 stores it and vibrates for 300 ms. Any other id uses the local file path
     * from generateFile.
     */
    fun playVoice(voice: NotifyVoice) {
        mediaPlayer.stopPlay()
        if (voice.id == 0) {
            NotifyVoiceManager.setNotifyVoiceType(type, voice)
            mediaPlayer.playUrlMediaPlayer(activity, voice.file)
        } else if (voice.id == -2) {
            NotifyVoiceManager.setNotifyVoiceType(type, voice)
        } else if (voice.id == -1) {
            NotifyVoiceManager.setNotifyVoiceType(type, voice)
            VibratorHelper.vibrate(requireActivity(), 300L)
        } else {
            val file = NotifyVoiceManager.generateFile(requireActivity(), voice.id)

            // A file that already exists is played directly. Otherwise it is downloaded to that
            // path; on success the path is stored and played. On error the URL is streamed
            // instead, and the selection is not stored.
            if (file.exists()) {
                voice.file = file.absolutePath
                NotifyVoiceManager.setNotifyVoiceType(type, voice)
                mediaPlayer.playUrlMediaPlayer(activity, file.absolutePath)
            } else {
                RequestManager2.getInstance(activity)
                    .download(
                        HttpRequest.Builder(voice.url).build(),
                        file.absoluteFile,
                        object : AbsHttpCallback(activity) {
                            override fun onSuccess(data: String) {
                                voice.file = file.absolutePath
                                NotifyVoiceManager.setNotifyVoiceType(type, voice)
                                mediaPlayer.playUrlMediaPlayer(activity, file.absolutePath)
                            }

                            override fun onError(error: ApiError?) {
                                mediaPlayer.playUrlMediaPlayer(activity, voice.url)
                            }

                        }
                    )
            }
        }
    }

    /**
     * This forwards the result to permissionHelper, which handles the request made with code 100.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.dealResult(requestCode, permissions, grantResults)
    }
}
