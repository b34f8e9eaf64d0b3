/*
 * Shows a teacher's detail screen made of an image banner, a tab strip and one RecyclerView of
 * content blocks, with chat, follow, feedback and platform actions. loadData reads the "ID" extra
 * and passes it to AskTeacherDetailsVm. The activity then renders the view model's LiveData:
 * teacherData fills the banner and tabsData rebuilds the tabs. Tabs and the list are kept in step
 * both ways. Selecting a tab smooth-scrolls the list to the adapter position equal to the tab
 * index, and scrolling the list moves the tab indicator to the first visible position. The
 * tabScrolling flag pauses the list-to-tab direction until a tab-started scroll comes to rest.
 * Nested binding adapters, chosen by item class, draw the intro, label, authentication and
 * evaluation blocks and each single evaluation.
 */
package com.velviria.almanac.ask.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.ask.adblock.TeacherAuthAdapter
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadDefault
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.Authentication
import com.velviria.almanac.ask.bean.Evaluate
import com.velviria.almanac.ask.bean.Statement
import com.velviria.almanac.ask.bean.TeacherDetailsData
import com.velviria.almanac.ask.vm.AskTeacherDetailsVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.databinding.AskActivityTeacherDetailBinding
import com.velviria.almanac.databinding.AskItemAnchorLabelBinding
import com.velviria.almanac.databinding.AskItemTeacherAuthBinding
import com.velviria.almanac.databinding.AskItemTeacherAuthenticationBlockBinding
import com.velviria.almanac.databinding.AskItemTeacherEvaluateBinding
import com.velviria.almanac.databinding.AskItemTeacherEvaluateBlockBinding
import com.velviria.almanac.databinding.AskItemTeacherIntroBinding
import com.velviria.almanac.databinding.AskItemTeacherLabelBinding
import com.velviria.almanac.databinding.AskItemTeacherLabelBlockBinding
import com.velviria.almanac.user.activity.UserChatActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import oms.mmc.fast.multitype.RAdapter
import kotlin.math.abs

/**
 * @描述 解答老师详情
 */
class AskTeacherDetailsActivity : BindingBaseUI<AskActivityTeacherDetailBinding>() {

    /**
     * Activity-scoped view model that holds anchorId and the teacherData and tabsData streams
     * observed below.
     */
    private val viewModel by viewModels<AskTeacherDetailsVm>()
    /**
     * One scroller is reused for every tab jump and is only built on the first jump. SNAP_TO_START
     * places the target item at the top of the list, not merely somewhere in view.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Order matters here: the observers and the follow broadcast are registered before loadData
     * runs, so the first results reach bindBanner and bindTabs.
     */
    override fun initViews() {
        //修改 Toolbar 的高度为 titleBar 的高度
        viewBinding.titleBar.let { titleBar ->
            titleBar.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Runs once, after the first layout, when titleBar has a measured height. The
                // listener removes itself so later layouts never reassign the toolbar's height.
                override fun onGlobalLayout() {
                    viewBinding.toolbar.layoutParams = viewBinding.toolbar.layoutParams.apply {
                        height = viewBinding.titleBar.height
                    }
                    titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        //初始化背景
        viewBinding.titleBar.leftIconTint = null
        viewBinding.titleBar.setLeftIconClick(::onLeftIconClick)
        viewBinding.titleBar.setRightIconClick(::onRightIconClick)
        viewBinding.chatBtn.setMultipleClick {
            // Chat does nothing until teacherData has loaded and carries a user_id.
            val user = viewModel.teacherData.value ?: return@setMultipleClick
            val id = user.user_id ?: return@setMultipleClick
            UserChatActivity.startUI(it.context, id)
        }
        // The title bar gets a white background that starts fully transparent. The same drawable
        // reference is kept so the scroll listener can change its alpha.
        viewBinding.titleBar.background = ColorDrawable(Color.WHITE)
        val background = viewBinding.titleBar.background
        background.alpha = 0
        viewBinding.titleBar.setLeftIcon(R.drawable.ask_back_circle_white)

        // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
        // collapses. The fade range is the app bar height minus the toolbar and tab strip.
        // Example: app bar 900, toolbar 150, tabs 150 gives a range of 600; an offset of -300
        // gives alpha 0.5 and a background alpha of 127.
        viewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val dis = abs(verticalOffset)
            val maxFloat =
                appBarLayout.height - viewBinding.toolbar.height - viewBinding.tabLayout.height
            val alpha = dis.toFloat() / maxFloat
            background?.alpha = (255 * alpha).toInt()

            viewBinding.titleBar.fullBinding.titleText.alpha = alpha
            // The back icon switches at a quarter of the app bar height. With a 900 px bar, the
            // white circular icon shows until dis reaches 225, then the black icon takes over.
            if (dis < appBarLayout.height / 4f) {
                viewBinding.titleBar.setLeftIcon(R.drawable.ask_back_circle_white)
            } else {
                viewBinding.titleBar.setLeftIcon(R.mipmap.base_icon_back_black)
            }
        }

        viewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Moves the tab indicator to the first visible item's position, so tab index N is
            // assumed to match adapter position N.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipped during a tab-started scroll; otherwise every item passed on the way
                // would drag the indicator through the tabs in between.
                if (tabScrolling) return

                (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition()
                    ?.let { position ->
                        viewBinding.tabLayout.setScrollPosition(position, 0f, true, true)
                    }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The list reaching idle ends the tab jump and turns list-to-tab syncing back on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && tabScrolling) {
                    tabScrolling = false
                }
            }
        })

        viewModel.teacherData.observe(this, ::bindBanner)
        viewModel.tabsData.observe(this, ::bindTabs)
        // Follow changes broadcast from elsewhere are passed to the view model with the anchor id
        // and the new follow state.
        BroadcastManager.registerTeacherFollowedBroadcast(this, ::onFollowChanged)

        loadData(intent)
    }

    /**
     * The ID extra may be absent, in which case anchorId is set to null before loading.
     */
    fun loadData(intent: Intent?) {
        val id = intent?.getStringExtra("ID")
        viewModel.anchorId = id
        viewModel.loadData(true, false)
    }

    /**
     * When this activity receives a new intent, the screen reloads for that intent's ID.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadData(intent)
    }

    // Initialize the ViewBinding Object
    override fun initBinding(binding: AskActivityTeacherDetailBinding) {
        viewModel.bindDefaultDialog(this, this)
        binding.vm = viewModel
        // RAdapter picks the item adapter by each item's class. The label list draws
        // Authentication items as labels, while the main list maps each block type and Evaluate to
        // its own adapter.
        binding.labelAdapter = RAdapter().apply {
            register(Authentication::class.java, AuthenticationAdapter())
        }
        binding.adapter = RAdapter().apply {
            // A click on the intro's platform block opens the view model's platform dialog,
            // anchored to the root view.
            register(IntroAdapter.IntroBlock::class.java, IntroAdapter { showPlatformDialog(binding) })
            register(LabelBlockAdapter.LabelBlock::class.java, LabelBlockAdapter())
            register(AuthenticationBlockAdapter.AuthenticationBlock::class.java, AuthenticationBlockAdapter())
            register(EvaluateBlockAdapter.EvaluateBlock::class.java, EvaluateBlockAdapter())
            register(Evaluate::class.java, EvaluateAdapter())
        }
    }

    private fun showPlatformDialog(binding: AskActivityTeacherDetailBinding) {
        viewModel.showPlatformDialog(binding.root)
    }

    /**
     * Each teacherData emission installs a new banner adapter over background_image, with a 3000
     * ms loop and a 200 ms page scroll.
     */
    private fun bindBanner(teacherData: TeacherDetailsData) {
        viewBinding.banner.run {
            setAdapter(BannerAdapter2(teacherData.background_image))
            setLoopTime(3000)
            setScrollTime(200)
            setIndicator(CircleIndicator(this@AskTeacherDetailsActivity))
        }
    }

    /**
     * The selection listener is removed while tabs are cleared and re-added. This keeps selection
     * changes made during the rebuild from collapsing the app bar or scrolling the list.
     */
    private fun bindTabs(tabList: List<String>) {
        viewBinding.tabLayout.run {
            removeOnTabSelectedListener(tabSelectedListener)
            removeAllTabs()
            tabList.forEach {
                addTab(newTab().setText(it))
            }
            addOnTabSelectedListener(tabSelectedListener)
        }
    }

    /**
     * Shows each banner image URL center-cropped through loadDefault.
     */
    class BannerAdapter2(imageUrls: List<String>?) : BannerImageAdapter<String>(imageUrls) {
        override fun onBindView(
            holder: BannerImageHolder?,
            data: String?,
            position: Int,
            size: Int
        ) {
            holder?.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            holder?.imageView?.loadDefault(data)
        }
    }

    private fun onFollowChanged(anchorId: String, isFollow: Boolean) {
        viewModel.onFollowChange(anchorId, isFollow)
    }

    /**
     * Selecting a tab collapses the app bar, raises tabScrolling and scrolls the list to that
     * tab's index. Unselect and reselect do nothing, so tapping the current tab again does not
     * scroll.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val index = tab.position
            viewBinding.appBarLayout.setExpanded(false, true)
            tabScrolling = true
            scrollToTab(index)
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {}

        override fun onTabReselected(p0: TabLayout.Tab?) {}

    }
    /**
     * True from a tab selection until the list's scroll state returns to idle.
     */
    private var tabScrolling = false

    /**
     * Returns quietly when the list has no layout manager. targetPosition is reset on every call
     * because the scroller instance is shared.
     */
    private fun scrollToTab(index: Int) {
        val layoutManager = viewBinding.rvContent.layoutManager as LinearLayoutManager? ?: return
        smoothScroller.targetPosition = index
        layoutManager.startSmoothScroll(smoothScroller)
    }

    private fun onLeftIconClick(v: View) {
        finish()
    }

    /**
     * The feedback dialog is handled by the view model and anchored to the tapped view.
     */
    private fun onRightIconClick(view: View) {
        viewModel.showFeedbackDialog(view)
    }

    /**
     * Draws the intro block. The platform click is passed in as a callback, so the adapter does
     * not depend on the activity.
     */
    class IntroAdapter(private val platformClickListener: () -> Unit) : BaseBindingAdapter2<IntroAdapter.IntroBlock, AskItemTeacherIntroBinding>() {

        override fun onBindViewHolder(
            binding: AskItemTeacherIntroBinding,
            data: IntroBlock,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // The click handler is set again on each bind, so recycled holders always call this
            // adapter's callback.
            binding.platformBlock.setMultipleClick(::onPlatformBlockClick)
        }

        private fun onPlatformBlockClick(view: View) {
            platformClickListener.invoke()
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTeacherIntroBinding {
            return AskItemTeacherIntroBinding.inflate(inflater, parent, false).apply {
                adapter = RAdapter().apply {
                    register(String::class.java, PictureAdapter())
                }
                // Each touch on the picture row is first handed to its parent's onTouchEvent, and
                // the parent's result is returned. When the parent consumes the event, the picture
                // row does not handle it itself.
                rvPictures.setOnTouchListener(::onRvPicturesTouch)
            }
        }

        class IntroBlock(val title:String?, val intro: String?, val data: Statement?) {
            /**
             * Returns the i-th tag, or null when data or tag is null. Any exception from the
             * lookup, such as an index past the end, is printed and also gives null.
             */
            fun getLabelText(i: Int) : CharSequence?{
                return try {
                    data?.tag?.get(i)
                } catch (e: Throwable){
                    e.printStackTrace()
                    null
                }
            }
        }

        private fun onRvPicturesTouch(view: View, event: MotionEvent): Boolean {
            return (view.parent as ViewGroup).onTouchEvent(event)
        }

        /**
         * Binds each picture URL string straight into the item layout's data variable.
         */
        inner class PictureAdapter : BaseBindingAdapter2<String, AskItemTeacherAuthBinding>() {

            override fun onBindViewHolder(
                binding: AskItemTeacherAuthBinding,
                data: String,
                holder: RecyclerHolder
            ) {
                binding.data = data
            }

            override fun onCreateBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): AskItemTeacherAuthBinding {
                return AskItemTeacherAuthBinding.inflate(inflater, parent, false)
            }

        }
    }

    /**
     * Draws a titled block whose nested list shows each label string through LabelAdapter.
     */
    class LabelBlockAdapter :
        BaseBindingAdapter2<LabelBlockAdapter.LabelBlock, AskItemTeacherLabelBlockBinding>() {

        override fun onBindViewHolder(
            binding: AskItemTeacherLabelBlockBinding,
            data: LabelBlock,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTeacherLabelBlockBinding {
            return AskItemTeacherLabelBlockBinding.inflate(inflater, parent, false).apply {
                adapter = RAdapter().apply {
                    register(String::class.java, LabelAdapter())
                }
            }
        }

        class LabelBlock(val title: String?, val labels: List<String>?)

        inner class LabelAdapter : BaseBindingAdapter2<String, AskItemTeacherLabelBinding>() {

            override fun onBindViewHolder(
                binding: AskItemTeacherLabelBinding,
                data: String,
                holder: RecyclerHolder
            ) {
                binding.tvLabel.text = data
            }

            override fun onCreateBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): AskItemTeacherLabelBinding {
                return AskItemTeacherLabelBinding.inflate(inflater, parent, false)
            }

        }
    }

    /**
     * Draws a titled block whose nested list shows each image string through TeacherAuthAdapter.
     */
    class AuthenticationBlockAdapter : BaseBindingAdapter2<AuthenticationBlockAdapter.AuthenticationBlock, AskItemTeacherAuthenticationBlockBinding>() {

        override fun onBindViewHolder(
            binding: AskItemTeacherAuthenticationBlockBinding,
            data: AuthenticationBlock,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AskItemTeacherAuthenticationBlockBinding {
            return AskItemTeacherAuthenticationBlockBinding.inflate(inflater, parent, false).apply {
                adapter = RAdapter().apply {
                    register(String::class.java, TeacherAuthAdapter())
                }
            }
        }

        class AuthenticationBlock(val title: String?, val images: List<String>?)
    }

    /**
     * Draws only a section heading; the evaluations themselves follow as separate Evaluate rows in
     * the main list.
     */
    class EvaluateBlockAdapter : BaseBindingAdapter2<EvaluateBlockAdapter.EvaluateBlock, AskItemTeacherEvaluateBlockBinding>() {

        override fun onBindViewHolder(
            binding: AskItemTeacherEvaluateBlockBinding,
            data: EvaluateBlock,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AskItemTeacherEvaluateBlockBinding {
            return AskItemTeacherEvaluateBlockBinding.inflate(inflater, parent, false)
        }

        class EvaluateBlock(val title: String?)
    }

    /**
     * Binds one evaluation and sets its rating bar from score.
     */
    inner class EvaluateAdapter : BaseBindingAdapter2<Evaluate, AskItemTeacherEvaluateBinding>() {

        override fun onBindViewHolder(
            binding: AskItemTeacherEvaluateBinding,
            data: Evaluate,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.ratingbar.rating = data.score
            // Both branches set a background because holders are recycled; a row that was once
            // last must be reset to white. Example: with 5 items, only position 4 gets the
            // im_shape_tint_bottom_radius10 drawable.
            if (holder.bindingAdapterPosition == adapter.itemCount - 1) {
                binding.root.setBackgroundResource(R.drawable.im_shape_tint_bottom_radius10)
            } else {
                binding.root.setBackgroundColor(Color.WHITE)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AskItemTeacherEvaluateBinding {
            return AskItemTeacherEvaluateBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Shows each Authentication's title as one label in the label list.
     */
    inner class AuthenticationAdapter : BaseBindingAdapter2<Authentication, AskItemAnchorLabelBinding>() {

        override fun onBindViewHolder(
            binding: AskItemAnchorLabelBinding,
            data: Authentication,
            holder: RecyclerHolder
        ) {
            binding.tvLabel.text = data.title
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemAnchorLabelBinding {
            return AskItemAnchorLabelBinding.inflate(inflater, parent, false)
        }
    }

    companion object {
        /**
         * Starts the screen for an anchor id. When ToastUtils.getActivity finds no Activity for
         * the context, FLAG_ACTIVITY_NEW_TASK is added, since starting an activity from a
         * non-Activity context needs a new task.
         */
        fun startUI(
            context: Context,
            anchorId: String?,
        ) {
            val intent = Intent(context, AskTeacherDetailsActivity::class.java).apply {
                putExtra("ID", anchorId)
            }
            val activity = ToastUtils.getActivity(context)
            if (activity == null) { // 如果不能获取Activity对象，就新建一个。
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
