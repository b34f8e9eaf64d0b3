/*
 * Builds a modal loading dialog with a spinning image. The constructor inflates the loading layout
 * into a themed Dialog and prepares an endlessly repeating rotation for its circle image. show
 * starts the rotation and displays the dialog, and dismiss cancels both. If the constructor gets
 * an Activity that is already finishing, both fields stay null, and show, dismiss and the setters
 * then do nothing because each checks for null first.
 */
package app.loading2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.velviria.almanac.base.R;

public class LoadingDialog {
    public Dialog dialog;
    public ObjectAnimator rotationAnimator;

    public LoadingDialog(Context context) {
        // This returns early and leaves dialog and rotationAnimator null, which the other methods
        // test before use.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()){
                return;
            }
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, and setContentView then attaches it to the dialog
        // window.
        View dialog_view_layout = inflater.inflate(R.layout.alc_loading_layout, null);
        dialog = new Dialog(context, R.style.LingJiWaitDialog);
        dialog.setContentView(dialog_view_layout);

        ImageView img = (ImageView) dialog_view_layout.findViewById(R.id.loading_circle_iv);
        initRotationAnimator(img);
    }

    public final void initRotationAnimator(ImageView il){
        // Each cycle turns the image from 0 to 360 degrees in 1500 ms.
        rotationAnimator = ObjectAnimator.ofFloat(il, "Rotation", 0, 360).setDuration(1500);
        // The identity curve keeps the angular speed constant, so one cycle flows into the next
        // without the ease-in and ease-out of ObjectAnimator's default interpolator.
        rotationAnimator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        // With an infinite repeat count, only the cancel call in dismiss stops the rotation.
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    public void show() {
        try {
            if (rotationAnimator!=null){
                rotationAnimator.start();
            }
            if (dialog != null) {
                // The guard keeps a second show call from showing the dialog again while it is
                // already visible.
                if (!dialog.isShowing()){
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            if (rotationAnimator!=null){
                // Without this cancel, the infinite animator would keep running after the dialog
                // closes.
                rotationAnimator.cancel();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * This sets back-key and outside-touch cancelling together, while setCancelable below changes
     * only the back key.
     */
    public void setAnyCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /**
     * Dialog calls this listener when the dialog is cancelled by the back key or an outside touch,
     * not when dismiss runs.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }
}
