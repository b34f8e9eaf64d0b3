/*
 * Declares a source of a UI Handler, plus plain and delayed posting and removal of one or all
 * queued runnables.
 */
package app.mvp;

import android.os.Handler;

public interface UiHandlerOwner {

    Handler initUiHandler();

    Handler getUiHandler();

    void postDelayed(Runnable runnable, long delay);

    void post(Runnable runnable);

    void removeUiHandlerMessage(Runnable runnable);

    void removeUiHandlerAllMessage();
}
