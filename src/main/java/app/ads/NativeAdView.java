/*
 * Wraps an already rendered express view as a native ad: it always reports itself as express, and
 * getAdMediaView ignores its arguments and returns whatever setView last stored, or null before
 * any call.
 */
package app.ads;

import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class NativeAdView extends CustomNativeAd {
    public View adMediaView;
    @Override
    public boolean isNativeExpress() {
        return true;
    }

    public void setView(View expressView) {
        adMediaView=expressView;
    }

    @Override
    public View getAdMediaView(Object... object) {
        return adMediaView;
    }
}
