/*
 * Declares the object that does UI work for a FastUIHost: attachUIIml hands it the host, and
 * onCreate and onDestroy mark its lifecycle. Its perform methods run the layout-before, layout,
 * find-view and layout-after steps. It also gives access to the root and content views, window,
 * activity and wait-view controller, and it re-declares the handler and status-bar methods from
 * UiHandlerOwner and StatusBarController.
 */
package app.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import delegate.ViewFinder;
import waitview.WaitViewController;

public interface FastUIDelegate extends UiHandlerOwner, StatusBarController {

    void attachUIIml(FastUIHost uiHost);

    void onCreate(Bundle savedInstanceState);

    View getContentView();

    void onDestroy();

    View getRootView();

    ViewFinder getViewFinder();

    WaitViewController getWaitViewController();

    Activity getActivity();

    void configStatusBar();

    Window getWindow();

    void performFindView();

    /**
     * Takes the container the content is laid out into, unlike LayoutCallbacks.onLayoutView, which
     * receives an inflater and a parent.
     */
    void performLayoutView(ViewGroup container);

    void performLayoutBefore();

    void performLayoutAfter();

    @Override
    Handler initUiHandler();

    @Override
    Handler getUiHandler();

    @Override
    void postDelayed(Runnable runnable, long delay);

    @Override
    void post(Runnable runnable);

    @Override
    void removeUiHandlerMessage(Runnable runnable);

    @Override
    void removeUiHandlerAllMessage();

    @Override
    void setTranslucentStatusBar();

    @Override
    void setBlackStatusBar();

    @Override
    void hideStatusBar();

    @Override
    void showStatusBar();

}
