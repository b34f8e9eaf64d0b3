package com.velviria.almanac.base.activity;

/**
 * 带广告位的基础Activity. The ad SDKs are stand-ins that never load an ad, so no ad view is added.
 */
public class AlcBaseAdActivity extends AlcBaseActivity {

    /**
     * 是否请求广告；no ad is ever shown, so both answers leave the page as it is.
     */
    public void requestAds(boolean show) {
    }
}
