/*
 * A Runnable that, when run, measures the global visible rectangle of the stored view and logs its
 * width and height through AdUtils.log.
 */
package com.quaralix.adapter.tobid.ad;

import android.graphics.Rect;
import android.view.View;

public final class ViewSizeLogger implements Runnable {
    public final View view;

   public ViewSizeLogger(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        AdUtils.log("YoFeedAd: adView : width=" + rect.width() + ", height=" + rect.height());
    }
}
