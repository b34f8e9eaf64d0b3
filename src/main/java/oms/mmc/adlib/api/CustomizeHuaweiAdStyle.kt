package oms.mmc.adlib.api

import android.content.Context

import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView

/**
 * The app implements this to build the view that a Huawei native ad is shown in.
 */
interface CustomizeHuaweiAdStyle {

    /**
     * 提供给广告展示在OMSAdView控件上的view
     * @param context Context
     * @param nativeAd NativeAd
     * @return NativeView?
     */
    fun onBindHuaWeiAdView(context: Context, nativeAd: NativeAd): NativeView?
}
