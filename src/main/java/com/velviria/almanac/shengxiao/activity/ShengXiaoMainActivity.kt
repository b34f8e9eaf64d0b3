/*
 * Hosts the zodiac main screen. It titles the bar, passes the index, tab type, year and month
 * extras into a ShengXiaoMainFragment loaded into flContainer, and closes on the back icon.
 * startUI writes the same keys that initView reads, so the two must stay in step.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoMainActivityBinding
import com.velviria.almanac.shengxiao.fragment.ShengXiaoMainFragment

class ShengXiaoMainActivity : BaseActivity<ShengxiaoMainActivityBinding>() {
    override fun initData(viewBinding: ShengxiaoMainActivityBinding) {
    }

    override fun initListener(viewBinding: ShengxiaoMainActivityBinding) {
    }

    override fun bindView(): ShengxiaoMainActivityBinding {
        return ShengxiaoMainActivityBinding.inflate(layoutInflater)
    }

    override fun initView(viewBinding: ShengxiaoMainActivityBinding) {
        viewBinding.titleBar.setBarTitle("生肖")
        viewBinding.titleBar.setLeftIconClick(::onBackClick)

        // Missing extras give -1 for index, year and month and 0 for the tab type, and these reach
        // the fragment unchanged.
        val animalIndex = intent.getIntExtra("INDEX", -1)
        val type = intent.getIntExtra("TYPE", 0)
        val year = intent.getIntExtra("EXTRA1", -1)
        val month = intent.getIntExtra("EXTRA2", -1)
        loadRootFragment(
            R.id.flContainer,
            ShengXiaoMainFragment.newInstance(
                animalIndex,
                type,
                year, month
            )
        )
    }

    fun onBackClick(view: View) {
        // Closes this activity directly instead of going through back-press handling.
        finish()
    }

    companion object {
        fun startUI(
            context: Context,
            animalIndex: Int = -1,
            tab: Int,
            year: Int,
            month: Int
        ) {
            val intent = Intent(context, ShengXiaoMainActivity::class.java)
            // Launching from a non-Activity context, such as the application context, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("TYPE", tab)
            intent.putExtra("EXTRA1", year)
            intent.putExtra("EXTRA2", month)
            context.startActivity(intent)
        }
    }
}
