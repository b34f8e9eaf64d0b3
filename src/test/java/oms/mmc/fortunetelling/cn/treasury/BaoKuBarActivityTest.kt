/*
 * Walks the treasury store screens under Robolectric. Action 104 sent through ActionDispatcher
 * starts BaoKuBarActivity, whose app list arrives off the main thread, so each test polls the main
 * looper until a result lands. With no reachable store server, the page shows its empty view, and
 * reload shows progress before showing empty again. With a LoopbackServer set as the API base, the
 * list fills, and clicking a row opens BaoKuBrowserBarActivity for that app. The last test builds
 * the browser page directly to check that an installed older version turns the button into an
 * update.
 */
package oms.mmc.fortunetelling.cn.treasury

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import app.message2.ActionDispatcher
import com.velviria.almanac.base.api.ApiClient
import loopback.LoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaoKuBarActivityTest {

    @Test
    fun theTreasuryMessageOpensTheStoreListWhichShowsItsEmptyViewAndReloads() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        // action 104 of a push or message opens the treasury
        ActionDispatcher.dealWithAction(104, "baoku", "宝库", host.get())
        // Robolectric records the started intent instead of launching it, so the store page is
        // built from that intent by hand.
        val intent = shadowOf(host.get()).nextStartedActivity
        assertEquals(BaoKuBarActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(BaoKuBarActivity::class.java, intent).setup()
        val page = controller.get()
        val empty = page.findViewById<View>(R.id.baoku_empty_layout)
        val progress = page.findViewById<View>(R.id.progress_layout)
        // Polls for up to five seconds. Sleeping gives the background request time to finish, and
        // idling the main looper runs whatever it posted back.
        val deadline = System.currentTimeMillis() + 5000
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the store server can't be had: no apps, the empty view with its reload button
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, progress.visibility)
        // A count of 0 confirms the empty view reflects an empty list, not rows that are merely
        // hidden.
        assertEquals(0, page.findViewById<ListView>(R.id.baoku_listview).adapter.count)

        page.findViewById<View>(R.id.baoku_reload_btn).performClick()
        // The click swaps progress in and the empty view out at once, before any new response
        // arrives.
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, empty.visibility)
        val again = System.currentTimeMillis() + 5000
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < again) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, progress.visibility)

        // Destroying both controllers ends the activities before the next test starts.
        controller.pause().stop().destroy()
        host.pause().stop().destroy()
    }

    @Test
    fun aTreasuryAppOfTheStoreListOpensItsIntroductionPage() {
        // the store's apps come from the loopback (stubs/loopback/treasury.json, type 1)
        val server = LoopbackServer.start()
        // The system property points ApiClient's base URL at the loopback server. The finally
        // block clears it and stops the server even if an assert fails.
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        try {
            ActionDispatcher.dealWithAction(104, "baoku", "宝库", host.get())
            val controller = Robolectric.buildActivity(BaoKuBarActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
            val page = controller.get()
            val deadline = System.currentTimeMillis() + 5000
            // Waits on the adapter's count this time, since a filled list is the outcome expected
            // here.
            while (page.adapter.count == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The three plugin names must arrive in the same order as the loopback data.
            assertEquals(listOf("八字排盘", "紫微斗数", "周公解梦"), page.adapter.items.map { it.appInfo.pluginName })
            assertEquals(View.GONE, page.findViewById<View>(R.id.baoku_empty_layout).visibility)

            val list = page.findViewById<ListView>(R.id.baoku_listview)
            // getView builds row 1 directly, so the test does not depend on the ListView having
            // laid out its children.
            val row = list.adapter.getView(1, null, list)
            assertEquals("紫微斗数", row.findViewById<TextView>(R.id.baoku_item_title_text).text.toString())
            // Position 1 is clicked, so the second app, the one whose title was just checked, is
            // the one opened.
            list.performItemClick(row, 1, 1)
            val intent = shadowOf(page).nextStartedActivity
            assertEquals(BaoKuBrowserBarActivity::class.java.name, intent.component!!.className)

            val browser = Robolectric.buildActivity(BaoKuBrowserBarActivity::class.java, intent).setup()
            val screen = browser.get()
            assertEquals("紫微斗数", screen.findViewById<TextView>(R.id.baoku_item_title_text).text.toString())
            assertEquals("版本：3.0.1", screen.findViewById<TextView>(R.id.baoku_item_message_text).text.toString())
            // No package for this app is installed in the test package manager, so the button
            // reads 未安装; the next test covers an installed one.
            assertEquals("未安装", screen.findViewById<TextView>(R.id.baoku_item_install_btn).text.toString())
            val url = shadowOf(screen.findViewById<WebView>(R.id.layout_webview)).lastLoadedUrl
            // The intro address is built on the same base URL and must end with the app_id of 102
            // for this app.
            assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("/baoku/intro?app_id=102"))
            browser.pause().stop().destroy()
            controller.pause().stop().destroy()
        } finally {
            host.pause().stop().destroy()
            server.stop()
            System.clearProperty(ApiClient.API_BASE_SETTING)
        }
    }

    @Test
    fun anInstalledAppWithANewerVersionOffersTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // Installs the package at versionCode 1 in Robolectric's package manager, one below the
        // AppInfo's versionCode 2.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.ziwei"
            longVersionCode = 1
        })
        val info = AppInfo().apply {
            pluginName = "紫微斗数"
            packageName = "com.example.ziwei"
            versionCode = 2
            versionName = "3.0.1"
        }
        val intent = Intent(app, BaoKuBrowserBarActivity::class.java)
            .setData(Uri.parse("http://127.0.0.1/baoku/intro?app_id=102")).putExtra("appinfo", info)
        val browser = Robolectric.buildActivity(BaoKuBrowserBarActivity::class.java, intent).setup()

        // Installed version 1 is below the offered 2, so the button reads 更新 rather than 未安装.
        assertEquals("更新", browser.get().findViewById<TextView>(R.id.baoku_item_install_btn).text.toString())
        browser.pause().stop().destroy()
    }
}
