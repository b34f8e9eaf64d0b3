/*
 * Video player subclass that replaces the parent's layout with its own. While the public flag is
 * set, it keeps the player as it is when a video finishes, because the completion callback returns
 * before the superclass handles it.
 */
package oms.mmc.app.almanac_inland.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyVideoPlayer extends StandardGSYVideoPlayer {

    public boolean notReleaseWhenComplete = false;

    public MyVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return 2131559215;
    }

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onAutoCompletion() {
        // When the flag is set, the superclass completion handling is skipped entirely, together
        // with anything it would do.
        if (notReleaseWhenComplete) {
            return;
        }
        super.onAutoCompletion();
    }


    public void setNotReleaseWhenComplete(boolean notReleaseWhenComplete) {
        this.notReleaseWhenComplete = notReleaseWhenComplete;
    }
}
