/*
 * Shows the discovery list (banner, mall, menu and news items) in a WithNewsRecyclerView and
 * switches its title bar between an almanac mode and a news mode. setNewsMode is the single
 * switch: the news icon, the list reaching the news item and the star-sign menu entry lead into
 * news, and the back button leads out. findNewsView locates the news item's view so the news
 * provider can scroll it or change its tab. initViews must assign titleBinding before anything
 * calls setNewsMode, and registers binders before items are observed and loaded.
 */
package com.velviria.almanac.discovery

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithm
import com.velviria.almanac.base.databinding.TitleBinding
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.enum_.NewsTabType
import com.velviria.almanac.base.event.EventDispatcher
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.base.view.recyclerview.WithNewsRecyclerView
import com.velviria.almanac.discovery.databinding.DiscoverMainBinding
import com.velviria.almanac.discovery.holder.BannerBinder
import com.velviria.almanac.discovery.holder.DiscoverMallBinder
import com.velviria.almanac.discovery.holder.DiscoverMenuBinder
import com.velviria.almanac.discovery.holder.NewsBinder
import com.velviria.almanac.discovery.mvvm.DiscoverTabViewModel
import com.velviria.almanac.glide.loadAsses
import com.velviria.almanac.modelnterface.service.news.MoveUpCallback
import com.velviria.almanac.utils.Utils
import lib.alc.base.AlcServiceManager
import com.velviria.almanac.fragment.BaseBindingFragment
import lib.alc.base.util.ContextUtil
import app.almanac.util3.setMultipleClick
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class DiscoverMainFragment2 : BaseBindingFragment<DiscoverMainBinding>() {

    /**
     * Assigned first in initViews; setNewsMode and the news move-up callback both read it, so
     * neither may run earlier.
     */
    private lateinit var titleBinding: TitleBinding

    private val viewModel by viewModels<DiscoverTabViewModel>()
    /**
     * Shared by every binder registration and the items observer; its item list is replaced
     * wholesale on each update.
     */
    private val adapter by lazy { MultiTypeAdapter() }

    /**
     * News mode lets the news view scroll and shows the news title on white; almanac mode locks it
     * and restores the red almanac title. Only leaving news mode calls hiddenBottomBar here; while
     * in news mode the move-up callback drives it.
     */
    private fun setNewsMode(isNews: Boolean) {
        if (!isNews) {
            AlcServiceManager.getInstance().homeProvider.hiddenBottomBar(activity, false)
        }
        AlcServiceManager.getInstance()
            .newsProvider
            .setCanScroll(findNewsView(), isNews)
        titleBinding.titleAlmanacLayout.visibility = if (isNews) View.GONE else View.VISIBLE
        titleBinding.titleNewsLayout.visibility = if (isNews) View.VISIBLE else View.GONE
        titleBinding.root.setBackgroundColor(
            if (isNews) Color.WHITE else ContextCompat.getColor(requireContext(), R.color.alc_base_red)
        )
    }

    private fun findNewsView(): View? {
        // -1 means the current items hold no news entry.
        val newsIndex = viewModel.newsIndex()
        return if (newsIndex != -1)
            // Also null when the news position is not laid out, so callers may pass null on to the
            // news provider.
            viewBinding.rvContent.layoutManager?.findViewByPosition(newsIndex) else null
    }

    private fun registerItemBinders() {
        adapter
            .register(BannerBinder.BannerItem::class.java, BannerBinder())
        adapter
            .register(
                DiscoverMallBinder.DiscoverMallItem::class.java,
                DiscoverMallBinder()
            )
        adapter
            .register(
                NewsBinder.NewsItem::class.java,
                NewsBinder(object : MoveUpCallback {
                    override fun newsIsMoveUp(moveUp: Boolean) {
                        // The news title's visibility serves as the mode flag, so move-up events
                        // outside news mode are ignored.
                        if (titleBinding.titleNewsLayout.visibility == View.GONE)
                            return
                        // Passes the inverse of moveUp, so moveUp = true makes the same call used
                        // when leaving news mode.
                        AlcServiceManager.getInstance()
                            .homeProvider
                            .hiddenBottomBar(activity, !moveUp)
                    }
                })
            )
        adapter
            .register(
                DiscoverMenuBinder.DiscoverMenuItem::class.java,
                DiscoverMenuBinder {
                    // The menu payload is a JSON string; its "id" picks the route, and optInt
                    // yields 0 when the key is absent, which falls through to EventDispatcher with
                    // the raw string.
                    try {
                        val json = JSONObject(it)
                        val id = json.optInt("id")
                        if (id == Module.ModuleXingZuo.id) {
                            // The news provider can only switch tabs once the news view exists,
                            // which the 300 ms delay waits for.
                            viewBinding.rvContent.goNews()
                            // Wait for the news page to show before switching its tab
                            Utils.runOnUiThreadDelayed(Runnable {
                                AlcServiceManager.getInstance()
                                    .newsProvider
                                    .goNewsTab(findNewsView(), NewsTabType.XingZuo)
                            }, 300L)
                        } else if (id == Module.ModuleWeathers.id) {
                            val homeProvider = AlcServiceManager.getInstance().homeProvider
                            homeProvider.goWeathers(context as FragmentActivity)
                        } else {
                            EventDispatcher.dealWithEvent(requireContext(), it)
                        }
                    } catch (e: JSONException) {
                        // Malformed menu events are ignored
                    }
                }
            )
    }

    private fun observeItems() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; every emission
        // rebinds the full list.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.apply {
                items = it
                notifyDataSetChanged()
            }
        }
    }

    override fun initViews() {
        titleBinding = viewBinding.toolbar
        // Top padding equal to the status bar height keeps the title content below the status bar.
        val height = ContextUtil.getStatusBarHeight(titleBinding.root.context)
        titleBinding.root.setPadding(
            titleBinding.root.paddingStart,
            height,
            titleBinding.root.paddingEnd,
            titleBinding.root.paddingBottom
        )
        titleBinding.tvDate.setText(R.string.alc_tab_tool)
        titleBinding.tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        Calendar.getInstance().let { calendar ->
            val lunar = AlmanacAlgorithm.getFullData(context, calendar)
            titleBinding.tvNewsDate.text =
                "${lunar.lunarYearStr}年${lunar.lunarMonthStr}${lunar.lunarDayStr}"
            titleBinding.tvNewsLunarDate.text =
                "${lunar.solarMonth + 1}月${lunar.solarDay}日${lunar.weekCNStr}"
        }

        titleBinding.ivToday.visibility = View.GONE
        OnlineDataManager.titleIconOnLine(context, titleBinding.ivAdvert)
        titleBinding.ivNews.loadAsses("almanac_title_news.svga")

        titleBinding.ivNews.setMultipleClick {
            setNewsMode(true)
            viewBinding.rvContent.goNews()
        }
        // Order matters: the list returns first, then the title and bottom bar reset, then the
        // news content scrolls back to its top.
        titleBinding.tvBackBelneTor.setMultipleClick {
            viewBinding.rvContent.backToRecycler()
            setNewsMode(false)
            AlcServiceManager.getInstance().newsProvider.scrollToTop(findNewsView())
        }

        viewBinding.rvContent.apply {
            layoutManager = LinearLayoutManager(this@DiscoverMainFragment2.context)
            isNestedScrollingEnabled = false
            adapter = this@DiscoverMainFragment2.adapter
            setOnPositionChangeListener(object :
                WithNewsRecyclerView.OnPositionChangeListener {
                // Called when the list itself scrolls onto the news item, so the title follows
                // without a click.
                override fun onChangeToNews() {
                    setNewsMode(true)
                }
            })
        }
        // Binders are registered before items arrive; loading starts after observing, and
        // setNewsMode(false) sets the initial almanac title.
        registerItemBinders()
        observeItems()
        viewModel.loadData(requireContext())
        setNewsMode(false)
    }
}
