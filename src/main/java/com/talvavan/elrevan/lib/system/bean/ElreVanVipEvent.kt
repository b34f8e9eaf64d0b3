package com.talvavan.elrevan.lib.system.bean

/**
 * 紫微 VIP 开通后发出，收到的页面重新加载数据
 */
class ElreVanVipEvent
