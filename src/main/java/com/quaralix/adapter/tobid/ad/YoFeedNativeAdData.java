/*
 * Wraps a single loaded FeedAd or NativeAd as mediation ad data: exactly one of the two is set,
 * chosen by the constructor used. Express (feed) ads provide a ready-made view through
 * getExpressAdView. Native ads supply title, description, images and logo, a lazily created media
 * view, and the click registration in bindViewForInteraction. setInteractionListener attaches one
 * listener to whichever ad exists and forwards its click, show, show-failure and close events to
 * both the owning adapter and the caller's listener. The context is held weakly, and it is
 * refreshed whenever a binding or connect call supplies a new one.
 */
package com.quaralix.adapter.tobid.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.natives.WMImage;
import com.velrilio.sdk.natives.WMNativeAdContainer;
import com.velrilio.sdk.natives.WMNativeAdData;
import com.velrilio.sdk.natives.WMNativeAdRender;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedInteractionListenerSimple;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeInteractionListenerSimple;
import com.quaralix.sdk.core.scene.base.BaseAd;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YoFeedNativeAdData extends WMNativeAdData {
    /**
     * Held weakly so this object does not keep an Activity alive; getContext returns null once it
     * has been collected.
     */
    public WeakReference<Context> contextRef;
    /**
     * Created at most once from nativeAd and then reused by both bindMediaView and
     * bindViewForInteraction.
     */
    public View mediaView;
    public final YoFeedNativeAd adapter;
    public NativeAd nativeAd;
    public FeedAd feedAd;
    public DislikeInteractionCallback dislikeCallback;

    public YoFeedNativeAdData(Context context, YoFeedNativeAd adapter, NativeAd nativeAd) {
        setContext(context);
        this.adapter = adapter;
        this.nativeAd = nativeAd;
    }

    public YoFeedNativeAdData(Context context, YoFeedNativeAd adapter, FeedAd feedAd) {
        setContext(context);
        this.adapter = adapter;
        this.feedAd = feedAd;
    }

    public final void setContext(Context context) {
        // A null context is ignored, so the previously stored reference is kept.
        if (context != null) {
            contextRef = new WeakReference<>(context);
        }
    }

    public final Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    @Override
    public void bindImageViews(Context context, List<ImageView> imageViews, int adPatternType) {

    }

    @Override
    public void bindMediaView(Context context, ViewGroup viewGroup) {
        // Only native ads have a media view; express ads and a null target return without changes.
        if (nativeAd == null || viewGroup == null) return;
        if (!nativeAd.isCanShow()) return;
        if (mediaView == null) {
            // The view is created against the first group it is bound to and reused on later
            // calls.
            mediaView = nativeAd.getAdvanceView(context, viewGroup);
        }
        if (mediaView == null) return;
        if (AdUtils.debug) {
            mediaView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    mediaView.getGlobalVisibleRect(rect);
                    AdUtils.log("yoNativeAd: adView : width=" + rect.width() + ", height=" + rect.height());
                }
            }, 1000);
        }
        // The target is cleared first, and then the view's current parent is cleared. A View can
        // have only one parent, so addView would throw if mediaView were still attached elsewhere.
        viewGroup.removeAllViews();
        ViewParent parent = mediaView.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroupParent = (ViewGroup) parent;
            viewGroupParent.removeAllViews();
        }
        viewGroup.addView(mediaView);
    }

    @Override
    public void bindViewForInteraction(Context context, View view, List<View> list, List<View> list1, View view1) {
        // Only native ads register views here; for an express ad this method just updates the
        // context.
        setContext(context);
        if (nativeAd != null) {
            if (mediaView == null) {
                // With no target group known yet, the media view is created with a null parent
                // group.
                mediaView = nativeAd.getAdvanceView(context, null);
            }
            ViewGroup vg = view instanceof ViewGroup ? (ViewGroup) view : null;
            // The caller's list is copied before the media view is appended, so clicks on the
            // media view also count and the caller's list is left unchanged. A root view that is
            // not a ViewGroup is passed as null.
            ArrayList<View> clickViews = new ArrayList<>(list);
            if (mediaView != null) clickViews.add(mediaView);
            ViewProvider provider = new ViewProvider(clickViews, list1, view1);
            nativeAd.registerViewForInteraction(vg, provider);
        }
    }

    @Override
    public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {
        setContext(activity);
        if (wmNativeAdRender != null) {
            // The renderer builds and fills the view. It then replaces any earlier content in the
            // container at full width and wrapped height.
            View adView = wmNativeAdRender.createView(activity, getAdPatternType());
            wmNativeAdRender.renderAdView(adView, this);
            if (wmNativeAdContainer != null) {
                wmNativeAdContainer.removeAllViews();
                wmNativeAdContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public void destroy() {
        // Only feedAd is released here; the adapter's destroyAd releases both kinds of ad.
        if(feedAd!=null) feedAd.destroy();
    }

    @Override
    public int getAdPatternType() {
        return 4;
    }

    @Override
    public Bitmap getAdLogo() {
        // Null when there is no native ad or the weakly held context has been collected; the logo
        // is decoded from the ad's resource id.
        if (nativeAd != null && getContext() != null) {
            return BitmapFactory.decodeResource(getContext().getResources(), nativeAd.getAdLogoResource());
        }
        return null;
    }

    @Override
    public String getCTAText() {
        if (nativeAd != null) {
            String buttonText = nativeAd.getButtonText();
            // Falls back to a fixed label when the ad gives a null or empty button text.
            if (!TextUtils.isEmpty(buttonText)) {
                return buttonText;
            }
        }
        return "立即查看";
    }

    @Override
    public String getDesc() {
        if (nativeAd != null) {
            return nativeAd.getDescription();
        }
        return "";
    }

    @Override
    public View getExpressAdView() {
        // Returns null for native ads, or when the feed ad reports that it cannot be shown. In
        // debug builds the view's size is logged one second later, after layout.
        if (feedAd != null && feedAd.isCanShow()) {
            View adView = feedAd.getAdView(getContext(), null);
            if (adView != null && AdUtils.debug) {
                adView.postDelayed(new ViewSizeLogger(adView), 1000);
            }
            return adView;
        }
        return null;
    }

    @Override
    public String getIconUrl() {
        if (nativeAd != null) {
            return nativeAd.getProductIconUrl();
        }
        return "";
    }

    @Override
    public List<WMImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getImageUrlList() {
        if (nativeAd != null) {
            return nativeAd.getImageUrlList();
        }
        return Collections.emptyList();
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public int getNetworkId() {
        return 0;
    }

    @Override
    public String getTitle() {
        if (nativeAd != null) {
            return nativeAd.getTitle();
        }
        return "";
    }

    @Override
    public boolean isExpressAd() {
        // Depends only on which constructor was used, so it agrees with the adapter's expressAd
        // choice for the same load.
        return feedAd != null;
    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }

    @Override
    public void render() {

    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
        // A null argument keeps the earlier callback. The field is read when the close event
        // fires, so a callback set after setInteractionListener is still used.
        if(dislikeInteractionCallback!=null) this.dislikeCallback = dislikeInteractionCallback;
    }

    @Override
    public void setDownloadListener(AppDownloadListener appDownloadListener) {

    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener interactionListener) {
        // adInfo is fetched once here and reused for every later event passed to the caller's
        // listener.
        AdInfo adInfo = adapter != null ? adapter.getAdInFo(this) : null;
        BaseAd ad;
        BaseInteractionListener listener;
        // feedAd is checked first; since only one ad is ever set, each instance takes exactly one
        // branch.
        if (feedAd != null) {
            ad = feedAd;
            listener = new FeedInteractionListenerSimple() {
                @Override
                public void onAdClicked() {
                    if (adapter != null) adapter.callNativeAdClick(YoFeedNativeAdData.this);
                    if (interactionListener != null) interactionListener.onADClicked(adInfo);
                }


                @Override
                public void onAdShowed() {
                    if (adapter != null) adapter.callNativeAdShow(YoFeedNativeAdData.this);
                    if (interactionListener != null) interactionListener.onADExposed(adInfo);
                }

                @Override
                public void onAdShowFail(int errorCode, String msg) {
                    if (adapter != null)
                        adapter.callNativeAdShowError(YoFeedNativeAdData.this, new WMAdapterError(errorCode, msg));
                    if (interactionListener != null) {
                        WindMillError windMillError = WindMillError.ERROR_AD_ADAPTER_PLAY;
                        // The message joins the code and text with a dash; code 3001 with
                        // "timeout" gives "3001-timeout".
                        windMillError.setMessage(errorCode + "-" + msg);
                        interactionListener.onADError(adInfo, windMillError);
                    }
                }

                @Override
                public void onAdClosed() {
                    // A close is reported to the dislike callback with fixed arguments 0, "" and
                    // true.
                    if (dislikeCallback != null) dislikeCallback.onSelected(0, "", true);
                }
            };
        } else if (nativeAd != null) {
            ad = nativeAd;
            listener = new NativeInteractionListenerSimple() {
                @Override
                public void onAdClicked() {
                    if (adapter != null) adapter.callNativeAdClick(YoFeedNativeAdData.this);
                    if (interactionListener != null) interactionListener.onADClicked(adInfo);
                }

                @Override
                public void onAdShowed() {
                    if (adapter != null) adapter.callNativeAdShow(YoFeedNativeAdData.this);
                    if (interactionListener != null) interactionListener.onADExposed(adInfo);
                }

                @Override
                public void onAdShowFail(int errorCode, String msg) {
                    if (adapter != null)
                        adapter.callNativeAdShowError(YoFeedNativeAdData.this, new WMAdapterError(errorCode, msg));
                    if (interactionListener != null) {
                        WindMillError windMillError = WindMillError.ERROR_AD_ADAPTER_PLAY;
                        windMillError.setMessage(errorCode + "-" + msg);
                        interactionListener.onADError(adInfo, windMillError);
                    }
                }

                @Override
                public void onAdClosed() {
                    if (dislikeCallback != null) dislikeCallback.onSelected(0, "", true);
                }
            };
        } else {
            // With no ad at all, only the caller is told of the error, and no listener is
            // attached.
            if (interactionListener != null) {
                WindMillError windMillError = WindMillError.ERROR_AD_ADAPTER_PLAY;
                windMillError.setMessage("广告实例为空");
                interactionListener.onADError(adInfo, windMillError);
            }
            return;
        }
        // ad and listener are assigned in every branch that reaches this line, because the empty
        // case returned above.
        ad.setInteractionListener(listener);
    }

    @Override
    public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

    }
}
