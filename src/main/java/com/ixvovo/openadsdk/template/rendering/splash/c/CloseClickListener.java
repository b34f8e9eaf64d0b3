/*
 * Handles a tap on the countdown-and-skip area of a splash ad. It pauses the countdown, stops and
 * releases the video, and flushes pending exposure reports. It then sends the ad's monitor URLs
 * marked as a skip and tells the listener the ad was skipped. All state it touches lives in public
 * fields of the shared controller.
 */
package com.ixvovo.openadsdk.template.rendering.splash.c;

import android.view.View;

import com.ixvovo.openadsdk.common.UnifyAdInfo;

import java.util.ArrayList;
import java.util.List;

import app.core2.ExposeReporter;
import app.core2.InsightLog;

@SuppressWarnings("all")
public final class CloseClickListener implements View.OnClickListener {

    public final SplashAdController controller;

    public CloseClickListener(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        if (controller.countDown != null) {
            controller.countDown.pause();
        }
        controller.stopVideo();
        controller.releaseVideo();
        ExposeReporter.flush();
        if (null != controller.adInfo && controller.adInfo instanceof UnifyAdInfo) {
            InsightLog.log("ExposeManager", "reportSkipEvent ... ");
            List<String> urls = ((UnifyAdInfo) controller.adInfo).getCsmMonitorList();
            List<String> adjust = new ArrayList<>();
            if (null != urls && urls.size() > 0) {
                for (String url : urls) {
                    // Every "__MTYPE__" in a monitor URL becomes "skip", so one monitor list
                    // serves both skip and close reports. The list is sent even when it is empty.
                    adjust.add(url.replaceAll("__MTYPE__", "skip"));
                }
            }
            ExposeReporter.reportUrls(adjust);
        }
        if (null != controller.listenerRef && null != controller.listenerRef.get()) {
            controller.listenerRef.get().onAdSkip();
        }
    }
}
