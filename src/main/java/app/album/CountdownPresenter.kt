/*
 * Presenter contract bound to CountdownView, offering two timing requests and cancel alongside the
 * narrowed attach and detach.
 */
package app.album

import com.velviria.almanac.mvp.base.BasePresenter2

interface CountdownPresenter : BasePresenter2<CountdownView> {

    fun startTiming(delay: Long)


    fun startTimer(initialDelay: Long, delay: Long)

    fun cancel()

    override fun attachView(view: CountdownView)

    override fun detachView()


}
