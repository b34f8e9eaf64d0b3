/*
 * Receives tick events from the countdown for the controller given at construction. On each tick
 * it reads the controller's weak listener reference and skips the read when the reference or its
 * target is null.
 */
package com.ixvovo.openadsdk.template.rendering.splash.c;

import app.core2.CountDownComponent;

@SuppressWarnings("all")
public final class CountDownTickCallback implements CountDownComponent.OnCountDownTickListener {

    public final SplashAdController controller;

    public CountDownTickCallback(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCountDownTick() {
        if (controller.listenerRef != null && controller.listenerRef.get() != null) {
            controller.listenerRef.get();
        }
    }
}
