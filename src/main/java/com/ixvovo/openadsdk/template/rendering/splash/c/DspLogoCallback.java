/*
 * Receives the result of loading the ad source's logo. On success it shows the bitmap in the
 * controller's logo view. On failure it logs the error and falls back to the source-name text,
 * which hides the logo view.
 */
package com.ixvovo.openadsdk.template.rendering.splash.c;

import android.graphics.Bitmap;
import android.view.View;

import com.ixvovo.openadsdk.image.IImageCallBack;

import app.core2.InsightLog;

@SuppressWarnings("all")
public final class DspLogoCallback implements IImageCallBack {

    public final SplashAdController controller;

    public final String displayName;

    public DspLogoCallback(SplashAdController controller, String displayName) {
        this.controller = controller;
        this.displayName = displayName;
    }

    @Override
    public final void onFailure(String error) {
        InsightLog.w("SplashTemplate", "initDspView onFailure: " + error);
        SplashAdController.showDspNameFor(controller, this.displayName);
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        controller.dspLogo.setImageBitmap(bitmap);
        controller.dspLogo.setVisibility(View.VISIBLE);
    }
}
