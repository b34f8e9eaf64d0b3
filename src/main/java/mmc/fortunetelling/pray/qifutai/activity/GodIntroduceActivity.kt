/*
 * Shows the introduction screen for one god whose id arrives as an intent extra. initView asks the
 * view model for that god and, if one comes back, bindGod fills the image, name, type and text and
 * styles the add button by whether the user already has the god in GodDataStore. After the text
 * first lays out, LineCountListener records its line count so updateSpreadState can switch between
 * a three-line preview and the full text. Tapping add invites the god through the view model, then
 * opens the prayer page and closes this screen.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.viewModels

import image.ImageLoader2

import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPluActivityGodIntroduceBinding

import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.viewmodel.GodIntroViewModel

import oms.mmc.fast.base.BaseFastActivity

import app.almanac.util3.setMultipleClick

import app.route.ShenFoNavigator

import analytics.Analytics

/**
 * 神明介绍页面
 */
class GodIntroduceActivity : BaseFastActivity<LjPluActivityGodIntroduceBinding>() {
    private val viewModel by viewModels<GodIntroViewModel>()
    override fun setupViewBinding(): LjPluActivityGodIntroduceBinding =
        LjPluActivityGodIntroduceBinding.inflate(layoutInflater)

    companion object {
        const val KEY_GOD = "KEY_GOD"

        // A null context returns without starting anything; otherwise the god id travels under
        // KEY_GOD for initView to read.
        fun startUI(context: Context?, godId: String) {
            if (context == null) return
            val starter = Intent(context, GodIntroduceActivity::class.java)
            starter.putExtra(KEY_GOD, godId)
            context?.startActivity(starter)
        }
    }

    /**
     * Holds the state the next tap moves to rather than the one on screen, because
     * updateSpreadState flips it after drawing: false draws collapsed, then becomes true so the
     * next tap expands.
     */
    private var expanded = false
    /**
     * Stays 0 until LineCountListener runs, because a TextView reports its line count only after
     * layout.
     */
    private var lineCount = 0

    private fun setIntroVisible(visible: Boolean) {
        viewBinding.qifuIntroScrollview.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.qifuIntroAddTv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun initView() {
        viewBinding.apply {
            // The intro and add button stay hidden unless loadGod returns a god, so a missing id
            // or god leaves only the spread row and back button.
            setIntroVisible(false)
            qifuIntroSpreadLayout.visibility = View.VISIBLE

            qifuIntroSpreadLayout.setMultipleClick {
                updateSpreadState()
            }
            qifuBackButton.setMultipleClick {
                finish()
            }
        }
        prepareData()
        val godID = intent.getStringExtra(KEY_GOD)
        viewModel.loadGod(1, godID)?.let {
            bindGod(it)
        }
        Analytics.onEvent(AlmanacApplication.getApplication(), "V550_sy_simiao_qingshen")
    }

    private fun prepareData() {
    }

    private fun isGodAdded(id: Int): Boolean {
        // 7、23、25 视为同一组，其中任意一位已请即视为已添加
        return if (id == 7 || id == 23 || id == 25) {
            GodDataStore.queryUserGodByGodId(7) != null
                    || GodDataStore.queryUserGodByGodId(23) != null
                    || GodDataStore.queryUserGodByGodId(25) != null
        } else {
            GodDataStore.queryUserGodByGodId(id) != null
        }
    }

    private fun bindGod(god: God) {
        setIntroVisible(true)
        ImageLoader2.getInstance().displayGodImage(
            activity, god.url, viewBinding.qifuIntroIv, R.drawable.qifu_qingxian, null
        )
        viewBinding.qifuIntroNameTv.text = god.name
        viewBinding.qifuIntroTypeTv.text = god.type?.toString()
        viewBinding.qifuIntroIntroduceTv.text = god.introduce
        // lineCount can only be read after the new text has been laid out, so it is measured in a
        // layout callback instead of here.
        viewBinding.qifuIntroIntroduceTv.viewTreeObserver.addOnGlobalLayoutListener(
            LineCountListener(
                viewBinding.qifuIntroIntroduceTv,
                this
            )
        )
        // Uses the grouped check, so owning any god in the 7/23/25 group marks each of the three
        // as added.
        if (isGodAdded(god.id)) {
            viewBinding.qifuIntroTagIv.visibility = View.VISIBLE
            viewBinding.qifuIntroAddTv.setBackgroundColor(
                resources.getColor(R.color.qifu_god_intro_added)
            )
            viewBinding.qifuIntroAddTv.setText(R.string.qifu_introduce_added)
        } else {
            viewBinding.qifuIntroTagIv.visibility = View.GONE
            viewBinding.qifuIntroAddTv.setBackgroundColor(
                resources.getColor(R.color.qifu_god_intro_add)
            )
            viewBinding.qifuIntroAddTv.setText(R.string.qifu_introduce_add)
        }
        viewBinding.qifuIntroAddTv.setMultipleClick {
            // Checked again on each tap, so a god that was already added is never invited twice.
            if (isGodAdded(god.id)) return@setMultipleClick
            viewModel.inviteGod(applicationContext, god) {
                gotoQiFuTaiWithGod(god, this)
            }
        }
    }

    /**
     * Runs once per bind: it resets to the collapsed preview, scrolls back to the top and then
     * removes itself, so later layout passes leave the user's expand state alone.
     */
    private class LineCountListener(
        private val view: View,
        private val activity: GodIntroduceActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            activity.lineCount = activity.viewBinding.qifuIntroIntroduceTv.lineCount
            activity.viewBinding.qifuIntroSpreadLayout.visibility = View.VISIBLE
            activity.expanded = false
            activity.updateSpreadState()
            activity.viewBinding.qifuIntroScrollview.scrollTo(0, 0)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Runs finish once on the view's next global layout and then unregisters itself.
     */
    fun View.waitForLayout(finish: () -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(WaitLayoutListener(finish, this))
    }

    private class WaitLayoutListener(val finish: () -> Unit, val view: View) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            finish()
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Example with 5 lines: the first call draws 3 lines and sets expanded to true; a tap draws
     * all 5 with the collapse label and sets it back to false. With 3 lines or fewer the row is
     * hidden and expanded never changes.
     */
    private fun updateSpreadState() {
        if (expanded) {
            // 已展开
            viewBinding.qifuIntroIntroduceTv.setLines(lineCount)
            viewBinding.qifuIntroSpreadTv.setText(R.string.qifu_introduce_collapse)
            viewBinding.qifuIntroArrow.setImageResource(R.drawable.qifu_intro_collapse)
        } else {
            // 或者未展开
            viewBinding.qifuIntroIntroduceTv.setLines(3)
            viewBinding.qifuIntroSpreadTv.setText(R.string.qifu_introduce_spread)
            viewBinding.qifuIntroArrow.setImageResource(R.drawable.qifu_intro_spread)
        }
        if (lineCount <= 3) {
            // 1-3行，就不需要展开功能
            viewBinding.qifuIntroSpreadLayout.visibility = View.INVISIBLE
        } else {
            // 多行，就需要显示展开功能
            viewBinding.qifuIntroSpreadLayout.visibility = View.VISIBLE
            expanded = !expanded
        }
    }

    /**
     * Passes the god id under "godid" and finishes this screen so that back does not return to the
     * intro after the invite.
     */
    private fun gotoQiFuTaiWithGod(god: God, activity: GodIntroduceActivity) {
        activity.run {
            val args = Bundle().apply { putInt("godid", god.id) }
            ShenFoNavigator.gotoQiFuTai(
                this.activity,
                9,
                args,
                true
            )
            finish()
        }
    }

}
