/*
 * Keeps all the behaviour of StandardGSYVideoPlayer but builds itself from the base module's
 * custom video layout instead of the player's own layout. Every constructor passes its arguments
 * on unchanged.
 */
package com.velviria.almanac.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyVideoPlayer extends StandardGSYVideoPlayer {
    public MyVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 重写继承的起始布局id
    @Override
    public int getLayoutId() {
        return com.velviria.almanac.base.R.layout.base_layout_custom_video;
    }
}
