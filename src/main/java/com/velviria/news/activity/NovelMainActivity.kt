/*
 * Shows a full-screen page from its inflated layout and closes when the theme bar's left icon is
 * tapped; the binding stays local to onCreate because no other method reads it.
 */
package com.velviria.news.activity

import android.os.Bundle
import com.velviria.almanac.base.activity.FullUI
import com.velviria.newsmodule.databinding.NewsActivityNovelMainBinding

class NovelMainActivity : FullUI() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NewsActivityNovelMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNightStatus()

        binding.themeBar.setLeftIconClick { onLeftIconClick() }
    }

    private fun onLeftIconClick() {
        finish()
    }
}
