/*
 * Top-level helpers that pass a result on to a PullRecyclerView. The error helper sends a null
 * message and code -1.
 */
package com.galravan.refresh.ext

import com.galravan.refresh.PullRecyclerView

/**
 * 加载失败：交给列表的 [PullRecyclerView.loadError]，没有错误信息和错误码
 */
fun loadError(pullView: PullRecyclerView, isRefresh: Boolean) {
    pullView.loadError(isRefresh, null, -1)
}

/**
 * 加载成功：交给列表的 [PullRecyclerView.loadFinish]
 *
 * @param hasMore 还能否加载更多
 */
fun loadFinish(pullView: PullRecyclerView, isRefresh: Boolean, hasMore: Boolean) {
    pullView.loadFinish(isRefresh, hasMore)
}
