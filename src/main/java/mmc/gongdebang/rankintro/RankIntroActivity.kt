/*
 * Shows the ranking introduction screen, reached through its route path or through launchActivity,
 * which hands off to the navigator. initViews makes the top bar's start button go back and fills
 * the ViewPager with a single RankHeartsStateFragment tab.
 */
package mmc.gongdebang.rankintro

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.FragmentAdapter
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.GongdebangRankingIntroActivityBinding
import com.velviria.almanac.widget.BaseTopView
import app.route.ShenFoNavigator as ShenFoDian
import app.graphics.round.PositionClickListener

/**
 * 祈福殿 排行榜主页
 */
@Route(path = "/shenfodian/activity/rankintro")
class RankIntroActivity : BindingBaseUI<GongdebangRankingIntroActivityBinding>() {
    companion object {
        @JvmStatic
        fun launchActivity(context: Context?) {
            ShenFoDian.sfd_launchRankIntro(context)
        }
    }

    override fun initViews() {
        initData()

        (findViewById<View>(R.id.vBaseTopView) as BaseTopView).setTopViewListener(object : PositionClickListener {
            // Both end-side buttons do nothing; only the start button acts.
            override fun onClickEndOnePosition() {
            }

            override fun onClickEndTwoPosition() {
            }

            override fun onClickStartPosition() {
                onBackPressed()
            }
        })
    }

    private fun initData() {
        val adapter = FragmentAdapter(supportFragmentManager, this)
        adapter.addTab(fragmentTag(viewBinding.viewPager.id, 1L),
                RankHeartsStateFragment::class.java, null)
        viewBinding.viewPager.adapter = adapter
    }

    private fun fragmentTag(viewId: Int, index: Long): String {
        // Follows the android:switcher:<viewId>:<index> form that FragmentPagerAdapter uses to
        // name its pages.
        return "android:switcher:$viewId:$index"
    }
}
