/*
 * Declares a screen that hands its UI work to a FastUIDelegate and supplies what that delegate
 * needs. This covers layout callbacks (inflating, finding views, before and after hooks),
 * wait-dialog control and its factory, a UI handler, state saving and restoring, and status-bar
 * control. Every inherited method is declared again here, so this one list shows all a host must
 * implement.
 */
package app.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import delegate.ViewHelper;
import waitdialog.WaitDialogFactory;
import waitview.WaitDialogOwner;
import waitview.WaitViewController;

public interface FastUIHost extends LayoutCallbacks, WaitDialogController, UiHandlerOwner, WaitDialogOwner, StateSaveable, StatusBarController {
    /**
     * createFastUIDelegate builds a delegate and getFastUIDelegate returns the one in use; on the
     * delegate side, attachUIIml is the method that receives this host.
     */
    FastUIDelegate createFastUIDelegate();

    FastUIDelegate getFastUIDelegate();

    @Override
    View onLayoutView(LayoutInflater inflater, ViewGroup parent);

    @Override
    void onFindView(ViewHelper viewFinder);

    @Override
    void onLayoutBefore();

    @Override
    void onLayoutAfter();

    @Override
    void showWaitDialog(String tips);

    @Override
    void hideWaitDialog();

    @Override
    void showWaitDialog();

    @Override
    void showWaitDialog(String tips, boolean delayResponse);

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
    WaitViewController getWaitViewController();

    @Override
    WaitDialogFactory onWaitDialogFactoryReady();

    @Override
    void onSaveState(Bundle outState);

    @Override
    void onRestoreState(Bundle savedInstanceState);

    @Override
    void setTranslucentStatusBar();

    @Override
    void setBlackStatusBar();

    @Override
    void hideStatusBar();

    @Override
    void showStatusBar();
}
