/*
 * Stores a DownloadManager id under the back ad's preference key, sends ACTION_DOWNLOAD_COMPLETE
 * broadcasts, and idles the main looper so the receiver runs before the next started activity is
 * read. Only a completion carrying the stored id leads to an ACTION_VIEW intent for an APK, with
 * read permission granted on its URI. Teardown clears the back ad's preferences so the stored id
 * does not carry into a later test.
 */
package com.velviria.almanac.main.dailog

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.common.core.main.backad.BackAdHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackAdBroadcastReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        BackAdHelper.getSp(app).edit().clear().commit()
    }

    @Test
    fun theAdvertisedAppsFinishedDownloadIsHandedToTheInstaller() {
        // The back ad keeps the id of the download it started.
        val dm = app.getSystemService(DownloadManager::class.java)
        // Enqueueing only supplies a real download id for the back ad to remember.
        val id = dm.enqueue(DownloadManager.Request(Uri.parse("https://example.invalid/app.apk")))
        // commit() writes synchronously, so the id is stored before the broadcast is sent.
        BackAdHelper.getSp(app).edit().putLong("main_back_ad_app_download_id", id).commit()

        // Another download's completion is not the ad's.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1))
        // Broadcast receivers run on the main looper; idling it delivers the broadcast before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        // id + 1 does not match the stored id, so no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)

        // The manifest's receiver gets the system's broadcast and opens the package installer.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun theInstallerIsAllowedToReadTheDownloadedPackage() {
        val dm = app.getSystemService(DownloadManager::class.java)
        val id = dm.enqueue(DownloadManager.Request(Uri.parse("https://example.invalid/app.apk")))
        BackAdHelper.getSp(app).edit().putLong("main_back_ad_app_download_id", id).commit()

        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(app).nextStartedActivity
        // The grant bit is tested with a bitwise and, so other flags on the intent do not affect
        // the check.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
