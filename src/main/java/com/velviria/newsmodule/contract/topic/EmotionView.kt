package com.velviria.newsmodule.contract.topic

import com.velviria.almanac.base.bean.Topic
import com.velviria.almanac.mvp.base.PullView

/**
 * 情感心理话题列表的页面
 */
interface EmotionView : PullView {
    /**
     * 一页话题；isRefresh 为 true 时替换列表，否则接在后面
     */
    fun onBindTopicList(isRefresh: Boolean, data: MutableList<Topic>?)
}
