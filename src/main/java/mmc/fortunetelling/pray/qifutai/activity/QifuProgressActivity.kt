/*
 * Hosts the wish list screen. initViews wires the top bar's start button to back, shows a guide
 * dialog if needed, and puts a WishUnfinishedFragment into the container. Whether the guide still
 * needs showing lives in preferences under yindaoKey: it defaults to true and is set to false when
 * the dialog is dismissed, so the guide reappears on each visit until it has been dismissed once.
 * Activity results are forwarded to every attached fragment.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.graphics.round.PositionClickListener
import app.evlenix.dialog.FullScreenDialog
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuActivityProgressBinding
import com.velviria.almanac.widget.BaseTopView
import mmc.fortunetelling.pray.qifutai.fragment.WishUnfinishedFragment
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil
import mmc.fortunetelling.pray.qifutai.util.PrefsUtil
import mmc.fortunetelling.pray.qifutai.util.RefreshMarkUtil

class QifuProgressActivity : BindingBaseUI<QifuActivityProgressBinding>() {
    /**
     * Preference key; true or absent means the guide has not been dismissed yet.
     */
    private val yindaoKey = "SHOW_PROGRESS_YINDAO_KEY"

    override fun initViews() {
        EventTagUtil.onEvent("进入我的祈福：v1024_myqifu_enter")

        var vBaseTopView = findViewById<View>(R.id.vBaseTopView) as BaseTopView
        vBaseTopView.setTopViewListener(object : PositionClickListener {
            override fun onClickStartPosition() {
                onBackPressed()
            }

            override fun onClickEndOnePosition() {
            }

            override fun onClickEndTwoPosition() {
            }

        })

        // Default true makes a first visit show the guide; the cast expects the stored value to be
        // a Boolean.
        var firstIn = PrefsUtil.get(this, yindaoKey, true) as Boolean
        if (firstIn) showYindaoDialog()

        // 初始化fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.qifu_contain_praywish_ft, WishUnfinishedFragment())
            .commit()
    }

    /**
     * 显示引导图弹窗
     */
    fun showYindaoDialog() {
        var yindaodialog = FullScreenDialog(this, R.style.qifu_yindao);
        yindaodialog.setContentView(R.layout.qifu_progress_yindao)
        // Touches outside cannot close it, so iv_btn is the way to close it that this code sets
        // up.
        yindaodialog.setCanceledOnTouchOutside(false)
        yindaodialog.show()

        var btn = yindaodialog.findViewById<View>(R.id.iv_btn) as ImageView
        btn.setOnClickListener { v -> dismissYindaoDialog(yindaodialog, v) }

        // The flag is written in the dismiss listener rather than the button handler, so any
        // dismissal marks the guide as seen and logs the event.
        yindaodialog.setOnDismissListener { dialogInterface: DialogInterface ->
            onYindaoDismissed(
                this,
                dialogInterface
            )
        }
    }

    private fun dismissYindaoDialog(dialog: FullScreenDialog, v: View) {
        dialog.dismiss()
    }

    private fun onYindaoDismissed(activity: QifuProgressActivity, dialogInterface: DialogInterface) {
        PrefsUtil.put(activity, activity.yindaoKey, false)
        EventTagUtil.onEvent("我的祈福_引导图：v1024_myqifu_yindaotu")
    }

    /**
     * Forwards every result to each fragment in supportFragmentManager; with none attached,
     * nothing is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var fragments = supportFragmentManager.fragments
        if (fragments.size > 0)
            fragments.forEach { it -> it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Overrides back without calling super, handing it to RefreshMarkUtil; the top bar's start
     * button also routes here.
     */
    override fun onBackPressed() {
        RefreshMarkUtil.onRefreshMark(this@QifuProgressActivity)
    }

    /**
     * Neither constant is read within this class.
     */
    companion object {
        @JvmField
        val GOD_ID = "userGodId"

        @JvmField
        val CLICK_A_GOD = 100
    }
}
