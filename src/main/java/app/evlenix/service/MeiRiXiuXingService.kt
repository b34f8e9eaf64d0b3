package app.evlenix.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 每日修行模块的服务(本版本未接入, ProviderRegistry 返回 null)
 */
interface MeiRiXiuXingService : IProvider
