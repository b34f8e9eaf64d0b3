/*
 * Shared constant for the ad library: a reference page for error codes.
 */
package oms.mmc.adlib

object Constant {
  /**
   * 华为广告的错误信息的文档地址
   */
  const val HuaWeiErrorUrl = "https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides-V5/error-code-0000001051073340-V5"
}
