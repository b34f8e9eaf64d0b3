/*
 * Activity bound to NewsActivityKaiyunBinding that overrides the BindingBaseUI hooks initViews and
 * initBinding with empty bodies.
 */
package com.velviria.newsmodule.ui

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.newsmodule.databinding.NewsActivityKaiyunBinding

class KaiYunActivity: BindingBaseUI<NewsActivityKaiyunBinding>() {
    override fun initViews() {

    }

    override fun initBinding(binding: NewsActivityKaiyunBinding) {

    }
}
