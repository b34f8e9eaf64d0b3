/*
 * Declares an ARouter IProvider for advert code, with its route path kept as a constant.
 */
package app.advert

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 广告接口
 */
interface AdvertService: IProvider {
    
    companion object {
        // 广告管理服务
        const val ADVERT_SERVICE_MAIN = "/advert/service/main"
    }
    
    
    /**
     * The return type is Any, so callers must cast the binder to the type they expect.
     */
    fun getAlmanacNativeBinder(): Any
}
