// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served): a FrameLayout that show()
// adds over its activity's content and dismiss() removes again; no animation. A() is the library's
// obfuscated hook that adds the popup's inner content, run once before the first onCreate(); w() is
// the library's obfuscated hook that runs each time the popup has been shown; t() is the library's
// obfuscated hook that runs once after onCreate(); u() is the library's obfuscated hook that runs
// each time the popup has been dismissed, before onDismiss(). getPopupWidth()/getPopupHeight() above
// 0 size the content. Like the library's, the popup is a LifecycleOwner (its own lifecycle, which
// the popup drives itself).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private PopupStatus popupStatus = PopupStatus.Dismiss;
    private Runnable dismissListener;
    private boolean created;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void A() {
    }

    /** Creates the container that the popup content goes into. */
    protected FrameLayout newContainer() {
        FrameLayout container = new FrameLayout(getContext());
        addView(container);
        return container;
    }

    /** Inflates getImplLayoutId() into container, if the popup names a layout. */
    protected View addImplLayout(FrameLayout container) {
        if (getImplLayoutId() <= 0) return null;
        View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
        container.addView(view);
        return view;
    }

    protected void onCreate() {
    }

    /** The popup's own content: its first child (the container), or the popup itself before that. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    protected void t() {
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void w() {
    }

    protected void u() {
    }

    protected void onDismiss() {
    }

    /** What XPopup.Builder chose: whether the back key, or a touch beside the content, dismisses. */
    public void setDismissOn(boolean backPressed, boolean touchOutside) {
        dismissOnBackPressed = backPressed;
        dismissOnTouchOutside = touchOutside;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that the content views do not take land here, beside the content.
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public PopupStatus getPopupStatus() {
        return popupStatus;
    }

    public void setOnDismissListener(Runnable listener) {
        dismissListener = listener;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) return this;
        popupStatus = PopupStatus.Showing;
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        requestFocus();
        if (!created) {
            created = true;
            A();
            onCreate();
            t();
        }
        popupStatus = PopupStatus.Show;
        w();
        return this;
    }

    public void showNow() {
        show();
    }

    public void dismiss() {
        if (getParent() == null) return;
        popupStatus = PopupStatus.Dismissing;
        ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        u();
        onDismiss();
        onDestroy();
        if (dismissListener != null) dismissListener.run();
    }

    /** Runs when the popup is done with: here after each dismiss. */
    protected void onDestroy() {
    }

    /** Dismisses, then runs after. */
    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) after.run();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
