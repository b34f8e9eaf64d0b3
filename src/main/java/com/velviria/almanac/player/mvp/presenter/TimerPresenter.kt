/*
 * Runs timers for a countdown view and delivers every tick on the Android main thread. Each start
 * calls cancel first, so at most one timer runs, and the view also gets onTimerCancel before the
 * new timer begins.
 */
package com.velviria.almanac.player.mvp.presenter

import app.album.CountdownPresenter
import app.album.CountdownView
import com.velviria.almanac.mvp.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class TimerPresenter : BasePresenter<CountdownView>(), CountdownPresenter {

    private val disposables = CompositeDisposable()

    override fun cancel() {
        if (!disposables.isDisposed) disposables.clear()

        mRootView?.onTimerCancel()
    }

    override fun detachView() {
        super.detachView()
        cancel()
    }

    override fun startTimer(initialDelay: Long, delay: Long) {
        cancel()
        // This counts down by tick index. With initialDelay 3000 and delay 1000 it takes 3 ticks,
        // shows 3000, 2000 and 1000, then calls onTimerFinish.
        disposables.add(Observable.interval(0, delay, TimeUnit.MILLISECONDS)
            .take(initialDelay / delay)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mRootView?.onTimer(initialDelay - it * delay) }, { mRootView?.onTimerCancel() }, { mRootView?.onTimerFinish() }))
    }

    override fun startTiming(delay: Long) {
        cancel()
        // This passes the tick index (0, 1, 2 and so on), not elapsed milliseconds, and the stream
        // never completes until cancelled.
        disposables.add(Observable.interval(0, delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mRootView?.onTimer(it) }, { mRootView?.onTimerCancel() }, { mRootView?.onTimerFinish() }))
    }
}
