/*
 * Plain data holder for the per-kind platform weights; OnLineParamsUtils.getVersionConfig builds
 * ConfigBean values from the remote config.
 */
package oms.mmc.adlib.bean

/**
 * 运营配置的广告平台: 开屏、信息流、视频各一组, 每组按发布版本("default" 为默认)给出平台及权重
 */
class AdConfig {
    var splash: List<ConfigBean> = ArrayList()
    var feed: List<ConfigBean> = ArrayList()
    var video: List<ConfigBean> = ArrayList()

    class ConfigBean {
        var version: String? = null
        // Empty by default, so a bean with no platforms sorts to an empty list.
        var platformList: List<PlatformListBean> = ArrayList()

        class PlatformListBean {
            /**
             * 平台名, 如 toutiao、gdt、baidu、adview
             */
            var type: String? = null

            /**
             * 权重
             */
            var percent: Int = 0

            /**
             * 该平台在所请求的广告类型下的代码位类型
             */
            var adTypeInt: Int = 0
        }
    }
}
