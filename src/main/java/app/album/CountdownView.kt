/*
 * Countdown view callbacks with empty default bodies, so implementers override only the events
 * they handle.
 */
package app.album

import com.velviria.almanac.mvp.base.PullView

interface CountdownView : PullView {


    /**
     * 开始计时
     */
    fun onTimer(time: Long) {

    }

    /**
     * 计时结束
     */
    fun onTimerFinish() {

    }

    /**
     * 计时取消
     */
    fun onTimerCancel() {

    }
}
