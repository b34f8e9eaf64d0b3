/*
 * Shows a detail screen for one app theme, with a blurred background, a banner of preview images
 * and a use button. start stores the theme under the Data key and opens the screen. initViews
 * reads the theme back, closes the screen with a toast if it is missing, and wires the banner and
 * the clicks. A use tap on a VIP theme by a non-VIP user opens the VIP intro page instead.
 * Otherwise the theme is saved, a UseAppThemeEvent is posted and the screen finishes.
 */
package com.velviria.almanac.settings.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.bean.ThemeImageItem
import com.velviria.almanac.event.UseAppThemeEvent
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.databinding.SettingActivityThemePreviewBinding
import com.velviria.almanac.util.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter
import app.image.load
import app.image.loadBlur
import org.greenrobot.eventbus.EventBus
import almanac.alc.push.AlmanacRouter
import app.theme.AppThemeStore
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick

class ThemePreviewActivity : BindingBaseUI<SettingActivityThemePreviewBinding>() {

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V672_appTheme_show", "主题详情页_展示")

        // The let block returns from initViews, so nothing below runs without a theme; finish on
        // its own would not stop the method.
        val appTheme =
            intent.getSerializableExtra(Data) as AppThemeData? ?: let {
                ToastUtils.showToast(this, "参数错误")
                finish()
                return
            }
        viewBinding.actionBar.setBarTitle(appTheme.name)
        viewBinding.actionBar.setLeftIconClick(::onBackClick)
        // A null preview list becomes an empty list, so the banner gets an adapter with no pages.
        val previews = appTheme.preview ?: mutableListOf()
        viewBinding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(ImageAdapter(previews))
            .setBannerGalleryEffect(30, 30, 0.8f)

        viewBinding.ivBg.loadBlur(appTheme.splashImage, 10)
        viewBinding.tvTitle.text = appTheme.name
        viewBinding.tvDesc.text = appTheme.desc

        // Preloading runs only for VIP users, and the screen does not wait for it to finish.
        if (ServicePayManager.isVip()) preloadImages(appTheme)

        viewBinding.tvUse.setMultipleClick { onUseThemeClick(appTheme) }
    }

    /**
     * Returns at once for the default theme. Otherwise it requests the top, tab and user
     * background images and each tab icon through ImageLoadUtils with a null callback, so no
     * result is handled here. A null tabIcons list is skipped.
     */
    fun preloadImages(appTheme: AppThemeData) {
        if (appTheme.isDefault) return

        ImageLoadUtils.loadImageToBitmap(this, appTheme.topBgImage, false, null)
        ImageLoadUtils.loadImageToBitmap(this, appTheme.tabBgImage, false, null)
        ImageLoadUtils.loadImageToBitmap(this, appTheme.userBgImage, false, null)
        appTheme.tabIcons?.forEach { ImageLoadUtils.loadImageToBitmap(this, it.image, false, null) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The theme is stored before the event is posted, and the screen finishes only after both. The
     * VIP check comes first, so a locked theme is never saved or logged.
     */
    private fun onUseThemeClick(theme: AppThemeData) {
        if (theme.isVip && !ServicePayManager.isVip()) {
            AlmanacRouter.openVipIntroPage(this)
            return
        }
        AnalyticsEvents.onEvent(this, "V672_appTheme_click", "主题详情页_立即使用")
        AppThemeStore.saveAppTheme(theme)
        EventBus.getDefault().post(UseAppThemeEvent(theme))
        finish()
    }

    /**
     * Builds one full-size ImageView per preview item and loads that item's image into it when the
     * banner binds the page.
     */
    class ImageAdapter(mDatas: List<ThemeImageItem>) :
        BannerAdapter<ThemeImageItem,
                ImageAdapter.BannerViewHolder>(mDatas) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent?.context)
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            return BannerViewHolder(imageView)
        }

        override fun onBindView(
            holder: BannerViewHolder?,
            data: ThemeImageItem?,
            position: Int,
            size: Int
        ) {
            // A null holder binds nothing, and a null item passes a null image to load.
            holder?.imageView?.load(data?.image)
        }

        class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    }

    companion object {

        private const val Data = "Data"

        /**
         * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity. A
         * null context skips the launch entirely.
         */
        fun start(context: Context?, appTheme: AppThemeData) {
            val intent = Intent(context, ThemePreviewActivity::class.java)
            intent.putExtra(Data, appTheme)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
