package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

/**
 * Stand-in for the Facebook SDK 3.x UiLifecycleHelper (obfuscated name bw): follows the activity's
 * life cycle and hands the result of a dialog it tracks to the dialog callback. The state of a
 * session is never saved, since none opens here.
 */
public class bw {

    private FacebookDialog.PendingCall pendingCall;

    public bw(Activity activity, bk callback) {
    }

    /** onCreate */
    public void a(Bundle savedInstanceState) {
    }

    /** onResume */
    public void a() {
    }

    /** onPause */
    public void b() {
    }

    /** onDestroy */
    public void c() {
        pendingCall = null;
    }

    /** onSaveInstanceState */
    public void b(Bundle outState) {
    }

    /** trackPendingDialogCall */
    public void a(FacebookDialog.PendingCall call) {
        pendingCall = call;
    }

    /** onActivityResult: the result of the tracked dialog goes to the callback. */
    public void a(int requestCode, int resultCode, Intent data, FacebookDialog.Callback callback) {
        FacebookDialog.PendingCall call = pendingCall;
        if (call == null || call.getRequestCode() != requestCode || callback == null) {
            return;
        }
        pendingCall = null;
        Bundle extras = data == null ? null : data.getExtras();
        if (resultCode == Activity.RESULT_OK) {
            callback.onComplete(call, extras);
        } else {
            callback.onError(call, new FacebookOperationCanceledException("dialog cancelled"), extras);
        }
    }
}
