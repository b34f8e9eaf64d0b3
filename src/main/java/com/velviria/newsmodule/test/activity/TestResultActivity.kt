/*
 * Hosts the test result screen. It sets the back action on the action bar and attaches a single
 * TestResultFragment to the container, which does the actual work. Its click handler opens the
 * question screen for a chosen test and then closes this screen.
 */
package com.velviria.newsmodule.test.activity

import android.content.Intent
import android.os.Bundle

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.util.ActivityJumper
import com.velviria.newsmodule.R
import com.velviria.newsmodule.adapter.XinLanAdapter
import com.velviria.newsmodule.bean.XinLangBean
import com.velviria.newsmodule.databinding.ActivityTestResultBinding

class TestResultActivity: BindingBaseUI<ActivityTestResultBinding>(), XinLanAdapter.XinLanClickListener {

    var fragment:TestResultFragment?=null

    override fun initViews() {
        viewBinding.actionBar.setLeftIconClick { onBackPressed() }
        // Reuses a fragment already restored into the container after recreation, so a second copy
        // is not stacked on top.
        fragment = supportFragmentManager.findFragmentById(R.id.home) as? TestResultFragment
        if (fragment == null) {
            fragment = TestResultFragment()
            supportFragmentManager.beginTransaction().add(R.id.home, fragment!!).commitAllowingStateLoss()
        }
    }

    override fun clickItem(x: XinLangBean.DataBean) {
        val bundle = Bundle()
        bundle.putSerializable("info", x)
        ActivityJumper.sendToActivity(this, XinlangQuestionActivity::class.java, bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP)
        finish()
    }
}
