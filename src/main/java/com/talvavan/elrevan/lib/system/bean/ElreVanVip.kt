package com.talvavan.elrevan.lib.system.bean

/**
 * 紫微 VIP 的到期时间（服务的 expiredAt，yyyy-MM-dd HH:mm:ss；null 为长期）
 */
class ElreVanVip(val expired: String?)
