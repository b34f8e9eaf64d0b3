/*
 * Shows an album's detail page and keeps it in step with the album's subscription state. initViews
 * attaches the presenter, registers a favorite listener, builds two custom tabs, hides the app bar
 * and pager after the first toolbar layout, and asks the presenter to load the album by the id
 * from the intent. The presenter answers through onBindAlbum, which fills the header, tab counts
 * and pager fragments and shows the hidden views again. Subscribing goes through a login check to
 * presenter.albumCollect, whose result comes back in onAlbumCollect. App-bar scrolling drives
 * button shading, the title fade and the status-bar icon mode.
 */
package com.velviria.almanac.player.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.SupportFragmentAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.AlbumDetails
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerUiAlbumDetailsBinding
import com.velviria.almanac.player.fm.AlbumCommentFragment
import com.velviria.almanac.player.fm.CatalogListFragment
import com.velviria.almanac.player.mvp.presenter.AlbumPresenter
import com.velviria.almanac.widget.ShadeView
import app.almanac.util2.dp
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast
import app.image.loadDefault
import app.ui.common.FavoriteNotifier
import app.ui.common.YqwTokenManager
import almanac.appext.EventTracker
import app.album.AlbumView

/**
 * 专辑详情页面
 */
class AlbumDetailsUI : BindingBaseUI<PlayerUiAlbumDetailsBinding>(), AlbumView {

    companion object {

        /**
         * A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added.
         * The id travels under the key "ID", which initViews reads back.
         */
        fun startUI(context: Context, albumId: String?) {
            val start = Intent(context, AlbumDetailsUI::class.java)
            if (context !is Activity) {
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            start.putExtra("ID", albumId)
            context.startActivity(start)
        }
    }

    /**
     * Set only in onBindAlbum. The subscribe click and onAlbumCollect read it directly and would
     * throw before the album is bound, which is why the favorite listener checks isInitialized
     * first.
     */
    private lateinit var albumDetails: AlbumDetails

    /**
     * Created on first access, which is presenter.attachView in initViews.
     */
    private val presenter by lazy { createPresenter() }
    /**
     * The same list is handed to attachToPager in initViews and to the pager adapter. It is empty
     * until onBindAlbum adds the catalog and comment fragments, in that order.
     */
    private val fragments = mutableListOf<Fragment>()


    /**
     * Runs on the toolbar's first layout. It pads the top content by the toolbar height so the
     * content starts below it, and hides the app bar and pager until onBindAlbum shows them. It
     * then removes itself so later layouts don't hide them again.
     */
    private class ToolbarLayoutListener(

        private val view: View,
        private val ui: AlbumDetailsUI,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            ui.viewBinding.blockTopContent.apply { setPadding(0, ui.viewBinding.toolbar.height, 0, paddingBottom) }
            ui.viewBinding.appbarLayout.visibility = View.GONE
            ui.viewBinding.viewPager.visibility = View.GONE
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

    }


    /**
     * 设置tab标题
     */
    private fun setTabTitle(index: Int, subTitle: String?) {
        // Restarts the label from the hint, which initViews set to the plain tab title, so
        // repeated calls don't stack counts. For example, title "Catalog" with subTitle "12"
        // becomes "Catalog 12", with " 12" in sp11 size; a null subTitle leaves just a trailing
        // space. tab!! throws if no tab exists at index.
        val tab = viewBinding.tabLayout.getTabAt(index)
        val tabTextView = tab!!.customView?.findViewById<TextView>(R.id.tvTab)
        tabTextView?.let {
                val primaryContent: CharSequence = it.hint
                it.text = primaryContent
                ColorTextUtil.appendSizeTextForResource(it, " " + (subTitle ?: ""), R.dimen.sp11)
            }
    }


    /**
     * tab选中时加粗并上报事件
     */
    private fun onTabFakeBoldChanged(tab: TabLayout.Tab, selected: Boolean) {
        // Relies on the custom view that initViews sets on every tab. Position 0 reports the
        // catalog label, and any other position reports the comment label.
        val tvTab = tab.customView!!.findViewById<TextView>(R.id.tvTab)
        tvTab.paint.isFakeBoldText = selected
        if (selected) {
            if (tab.position == 0) {
                EventTracker.onEvent(this@AlbumDetailsUI, "FM_column", "节目tab")
            } else {
                EventTracker.onEvent(this@AlbumDetailsUI, "FM_column", "评论tab")
            }
        }
    }


    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        onBackPressed()
    }

    private fun onMoreClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        EventTracker.onEvent(this@AlbumDetailsUI, "FM_column", "更多栏目")
        YiXueFmListUI.startUI(this@AlbumDetailsUI)
    }


    /**
     * The event label is picked from the favorite state before the login check. The actual toggle
     * is passed as the callback to checkLoginAction.
     */
    private fun  onSubscribeClicked(albumId: String?,v : View) {
        EventTracker.onEvent(this@AlbumDetailsUI, "FM_column", if (albumDetails.album?.isFavorite==true) "取消订阅" else "订阅")
        YqwTokenManager.checkLoginAction(this) {
            collectAlbum(albumId)
        }
    }


    private fun collectAlbum(albumId: String?) {
        // Requests the opposite of the current state. A null album counts as not favorite, so the
        // request is a subscribe.
        val isCollect = !(albumDetails.album?.isFavorite ?: false)
        presenter.albumCollect(albumId,isCollect)
    }

    /**
     * Only album changes are handled. It updates the button text but not its selected state or
     * alpha, unlike onAlbumCollect.
     */
    private val favoriteListener = object : FavoriteNotifier.FavoriteListener{
        override fun onAudioFavoriteChange(audioId: String?, isFavorite: Boolean) {


        }

        override fun onAlbumFavoriteChange(albumId: String?, isFavorite: Boolean) {

            // Ignores notifications that arrive before the album is bound or that concern another
            // album.
            if (this@AlbumDetailsUI::albumDetails.isInitialized && albumId == albumDetails.album?.id) {
                albumDetails.album?.isFavorite = isFavorite
                viewBinding.btnFreeSub.setText(
                    if (isFavorite) R.string.player_subscribed else R.string.player_free_sub)
            }
        }

    }


    private fun createPresenter(): AlbumPresenter {
        return AlbumPresenter()
    }


    override fun initViews() {

        // Must run before loadAlbum below so the presenter has a view to call back.
        presenter.attachView(this)
        FavoriteNotifier.register(favoriteListener)

        viewBinding.toolbar.viewTreeObserver.addOnGlobalLayoutListener(ToolbarLayoutListener(viewBinding.toolbar, this))

        setupAppBarBehavior()

        // Darkens the background image with a translucent black tint.
        viewBinding.ivAlbumBg.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.transparent_black_30
            )
        )
        viewBinding.btnMore.setShadeChangeListener(object : ShadeView.ShadeChangeListener {
            override fun onChange(whitePercent: Int, blackPercent: Int) {
                // whitePercent is scaled by 255. For example, 51 gives 0.2, which is below 0.3, so
                // the text is black at alpha 0.8; 153 gives 0.6, so it is white at alpha 0.6.
                val percent = whitePercent / 255f
                viewBinding.tvMore.alpha = if (percent >= 0.3f) percent else 1 - percent
                viewBinding.tvMore.setTextColor(if (percent >= 0.3f) Color.WHITE else Color.BLACK)
            }
        })

        // The fragments list is still empty here and is filled later by onBindAlbum. The callback
        // bolds the selected tab.
        viewBinding.tabLayout.attachToPager(
            viewBinding.viewPager,
            fragments
        ) { tab: TabLayout.Tab, selected: Boolean -> onTabFakeBoldChanged(tab, selected) }

        // Text and hint both receive the title; setTabTitle later rebuilds the text from the hint.
        for (resId in mutableListOf(
            R.string.player_tab_album_details_catalog,
            R.string.player_tab_album_details_comment
        )) {
            val tab = viewBinding.tabLayout.newTab().setCustomView(R.layout.player_tab_album_details)
            val tvTab = tab.customView?.findViewById<TextView>(R.id.tvTab)
            tvTab?.setText(resId)
            tvTab?.setHint(resId)
            viewBinding.tabLayout.addTab(tab)
        }

        // May be null if the caller passed none. It is used as-is for loading and subscribing.
        val albumId = intent.getStringExtra("ID")

        presenter.loadAlbum(albumId)

        viewBinding.btnBack.setMultipleClick { onBackClicked(it) }
        viewBinding.btnMore.setMultipleClick { onMoreClicked(it) }
        viewBinding.btnFreeSub.setMultipleClick { onSubscribeClicked(albumId,it) }

    }

    /**
     * Assumes albumDetails is already bound. It updates the button's selected state, alpha and
     * text together with the stored flag.
     */
    override fun onAlbumCollect(albumId: String?, isCollect: Boolean) {

        albumDetails.album?.isFavorite = isCollect
        viewBinding.btnFreeSub.isSelected = isCollect
        viewBinding.btnFreeSub.alpha = if (isCollect) 0.5f else 1f
        viewBinding.btnFreeSub.setText(if (isCollect) R.string.player_subscribed else R.string.player_free_sub)
        showToast(
            if (isCollect)
                R.string.player_subscribe_success
            else
                R.string.player_un_subscribe_success
        )
    }

    /**
     * Reverses what ToolbarLayoutListener hid, and enables the app bar so its drag callback allows
     * dragging.
     */
    override fun onBindAlbum(data: AlbumDetails, sort: String) {
        albumDetails = data
        viewBinding.appbarLayout.isEnabled = true
        viewBinding.appbarLayout.visibility = View.VISIBLE
        viewBinding.viewPager.visibility = View.VISIBLE
        data.album?.let { albumDetail ->
            viewBinding.tvAlbumName.text = albumDetail.name
            viewBinding.tvAlbumIntro.text = albumDetail.introduction
            viewBinding.tvSubNum.text = getString(R.string.player_subscribe_num, albumDetail.favorite_total)
            viewBinding.btnFreeSub.isSelected = albumDetail.isFavorite
            viewBinding.btnFreeSub.alpha = if (albumDetail.isFavorite) 0.5f else 1f
            viewBinding.btnFreeSub.setText(if (albumDetail.isFavorite)
                R.string.player_subscribed
            else
                R.string.player_free_sub
            )
            viewBinding.ivAlbumBg.loadDefault(albumDetail.background_image)
        }
        // Tab 0 shows the audio count and tab 1 the comment count; any other tabs are left as they
        // are.
        for (i in 0 until viewBinding.tabLayout.tabCount) {
            if (i == 0) {
                setTabTitle(i,data.album?.audio_total)
            } else if (i == 1) {
                setTabTitle(i,data.album?.comment_total)
            }
        }
        // Fragment order must match tab order: catalog first, comment second.
        fragments.add(CatalogListFragment().setAlbumDetails(data))
        fragments.add(AlbumCommentFragment().setAlbumId(data.groupId))
        val adapter = SupportFragmentAdapter(supportFragmentManager, fragments)
        viewBinding.viewPager.adapter = adapter


    }

    override fun onDestroy() {
        FavoriteNotifier.unRegister(favoriteListener)
        super.onDestroy()
    }


    private fun setupAppBarBehavior() {

        // Captured and mutated by the listener below, so only the very first offset callback takes
        // the priming branch.
        var isFirstCheck = true
        val vertical = 120.dp

        viewBinding.appbarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(
                appBarLayout: AppBarLayout?,
                verticalOffset: Int
            ) {

                // The first callback only primes btnMore with Int.MIN_VALUE and leaves the title
                // and status bar alone.
                if (isFirstCheck) {
                    viewBinding.btnMore.setScrollY(vertical, Int.MIN_VALUE)
                    isFirstCheck = false
                    return
                } else {
                    viewBinding.btnBack.setScrollY(vertical, verticalOffset)
                    viewBinding.btnMore.setScrollY(vertical, verticalOffset)
                    // Title background opacity is the inverse of the back button's background
                    // alpha. For example, bgAlpha 30 gives 225, a title alpha of about 0.88, and
                    // therefore the light-status-bar mode.
                    viewBinding.titleLayout.background.alpha =
                        255 - viewBinding.btnBack.bgAlpha()
                    viewBinding.tvTitle.alpha =
                        viewBinding.titleLayout.background.alpha / 255f
                    if (viewBinding.tvTitle.alpha > 0.8f) {
                        setNightStatus()
                    } else {
                        setDayStatus()
                    }

                }
            }


        })
        // The cast throws if the app bar is not a direct CoordinatorLayout child. Without a
        // behavior, no drag restriction is installed.
        val barLayoutParams: ViewGroup.LayoutParams = viewBinding.appbarLayout.layoutParams
        val behavior: AppBarLayout.Behavior? =
            (barLayoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        if (behavior != null) {
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Blocks dragging the app bar while it is hidden before the album is bound.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return viewBinding.appbarLayout.visibility == View.VISIBLE
                }
            })
        }
    }

    fun setApi19TransparentStatusBar() {
        // Only lays content out behind the status bar; the bar colour is left unchanged.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    fun setDayStatus() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setNightStatus() {
        // LIGHT_STATUS_BAR switches the status-bar icons to dark, for the opaque title background.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarBg(color: Int) {
        window.statusBarColor = color
    }

}
