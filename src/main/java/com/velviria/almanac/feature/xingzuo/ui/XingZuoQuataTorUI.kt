/*
 * Shows a full-screen page whose content is a single XingZuoMainFm placed in the frameLayout
 * container, with the title bar's left icon closing the page.
 */
package com.velviria.almanac.feature.xingzuo.ui

import android.os.Bundle
import android.view.View
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.XingzuoUiQuatatorBinding
import com.velviria.almanac.feature.xingzuo.fm.XingZuoMainFm

class XingZuoQuataTorUI : FullUI() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = XingzuoUiQuatatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setDayStatus()
        binding.vTitleBar.setLeftIconClick { onBackClick(it) }
        // Replace removes any fragment already in the container, and commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, XingZuoMainFm())
            .commitAllowingStateLoss()
    }

    fun onBackClick(v: View) {
        finish()
    }
}
