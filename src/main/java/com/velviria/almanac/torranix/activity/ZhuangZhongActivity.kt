/*
 * Runs a daily three-strike bell ritual. Tapping the mallet or the bell, while idle, swings the
 * mallet and then starts a timed sequence: vibration, sound, bell rock, an expanding wave and a
 * shaking result text. The text then flies onto one of the labels tvFu, tvLu or tvShou. isBusy
 * blocks new taps and back presses from the first tap until that flight ends. hitCount is saved
 * with a timestamp and restarts when the saved day is not today. After the third strike, the end
 * of the particle burst reports the mission and shows the finish dialog, and any later tap opens
 * that dialog directly.
 */
package com.velviria.almanac.torranix.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnticipateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.enum_.Shape
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgActivityZhuangzhongBinding
import com.velviria.almanac.torranix.dialog.ZhuangZhongFinishDialog
import com.velviria.almanac.torranix.dialog.ZhuangZhongTipDialog
import com.velviria.almanac.torranix.view.ShakeTextView
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.util.MissionManager

import almanac.appext.AnalyticsEvents
import app.almanac.util.DateUtils
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ToastUtils
import app.geometry.VibratorHelper
import app.unlock.StatusBarUtils
import motion.PositionProvider
import particle.ParticleBuilder
import particle.ParticleBuilderFactory

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * 「装钟」活动
 */
class ZhuangZhongActivity : BindingBaseUI<SlgActivityZhuangzhongBinding>() {
    /**
     * Created in initViews and released in onDestroy; the null-safe calls cover the time before it
     * exists.
     */
    private var mediaPlayer: MediaPlayerUtil? = null
    /**
     * Set in performHit and cleared only in flyTextToButton's end listener, so it spans the whole
     * strike sequence, about several seconds.
     */
    private var isBusy = false

    /**
     * 文字初始位置X
     */
    private var originalX = 0f

    /**
     * 文字初始位置Y
     */
    private var originalY = 0f
    /**
     * Kept only so showFinishDialog can tell whether a copy is already on screen.
     */
    private var finishDialog: ZhuangZhongFinishDialog? = null
    /**
     * Strikes completed today, 0 to 3. It is incremented only after the flight animation ends, so
     * during a sequence it still equals the index of the strike in progress: 0 selects the tvFu
     * label, 1 selects tvLu and anything higher selects tvShou.
     */
    private var hitCount = 0

    override fun initBinding(binding: SlgActivityZhuangzhongBinding) {

    }

    override fun initViews() {
        StatusBarUtils.setStatusTransparent(this)
        StatusBarUtils.setDarkStatusIcon(this, true)
        AnalyticsEvents.onEvent(this, "V573_zhong_show")

        // The saved count is trusted only when the saved time falls on today; otherwise counting
        // restarts at zero and the rules dialog appears, whose begin button starts the first
        // strike.
        if (DateUtils.isSameDay(MmkvSettings.getLongData("key_zhuangzhong_time", 0L))) {
            hitCount = MmkvSettings.getIntData("key_zhuangzhong_count", 0)
        } else {
            hitCount = 0
            showTipDialog()
        }
        // Repaints the labels for the restored count, e.g. 2 lights tvFu and tvLu and leaves
        // tvShou dark.
        updateButtonStyles(hitCount)

        mediaPlayer = MediaPlayerUtil()

        viewBinding.tvTip.setOnClickListener {
            showTipDialog()
        }

        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The mallet and the bell share one entry point, so the busy and completion checks apply
        // to both.
        viewBinding.ivZhongGun.setOnClickListener {
            performHit()
        }
        viewBinding.ivZhong.setOnClickListener {
            performHit()
        }
    }

    override fun onBackPressed() {
        // Ignored while a strike sequence is running.
        if (isBusy) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed startShakeSequence post so it cannot run after the views are
        // gone.
        uiHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.destroyMediaPlayer()
    }

    /**
     * 高亮当前敲钟对应的按钮
     * @param animal 是否执行动画
     */
    private fun updateHighlight(animal: Boolean) {
        viewBinding.run {
            // Called before hitCount++, so the strike being finished picks its own label; only
            // that one label is changed, and the others keep their current style.
            when (hitCount) {
                0 -> {
                    tvFu.setTextColor(Color.parseColor("#F0BE2D"))
                    tvFu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                    if (animal) pulseView(tvFu)
                }

                1 -> {
                    tvLu.setTextColor(Color.parseColor("#F0BE2D"))
                    tvLu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                    if (animal) pulseView(tvLu)
                }

                else -> {
                    tvShou.setTextColor(Color.parseColor("#F0BE2D"))
                    tvShou.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                    if (animal) pulseView(tvShou)
                }
            }
        }
    }

    /**
     * 设置福禄寿三个按钮的初始颜色
     * @param count 敲钟次数(0-3)
     */
    private fun updateButtonStyles(count: Int) {
        viewBinding.run {
            // Unlike updateHighlight, this sets all three labels, also resetting unlit ones to
            // dark text and no background; 3 and any larger value fall to else and light all
            // three.
            when (count) {
                0 -> {
                    tvFu.setTextColor(Color.parseColor("#1B1E27"))
                    tvLu.setTextColor(Color.parseColor("#1B1E27"))
                    tvShou.setTextColor(Color.parseColor("#1B1E27"))
                    tvFu.background = null
                    tvLu.background = null
                    tvShou.background = null
                }

                1 -> {
                    tvFu.setTextColor(Color.parseColor("#F0BE2D"))
                    tvLu.setTextColor(Color.parseColor("#1B1E27"))
                    tvShou.setTextColor(Color.parseColor("#1B1E27"))
                    tvFu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                    tvLu.background = null
                    tvShou.background = null
                }

                2 -> {
                    tvFu.setTextColor(Color.parseColor("#F0BE2D"))
                    tvLu.setTextColor(Color.parseColor("#F0BE2D"))
                    tvShou.setTextColor(Color.parseColor("#1B1E27"))
                    tvFu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                    tvLu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                    tvShou.background = null
                }

                else -> {
                    tvFu.setTextColor(Color.parseColor("#F0BE2D"))
                    tvLu.setTextColor(Color.parseColor("#F0BE2D"))
                    tvShou.setTextColor(Color.parseColor("#F0BE2D"))
                    tvFu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                    tvLu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                    tvShou.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                }
            }
        }
    }

    /**
     * 规则弹窗
     */
    private fun showTipDialog() {
        ZhuangZhongTipDialog().apply {
            // performHit runs before dismiss, so a tap while busy or after completion still closes
            // the dialog without starting a strike.
            onBeginClickListener = View.OnClickListener {
                performHit()
                dismiss()
            }
        }.also {
            it.showNow(this.supportFragmentManager)
        }
    }

    private fun showFinishDialog() {
        // Both the particle end listener and a tap after completion lead here, so this stops a
        // second dialog from stacking while one is visible.
        if (finishDialog?.dialog?.isShowing == true) {
            return
        }
        val dialog = ZhuangZhongFinishDialog()
        finishDialog = dialog
        dialog.showNow(supportFragmentManager)
    }

    /**
     * 点击事件
     */
    private fun performHit() {
        // The busy check comes first, so taps during the third strike's sequence never open the
        // finish dialog early.
        if (isBusy) return
        if (hitCount > 2) {
            showFinishDialog()
            return
        }
        AnalyticsEvents.onEvent(this, "V573_zhong_click")
        isBusy = true
        // Pivots at top center and swings 4 degrees in 400 ms, then reverses for another 400 ms,
        // so the mallet ends back at 0 degrees after 800 ms.
        val rotateAnim = RotateAnimation(
            0f, 4f,
            Animation.RELATIVE_TO_SELF, 0.5f,  // X中心点偏移50%
            Animation.RELATIVE_TO_SELF, 0f   // Y轴以顶部为轴心
        ).apply {
            duration = 400       // 单次旋转时长
            repeatMode =
                Animation.REVERSE    // 反向播放，实现回弹效果
            repeatCount = 1     // 重复一次
            interpolator = AnticipateInterpolator()
            fillAfter = true
        }
        viewBinding.ivZhongGun.startAnimation(rotateAnim)

        // The shake sequence starts while the mallet is still mid-swing, after 300 ms on the first
        // strike and 500 ms on later ones.
        uiHandler.postDelayed({
            startShakeSequence()
        }, if (hitCount == 0) 300L else 500L)
    }

    /**
     * 创建ValueAnimator关联builder
     */
    private fun createAnimatorForParticle(builder: ParticleBuilder): ValueAnimator {
        // The 0-to-1 range is irrelevant; the animator only acts as a 600 ms clock for the
        // particle burst, and its end removes the particles.
        val animator = ValueAnimator.ofInt(0, 1)
        animator.repeatCount = 0
        animator.duration = 600
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                builder.remove()
                // hitCount was already incremented right after the burst was spawned, so a value
                // above 2 here means the third strike has just landed; completion is reported
                // after the burst ends rather than at the moment of the strike.
                if (hitCount > 2) {
                    AnalyticsEvents.onEvent(this@ZhuangZhongActivity, "V573_zhong_done")
                    if (!MissionManager.setFinishMission(MissionManager.getMission("qzqf"))) {
                        ToastUtils.showToast(this@ZhuangZhongActivity, "敲钟祈福 已完成")
                    }
                    showFinishDialog()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        return animator
    }

    /**
     * 粒子按随机角度和距离向外扩散的坐标
     */
    inner class SpreadCoordinates : PositionProvider {
        /**
         * Each instance fixes one random distance, 50 to 299, and one angle for its whole life.
         * Position grows linearly with progress plus 0 to 9 of jitter per axis. For example, with
         * distance 200, theta 0 and progress 0.5, the x value is 100 to 109 and the y value is 0
         * to 9.
         */
        var distance = Random.nextInt(50, 300)
        val theta = Random.nextDouble(Math.PI * 2)//弧度

        override fun getCurrentCoord(
            progress: Float,
            particleDuration: Long
        ): Pair<Int, Int> {
            val xs: Double = distance * progress * cos(theta) + Random.nextInt(10)
            val ys: Double = distance * progress * sin(theta) + Random.nextInt(10)
            return Pair(xs.toInt(), ys.toInt())
        }
    }

    /**
     * It is declared after onDestroy, which uses it, but it is still initialised during
     * construction, before any callback runs.
     */
    private val uiHandler = UiHandler(Looper.getMainLooper())

    /**
     * Scales the label up to 1.2 and back in one second with a bounce, as a cue that it has just
     * lit.
     */
    private fun pulseView(view: View) {
        // 缩放动画
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f)
        // 同步执行
        val pulseAnimSet = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim)
            interpolator = BounceInterpolator() // 弹性效果
            duration = 1_000 // 单次动画时长
        }
        pulseAnimSet.start()
    }

    private fun spawnParticles(x: Float, y: Float) {
        // 创建ParticleBuilder
        val  builder = ParticleBuilderFactory.with(this, viewBinding.clContent)
        builder.particleNum(80)
            .anchor(x.toInt(), y.toInt())
            .radius(4f)
            .shape(Shape.CIRCLE)
            .color(Color.parseColor("#FFF211"))
            .anim(ParticleAnimation.with({
                return@with createAnimatorForParticle(builder)
            }, {
                return@with SpreadCoordinates()
            }))
        builder.start()
    }

    private fun startShakeSequence() {
        // 第一阶段：初始震动（500ms）
        VibratorHelper.vibrate(this, 500)
        mediaPlayer?.playUrlMediaPlayer(this@ZhuangZhongActivity, R.raw.sound_zhong)
        viewBinding.ivZhong.startAnimation(
            RotateAnimation(
                0f, 0.7f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                duration = 2_000       // 单次旋转时长
                repeatMode = Animation.REVERSE    // 反向播放，实现回弹效果
                repeatCount = 1     // 重复一次
                interpolator = LinearInterpolator()
                startOffset = 500
                fillAfter = true
            })
        // 第二阶段：扩散波浪
        viewBinding.ivShake.visibility = View.VISIBLE
        ObjectAnimator.ofPropertyValuesHolder(
            viewBinding.ivShake,
            PropertyValuesHolder.ofFloat("scaleX", 0.8f, 3f),
            PropertyValuesHolder.ofFloat("scaleY", 0.8f, 3f)
        ).apply {
            duration = 4_000
            startDelay = 500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewBinding.ivShake.visibility = View.GONE
                }
            })
        }.start()

        // 第三阶段：显示结果文字
        showResultText(hitCount)
    }
    /**
     * The parameter shadows the field and receives its current value, the index of the strike in
     * progress.
     */
    private fun showResultText(hitCount: Int) {
        viewBinding.shakeText.visibility = View.VISIBLE
        // Same index-to-label mapping as updateHighlight and flyTextToButton, so the text matches
        // the label it flies to.
        val str = when (hitCount) {
            0 -> getString(R.string.slg_fu)
            1 -> getString(R.string.slg_lu)
            else -> getString(R.string.slg_shou)
        }
        viewBinding.tvAnimText.text = str
        // 缩放动画
        val scaleXAnim = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "scaleX", 0.2f, 1.2f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "scaleY", 0.2f, 1.2f, 1f)
        scaleXAnim.duration = 1_000
        scaleYAnim.duration = 1_000
        val scaleAnimSet = AnimatorSet()
        scaleAnimSet.playTogether(scaleXAnim, scaleYAnim)
        scaleAnimSet.interpolator = AccelerateDecelerateInterpolator()
        scaleAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                viewBinding.tvAnimText.visibility = View.VISIBLE
            }
        })
        scaleAnimSet.start()

        // The flight starts only when the shake text finishes, so the end of ShakeTextView's own
        // animation decides when the sequence can complete.
        viewBinding.shakeText.start(str, object : ShakeTextView.ShakeTextListener {
            override fun onFinish() {
                viewBinding.shakeText.visibility = View.GONE
                flyTextToButton(hitCount)
            }
        })
    }

    /**
     * 文字飞向按钮
     */
    private fun flyTextToButton(c: Int) {
        // The starting position is saved so the end listener can put the text back for the next
        // strike.
        originalX = viewBinding.tvAnimText.x
        originalY = viewBinding.tvAnimText.y
        val buttonPos: PointF = when (c) {
            0 -> {
                getViewOrigin(viewBinding.tvFu)
            }

            1 -> {
                getViewOrigin(viewBinding.tvLu)
            }

            else ->
                getViewOrigin(viewBinding.tvShou)
        }

        // 计算文字的目标位置
        val targetX = buttonPos.x - dp2pxExt(30f)
        val targetY = buttonPos.y

        // 创建动画组
        val moveX = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "x", targetX).apply {
            interpolator = AccelerateInterpolator(2.0f)
        }

        val moveY = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "y", targetY).apply {
            interpolator = AccelerateInterpolator(2.0f)
        }

        val scaleX = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "scaleX", 1f, 0.6f)
        val scaleY = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "scaleY", 1f, 0.6f)
        // 组合动画
        val animSet = AnimatorSet().apply {
            // Setting the duration on the set applies 800 ms to all four children, so the move and
            // the shrink to 0.6 finish together.
            duration = 800
            playTogether(moveX, moveY, scaleX, scaleY)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // isBusy is cleared here, at the very end of the chain, which is what allows
                    // the next tap. The following steps must keep their order: updateHighlight
                    // needs the count before hitCount++, and the particles are spawned before the
                    // increment, which their end listener relies on.
                    isBusy = false
                    viewBinding.tvAnimText.visibility = View.GONE
                    viewBinding.tvAnimText.x = originalX
                    viewBinding.tvAnimText.y = originalY
                    viewBinding.tvAnimText.scaleX = 1f
                    viewBinding.tvAnimText.scaleY = 1f
                    updateHighlight(true)
                    spawnParticles(targetX + viewBinding.tvAnimText.width / 2, targetY + viewBinding.tvAnimText.height / 2)
                    hitCount++
                    MmkvSettings.saveData("key_zhuangzhong_count", hitCount)//次数
                    // The time is saved on every strike, so reopening the screen on the same day
                    // restores the count.
                    MmkvSettings.saveData("key_zhuangzhong_time", System.currentTimeMillis())//时间
                }
            })
        }
        animSet.start()
    }

    /**
     * 获取控件相对窗口可见区域的坐标
     */
    private fun getViewOrigin(view: View): PointF {
        val location = IntArray(2)
        // 获取控件在窗口中的绝对位置
        view.getLocationInWindow(location)
        // 获取窗口可见区域
        val visibleFrame = Rect().apply {
            window.decorView.getWindowVisibleDisplayFrame(this)
        }
        // Converts window coordinates into the visible frame by subtracting its top-left corner;
        // e.g. a window location of (100, 300) with a frame top of 60 gives (100, 240).
        val originX = (location[0] - visibleFrame.left).toFloat()
        val originY = (location[1] - visibleFrame.top).toFloat()
        return PointF(originX, originY)
    }


    // 主线程Handler
    private class UiHandler(looper: Looper) : Handler(looper)


}
