/*
 * Shows a full-screen page that hosts a TestFragment in the constellationParent container, under a
 * theme bar whose left icon closes the activity.
 */
package com.velviria.news.activity

import android.os.Bundle
import com.velviria.almanac.base.activity.FullUI
import com.velviria.newsmodule.R
import com.velviria.newsmodule.databinding.NewsActivityConstellationMainBinding
import com.velviria.newsmodule.news.TestFragment

class ConstellationActivity : FullUI() {

    /**
     * Inflated lazily on first access in onCreate, when the activity can already supply its layout
     * inflater.
     */
    private val binding by lazy { inflateBinding(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setNightStatus()

        binding.themeBar.setLeftIconClick { onLeftIconClick() }

        val fragment = TestFragment()

        // Replace removes any fragment already in the container; allowing state loss avoids an
        // exception if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.constellationParent, fragment, "TestFragment")
            .commitAllowingStateLoss()
    }

    private fun onLeftIconClick() {
        finish()
    }

    private fun inflateBinding(activity: ConstellationActivity): NewsActivityConstellationMainBinding {
        return NewsActivityConstellationMainBinding.inflate(activity.layoutInflater)
    }
}
