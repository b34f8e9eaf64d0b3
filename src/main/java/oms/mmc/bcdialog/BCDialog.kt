/*
 * Shows a popup whose image, size, close button and dismiss behaviour come from a BCData entry,
 * with callbacks and analytics taken from a DialogConfig. showNow wraps this instance in an XPopup
 * builder. When the popup is created, onCreate logs a show event, notifies the listener, sizes and
 * loads the image, and sets up the close button from optional keys in the data's extend JSON. Taps
 * on the image go through clickListener to onDialogClick, and taps on the close button call the
 * listener's onDismiss; both paths log an event and dismiss. The extend JSON is parsed lazily and
 * stored on the data object, so once a parse succeeds, later reads reuse it.
 */
package oms.mmc.bcdialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsHelper
import app.bcdialog.DialogConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import extend.ExtendJsonHelper
import image.loader.ImageLoaderHolder
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.repository.dto.model.BCData
import org.json.JSONObject
import text.extensions.ViewClickUtils
import text.extensions.dp

@SuppressLint("ViewConstructor")
open class BCDialog(
    activity: FragmentActivity,
    var config: DialogConfig,
    var data: BCData
) : CenterPopupView(activity) {

    var activity: FragmentActivity = activity

    /**
     * Back-press and outside-touch dismissal follow the data flags, and asCustom attaches this
     * already built instance.
     */
    override fun showNow() {
        XPopup.Builder(context)
            .dismissOnBackPressed(data.isDismissOnBackPressed)
            .dismissOnTouchOutside(data.isDismissOnTouchOutside)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_background_control

    var widthDP = 0
    var heightDP = 0
    /**
     * Set through setOnShowCallback and run from w() after the superclass step, not from onCreate.
     */
    private var onShowCallback: (() -> Unit)? = null

    fun setOnShowCallback(callback: (() -> Unit)?) {
        onShowCallback = callback
    }

    override fun onCreate() {
        super.onCreate()
        trackEvent("show")
        config.listener?.onShow(data)
        val icon: ImageView = findViewById(R.id.vDialogBg)
        var close: ImageView = findViewById(R.id.vDialogClose)
        var leftClose: ImageView = findViewById(R.id.vDialogLeftClose)
        var rightClose: ImageView = findViewById(R.id.vDialogRightClose)
        val svgContainer: FrameLayout = findViewById(R.id.vDialogSvgContainer)

        // Both sizes are passed 345.dp for the data getters to use. These fields stay 0 until
        // onCreate runs.
        widthDP = data.getWidthDp(345.dp)
        heightDP = data.getHeightDp(345.dp)
        // Cap the height at 80% of the screen, scaling the width by the same ratio
        val maxHeight = ScreenUtils.getScreenSize(activity)[1] * 0.8f
        if (heightDP > maxHeight) {
            // Width is scaled before heightDP is overwritten because it divides by the old height.
            // For example, a 690x1000 size on a screen 1000 high gives a maximum of 800, so width
            // becomes 690*800/1000 = 552 and height becomes 800.
            widthDP = (widthDP * (maxHeight) / heightDP).toInt()
            heightDP = maxHeight.toInt()
        }

        // The image view and the SVG container get the same size because the loader call below is
        // given both views.
        icon.layoutParams.width = widthDP
        icon.layoutParams.height = heightDP
        svgContainer.layoutParams.width = widthDP
        svgContainer.layoutParams.height = heightDP

        ImageLoaderHolder.instance.imageLoader?.loadImageImmediate(activity, data.img, icon, svgContainer)

        // Both views share one debounced listener, so a tap on either one counts as an image
        // click.
        ViewClickUtils.setOnClickDebouncing(icon, clickListener)
        ViewClickUtils.setOnClickDebouncing(svgContainer, clickListener)

        if (!data.isCloseButtonShow) {
            findViewById<View>(R.id.vDialogClose).visibility = GONE
            findViewById<View>(R.id.vDialogRightClose).visibility = GONE
        } else {

            // With no extend string or invalid JSON, every key falls back to its default, so only
            // the default vDialogClose button shows.
            val leftCloseItemFlag = loadExtendJson()?.optBoolean("showLeftClose") ?: false
            val rightCloseItemFlag = loadExtendJson()?.optBoolean("showRightClose") ?: false
            // The 25 default applies when there is no extend JSON or the JSON has no key.
            val closeWidth = loadExtendJson()?.optInt("closeWidth", 25) ?: 25
            val closeHeight = loadExtendJson()?.optInt("closeHeight", 25) ?: 25
            val closeItemWidth = closeWidth.dp
            val closeItemHeight = closeHeight.dp

            // Left wins when both flags are set. The unused side is made INVISIBLE rather than
            // GONE and gets the same size, so it still takes an equal empty slot opposite the
            // visible button.
            if (leftCloseItemFlag) {
                close.visibility = View.GONE
                leftClose.visibility = View.VISIBLE
                rightClose.visibility = View.INVISIBLE
                // From here on, close points at the chosen button, so the sizing, icon and click
                // handler below apply to it.
                close = leftClose
                rightClose.layoutParams.width = closeItemWidth
                rightClose.layoutParams.height = closeItemHeight
            } else if (rightCloseItemFlag) {
                close.visibility = View.GONE
                leftClose.visibility = View.INVISIBLE
                rightClose.visibility = View.VISIBLE
                close = rightClose
                leftClose.layoutParams.width = closeItemWidth
                leftClose.layoutParams.height = closeItemHeight
            } else {
                close.visibility = View.VISIBLE
                leftClose.visibility = View.GONE
                rightClose.visibility = View.GONE
            }
            close.layoutParams.width = closeItemWidth
            close.layoutParams.height = closeItemHeight

            // An empty or absent closeUrl uses the config.closeRes drawable. Otherwise the URL is
            // loaded, with closeRes also passed to the loader.
            val closeUrl = loadExtendJson()?.optString("closeUrl") ?: ""

            if (TextUtils.isEmpty(closeUrl)) {
                close.setImageResource(config.closeRes)
            } else {
                ImageLoaderHolder.instance.imageLoader?.loadImage(activity, closeUrl, close, config.closeRes)
            }

            // Closing reports onDismiss, not onClick, and never sets config.clickImage.
            ViewClickUtils.setOnClickDebouncing(close, {
                trackEvent("close")
                config.listener?.onDismiss(data)
                dismiss()
            })
        }
    }

    override fun w() {
        super.w()
        onShowCallback?.invoke()
    }

    /**
     * The event name joins timing, event and title. For example, timing "home", event "show" and
     * title "Sale" give "home_show|Sale". data.trackPoint is passed alongside.
     */
    private fun trackEvent(eventName: String) {
        AnalyticsHelper.addEvent("${config.timing}_${eventName}|${data.title}", data.trackPoint)
    }

    // Parses data.extendStr once and caches it on data.json; null when missing or not valid JSON
    private fun loadExtendJson(): JSONObject? {
        // A fresh ExtendJsonHelper is attached to data on first use so the parsed object has
        // somewhere to be stored.
        if (data.json == null) {
            data.json = ExtendJsonHelper()
        }
        val json = data.json ?: return null
        val extendStr = data.extendStr
        if (extendStr == null || TextUtils.isEmpty(extendStr)) {
            return null
        }
        return try {
            if (json.extendJson == null) {
                json.extendJson = JSONObject(extendStr)
            }
            json.extendJson
        } catch (e: Exception) {
            e.message
            null
        }
    }

    private fun onDialogClick(dialog: BCDialog, v: View?) {
        // clickImage is set before the listener runs, so onClick can read it. Dismiss follows
        // every image click.
        dialog.config.clickImage = true
        dialog.trackEvent("click")
        dialog.config.listener?.onClick(data)
        dismiss()
    }

    private val clickListener = View.OnClickListener {
        onDialogClick(this, it)
    }
}
