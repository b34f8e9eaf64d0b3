/*
 * Base loader that turns a resource configuration into an ordered list of ad items, one per
 * accepted platform, and forwards its own lifecycle calls to every item. createMMCAdList asks
 * OnLineParamsUtils for the sorted platforms, keeping only those that pass filterPlatform. A
 * subclass's createMMCAd then builds one item per platform, and null results are dropped.
 * onDestroy destroys the items and empties the list.
 */
package oms.mmc.cn_ad

import android.content.Context
import ad.slot.AdSlotConfig
import app.obratia.CombineLog
import com.bytedance.sdk.openadsdk.TTAdSdk
import oms.mmc.adlib.SdkCheck
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.bean.PlatformConfig
import oms.mmc.pangle.api.BaseAdvertLoader
import oms.mmc.pangle.api.config.PlatformType

/**
 * AD加载器
 */
internal abstract class MMCBaseAdLoader<T : AdItem, C : AdSlotConfig> : BaseAdvertLoader {

    var mmcAdList: MutableList<T> = mutableListOf()

    fun createMMCAdList(
        context: Context,
        resourceConfig: AdResourceBean?,
        config: C
    ): List<T> {
        // Each call replaces the earlier items. The returned list is this same mutable field, so a
        // later call also changes lists returned earlier.
        mmcAdList.clear()
        resourceConfig ?: let {
            CombineLog.e("资源位: ${config.mmcCodeId}: 请检查资源位id是否设置正确 - 资源位id由广告后台配置生成")
            return mmcAdList
        }
        val sortPlatform =
            OnLineParamsUtils.getSortPlatform(resourceConfig, config.debugPlatform) {
                filterPlatform(it, config)
            }
        // A null or empty platform list leaves the result empty.
        sortPlatform ?: return mmcAdList
        if (sortPlatform.isEmpty()) {
            return mmcAdList
        } else {
            for (platform in sortPlatform) {
                // Items keep the order of sortPlatform, and platforms for which the subclass
                // returns null are left out.
                createMMCAd(context, resourceConfig, platform, config)?.let {
                    mmcAdList.add(it)
                }
            }
        }

        return mmcAdList
    }


    abstract fun createMMCAd(
        context: Context,
        resourceConfig: AdResourceBean,
        platform: PlatformConfig,
        config: C
    ): T?

    /**
     * 平台过滤
     */
    open fun filterPlatform(
        platform: PlatformConfig,
        adCode: C
    ): Boolean {
        // A platform is accepted only when its name matches a known type and that SDK is present;
        // TouTiao also requires TTAdSdk to report ready. Any unmatched name gives false.
        if (PlatformType.TouTiao.type == platform.name && SdkCheck.hasJrttSdk() && TTAdSdk.isSdkReady()) {
            return true
        }
        if (PlatformType.Gdt.type == platform.name && SdkCheck.hasGdtSdk()) {
            return true
        }
        if (PlatformType.BaiDu.type == platform.name && SdkCheck.hasBaiDuSdk()) {
            return true
        }
        if (PlatformType.HuaWei.type == platform.name && SdkCheck.hasHuaWeiSdk()) {
            return true
        }
        if (PlatformType.OPPO.type == platform.name && SdkCheck.hasOppoSdk()) {
            return true
        }
        if (PlatformType.VIVO.type == platform.name && SdkCheck.hasVivoSdk()) {
            return true
        }
        if (PlatformType.AdView.type == platform.name && SdkCheck.hasAdViewsSdk()) {
            return true
        }
        if (PlatformType.BEIZI.type == platform.name && SdkCheck.hasBeiZisSdk()) {
            return true
        }
        if (PlatformType.KS.type == platform.name && SdkCheck.hasKsSdk()) {
            return true
        }
        if (PlatformType.TOBID.type == platform.name && SdkCheck.hasToBidSdk()) {
            return true
        }
        return false
    }

    override fun onResume() {
        // Items are notified before the base loader handles the same event.
        mmcAdList.forEach {
            it.onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        mmcAdList.forEach {
            it.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        mmcAdList.forEach {
            it.onDestroy()
        }
        // Cleared after destroying so that later lifecycle calls no longer reach destroyed items.
        mmcAdList.clear()
        super.onDestroy()
    }
}
