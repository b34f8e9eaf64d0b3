/*
 * Provides the app's own splash ad from cached data. requestAd checks the data's validity and time
 * window, loads the cached image as a GIF or a bitmap, and reports through the callback from
 * getMCallback. It then runs a per-second skip countdown on mHandler. The countdown, the skip
 * button, a click and onDestroy all share mRemainTime and skipTimeRunnable: whichever reaches zero
 * or removes the callback first ends the ad.
 */
package oms.mmc.app.almanac_inland.ad.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.main.splash.api.SplashADWrapper;

import lib.almanac.base.main.splash.cache.SplashCacheStore;
import lib.almanac.base.main.splash.bean.SplashAdBean;
import lib.almanac.base.util.channel.SplashAdState;
import lib.almanac.base.util.common.BitmapUtils;
import lib.almanac.base.service.web.WebLauncher;

import java.io.IOException;

import oms.mmc.adlib.BaseAdInfo;
import oms.mmc.adlib.splash.BaseSplashAd;
import oms.mmc.app.almanac_inland.R;

import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 开屏自家广告
 */
public class SplashShunLiAd extends BaseSplashAd {

    public Context mContext;
    public BaseAdInfo.AdCallbackListener mCallback;
    public View adView;
    public GifImageView mGifImageView;
    public LinearLayout mSkipLayout;
    public TextView mTvSkipTime;
    /**
     * Once true, handleSkip returns at once, so a clicked ad never reports a timed finish.
     */
    public boolean isClickAd;

    public SplashShunLiAd(Context context) {
        mContext = context;
        adView = LayoutInflater.from(context).inflate(R.layout.cn_splash_shunli_ad, null);
        mSkipLayout = adView.findViewById(R.id.cn_splash_shunli_skip_layout);
        mTvSkipTime = adView.findViewById(R.id.cn_splash_shunli_skip_time);
        mGifImageView = adView.findViewById(R.id.cn_splash_shunli_main_image);
    }

    @Override
    public void requestAd() {
        // The callback is captured once here and then used by every listener and tick below.
        mCallback = getMCallback();

        SplashADWrapper splashAdData = SplashCacheStore.getCacheSplashData(mContext);
        if (!splashAdData.isValid()) {
            if (mCallback != null)
                mCallback.onAdLoadFailed(this, getCurrentType(), -1, "自家广告_内容无效");
            return;
        }

        final SplashAdBean adBean = splashAdData.mAdBean;
        long nowTime = System.currentTimeMillis() / 1000;
        // Times are compared in seconds; for example, with begin_time 100 and expires_time 200, a
        // now of 150 passes, while 99 or 201 fail. A closed ad fails at any time.
        if (nowTime < adBean.begin_time || adBean.expires_time < nowTime || adBean.is_close) {
            if (mCallback != null)
                mCallback.onAdLoadFailed(this, getCurrentType(), -2, "自家广告_时间过期");
            return;
        }

        String filePath = adBean.path;
        if (!TextUtils.isEmpty(filePath)) {
            //本地有该文件
            int tDefWidthScreen = mGifImageView.getWidth();
            int tDefHeightScreen = mGifImageView.getHeight();
            // The decoded bitmap confirms the file is readable and serves as the fallback image
            // when GIF parsing throws.
            Bitmap bm = BitmapUtils.getBitmapByFile(filePath, tDefWidthScreen, tDefHeightScreen);
            if (bm != null) {
                try {
                    GifDrawable drawable = new GifDrawable(adBean.path);
                    mGifImageView.setImageDrawable(drawable);
                } catch (IOException e) {
                    e.printStackTrace();
                    mGifImageView.setImageBitmap(bm);
                }
                if (mCallback != null) {
                    mCallback.onLoadSuccess(this);
                    mCallback.onLoadAdView(this, adView);
                    mCallback.onAdShow(this);
                }

                mSkipLayout.setVisibility(View.VISIBLE);
                mSkipLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Drawable drawable = mGifImageView.getDrawable();
                        if (drawable instanceof GifDrawable) {
                            ((GifDrawable) drawable).stop();
                        }
                        if (mCallback != null) {
                            mCallback.onAdFinish(SplashShunLiAd.this, true);
                        }
                    }
                });
                mGifImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String link = adBean.link;
                        if (!TextUtils.isEmpty(link)) {
                            SplashAdState.setsIsFromSplashAdClick(true);
                            WebLauncher.launchWeb(link);
                            isClickAd = true;
                            if (mCallback != null) {
                                mCallback.onAdClick(SplashShunLiAd.this);
                            }
                            // Zeroing the count and removing the pending tick stops the countdown,
                            // so the callback gets the click but no onAdFinish from the timer.
                            mRemainTime = 0;
                            mHandler.removeCallbacks(skipTimeRunnable);
                        }
                    }
                });
                // handleSkip shows the count at once and then ticks every second, so show_time 3
                // displays 4s, 3s, 2s and 1s before onAdFinish(false) fires about 4 seconds later.
                mRemainTime = adBean.show_time + 1;
                handleSkip();
            } else {
                // An unreadable image overwrites the cached splash data with an empty string
                // before reporting failure.
                SplashCacheStore.cacheSplashData(mContext, "");
                if (mCallback != null)
                    mCallback.onAdLoadFailed(this, getCurrentType(), -2, "自家广告_图片未成功下载");
            }
        } else {
            if (mCallback != null)
                mCallback.onAdLoadFailed(this, getCurrentType(), -2, "自家广告_图片未成功下载");
        }
    }

    @Override
    public int getCurrentType() {
        // Type 0 and code id "shunli" identify this ad to the ad library in the failure callbacks
        // and elsewhere.
        return 0;
    }

    @Nullable
    @Override
    public String getAdCodeId() {
        return "shunli";
    }

    public int mRemainTime;
    public Handler mHandler = new Handler();
    public Runnable skipTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mRemainTime = mRemainTime - 1;
            handleSkip();
        }
    };

    /**
     * Each call either finishes the ad when the count is exactly 0, stopping any GIF and removing
     * the tick, or shows the count and schedules the next tick one second later. A value already
     * past 0 never matches the finish branch.
     */
    private void handleSkip() {
        if (isClickAd) return;
        if (mRemainTime == 0) {
            Drawable drawable = mGifImageView.getDrawable();
            if (drawable instanceof GifDrawable) {
                ((GifDrawable) drawable).stop();
            }
            if (mCallback != null) {
                mCallback.onAdFinish(this, false);
            }
            mHandler.removeCallbacks(skipTimeRunnable);
        } else {
            mTvSkipTime.setText(mRemainTime + "s");
            mHandler.postDelayed(skipTimeRunnable, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Zeroing the count and removing the tick keeps the countdown from firing on a destroyed
        // ad.
        mRemainTime = 0;
        mHandler.removeCallbacks(skipTimeRunnable);
    }
}
