/*
 * Runs the animal release screen: the user picks an animal from the bottom list, pays through the
 * view model, then watches a chain of dialogs and animations. Control passes from the adapter
 * click to the selection dialog, then payAnimal. A successful payment leads to the begin dialog,
 * the AnimalView flight, the finish dialog and finally the success SVGA. The busy flag is raised
 * on payment success and cleared only when the final animation ends or payment fails. While it is
 * raised, list taps, the records button and back are ignored. Background music is paused, resumed
 * and released along with the activity lifecycle.
 */
package com.velviria.almanac.torranix.activity

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.almanac.util2.MmkvSettings
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import app.image.loadAsses
import app.unlock.StatusBarUtils
import almanac.appext.AnalyticsEvents
import activityresult.IntentResultLauncher
import guide3.FangshengGuideDrawable
import pay.PayOrderListener
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.BottomAnimalAdapter
import com.velviria.almanac.torranix.bean.AnimalConfig
import com.velviria.almanac.torranix.bean.AnimalPay
import com.velviria.almanac.torranix.databinding.SlgActivityFangshengBinding
import com.velviria.almanac.torranix.dialog.BeginFangShengDialog
import com.velviria.almanac.torranix.dialog.FangShengDialog
import com.velviria.almanac.torranix.dialog.FangShengFinishDialog
import com.velviria.almanac.torranix.view.AnimalView
import com.velviria.almanac.torranix.vm.FangShengViewModel
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.util.MissionManager
import com.opensource.svgaplayer.SVGACallback

class FangShengActivity : BindingBaseUI<SlgActivityFangshengBinding>() {
    /**
     * Set when the selection dialog opens and read later by startAnimalAnimation for the flying
     * icon, so it always reflects the last animal tapped.
     */
    private var currentConfig: AnimalConfig? = null
    private var mediaPlayer: MediaPlayerUtil? = null
    private var fromSource = 0
    /**
     * True from payment success until the success SVGA finishes, or until a payment fails; guards
     * the list, the records button and back navigation.
     */
    private var busy = false

    val viewModel by viewModels<FangShengViewModel>()

    private val payHelper by lazy { IntentResultLauncher(this) }

    init {
        // Create the pay launcher once the activity reaches onCreate
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property is what builds the launcher, so it exists from
                // onCreate rather than being created on first use inside payAnimal.
                payHelper
            }
        })
    }

    /**
     * The adapter reports the tapped animal and a two-element location; index 0 and 1 become the x
     * and y the animation later starts from.
     */
    private val animalAdapter =
        BottomAnimalAdapter { config, location ->
            if (busy) {
                return@BottomAnimalAdapter
            }
            showAnimalSelectDialog(config, location[0], location[1])
        }

    override fun initBinding(binding: SlgActivityFangshengBinding) {
    }

    override fun initViews() {
        StatusBarUtils.setStatusTransparent(this)
        StatusBarUtils.setDarkStatusIcon(this, true)
        // A value of 1 marks entry from a push, which adds an extra analytics event here and a
        // custom exit transition in finish.
        fromSource = intent.getIntExtra("from", 0)
        viewModel.asyncRecords()
        AnalyticsEvents.onEvent(this, "V574_fsc_show")
        if (fromSource == 1) AnalyticsEvents.onEvent(this, "V660_push_fsc_click")

        viewBinding.ivBack.setOnClickListener { onBackPressed() }

        val windowHeight = ScreenUtils2.getWindowHeight(this)
        val layoutParams = viewBinding.sivFish.layoutParams as ConstraintLayout.LayoutParams
        // Centres the fish around mid-screen: half the window height minus 40dp, with a height of
        // six sevenths of the width, e.g. a 1080px-wide window gives 6480 / 7 = 925px after
        // integer division.
        layoutParams.topMargin = windowHeight / 2 - ScreenUtils2.dp2px(40f)
        layoutParams.height = ScreenUtils2.windowWidth * 6 / 7
        viewBinding.sivFish.layoutParams = layoutParams
        viewBinding.sivFish.loadAsses("fangsheng_fish.svga")

        viewBinding.rvBottom.adapter = animalAdapter
        loadAnimals()

        viewBinding.tvRecords.setMultipleClick {
            if (busy) {
                return@setMultipleClick
            }
            startActivity(Intent(this, FangShengRecordActivity::class.java))
        }

        // Kept in a field so onPause, onResume and onDestroy can pause, resume and release the
        // same player.
        mediaPlayer = MediaPlayerUtil().apply {
            playUrlMediaPlayer(this@FangShengActivity, musicUrl, 0, true)
        }
    }

    private fun loadAnimals() {
        viewModel.loadAnimalData()
        // Each emission replaces the adapter data and schedules the guide one second later, giving
        // the list time to lay out before its on-screen bounds are measured.
        viewModel.animalList.observe(this) {
            animalAdapter.resetNotify(it)
            viewBinding.rvBottom.postDelayed({
                showGuide()
            }, 1000)
        }
    }

    /**
     * The animation values are only held by the listener; nothing moves until the user taps the
     * dialog's finish button.
     */
    private fun showPaySuccessDialog(count: Int, x: Int, y: Int, level: String) {
        val dialog = BeginFangShengDialog()
        dialog.onFinishClickListener = View.OnClickListener {
            startAnimalAnimation(count, x, y, level)
        }
        dialog.showNow(supportFragmentManager)
    }

    private fun startAnimalAnimation(count: Int, x: Int, y: Int, level: String) {
        viewBinding.avAnimal.visibility = android.view.View.VISIBLE
        val target = viewBinding.avAnimal
        // The view was just made visible, so starting waits for a layout pass to give it a size;
        // the listener removes itself so the animation starts only once.
        target.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.avAnimal.count = count
                viewBinding.avAnimal.start(
                    currentConfig?.icon_url, x, y, level,
                    object : AnimalView.FinishListener {
                        override fun onFinish() {
                            // Hiding the view before showing the finish dialog leaves the scene
                            // clear for the success animation that follows.
                            viewBinding.avAnimal.visibility = View.GONE
                            showFinishDialog()
                        }
                    },
                )
                target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun showFinishDialog() {
        FangShengFinishDialog().apply {
            onFinishClickListener = View.OnClickListener { playSuccessAnimation() }
        }.showNow(supportFragmentManager)
    }

    private fun showGuide() {
        // Defaults to true so a first visit shows the guide; tapping the overlay stores false, so
        // later visits return here immediately.
        var show = MmkvSettings.getBoolData("fangsheng_guide", true)
        if (!show) return
        viewBinding.ivGuide.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The window-space bounds of the records button and the list are passed to the drawable so
        // it can mark those two areas.
        val tvRect = android.graphics.Rect()
        val rvRect = android.graphics.Rect()
        viewBinding.tvRecords.getGlobalVisibleRect(tvRect)
        viewBinding.rvBottom.getGlobalVisibleRect(rvRect)
        val drawable = FangshengGuideDrawable(this)
        viewBinding.ivGuide.setImageDrawable(drawable)
        drawable.setRects(tvRect, rvRect)
        viewBinding.ivGuide.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.ivGuide.setMultipleClick {
            viewBinding.ivGuide.visibility = View.GONE
            MmkvSettings.saveData("fangsheng_guide", false)
        }
    }

    /**
     * With loops set to 1 the asset plays once, and onFinished closes the whole release sequence.
     */
    private fun playSuccessAnimation() {
        viewBinding.sivSuccess.visibility = android.view.View.VISIBLE
        viewBinding.sivSuccess.loops = 1
        viewBinding.sivSuccess.loadAsses("fangsheng_success.svga")
        viewBinding.sivSuccess.callback = object : SVGACallback {
            override fun onFinished() {
                viewBinding.sivSuccess.stopAnimation()
                viewBinding.sivSuccess.visibility = android.view.View.GONE
                // The lock taken on payment success is released here, re-enabling the list,
                // records and back.
                busy = false
                showBcDialog(ToastUtils.getActivity(this@FangShengActivity) as FragmentActivity, "fangsheng_success_dialog")

                // The toast is shown only when setFinishMission returns false for the "fsjd"
                // mission.
                if (!MissionManager.setFinishMission(MissionManager.getMission("fsjd"))) {
                    ToastUtils.showToast(this@FangShengActivity, "放生积德 已完成")
                }
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }

    override fun finish() {
        super.finish()
        // The transition is overridden after super.finish and only for push entry; other entries
        // keep the default animation.
        if (fromSource == 1) {
            overridePendingTransition(R.anim.slg_torranix_enter, R.anim.slg_torranix_exit)
        }
    }

    override fun onBackPressed() {
        // Back is swallowed during a paid sequence so the animations and dialogs cannot be
        // abandoned midway.
        if (busy) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.destroyMediaPlayer()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.resumePlay()
    }

    private fun showAnimalSelectDialog(
        config: AnimalConfig,
        x: Int,
        y: Int,
    ) {
        // Stored before the dialog is shown so the later animation uses this animal's icon.
        currentConfig = config
        FangShengDialog.newInstance(config).apply {
            onAnimSelectListener = object : FangShengDialog.AnimalSelectListener {
                override fun onSelected(pay: AnimalPay?) {
                    AnalyticsEvents.onEvent(
                        this@FangShengActivity,
                        "V574_fsc_animal_go_click",
                    )
                    viewModel
                        .payAnimal(
                            this@FangShengActivity, payHelper, config, pay,
                            object : PayOrderListener {
                                override fun onPaySuccess(orderModel: PayOrderModel?) {
                                    // Locking starts only after payment succeeds; a failure below
                                    // clears the flag instead.
                                    busy = true
                                    showPaySuccessDialog(
                                        pay?.animal_num ?: 0,
                                        x,
                                        y,
                                        config.level ?: "low",
                                    )
                                }

                                override fun onPayFail(orderModel: PayOrderModel?) {
                                    ToastUtils.showToast(
                                        this@FangShengActivity,
                                        orderModel?.description,
                                    )
                                    // Clearing busy after a failure leaves the screen usable, so
                                    // the user can pick another animal.
                                    busy = false
                                }
                            },
                        )
                }
            }
            showNow(supportFragmentManager)
        }
    }

    companion object {
        /**
         * The audio source streamed by the player created in initViews.
         */
        const val musicUrl = "https://img.media.example/file/d5e07a7b-fda8-4030-b27e-4cb621624821.MP3"
    }
}
