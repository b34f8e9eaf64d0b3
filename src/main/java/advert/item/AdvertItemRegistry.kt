/*
 * Generic contract for registering and unregistering items of type T.
 */
package advert.item

/**
 * 广告管理器注册与注销
 */
interface AdvertItemRegistry <T>{
    fun addAdvertItem(loaderItem: T)
    fun removeAdvertItem(viewItem: T)
}
