/*
 * Presenter contract typed to a PullView, with attach and detach calls.
 */
package com.velviria.almanac.mvp.base

interface BasePresenter2<V : PullView> {
    fun attachView(view: V)
    fun detachView()
}
