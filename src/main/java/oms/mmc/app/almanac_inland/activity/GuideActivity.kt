/*
 * Shows steps two and three of the three-step guide. onCreate draws three indicator dots, keeps
 * the launch Uri and opens index 1. changeToNext then selects the matching dot and replaces the
 * fragment in fl_content, passing the Uri to GuideThreeFragment at index 2.
 */
package oms.mmc.app.almanac_inland.activity

import android.net.Uri
import android.os.Bundle
import com.velviria.almanac.base.activity.BindingBaseUI
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AppActivityGuideBinding
import oms.mmc.app.almanac_inland.fragment.GuideThreeFragment
import oms.mmc.app.almanac_inland.fragment.GuideTwoFragment
import util.setFullEnable

class GuideActivity : BindingBaseUI<AppActivityGuideBinding>() {


    /**
     * Null when the activity was launched without data; handed to the third step unchanged.
     */
    private var intentData: Uri? = null

    override fun onBackPressed() {
        // 此页面无back 操作
    }

    override fun initBinding(binding: AppActivityGuideBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullEnable(this, true)

        // 记录 uri
        intentData = intent.data

        viewBinding.tabLayout.removeAllTabs()
        (0 until 3).forEach { _ ->
            val tab = viewBinding.tabLayout.newTab().apply {
                setIcon(R.drawable.alc_cn_selector_guide_indicator)
                view.isClickable = false
            }
            viewBinding.tabLayout.addTab(tab)
        }

        // Index 0 is GuideOneActivity's step, so this screen starts on the second dot.
        changeToNext(1)

    }

    fun changeToNext(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // 切换下方 导航进度
        viewBinding.tabLayout.getTabAt(index)?.select()

        when (index) {
            1 -> {
                transaction.replace(R.id.fl_content, GuideTwoFragment())
            }
            2 -> {
                transaction.replace(R.id.fl_content, GuideThreeFragment.newInstance(intentData))
            }
            else -> {}
        }
        // Any other index only moves the indicator and leaves the current fragment in place.
        transaction.commitAllowingStateLoss()
    }
}
