/*
 * Names each tab that TabLayoutMediator creates after the channel at the same position in the
 * bean's show list.
 */
package com.velviria.newsmodule.news

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.newsmodule.bean.NewsTabBean

internal class TabTextConfigurator(private val bean: NewsTabBean) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = bean.show[position].name
    }
}
