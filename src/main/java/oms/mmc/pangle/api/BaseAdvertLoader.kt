/*
 * Registered on a page's Lifecycle, an ad loader gets resume, pause and destroy calls; each
 * defaults to empty, so implementations override only what they need.
 */
package oms.mmc.pangle.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 广告加载器：作为观察者加到页面的 lifecycle 上，跟随页面的 resume、pause、destroy；默认什么都不做
 */
interface BaseAdvertLoader : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {}
}
