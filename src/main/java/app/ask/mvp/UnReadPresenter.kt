package app.ask.mvp

import com.velviria.almanac.mvp.base.BasePresenter2
import com.velviria.almanac.mvp.base.PullView

/**
 * getUnReadTotal returns Unit, so the total must arrive through the attached view.
 */
interface UnReadPresenter : BasePresenter2<PullView> {

    /**
     * 获取未读数量*/
    fun getUnReadTotal()

    override fun attachView(view: PullView)
    override fun detachView()
}
