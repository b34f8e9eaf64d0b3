/*
 * Wraps a plain Dialog that shows a loading image spinning while the dialog is visible. The
 * constructor builds the dialog and an endlessly repeating rotation animator. show starts the
 * animation and shows the dialog; dismiss cancels the animation and closes the dialog. If built
 * for an Activity that is finishing, both fields stay null and every method does nothing.
 */
package fu.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import oms.mmc.fu.R;

public class LoadingDialog {
    public ObjectAnimator rotateAnimator;
    public Dialog dialog;

    public LoadingDialog(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.lingji_loading_layout, null);
        dialog = new Dialog(context, R.style.LingJiWaitDialog);
        dialog.setContentView(view);

        ImageView loadingCircleIv = (ImageView) view.findViewById(R.id.loading_circle_iv);
        initAnimation(loadingCircleIv);
    }

    public final void initAnimation(ImageView loadingCircleIv) {
        // One full turn, from 0 to 360 degrees, takes 1500 ms. The identity interpolator keeps the
        // speed constant, so each repeat joins the next without easing.
        rotateAnimator = ObjectAnimator.ofFloat(loadingCircleIv, "Rotation", 0f, 360f).setDuration(1500);
        rotateAnimator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void dismiss() {
        // Any exception from cancelling or dismissing is caught and discarded, and the caller sees
        // no error.
        try {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }

            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    public void setAnyCancelable(boolean cancelable) {
        if (dialog != null) {
            // Unlike setCancelable, this method also controls whether touching outside the dialog
            // closes it.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // A null listener is ignored; it does not clear a listener that was set before.
        if (dialog != null && listener != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void show() {
        try {
            if (rotateAnimator != null) {
                // The animator is started on every call to show, but the dialog is shown only if
                // it is not already showing.
                rotateAnimator.start();
            }

            if (null != dialog && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
