/*
 * Loads one page of emotion topics and hands it to the attached view. Inside a UI coroutine the
 * request runs through doIOResult and yields either a Success or a Failure result. Success data
 * goes to a consumer that binds the list and reports whether another page exists. Any exception
 * thrown while binding is routed to the same error consumer as a failed request.
 */
package com.velviria.newsmodule.mvp.presenter

import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.base.bean.Topic
import com.velviria.almanac.mvp.base.BasePresenter
import com.velviria.newsmodule.contract.topic.EmotionView
import com.velviria.newsmodule.contract.topic.TopicPresenter
import com.velviria.almanac.coroutine.result.CoroutineResult as ApiResult

/**
 * @desc: 情感模块 Presenter
 */
class EmotionPresenter: BasePresenter<EmotionView>(), TopicPresenter {

    /**
     * 加载列表
     *
     * @param isRefresh 是否下拉刷新
     * @param page 页码
     * @param size 每页条数
     */
    override fun loadTopicList(isRefresh: Boolean, page: Int, size: Int) {
        doUILaunch {
            // 执行 IO 任务
            val result = doIOResult { ApiClient.getEmotionTopicList(page, size) }
            // 定义成功处理逻辑
            val successConsumer = checkConsumer<PageBean<Topic>>(false) { bean: PageBean<Topic>? ->
                val rootView = mRootView
                // Copied to a local so the null check and both calls use one reference; if no view
                // is attached, the loaded page is dropped without error.
                if (rootView != null) {
                    // The !! throws on null data, and that exception is caught below and sent to
                    // the error consumer.
                    rootView.onBindTopicList(isRefresh, bean!!.list?.toMutableList())
                    // A missing pager is treated as having no next page.
                    rootView.pullSuccess(isRefresh, bean.pager?.hasNext() ?: false)
                }
            }
            // 定义失败处理逻辑
            val errorConsumer = pullErrorConsumer()

            // 处理
            when (result) {
                is ApiResult.Success -> {
                    // Binding failures, such as a null bean, take the same path as a failed
                    // request, so the view still leaves its loading state.
                    try {
                        successConsumer.accept(result.data)
                    } catch (e: Exception) {
                        errorConsumer.accept(e)
                    }
                }
                is ApiResult.Failure -> errorConsumer.accept(result.exception)
            }
        }
    }
}
