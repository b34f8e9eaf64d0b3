/*
 * Declares the lifecycle callbacks a listener must implement: create, resume and pause receive a
 * Context, while destroy takes none.
 */
package app.lifecycle;

import android.content.Context;

import support.ListenerBase;

/**
 * Abstract listener for lifecycle events.
 */
public abstract class LifecycleListener extends ListenerBase {
    public abstract void onCreate(Context context);
    public abstract void onResume(Context context);
    public abstract void onPause(Context context);
    public abstract void onDestroy();
}
