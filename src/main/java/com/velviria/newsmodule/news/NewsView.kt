/*
 * Hosts a tabbed news screen: a TabLayout paired with a ViewPager2 of channel pages, plus a
 * collapsible four-column grid menu of the same channels. The channel list is read from a JSON
 * preference, with a built-in fallback, and each entry's channelId picks its fragment type. The
 * constructor inflates the layout, builds tabs and pages, then wires listeners and starts a
 * one-shot audio request whose result may insert an extra audio page. showList, fragments and the
 * tabs are kept in the same order, so one index addresses all three. The move-up callback is
 * forwarded to every page type that accepts it.
 */
package com.velviria.newsmodule.news

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.adapter.NewsPagerAdapter
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.base.enum_.NewsTabType
import com.velviria.almanac.dialog.LoadingDialog
import com.velviria.almanac.modelnterface.module.callback.MoveUpCallback
import com.velviria.almanac.player.contract.audio.AudioListView
import com.velviria.almanac.player.mvp.presenter.AudioListPresenter
import com.velviria.almanac.util.analytics.Analytics
import com.velviria.newsmodule.R
import com.velviria.newsmodule.adapter.NewsTabAdapter
import com.velviria.newsmodule.bean.NewsTabBean
import com.velviria.newsmodule.bean.Show
import app.service.manager.AlcServiceManager
import kotlinx.android.synthetic.main.view_news.*
import oms.mmc.prefs.PrefUtil

class NewsView : LinearLayout, AudioListView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context?, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context?, attr: AttributeSet?, def: Int) : super(context, attr, def) {
        // Inflating with attachToRoot true must happen first, because setupTabs and setupListeners
        // go through the synthetic references vTbNewsTab, vVp2NewsList, vRvTabList and
        // vImgShowBtn.
        LayoutInflater.from(context).inflate(R.layout.view_news, this, true)
        setupTabs()
        setupListeners()
    }

    override fun getIContext(): Context = context

    override var loadingDialog: LoadingDialog? = null

    /**
     * Null until setMoveUpCallback runs, so pages built during construction first receive null.
     */
    private var moveUpCallback: MoveUpCallback? = null

    fun getMoveUpCallback(): MoveUpCallback? = moveUpCallback

    fun setMoveUpCallback(callback: MoveUpCallback) {
        // Stored so that the audio page created later in onAudioList also gets this callback.
        moveUpCallback = callback
        // Every page type built in setupTabs receives the new callback here.
        fragments.forEach { fragment ->
            when (fragment) {
                is NewsChannelFragment -> fragment.setMoveUpCallback(callback)
                is ShortVideoFragment -> fragment.setMoveUpCallback(callback)
                is ConstellationFragment -> fragment.setMoveUpCallback(callback)
                is EmotionFragment -> fragment.setMoveUpCallback(callback)
            }
        }
    }

    private var pagerAdapter: NewsPagerAdapter? = null
    private var selectedTabType: NewsTabType? = null
    private var fragments = mutableListOf<Fragment>()
    /**
     * Changed from outside through setCanScroll and read only by dispatchTouchEvent.
     */
    private var canScroll = true
    /**
     * Channel entries in page order, indexed by ViewPager2 position in onPageSelected and searched
     * by the grid menu; onAudioList inserts into it at the same index as into fragments.
     */
    private var showList = mutableListOf<Show>()
    private var tabAdapter = NewsTabAdapter()

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTabs() {
        // Starts empty so page positions follow the order of newsTabBean.show.
        fragments = mutableListOf()
        val newsTabBean = getOnlineTab()

        PrefUtil.getInstance().getKey(context, "tab_enable_qinggan", "0")
        val emotionId = context.getString(R.string.news_tab_emotion)
        showList.addAll(newsTabBean.show)
        newsTabBean.show.forEach {
            // 有预设的标签类型时，选中频道一致的标签
            if (selectedTabType != null) {
                vTbNewsTab.addTab(vTbNewsTab.newTab().setText(it.name), selectedTabType!!.channelId == it.channelId)
            } else {
                vTbNewsTab.addTab(vTbNewsTab.newTab().setText(it.name))
            }

            // Checked in order: the emotion id from resources, then the fixed id 1085, then any
            // other number except -1, with -1 last; every other channelId must parse as an Int,
            // since toInt throws otherwise.
            if (it.channelId == emotionId) {
                fragments.add(EmotionFragment())
            } else if (it.channelId == "1085") {
                fragments.add(ShortVideoFragment().apply {
                    arguments = Bundle().apply {
                        putInt("channel", 1085)
                    }
                })
            } else if (it.channelId.toInt() != -1) {
                fragments.add(makeFragment(it.channelId.toInt()))
            } else fragments.add(ConstellationFragment())
        }
        // Passes the callback held at this moment; during construction it is still null, and
        // setMoveUpCallback forwards the real one later.
        fragments.forEach { fragment ->
            when (fragment) {
                is NewsChannelFragment -> {
                    fragment.setMoveUpCallback(moveUpCallback)
                }
                is ShortVideoFragment -> {
                    fragment.setMoveUpCallback(moveUpCallback)
                }
                is ConstellationFragment -> {
                    fragment.setMoveUpCallback(moveUpCallback)
                }
                is EmotionFragment -> {
                    fragment.setMoveUpCallback(moveUpCallback)
                }
            }
        }
        // Keeps every page built here alive off screen, so switching tabs does not recreate them.
        vVp2NewsList.offscreenPageLimit = fragments.size
        // The cast requires this view to be created with a FragmentActivity context; any other
        // context throws ClassCastException.
        pagerAdapter = NewsPagerAdapter(context as FragmentActivity).also {
            it.setFragmentList(fragments)
        }
        vVp2NewsList.adapter = pagerAdapter
        val mediator = TabLayoutMediator(
            vTbNewsTab,
            vVp2NewsList,
            TabTextConfigurator(newsTabBean)
        )
        // 页面切换时上报统计事件
        vVp2NewsList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position indexes showList directly, which relies on showList staying in page
                // order; the audio tab is recognised by its title string rather than by a channel
                // id.
                if (showList[position].name == context.getString(R.string.news_tab_yixue_fm)) Analytics.onEvent(
                    context,
                    "news_FM_entry",
                    "资讯_${showList[position].name}"
                )
                else Analytics.onEvent(
                    context,
                    "news_single_clicked",
                    "资讯_${showList[position].name}"
                )
                super.onPageSelected(position)
            }
        })
        // attach needs the adapter set above; it then rebuilds the tabs from the adapter, naming
        // each one through TabTextConfigurator.
        mediator.attach()

        // 为viewPager设置不消耗事件的触摸监听
        vVp2NewsList.setOnTouchListener(NoOpTouchListener)
    }

    private fun setupListeners() {
        // Attached before the loadAudioList call at the end of this method; onAudioList and
        // showError both detach, so the request is answered once.
        presenter.attachView(this)
        val rvLayoutManager = GridLayoutManager(context, 4)

        tabAdapter.setClickOtherTabListener(object : NewsTabAdapter.ClickOtherTabListener {
            override fun clickCallback(show: Show) {
                // indexOf relies on Show equality; an entry not found in showList gives -1.
                val i = showList.indexOf(show)
                vVp2NewsList.setCurrentItem(i)
                setTabMenuAnimation()
            }
        })
        vVp2NewsList.isSaveEnabled = false
        vRvTabList.isNestedScrollingEnabled = false
        vRvTabList.overScrollMode = View.OVER_SCROLL_NEVER
        vRvTabList.layoutManager = rvLayoutManager
        vRvTabList.adapter = tabAdapter
        // Pivoting at the bottom centre makes the scaleY animations collapse and expand the grid
        // around its bottom edge.
        vRvTabList.addOnLayoutChangeListener { v, left, top, right, bottom, _, _, _, _ ->
            v.pivotX = (right - left) / 2f
            v.pivotY = (bottom - top).toFloat()
        }

        // onAudioList calls setmDataList again after inserting the audio entry into showList.
        tabAdapter.setmDataList(showList)
        vImgShowBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Marks the current page in the grid before toggling it.
                tabAdapter.setIndex(vVp2NewsList.currentItem)
                setTabMenuAnimation()
            }
        })
        vVp2NewsList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Any page movement, including a swipe still in progress, closes the grid.
                closeTabMenuAnimation()
            }
        })
        vTbNewsTab.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                closeTabMenuAnimation()
                // Returning false leaves the touch to TabLayout, so the tab still switches.
                return false
            }
        })
        presenter.loadAudioList(true, 1)
    }

    /**
     * Acts only when the grid is fully open (scaleY exactly 1); mid-animation or when closed
     * nothing happens. The view becomes GONE only after the 200 ms shrink ends, and an arrow
     * rotation of 180 marks the closed state.
     */
    fun closeTabMenuAnimation() {
        if (vRvTabList.scaleY == 1f) {
            ObjectAnimator.ofFloat(vRvTabList, "scaleY", 1f, 0f).apply {
                duration = 200L
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        vRvTabList.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
            }
            vImgShowBtn.rotation = 180f
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // With canScroll true every event is dispatched normally. With it false, events at y of
        // 100 or more still reach children but this method reports false, while events in the top
        // 100 pixels keep their normal result.
        return if (ev != null && canScroll.not() && ev.y < 100) {
            super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev) && canScroll
        }
    }

    fun getOnlineTab(): NewsTabBean {
        var tabData: NewsTabBean
        // Reads the newsTab preference with DEFAULT_TAB as the default value; any exception while
        // reading or parsing falls back to parsing DEFAULT_TAB.
        try {
            val string = PrefUtil.getInstance().getKey(context, "newsTab", DEFAULT_TAB)
            tabData = Gson().fromJson(string, object : TypeToken<NewsTabBean>() {}.rawType)
        } catch (e: Exception) {
            tabData = Gson().fromJson(DEFAULT_TAB, object : TypeToken<NewsTabBean>() {}.rawType)
        }
        return tabData
    }

    /**
     * Builds a generic channel page that holds a reference back to this view and receives its
     * channel id in the channel argument.
     */
    fun makeFragment(channel: Int): Fragment {
        return NewsChannelFragment().apply {
            setNewsView(this@NewsView)
            arguments = Bundle().apply {
                putInt("channel", channel)
            }
        }
    }

    /**
     * Created lazily on first use, which is setupListeners during construction.
     */
    private val presenter by lazy { AudioListPresenter() }

    override fun onAudioList(isRefresh: Boolean, list: List<Audio>?) {
        presenter.detachView()
        // Runs only for a non-empty list. The audio page goes in at index min(fragments.size, 3):
        // with 16 pages it becomes the fourth page, with 2 pages it is appended at index 2.
        // fragments, the pager adapter, showList, the grid data and the tabs all receive it at
        // that same index so positions stay aligned.
        if (!list.isNullOrEmpty()) {
            val i = if (fragments.size < 3) fragments.size else 3
            val audioFragment =
                AlcServiceManager.getInstance().playerProvider.getAudioListFragment(moveUpCallback)
            fragments.add(i, audioFragment)
            pagerAdapter?.addFragment(audioFragment, i)

            val position = vTbNewsTab.selectedTabPosition
            val voiceTitle = context.getString(R.string.news_tab_yixue_fm)
            // The FM title serves as both name and channelId; onPageSelected matches it by name.
            val newsTabBean = Show(voiceTitle, voiceTitle)

            showList.add(i, newsTabBean)
            tabAdapter.setmDataList(showList)

            vTbNewsTab.addTab(vTbNewsTab.newTab().setText(newsTabBean.name), i)
            // If the selected tab sits at or after the insertion point it has shifted right by
            // one, so selecting position + 1 keeps the user on the same page, e.g. from 5 to 6
            // when inserting at 3.
            if (position >= i) {
                vVp2NewsList.setCurrentItem(position + 1, true)
                vTbNewsTab.getTabAt(position + 1)?.select()
            }
        }
    }

    fun scrollToTop() {
        // Walks a view depth-first and resets the first RecyclerView or ScrollView on each branch;
        // those cases precede ViewGroup in the when, so their own children are not visited.
        fun scrollToTopVisitor(view: View?) {
            when (view) {
                is RecyclerView -> {
                    view.scrollToPosition(0)
                }
                is ScrollView -> {
                    view.scrollTo(0, 0)
                }
                is ViewGroup -> {
                    (0 until view.childCount).forEach {
                        scrollToTopVisitor(view.getChildAt(it))
                    }
                }
            }
        }

        // ViewPager2 内部的 RecyclerView
        var scrollView: RecyclerView? = null
        // ViewPager2 holds its pages in an internal RecyclerView child; the first RecyclerView
        // found is taken as that one.
        for (index in 0 until vVp2NewsList.childCount) {
            val vp2Child = vVp2NewsList.getChildAt(index)
            if (vp2Child is RecyclerView) {
                scrollView = vp2Child
                break
            }
        }
        // Only page views currently attached as children of that RecyclerView are visited.
        scrollView?.run {
            (0 until childCount).forEach {
                scrollToTopVisitor(scrollView!!.getChildAt(it))
            }
        }
    }

    override fun showError(error: String, code: Int) {
        // A failed audio load just ends the one-shot request, and no audio tab is added.
        presenter.detachView()
    }

    fun setMarginBottom(marginBottom: Float) {
        (vVp2NewsList.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = marginBottom.toInt()
    }

    fun setSelectTab(tab: NewsTabType) {
        showList.forEachIndexed { index, show ->
            if (show.channelId == tab.channelId) {
                vTbNewsTab.getTabAt(index)?.select()
                // This return leaves setSelectTab itself because forEachIndexed is inline, so
                // selectedTabType is stored only when no tab matches.
                return
            }
        }
        this.selectedTabType = tab
    }

    // 设置动画
    fun setTabMenuAnimation() {
        // Fully open (scaleY 1) shrinks and hides the grid, fully closed (scaleY 0) shows and
        // expands it; values in between match neither branch, so taps during the 200 ms animation
        // are ignored.
        if (vRvTabList.scaleY == 1f) {
            ObjectAnimator.ofFloat(vRvTabList, "scaleY", 1f, 0f).apply {
                duration = 200L
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        vRvTabList.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
            }
            vImgShowBtn.rotation = 180f
        } else if (vRvTabList.scaleY == 0f) {
            // VISIBLE must be set before growing, because closing leaves the grid GONE.
            vRvTabList.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(vRvTabList, "scaleY", 0f, 1f).apply {
                duration = 200L
                start()
            }
            vImgShowBtn.rotation = 0f
        }
    }

    /**
     * DEFAULT_TAB is JSON with show and hidden arrays of name and channelId; this class reads only
     * show, where the -1 and 1085 entries select the special fragment types.
     */
    companion object {
        // 默认的频道配置
        private const val DEFAULT_TAB =
            "\t{ \"show\":[ { \"name\":\"\u63a8\u8350\", \"channelId\":\"1022\" }, { \"name\":\"\u5065\u5eb7\", \"channelId\":\"1043\" }, { \"name\":\"\u6587\u5316\", \"channelId\":\"1036\" }, { \"name\":\"\u661f\u5ea7\", \"channelId\":\"-1\" }, { \"name\":\"\u5c0f\u89c6\u9891\", \"channelId\":\"1085\" }, { \"name\":\"\u7cbe\u5f69\u56fe\u96c6\", \"channelId\":\"1003\" }, { \"name\":\"\u5973\u4eba\", \"channelId\":\"1034\" }, { \"name\":\"\u5a31\u4e50\", \"channelId\":\"1001\" }, { \"name\":\"\u89c6\u9891\", \"channelId\":\"1033\" }, { \"name\":\"\u519b\u4e8b\", \"channelId\":\"1012\" }, { \"name\":\"\u79d1\u6280\", \"channelId\":\"1013\" }, { \"name\":\"\u8d22\u7ecf\", \"channelId\":\"1006\" }, { \"name\":\"\u623f\u4ea7\", \"channelId\":\"1008\" }, { \"name\":\"\u6c7d\u8f66\", \"channelId\":\"1007\" }, { \"name\":\"\u4f53\u80b2\", \"channelId\":\"1002\" }, { \"name\":\"\u672c\u5730\", \"channelId\":\"1080\" } ], \"hidden\":[ { \"name\":\"\u624b\u673a\", \"channelId\":\"1005\" }, { \"name\":\"\u70ed\u70b9\", \"channelId\":\"1021\" }, { \"name\":\"\u6bcd\u5a74\", \"channelId\":\"1042\" }, { \"name\":\"\u65f6\u5c1a\", \"channelId\":\"1009\" }, { \"name\":\"\u751f\u6d3b\", \"channelId\":\"1035\" }, { \"name\":\"\u6e38\u620f\", \"channelId\":\"1040\" }, { \"name\":\"\u52a8\u6f2b\", \"channelId\":\"1055\" }, { \"name\":\"\u7f8e\u5973\", \"channelId\":\"1024\" }, { \"name\":\"\u70ed\u699c\u641c\u7d22\", \"channelId\":\"1090\" } ] }"
    }
}
