/*
 * Shows a screen with two paged tabs, a conversation page and an ask page, under a full action bar
 * with a back arrow. onCreate binds the views, fills the fragment list, hooks the tab strip to the
 * pager with a styling callback, adds one custom-view tab per label and finally gives the pager an
 * adapter over the same fragment list.
 */
package com.velviria.almanac.user.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.SupportFragmentAdapter
import com.velviria.almanac.base.activity.FullActionBarUI
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.user.R
import com.velviria.almanac.user.fragment.AskFragment
import com.velviria.almanac.user.fragment.ConversationFragment
import app.almanac.util3.setMultipleClick

class AdvisoryMessageUI : FullActionBarUI() {
    private val fragments = mutableListOf<Fragment>()
    private var backButton: ImageView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullActionBarContentView(R.id.titleLayout, R.layout.user_activity_advisory_message)
        backButton = findViewById(R.id.ivBack)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        backButton?.apply {
            setMultipleClick { onBackPressed() }
        }
        fragments.add(ConversationFragment())
        fragments.add(AskFragment())
        // Selected tab is bold and opaque, the others are dimmed
        tabLayout?.attachToPager(viewPager!!, fragments) { tab, bold ->
            tab.customView!!.findViewById<TextView>(R.id.tvTab).apply {
                paint.isFakeBoldText = bold
                alpha = if (bold) 1f else 0.5f
            }
        }
        // Labels are matched to fragments by position, so the chat label goes with
        // ConversationFragment and the service label with AskFragment; reorder both lists
        // together.
        val list = mutableListOf(R.string.user_advisory_tab_chat, R.string.user_advisory_tab_service)
        list.forEach {
            tabLayout!!.newTab().apply {
                // Each tab gets the base_title_tab custom view, which the styling callback above
                // reads through a non-null assertion.
                setCustomView(R.layout.base_title_tab)
                customView!!.findViewById<TextView>(R.id.tvTab).setText(it)
            }.also { tabLayout?.addTab(it) }
        }
        viewPager?.adapter = SupportFragmentAdapter(supportFragmentManager, fragments)
    }
}
