/*
 * Activity bound to NewsActivityWebDetailBinding that overrides only initBinding, with an empty
 * body.
 */
package com.velviria.newsmodule.ui

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.newsmodule.databinding.NewsActivityWebDetailBinding

class WebDetailActivity: BindingBaseUI<NewsActivityWebDetailBinding>() {
    override fun initBinding(binding: NewsActivityWebDetailBinding) {
    }
}
