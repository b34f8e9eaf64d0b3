/*
 * Hosts the fragment from DailyModuleFacade inside frameLayout, added once the views are
 * initialised.
 */
package com.velviria.almanac.daily.activity

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.daily.R
import com.velviria.almanac.daily.databinding.DailyActivityTodayDailyBinding
import app.daily2.DailyModuleFacade

class TodayDailyUI : BindingBaseUI<DailyActivityTodayDailyBinding>() {


    override fun initViews() {

        val dailyFragment = DailyModuleFacade.getDailyFragment()
        // Allowing state loss avoids an exception if the activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, dailyFragment)
            .commitAllowingStateLoss()
    }
}
