package oms.mmc.adlib.api

/**
 * Holds at most one custom style per ad platform. Each register call replaces the earlier style
 * for that platform and returns this instance, so calls can be chained.
 */
open class CustomizeAdApi {

    /**
     * 头条的自定义样式
     */
    var jrttStyle: CustomizeJrttAdStyle? = null
        private set

    /**
     * 广点通的自定义样式
     */
    var gdtStyle: CustomizeGdtAdStyle? = null
        private set

    /**
     * 华为的自定义样式
     */
    var huaweiStyle: CustomizeHuaweiAdStyle? = null
        private set

    /**
     * AdView的自定义样式
     */
    var adviewsStyle: CustomizeAdViewStyle? = null
        private set

    /**
     *
     * @return Array [0] = 宽， [1] = 高
     */
    open fun getExpressSize(adType: Int): Array<Int?> {
        // The default is 0 wide by 0 high for every ad type. Subclasses override this to give a
        // real express size.
        return arrayOf(0,0)
    }

    /**
     * 要注册AdView自定义样式
     * @param style CustomizeAdViewStyle
     * @return CustomizeAdApi
     */
    fun registerAdViewStyle(style: CustomizeAdViewStyle): CustomizeAdApi {
        this.adviewsStyle = style
        return this
    }

    /**
     * 要注册广点通自定义样式
     * @param style CustomizeGdtAdStyle
     * @return CustomizeAdApi
     */
    fun registerGdtStyle(style: CustomizeGdtAdStyle): CustomizeAdApi {
        this.gdtStyle = style
        return this
    }

    /**
     * 要注册华为自定义样式
     * @param style CustomizeHuaweiAdStyle
     * @return CustomizeAdApi
     */
    fun registerHuaWeiStyle(style: CustomizeHuaweiAdStyle): CustomizeAdApi {
        this.huaweiStyle = style
        return this
    }

    /**
     * 要注册头条自定义样式
     * @param style CustomizeJrttAdStyle
     * @return CustomizeAdApi
     */
    fun registerJrttStyle(style: CustomizeJrttAdStyle): CustomizeAdApi {
        this.jrttStyle = style
        return this
    }
}
