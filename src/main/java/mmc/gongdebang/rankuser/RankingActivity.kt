/*
 * Shows two ranking tabs in a pager and wires the title bar: the start button goes back and the
 * first end button opens the ranking intro.
 */
package mmc.gongdebang.rankuser

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.FragmentAdapter
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.GongdebangRankingActivityBinding
import app.graphics.round.PositionClickListener
import mmc.gongdebang.rankintro.RankIntroActivity

/**
 * 祈福殿 排行榜：福德榜（用户的今日排行与总排行，GongDeRankFragment）与礼佛榜（各派神明，LiFoRankFragment）两个标签；
 * 标题栏右边的按钮打开排行榜说明
 */
@Route(path = "/shenfodian/activity/ranking")
class RankingActivity : BindingBaseUI<GongdebangRankingActivityBinding>() {

    override fun initViews() {
        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            override fun onClickStartPosition() {
                onBackPressed()
            }

            override fun onClickEndOnePosition() {
                RankIntroActivity.launchActivity(this@RankingActivity)
            }

            override fun onClickEndTwoPosition() {
            }
        })

        val adapter = FragmentAdapter(supportFragmentManager, this)
        adapter.addTab(fragmentTag(viewBinding.viewPager.id, 0L), GongDeRankFragment::class.java, null)
        adapter.addTab(fragmentTag(viewBinding.viewPager.id, 1L), LiFoRankFragment::class.java, null)
        viewBinding.viewPager.adapter = adapter
        // Titles are given in the same order in which the tabs were added.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager,
            arrayOf(getString(R.string.overview_fude_rank), getString(R.string.gongdebang_rank_lifo)))
    }

    /**
     * Builds "android:switcher:<viewId>:<index>", the same form FragmentPagerAdapter uses to tag
     * the fragments it attaches, so a fragment the manager restores can be matched to its tab.
     */
    private fun fragmentTag(viewId: Int, index: Long): String {
        return "android:switcher:$viewId:$index"
    }
}
