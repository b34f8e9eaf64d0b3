package common.lib.core.ad

import oms.mmc.adlib.api.CustomizeAdApi

/**
 * 默认的自定义广告样式：不注册任何平台的样式，各平台用自己的样式
 */
open class DefaultCustomizeAdApi : CustomizeAdApi()
