/*
 * Forwards every player state change to the controller's onStateChange, which tracks PREPARED and
 * COVERED for readiness and reports ERROR; the player argument is not used.
 */
package com.ixvovo.openadsdk.template.rendering.splash.c;

import com.ixvovo.openadsdk.player.core.PlayerState;

import app.core2.PlayerStateListener;
import app.core2.VideoPlayer;

@SuppressWarnings("all")
public final class VideoStateListener implements PlayerStateListener {

    public final SplashAdController controller;

    public VideoStateListener(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPlayerStateChanged(VideoPlayer player, PlayerState state) {
        controller.onStateChange(state);
    }
}
