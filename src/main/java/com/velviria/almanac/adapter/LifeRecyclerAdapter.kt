/*
 * A binding adapter that is also a LifecycleObserver and LifecycleOwner, so it can pass a host's
 * lifecycle on to anything that observes the adapter. Each annotated method receives a host event
 * and feeds the same event into its own registry. Events only arrive once the adapter is added as
 * an observer of some lifecycle. Subclasses that override these methods must call super, or the
 * adapter's own lifecycle will not move forward.
 */
package com.velviria.almanac.adapter

/**
 * Description: Lifecycle
 */
abstract class LifeRecyclerAdapter<T>(beans: List<T>? = null) :
    BaseBindingAdapter<T>(beans),
    androidx.lifecycle.LifecycleObserver,
    androidx.lifecycle.LifecycleOwner {

    /**
     * Created on first use, either through getLifecycle or through the first forwarded event, with
     * this adapter as its owner.
     */
    private val registry by lazy { androidx.lifecycle.LifecycleRegistry(this) }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    open fun onStart() {
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    open fun onStop() {
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    }

    /**
     * Observers added here see only the events that the methods above have forwarded from the
     * host.
     */
    override fun getLifecycle(): androidx.lifecycle.LifecycleRegistry = registry
}
