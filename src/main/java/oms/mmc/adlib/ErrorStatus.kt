/*
 * Enumerates ad-library failures, each pairing a negative numeric string code with a diagnostic
 * message; the render entry's message is empty.
 */
package oms.mmc.adlib

enum class ErrorStatus(val code: String, val msg: String) {
  MMCCodeError("-1", "请检查是否有设置mmc聚合广告代码位ID(广告位id在模块后台-广告后台创建)，文档:https://docs.example/web/#/19?page_id=4474"),

  MMC_NO_AD("-2", "No AD, 1.检查mmc聚合广告代码位ID是否设置正确。" +
    "2.检查模块后台广告配置。" +
    "3.检查APP导入的SDK配置以及SDK是否有做对应平台类型的广告开发"),

  MMC_FEED_RENDER("-3", ""),
}
