/*
 * Hosts the ranking screen for one god id. It reads the id from the launching intent and adds a
 * ranking fragment for that id into the content frame, but only if the frame is empty. The top
 * bar's start button goes back, and its first end button opens the hearts screen for the same id.
 * Other screens start it through the companion, which passes the id to the navigator.
 */
package mmc.gongdebang.rankonefo

import android.content.Context
import app.graphics.round.PositionClickListener
import app.route.ShenFoNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.GongdebangOneFoRankingActivityBinding
import mmc.fortunetelling.pray.qifutai.util.FragmentUtils
import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity

@Route(path = "/shenfodian/activity/oneforanking")
class OneFoRankingActivity : BindingBaseUI<GongdebangOneFoRankingActivityBinding>() {

    /**
     * Stays 0 when the intent carries no "shenfo_godid" extra, and that 0 is then passed to both
     * the fragment and the hearts screen.
     */
    private var godId: Int = 0

    override fun initViews() {
        // Must be read before showRankingFragment, because the fragment is created from this
        // value.
        godId = intent.getIntExtra("shenfo_godid", 0)
        showRankingFragment()
        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {

            override fun onClickStartPosition() {
                this@OneFoRankingActivity.onBackPressed()
            }

            override fun onClickEndOnePosition() {
                ShenFoHeartsActivity.launchActivity(this@OneFoRankingActivity, godId)
            }

            override fun onClickEndTwoPosition() {

            }
        })
    }

    private fun showRankingFragment() {
        // The fragment is added only when the frame has none. After recreation the manager
        // restores the old fragment, so a second one is not stacked.
        if (supportFragmentManager.findFragmentById(R.id.one_fo_rank_contentFrame) as OneFoRankFragment? == null) {
            val fragment = OneFoRankFragment.newInstance(godId)
            FragmentUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.one_fo_rank_contentFrame)
        }
    }

    companion object {
        @JvmStatic
        fun launchActivity(context: Context?, godId: Int) {
            ShenFoNavigator.sfd_launchOneFoRanking(context, godId)
        }
    }
}
