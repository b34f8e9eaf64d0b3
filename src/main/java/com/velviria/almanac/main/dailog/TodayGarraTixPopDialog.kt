/*
 * Shows a centered XPopup dialog with the day's GarraTix entry: a number, two titles, a horizontal
 * list of poem lines and an optional feed ad. Callers pass the ad through setAdView and then call
 * showNow. The ad View is kept in a field and attached only once t() has created the binding. t()
 * wires the clicks, hides the text views and starts loadGarraTixData, whose callback fills those
 * views and fades them in. The dialog is its own lifecycle owner, driven by u() and w(), and
 * dismiss detaches the ad View from its parent.
 */
package com.velviria.almanac.main.dailog

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import almanac.appext.AnalyticsEvents
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainDialogItemGarratixBinding
import com.velviria.almanac.main.databinding.MainDialogTodayGarratixBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.AlmanacPreferences
import app.almanac.util2.dp
import com.velviria.almanac.im.ext.layoutInflater
import app.nativead.round
import app.almanac.util3.setMultipleClick
import app.garratix.GarraTixCache
import app.provider.ProviderRegistry
import java.util.Locale

class TodayGarraTixPopDialog(activity: FragmentActivity) : CenterPopupView(activity) {
    /**
     * Stays null until t() binds it, so every binding?.apply block before that does nothing.
     */
    private var binding: MainDialogTodayGarratixBinding? = null
    private var adapter: IntroAdapter? = null
    /**
     * Kept so the ad can be attached once the binding exists and detached again in dismiss.
     */
    private var adView: View? = null

    /**
     * Only read for the show analytics event.
     */
    var hostActivity: FragmentActivity = activity

    /**
     * Gives the popup its own lifecycle, which moves only through the events sent in u() and w().
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry


    /**
     * Works before or after t(). Before, it only stores the view, and t() attaches it later.
     * After, it clears the container and adds the view again when it is non-null and
     * AdDisplayManager.isNeedFeedAddAd allows it. Returns this so it can be chained before
     * showNow.
     */
    fun setAdView(adView: View?): TodayGarraTixPopDialog {
        this.adView = adView
        binding?.apply {
            // Clearing first keeps repeated calls from stacking more than one ad.
            adContainer.removeAllViews()
            if (adView != null && AdDisplayManager.isNeedFeedAddAd(context)) {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                adContainer.addView(adView, layoutParams)
            }
        }
        return this
    }

    override fun showNow() {
        // Logged on every showNow call.
        AnalyticsEvents.onEvent(hostActivity, "V660_today_qian_show")
        XPopup.Builder(context)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
            .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗
            .asCustom(this)
            .show()

    }


    override fun t() {
        super.t()
        // Must run before the binding?.apply block below, which otherwise does nothing.
        binding = MainDialogTodayGarratixBinding.bind(H)
        LogPickUtil.pageLifecycleScan(this, "daySign_view", "每日一签")
        setPadding(15.dp, 0, 15.dp, 0)
        binding?.apply {
            blockContent.round(5f)
            blockContent.setMultipleClick {
                onBlockClicked(it)
            }
            tvMore.setMultipleClick {
                onMoreClicked(it)
            }
            btnClose.setMultipleClick {
                onCloseClicked(it)
            }

            // Horizontal list, with the decoration adding 10dp between items.
            rvIntro.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvIntro.addItemDecoration(LinearDecoration().setSizeDp(10f))
            adapter = IntroAdapter()
            rvIntro.adapter = adapter

            // Hidden until bindGarraTixContent fills them, then faded back in, so empty text never
            // shows first.
            blockTitle.alpha = 0f
            tvSubTitle.alpha = 0f
            rvIntro.alpha = 0f

            // Attaches an ad that was passed in before the binding existed.
            setAdView(adView)
        }
        // Runs last, because its callback writes into the adapter and the hidden views created
        // above.
        loadGarraTixData()
    }

    override fun u() {
        super.u()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun w() {
        super.w()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    private fun loadGarraTixData() {
        // bindGarraTixContent runs only from this callback, after the cache has been initialised.
        GarraTixCache.initGarraTix(context) {
            bindGarraTixContent()
        }
    }

    private fun bindGarraTixContent() {
        AlmanacPreferences.getRegion(context)
        val config = context.getResources().getConfiguration();
        val language = config.locale.language
        // Lowercased with Locale.ROOT so that "CN" matches "cn" whatever the device locale is.
        val country = config.locale.country.lowercase(Locale.ROOT)
        // zh with cn picks index 0, and every other locale picks 1. For example, zh_TW and en_US
        // both give 1.
        val languageIndex = if ("zh" == language && "cn" == country) {
            0
        } else {
            1
        }

        // If the cache returns null, the ?. chain passes null to resetNotify.
        adapter?.resetNotify(GarraTixCache.getHdxGarraTixPoemContent(context, languageIndex)?.toMutableList())
        binding?.apply {
            // Title positions 0, 1 and 2 fill tvGarraTixNum, tvJXTitle and tvSubTitle in that
            // order.
            tvGarraTixNum.setText(GarraTixCache.getHdxGarraTixTitle(context, 0, languageIndex))
            tvJXTitle.setText(GarraTixCache.getHdxGarraTixTitle(context, 1, languageIndex))
            tvSubTitle.setText(GarraTixCache.getHdxGarraTixTitle(context, 2, languageIndex))
            // Fades in from the alpha of 0 set in t(), using the default animation duration.
            blockTitle.animate()
                .apply {
                    alpha(1f)
                }
                .start()

            tvSubTitle.animate()
                .apply {
                    alpha(1f)
                }
                .start()

            rvIntro.animate()
                .apply {
                    alpha(1f)
                }
                .start()
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Opens the GarraTix screen without dismissing the popup.
     */
    private fun onMoreClicked(view: View) {
        ProviderRegistry.getInstance().getFeatureProvider()
            ?.openGarraTixMain(context)
    }

    private fun onBlockClicked(view: View) {
        ProviderRegistry.getInstance().getFeatureProvider()
            ?.openGarraTixMain(context)
    }


    /**
     * Inner class, so it can reach the dialog's members. Each item is one String shown in tvIntro.
     */
    inner class IntroAdapter : BaseRecyclerAdapter<String>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(
                MainDialogItemGarratixBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: String) {
            // The cast holds because onCreateViewHolder always builds holders from
            // MainDialogItemGarratixBinding.
            val binding = holder.binding as MainDialogItemGarratixBinding
            binding.tvIntro.text = bean
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.main_dialog_today_garratix
    }

    override fun dismiss() {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        adView = null
        super.dismiss()
    }
}
