/*
 * Converts the player's position callbacks into per-second playback monitoring. Each time the
 * whole-second value changes, it flushes pending exposure reports and sends every monitor URL
 * whose time equals that second. The last second handled is stored on the shared controller, so
 * further callbacks within the same second send nothing.
 */
package com.ixvovo.openadsdk.template.rendering.splash.c;

import com.ixvovo.openadsdk.common.IMonitorInfo;
import com.ixvovo.openadsdk.common.UnifyAdInfo;

import java.util.ArrayList;
import java.util.List;

import app.core2.ExposeReporter;
import app.core2.InsightLog;
import core.OnVideoPositionListener;

@SuppressWarnings("all")
public final class VideoPositionListener implements OnVideoPositionListener {

    public final SplashAdController controller;

    public VideoPositionListener(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPlayPosition(int position) {
        // Integer division truncates, so positions 2000 and 2999 both give second 2, and only the
        // first of them triggers a report.
        int currentSecond = position / 1000;
        if (currentSecond != controller.lastPlaySecond) {
            controller.lastPlaySecond = currentSecond;
            ExposeReporter.flush();
            int pos = controller.lastPlaySecond;
            if (null == controller.adInfo || !(controller.adInfo instanceof UnifyAdInfo)) {
                return;
            }
            InsightLog.log("ExposeManager", "reportPlayEvent ... pos = " + pos);
            List<IMonitorInfo> urlInfos = ((UnifyAdInfo) controller.adInfo).getPlayingMonitorList();
            List<String> urls = new ArrayList<>();
            if (null != urlInfos) {
                for (IMonitorInfo adEventUrl : urlInfos) {
                    if (pos != adEventUrl.getTime()) {
                        continue;
                    }
                    urls.add(adEventUrl.getUrl());
                }
            }
            ExposeReporter.reportUrls(urls);
        }
    }
}
