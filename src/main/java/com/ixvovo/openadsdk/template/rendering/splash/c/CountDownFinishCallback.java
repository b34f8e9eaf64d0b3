/*
 * When the countdown finishes, closes the ad through the controller: it cancels the video timeout,
 * stops and releases playback, reports a close and tells the listener to continue.
 */
package com.ixvovo.openadsdk.template.rendering.splash.c;

import app.core2.CountDownComponent;

@SuppressWarnings("all")
public final class CountDownFinishCallback implements CountDownComponent.OnCountDownFinishListener {

    public final SplashAdController controller;

    public CountDownFinishCallback(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCountDownFinish() {
        controller.closeAd();
    }
}
