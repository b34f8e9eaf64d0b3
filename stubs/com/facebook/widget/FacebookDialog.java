package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK 3.x native share dialog. No Facebook app is installed here, so no
 * dialog feature is available (a(context, features) is false) and nothing is ever shared.
 */
public class FacebookDialog {

    public enum ShareDialogFeature {
        SHARE_DIALOG,
        PHOTOS
    }

    public interface Callback {
        void onComplete(PendingCall pendingCall, Bundle data);

        void onError(PendingCall pendingCall, Exception error, Bundle data);
    }

    /** A dialog handed to the Facebook app, waiting for its result. */
    public static class PendingCall {

        private final int requestCode;

        PendingCall(int requestCode) {
            this.requestCode = requestCode;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }

    private static final int REQUEST_CODE = 0xface;

    FacebookDialog() {
    }

    /** canPresentShareDialog */
    public static boolean a(Context context, ShareDialogFeature... features) {
        return false;
    }

    /** present */
    public PendingCall a() {
        return new PendingCall(REQUEST_CODE);
    }
}
