/*
 * Sends analytics events for the prayer table's prop flow through the EventTracker builder. Each
 * function starts a scan or click event and tags it with the same module name. It then adds its
 * own page title or custom property and goods name, and builds the event and logs it as JSON.
 * Nothing is kept between calls, so the functions can be called in any order, and @JvmStatic lets
 * Java call them without INSTANCE.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.lamandys.liba_datapick.EventTracker

/**
 * 祈福台（QFT）道具相关的打点：主页浏览、主页供奉按钮点击、道具选择、道具详情浏览、道具购买
 */
object BuddhaPropTracker {

    /**
     * Shared by every event here, so all of them group under one module.
     */
    private const val MODULE_NAME = "祈福台"

    /**
     * 祈福台主页浏览
     */
    @JvmStatic
    fun sendQFTMainView() {
        EventTracker.getInstance().addEventScan()
            .putModuleName(MODULE_NAME)
            .putScanPageTitle("祈福台主页")
            .build()
            .logConvertJson()
    }

    /**
     * 主页供奉按钮点击，[type] 为供奉类型（1 香、2 花、3 果 …）
     */
    @JvmStatic
    fun sendQFTMainClick(type: Int) {
        // The main click, the prop choice and the purchase each put the type under a different
        // custom key, so the three events can be told apart.
        EventTracker.getInstance().addEventClick()
            .putModuleName(MODULE_NAME)
            .putCustomProperty("qft_main_click", type)
            .build()
            .logConvertJson()
    }

    /**
     * 供奉弹窗里选择了道具
     */
    @JvmStatic
    fun sendQFTPropChooseClick(type: Int, propName: String?) {
        EventTracker.getInstance().addEventClick()
            .putModuleName(MODULE_NAME)
            .putCustomProperty("qft_prop_choose_type", type)
            .putGoodsName(propName)
            .build()
            .logConvertJson()
    }

    /**
     * 道具详情页浏览
     */
    @JvmStatic
    fun sendQFTPropDetailView(propName: String) {
        EventTracker.getInstance().addEventScan()
            .putModuleName(MODULE_NAME)
            .putScanPageTitle("道具详情")
            .putGoodsName(propName)
            .build()
            .logConvertJson()
    }

    /**
     * 购买了道具，[fuBi] 为用掉的功德币（没有用功德币时为 null）
     */
    @JvmStatic
    fun sendQFTPropDialogBuyClick(type: Int, propName: String?, fuBi: String?) {
        // The coin amount passes through as given into the pay price field.
        EventTracker.getInstance().addEventClick()
            .putModuleName(MODULE_NAME)
            .putCustomProperty("qft_prop_buy_type", type)
            .putGoodsName(propName)
            .putPayPrice(fuBi)
            .build()
            .logConvertJson()
    }
}
