/*
 * Builds a full-screen popup whose root layout dismisses it on a tap, with content from a subclass
 * shown at the bottom. The constructor does its steps in a fixed order: it inflates the root, asks
 * the subclass for the content view, wires the root's click to dismiss, attaches the content,
 * loads the in and out animations, and wraps the root in a focusable PopupWindow. Each show
 * overload passes to show(anchor, delay, animation), which calls bindContent before the window
 * appears. Subclasses supply createContentView and bindContent.
 */
package app.callback;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import oms.mmc.util.LogUtil;

public abstract class BasePopupWindow {

    public Context context;
    public LayoutInflater inflater;
    public Animation showAnimation;
    public Animation hideAnimation;
    public PopupWindow popupWindow;
    public View contentView;
    public ViewGroup rootView;

    public BasePopupWindow(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflateRoot runs inside this constructor, before subclass field initializers have run,
        // so an override must not rely on subclass state. Its result must be a ViewGroup, or the
        // cast throws.
        rootView = (ViewGroup) inflateRoot(context, inflater);
        if (rootView == null) {
            throw new RuntimeException("You must define a RootView.");
        }
        // createContentView is also called during super construction, so subclass fields are still
        // unassigned here; it receives the already inflated root.
        contentView = createContentView(context, rootView, inflater);
        // Only this tap path calls the onDismissed hook; calling dismiss() directly does not.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDismissed();
            }
        });
        if (contentView != null) {
            addToRoot(rootView, contentView);
        } else {
            LogUtil.w("no conentview found");
        }
        showAnimation = AnimationUtils.loadAnimation(context, com.velviria.almanac.base.R.anim.oms_mmc_popup_in);
        hideAnimation = AnimationUtils.loadAnimation(context, com.velviria.almanac.base.R.anim.oms_mmc_popup_out);
        // Passing true as the last argument makes the window focusable, and the MATCH_PARENT size
        // lets the root cover the whole screen.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // ColorDrawable(0) is fully transparent, so only the root layout's own background is
        // visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The window resizes when the soft keyboard opens instead of sitting behind it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void addToRoot(ViewGroup rootView, View contentView) {
        // The content fills the root, and the bottom and horizontal-centre gravity only takes
        // effect if the content measures smaller.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        rootView.addView(contentView, params);

    }

    /**
     * Default root layout; an override must return a ViewGroup and must not return null, or the
     * constructor throws.
     */
    public View inflateRoot(Context context, LayoutInflater inflater) {
        return inflater.inflate(com.velviria.almanac.base.R.layout.alc_base_popwindow, null);
    }

    /**
     * Empty hook that subclasses override; it runs after the popup has closed from a tap on the
     * root.
     */
    public void onDismissed() {

    }

    public void dismiss() {
        dismiss(true);
    }

    public abstract View createContentView(Context context, View rootView, LayoutInflater inflater);

    public Context getContext() {
        return context;
    }

    public void show(View anchor) {
        show(anchor, true);
    }

    /**
     * The window is dismissed first; the hide animation, when requested, is then started on the
     * content view.
     */
    public void dismiss(boolean animation) {
        popupWindow.dismiss();
        if (animation) {
            contentView.startAnimation(hideAnimation);
        }
    }

    public abstract void bindContent(Context context, View contentView);

    public void show(View anchor, boolean animation) {
        show(anchor, 0, animation);
    }

    public void show(View anchor, int delay) {
        show(anchor, delay, true);
    }

    /**
     * bindContent runs on every show, so the content is rebuilt from current state each time. The
     * window is placed with bottom gravity at offset 0,0 in the anchor's window.
     */
    public void show(View anchor, int delay, boolean animation) {
        bindContent(context, contentView);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        if (animation) {
            contentView.startAnimation(showAnimation);
        }
    }
}
