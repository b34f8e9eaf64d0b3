/*
 * Registers this ARouter service at a fixed path; its almanac native-ad binder is a new
 * NativeAdViewBinder on each call.
 */
package app.advert.service

import android.content.Context
import app.ads.view.NativeAdViewBinder
import app.advert.AdvertService
import app.nativead.AdViewBinder
import com.alibaba.android.arouter.facade.annotation.Route

// 广告层 服务调用
@Route(path = "/advert/service/main")
open class AdvertServiceProvider : AdvertService {

    override fun init(context: Context?) {
    }

    override fun getAlmanacNativeBinder(): AdViewBinder {
        return NativeAdViewBinder()
    }
}
