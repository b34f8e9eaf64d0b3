/*
 * Tests OnLineParamsUtils against the built-in ad config and against configs set later through
 * OnLineKey. Each read goes through the current default value. So the tests replace that value and
 * restore the built-in text after each test.
 */
package oms.mmc.adlib.util

import oms.mmc.adlib.OnLineKey
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.type.EventType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OnLineParamsUtilsTest {

    /**
     * Captured when the test instance is made, before any test replaces the default.
     */
    private val builtIn = OnLineKey.VALUE_CONFIG

    @After
    fun restore() {
        OnLineKey.setDefaultValue(OnLineKey.AdConfig, builtIn)
    }

    @Test
    fun splashSlotOfTheBuiltInConfigListsItsPlatformsByRatioAndTheFilterDropsMissingSdks() {
        val slot = OnLineParamsUtils.getSourceConfig(EventType.Splash, "0c60f8c8de9c4ea4f3087136ffcc2b48")!!

        assertEquals("开屏页", slot.resourceName)
        assertEquals(5, OnLineParamsUtils.getTypeConfig(EventType.Splash)!!.waitTime)
        // The filter keeps a platform when it returns true, and a platform type picks out that one
        // platform.
        assertEquals(listOf("gdt", "kuaishou"), OnLineParamsUtils.getSortPlatform(slot, null) { true }!!.map { it.name })
        assertEquals(listOf("kuaishou"), OnLineParamsUtils.getSortPlatform(slot, null) { it.name != "gdt" }!!.map { it.name })
        assertEquals(listOf("kuaishou"), OnLineParamsUtils.getSortPlatform(slot, PlatformType.KS) { true }!!.map { it.name })
        assertNull(OnLineParamsUtils.getSourceConfig(EventType.Splash, "no-such-slot"))
    }

    @Test
    fun popupsReadTheInsertSectionAndAConfigSetLaterAppliesToTheNextRead() {
        assertEquals("应用休眠-后台启动", OnLineParamsUtils.getTypeConfig(EventType.Popups)!!.resourceList!![0].resourceName)

        OnLineKey.setDefaultValue(
            OnLineKey.AdConfig,
            "{\"splash\":{\"waitTime\":3,\"platformList\":[{\"resource_id\":\"s1\",\"value\":[" +
                "{\"platform\":\"toutiao\",\"ratio\":\"20\",\"aid\":\"a\"},{\"platform\":\"gdt\",\"ratio\":\"x\",\"aid\":\"b\"}," +
                "{\"platform\":\"beizi\",\"ratio\":\"80\",\"aid\":\"c\"}]}]}}"
        )
        val slot = OnLineParamsUtils.getSourceConfig(EventType.Splash, "s1")!!

        assertEquals(3, OnLineParamsUtils.getTypeConfig(EventType.Splash)!!.waitTime)
        // Worked order: beizi at 80 comes before toutiao at 20, and gdt, whose ratio "x" is not a
        // number, comes last.
        assertEquals(listOf("beizi", "toutiao", "gdt"), OnLineParamsUtils.getSortPlatform(slot, null) { true }!!.map { it.name })
        // The new config has only a splash section, so popups read as absent.
        assertNull(OnLineParamsUtils.getTypeConfig(EventType.Popups))

        // Text that is not JSON gives no config at all.
        OnLineKey.setDefaultValue(OnLineKey.AdConfig, "not json")
        assertNull(OnLineParamsUtils.getTypeConfig(EventType.Splash))
    }
}
