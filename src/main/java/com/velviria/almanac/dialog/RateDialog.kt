/*
 * Builds a rating dialog that cannot be cancelled; its background, comment-button text and side
 * icons all depend on the type passed to newInstance. A rating of 4 or more on the heart view
 * reveals the comment button, which opens the market comment page and starts a one-second counter.
 * The copy link does the same after first putting tvComment's text on the clipboard. When the host
 * resumes, a pending comment counts as a success only if the counter reached 5; a success notifies
 * the CommentListener, resets the next-comment time to 0 and logs an event. Pending posts and the
 * timer are cleared on both dismiss and destroy.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.ClipboardManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogRateBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.MarketLauncher
import com.velviria.almanac.util.res.ToastUtils
import almanac.alc.push.AlmanacRouter
import almanac.appext.AnalyticsEvents
import app.almanac.util2.MmkvSettings
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import org.json.JSONException
import java.util.Timer
import java.util.TimerTask

class RateDialog : BaseBindingDialog<BaseDialogRateBinding>() {
    /**
     * Recreated by each comment launch; it runs off the main thread and only increments second.
     */
    private var timer: Timer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts timer ticks since the last launch. The first tick runs at once, so the count reaches
     * 5 about 4 seconds after startTimer, the threshold onResume checks.
     */
    private var second = 0
    /**
     * Set just before the market page opens and cleared by onResume, so each return from the
     * market is judged once.
     */
    var isCommentClicked = false
    /**
     * Notified only from onResume, and only for an attempt that lasted long enough.
     */
    private var onCommentListener: CommentListener? = null

    fun setOnCommentListener(listener: CommentListener?) {
        onCommentListener = listener
    }

    /**
     * currentType lives here, so every instance reads and overwrites one shared value.
     */
    companion object {
        const val TYPE_YINGCAISHEN = 0
        const val TYPE_BAZI = 1 //八字
        const val TYPE_GALMERIO = 2 //命灯
        const val TYPE_DALROZA = 3 //灵符
        const val TYPE_ELREVAN = 4 //紫微
        const val TYPE_CBG = 5
        const val TYPE_ZERI = 6 //择日
        const val TYPE_LUOPAN = 7 //罗盘
        const val TYPE_SHENGXIAO = 8 //生肖
        const val TYPE_QIFU = 9 //祈福
        /**
         * Stores type under "TYPE" and tips under "Data" for initViews to read back. An absent
         * type becomes -1 there, which takes every default branch.
         */
        fun newInstance(
            type: Int,
            tips: String
        ): RateDialog {
            val fragment = RateDialog()
            val args = Bundle()
            args.putInt("TYPE", type)
            args.putString("Data", tips)
            fragment.arguments = args
            return fragment
        }

        /**
         * Type of the dialog last shown, reported with the analytics events.
         */
        @JvmField
        var currentType = -1
    }

    /**
     * Unknown types, -1 and TYPE_YINGCAISHEN all fall to the else background.
     */
    fun drawableForType(
        type: Int
    ): Int {
        return when (type) {
            TYPE_BAZI -> R.drawable.base_bg_rate_dialog_bazi
            TYPE_GALMERIO -> R.drawable.base_bg_rate_dialog_galmerio
            TYPE_DALROZA -> R.drawable.base_bg_rate_dialog_dalroza
            TYPE_ELREVAN -> R.drawable.base_bg_rate_dialog_elrevan
            TYPE_CBG -> R.drawable.base_bg_rate_dialog_cbg
            TYPE_ZERI -> R.drawable.base_bg_rate_dialog_zeri
            TYPE_LUOPAN -> R.drawable.base_bg_rate_dialog_luopan
            TYPE_SHENGXIAO -> R.drawable.base_bg_rate_dialog_shengxiao
            TYPE_QIFU -> R.drawable.base_bg_rate_dialog_qifu
            else -> R.drawable.base_bg_rate_dialog_cai
        }
    }

    /**
     * Starts from the default tip and overwrites it per type. For example, TYPE_ZERI gives the
     * 7-day member tip to a non-VIP user but the default tip to a VIP, and types outside 0..9 keep
     * the default.
     */
    fun tipForType(type: Int): String {
        var result = "15字五星评价"
        when (type) {
            TYPE_BAZI, TYPE_ELREVAN -> result = "15字五星评价，领取7折优惠券"
            TYPE_GALMERIO, TYPE_DALROZA, TYPE_CBG -> result = "15字五星评价，领取5折优惠券"
            TYPE_ZERI, TYPE_LUOPAN, TYPE_SHENGXIAO -> {
                if (!ServicePayManager.isVip()) {
                    result = "15字五星评价，免费体验7天会员"
                }
            }

            TYPE_QIFU -> result = "15字五星评价，领取500福币"
            TYPE_YINGCAISHEN -> result = "15字五星评价，今日财运再涨50%"
        }
        return result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the base dialog style with no title and 20 dp of padding on each side of the decor
        // view, so the full-width window still leaves side margins.
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(20.dp, 0, 20.dp, 0)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Writing the attributes back is what makes the window apply the new width, height and
            // gravity.
            dialog.window!!.attributes = this
        }
        // Neither outside taps nor the back key close it. It ends only through the service or next
        // buttons or an explicit dismiss.
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending copy-then-open post and stops counting, so no market launch or tick
        // happens after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The same cleanup runs on dismiss, because the dialog can close long before onDestroy.
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first show; isCommentClicked is what marks a return from the
        // market page.
        if (isCommentClicked) {
            timer?.cancel()
            // Example: a return 3 s after launch leaves second at 4, so nothing is reported. A
            // return at 4 s or later finds 5 and counts as a success.
            if (second >= 5) {
                onCommentListener?.onCommentSuccess()
                MmkvSettings.setNextTimeComment(0L)
                AnalyticsEvents.onEvent(context, "V655_rate_success", currentType.toString())
            }
            // Cleared even when the attempt was too short, so the next click starts a fresh
            // attempt.
            isCommentClicked = false
        }
    }

    private fun startTimer() {
        // Cancels any earlier timer so only one counts, and resets second before scheduling with
        // no initial delay and a 1000 ms period.
        timer?.cancel()
        timer = Timer()
        second = 0
        timer?.schedule(object : TimerTask() {
            override fun run() {
                second++
            }
        }, 0, 1000)
    }

    override fun initViews(binding: BaseDialogRateBinding) {
        // Missing arguments give type -1; a missing arguments bundle also leaves tips null, which
        // shows as empty text.
        val type = arguments?.getInt("TYPE", -1) ?: -1
        // Set before the show event so both the analytics here and onResume report this dialog's
        // type.
        currentType = type
        val tips = arguments?.getString("Data", "")
        AnalyticsEvents.onEvent(context, "V655_rate_dialog_show", currentType.toString())
        viewBinding?.apply {
            tvTips.text = tips
            val text = tipForType(type)
            btnComment.text = text
            ivBg.setImageResource(drawableForType(type))
            // Marks the attempt before leaving the app so onResume can judge it, and counting
            // starts at the launch.
            btnComment.setMultipleClick {
                isCommentClicked = true
                MarketLauncher.openComment(activity)
                startTimer()
            }
            // The rating decides which of the comment and service buttons is visible.
            rateView.onRateClickListener = RateClickListener(this)
            // Routes to customer service and closes without touching the comment settings.
            btnService.setMultipleClick {
                AlmanacRouter.goCustomService()
                dismissAllowingStateLoss()
            }
            btnNext.setMultipleClick {
                // Stores the current time and the commented flag before closing. A success in
                // onResume instead sets the next-comment time to 0.
                MmkvSettings.setNextTimeComment(System.currentTimeMillis())
                MmkvSettings.setIsCommented(true)
                dismissAllowingStateLoss()
            }
            tvCopy.setMultipleClick {
                try {
                    // Trims tvComment's text, copies it to the clipboard and shows a toast. After
                    // 500 ms it runs the same mark, launch and count steps as the comment button;
                    // this post is removed if the dialog is dismissed first.
                    val text = tvComment.text.toString().trim()
                    val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    clipboard?.text = text
                    ToastUtils.makeText(activity, getString(R.string.base_rate_copy))

                    handler.postDelayed({
                        isCommentClicked = true
                        MarketLauncher.openComment(activity)
                        startTimer()
                    }, 500L)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // TYPE_GALMERIO also shows three lamp images. Types with no branch, including
            // TYPE_YINGCAISHEN, TYPE_BAZI, TYPE_SHENGXIAO and TYPE_QIFU, hide the side icons.
            when (type) {
                TYPE_GALMERIO -> {
                    ivLeft.visibility = View.VISIBLE
                    ivRight.visibility = View.VISIBLE
                    ivLamp1.visibility = View.VISIBLE
                    ivLamp2.visibility = View.VISIBLE
                    ivLamp3.visibility = View.VISIBLE
                    ivLeft.setImageResource(R.drawable.base_icon_rate_md_l)
                    ivRight.setImageResource(R.drawable.base_icon_rate_md_r)
                }

                TYPE_DALROZA -> {
                    ivLeft.visibility = View.VISIBLE
                    ivRight.visibility = View.VISIBLE
                    ivLeft.setImageResource(R.drawable.base_icon_rate_dalroza)
                    ivRight.setImageResource(R.drawable.base_icon_rate_dalroza)
                }

                TYPE_ELREVAN -> {
                    // Only this type recolors the tips text.
                    tvTips.setTextColor(Color.parseColor("#7b5db0"))
                    ivLeft.visibility = View.VISIBLE
                    ivRight.visibility = View.VISIBLE
                    ivLeft.setImageResource(R.drawable.base_icon_rate_elrevan)
                    ivRight.setImageResource(R.drawable.base_icon_rate_elrevan)
                }

                TYPE_CBG -> {
                    ivLeft.visibility = View.VISIBLE
                    ivRight.visibility = View.VISIBLE
                    ivLeft.setImageResource(R.drawable.base_icon_rate_cbg_l)
                    ivRight.setImageResource(R.drawable.base_icon_rate_cbg_r)
                }

                TYPE_ZERI -> {
                    ivLeft.visibility = View.VISIBLE
                    ivRight.visibility = View.VISIBLE
                    ivLeft.setImageResource(R.drawable.base_icon_rate_zeri_l)
                    ivRight.setImageResource(R.drawable.base_icon_rate_zeri_r)
                }

                // Shrinks both side icons to 40 dp. The edited layout params are assigned back so
                // the new size is laid out.
                TYPE_LUOPAN -> {
                    ivLeft.visibility = View.VISIBLE
                    ivRight.visibility = View.VISIBLE
                    val paramL = ivLeft.layoutParams
                    val paramR = ivRight.layoutParams
                    paramL.width = 40.dp
                    paramL.height = 40.dp
                    paramR.width = 40.dp
                    paramR.height = 40.dp
                    ivLeft.layoutParams = paramL
                    ivRight.layoutParams = paramR
                    ivLeft.setImageResource(R.drawable.base_icon_rate_luopan)
                    ivRight.setImageResource(R.drawable.base_icon_rate_luopan)
                }

                else -> {
                    ivLeft.visibility = View.GONE
                    ivRight.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Implemented by the caller, which learns only of a comment attempt that lasted at least five
     * ticks.
     */
    interface CommentListener {
        fun onCommentSuccess()
    }
}
