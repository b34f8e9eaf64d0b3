package app.album

import com.velviria.almanac.mvp.base.BasePresenter2
import com.velviria.almanac.mvp.base.PullView

interface CountdownPresenter : BasePresenter2 {

    fun startTiming(delay: Long)


    fun startTimer(initialDelay: Long, delay: Long)

    fun cancel()

    /**
     * Accepts any PullView, not only a CountdownView.
     */
    override fun attachView(view: PullView)

    override fun detachView()


}
