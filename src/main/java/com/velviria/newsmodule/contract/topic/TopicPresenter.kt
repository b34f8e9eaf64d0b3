/*
 * Presenter for EmotionView; loadTopicList's size defaults to Pager.SIZE, so callers may pass only
 * isRefresh and page.
 */
package com.velviria.newsmodule.contract.topic

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2

/**
 * 话题列表的加载
 */
interface TopicPresenter : BasePresenter2<EmotionView> {
    fun loadTopicList(isRefresh: Boolean, page: Int, size: Int = Pager.SIZE)
}
