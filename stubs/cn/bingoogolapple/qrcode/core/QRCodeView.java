package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BGA QRCode's scanner view (obfuscated members): a() starts the camera, e() starts
 * spotting with the scan frame shown, d() stops the camera, h() releases the view. No camera is
 * reached through this stand-in: starting it reports onScanQRCodeOpenCameraError to the delegate,
 * and nothing is ever scanned.
 */
public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** startCamera */
    public void a() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    /** startSpotAndShowRect */
    public void e() {
    }

    /** stopCamera */
    public void d() {
    }

    /** onDestroy */
    public void h() {
        d();
        delegate = null;
    }
}
