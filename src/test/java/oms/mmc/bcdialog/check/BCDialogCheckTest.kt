/*
 * Runs three BCDialogCheck entries through BaseMultiDialogManager on one activity under the
 * bc_test timing and checks how the chain goes on. The first dialog shows at once and closing it
 * brings the second. A tap on the second's picture sets the config's isClickImage, and no third
 * dialog follows. A stub image loader is installed and the startup provider is set up before the
 * activity is built. tearDown clears the loader and the bc_test chain so neither carries into
 * another test.
 */
package oms.mmc.bcdialog.check

import android.app.Activity
import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import app.bcdialog.DialogConfig
import image.loader.ImageLoader2
import image.loader.ImageLoaderHolder
import oms.mmc.bcdialog.BCDialog
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application class is used, so the test itself sets up the context and image loader the
 * dialogs need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BCDialogCheckTest {

    /** Loads nothing; the interface's own preloadImageBeforeShow reports the image as ready. */
    private val noImages = object : ImageLoader2 {
        // Every method here is empty, so no image is loaded into any target.
        override fun preloadImage(context: Activity?, model: Any?) {}
        override fun getCacheImageAsDrawable(context: Activity?, model: Any?, callback: (drawable: Drawable) -> Unit) {}
        override fun loadImageThumbnail(context: Activity?, model: Any?, target: ImageView, placeholder: Int, thumbnail: Float) {}
        override fun loadImage(context: Activity?, model: Any?, target: ImageView?, placeholder: Int) {}
        override fun loadImageImmediate(context: Activity?, model: Any?, target: ImageView?, container: FrameLayout?, placeholder: Int) {}
        override fun loadGif(context: Activity?, model: Any?, target: ImageView?, placeholder: Int) {}
        override fun loadImageOrGif(context: Activity?, model: Any?, target: ImageView?, placeholder: Int) {}
        override fun loadImageToRound(context: Activity?, model: Any?, target: ImageView?, placeholder: Int) {}
    }

    @After
    fun tearDown() {
        ImageLoaderHolder.instance.imageLoader = null
        BaseMultiDialogManager.clearDialogCheck("bc_test")
    }

    /**
     * Looks for the dialog among the direct children of the content view and returns null when
     * none is attached.
     */
    private fun shownDialog(activity: Activity): BCDialog? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BCDialog>().firstOrNull()
    }

    /**
     * Builds an item of type "0" whose image address includes its title, so the three items
     * differ.
     */
    private fun item(title: String) = BCData().apply {
        type = "0"
        this.title = title
        img = "https://img.example/$title.png"
    }

    @Test
    fun closingPassesToTheNextDialogButAnImageClickStopsTheRest() {
        // The manifest's startup provider hands the context to ContextHolder, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        ImageLoaderHolder.instance.imageLoader = noImages
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // All three checks share this one config, so the isClickImage flag set by a picture tap in
        // one dialog is seen by the checks after it.
        val config = DialogConfig().apply { timing = "bc_test" }
        val first = item("first")
        val second = item("second")
        val third = item("third")

        // The builder lambda adds the checks in order under the bc_test key. The assert below
        // shows the first check's dialog already attached when the call returns.
        BaseMultiDialogManager.createDialogCheck(activity, "bc_test") {
            BaseMultiDialogManager.Builder()
                .addDialogCheck(BCDialogCheck(activity, config, first))
                .addDialogCheck(BCDialogCheck(activity, config, second))
                .addDialogCheck(BCDialogCheck(activity, config, third))
        }
        // Each dialog is matched to its item by the BCData it holds.
        assertEquals(first, shownDialog(activity)?.data)

        // Closing the first one shows the next in the chain.
        shownDialog(activity)!!.findViewById<View>(oms.mmc.bcdialog.R.id.vDialogClose).performClick()
        assertEquals(second, shownDialog(activity)?.data)

        // A click on the picture dismisses it; with click interception on, no further dialog shows.
        shownDialog(activity)!!.findViewById<View>(oms.mmc.bcdialog.R.id.vDialogBg).performClick()
        assertEquals(true, config.isClickImage)
        // No dialog is left after the picture tap, so the third item is never shown.
        assertNull(shownDialog(activity))
    }
}
