/* Stand-in for Tencent TRTC (audio calls): no room is ever entered; enterRoom reports a failure, later on the main thread
   as the SDK delivers its callbacks. */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TRTCCloud {
    /** The result onEnterRoom gets: negative means entering failed. */
    static final long ERR_ROOM_ENTER_FAIL = -3301;

    private static TRTCCloud instance;
    private TRTCCloudListener listener;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        TRTCCloudListener listener = this.listener;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onEnterRoom(ERR_ROOM_ENTER_FAIL));
    }

    public void exitRoom() {
    }

    public void startLocalAudio() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void stopLocalPreview() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void setAudioRoute(int route) {
    }

    public void setAudioCaptureVolume(int volume) {
    }

    public void setAudioPlayoutVolume(int volume) {
    }
}
