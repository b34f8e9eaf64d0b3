/*
 * Binds each altar item to a data-bound layout and runs that item's looping animations.
 * convertData loads images and sets view visibility from BuddhaItem fields. When a holder
 * attaches, startItemAnimations reads those visibilities to decide which star, halo and smoke
 * animators to build. So an item must be bound before it attaches, which is the order RecyclerView
 * uses. Each running AnimatorSet is stored twice, by adapter position and by holder; detaching
 * cancels through the holder map and dealLifeDestroy through the position map. dealLifeStart uses
 * lastAttachedPosition and resumeOnAttach to rebind the most recently attached item without its
 * detach cancelling that item's set.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvBindingAdapter
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.dealViewVisibilityExt
import app.common.ext.dp2pxExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaBinding
import com.velviria.almanac.util.ImageLoadUtils
import image.DotParticle
import oms.mmc.repository.dto.model.AdContentModel
import almanac.alc.push.PushActionHandler
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import animation2.AnimatorUtils
import app.image.loadUrl
import image.ImageLoader2

/**
 * @description: 佛像页面 adapter
 */
class BuddhaAdapter : BaseXRvBindingAdapter<BuddhaAdapter.BuddhaItem, LjPlugQfAdapterBuddhaBinding> {

    /**
     * One altar's display state. buddhaType 2 selects the alternate screen, stool and halo
     * drawables and hides the food; any other value uses the defaults. showYanIncenseType picks
     * one of two smoke configurations or none. animBuddhaHeadType picks which halo rings show:
     * negative values show none, and 6 or above also swaps the outermost ring drawable. lunarDay 1
     * or 15 adds a third center star. Empty or null image strings switch off the matching candle,
     * star, corner and halo views.
     */
    data class BuddhaItem(
        var lunarDay: Int = 0,
        var userGod: UserGod? = null,
        // 是否有佛像
        var isHasGod: Boolean = false,
        var godId: Int = -1,
        var userGodId: Long = 0,
        var isNeedWish: Boolean = true,
        // 佛像名称
        var godName: String? = null,
        // 分类名称
        var godType: String? = null,
        var buddhaType: Int = 1,
        // 佛帐
        var screenImg: String? = null,
        var leftBuddhaImg: String? = null,
        // 中央佛像
        var centerBuddhaImg: String? = null,
        var rightBuddhaImg: String? = null,
        // 两侧蜡烛
        var leftCandleImg: String? = null,
        var rightCandleImg: String? = null,
        // 两侧上方图标
        var leftTopResImg: String? = null,
        var rightTopResImg: String? = null,
        // 花
        var flowerImg: String? = null,
        // 香
        var incenseImg: String? = null,
        // 烟雾效果类型
        var showYanIncenseType: Int = -1,
        var incenseWidth: Float?= 0f,
        var incenseHeight: Float?= 0f,
        // 圣馔
        var foodImg: String? = null,
        // 高厘
        var cakeImg: String? = null,
        // 果盘
        var fruitImg: String? = null,
        // 茶杯
        var cupImg: String? = null,
        // 藏宝阁
        var cbgImg: String? = null,
        // 送灯
        var lampImg: String? = null,
        // 佛像头像光环效果
        var animBuddhaHeadType: Int = -1,

        // 连供天数
        var continueDays: Int = 0,
        // 是否显示礼物效果
        var isShowGiftAnim: Boolean = false,
        var qfNum: Long = 0,
        // 左上角广告位
        var leftTopAd: AdContentModel? = null,
        //创建时间
        var createTime: Long? = null,
    )

    /**
     * Receives every click routed through clickUI, with the index and item the layout passes in.
     */
    val clickCallback: (Int, BuddhaItem) -> Unit

    /**
     * A secondary constructor is used so the val can be set before any binding can reach clickUI.
     */
    constructor(clickCallback: (Int, BuddhaItem) -> Unit) : super() {
        this.clickCallback = clickCallback
    }

    /**
     * One-shot flag set by dealLifeStart and cleared by the first detach of the holder at
     * lastAttachedPosition; while it is set, that detach keeps the holder's AnimatorSet running.
     */
    private var resumeOnAttach = false
    internal var keepAnimating = false
    /**
     * Keyed by adapterPosition at start time. startItemAnimations cancels the previous entry for
     * the same position before storing a new one, so at most one set per position stays reachable
     * here.
     */
    private val animatorSets: MutableMap<Int, AnimatorSet> = mutableMapOf()

    // 最近一次进入屏幕的条目位置
    private var lastAttachedPosition = -1

    // 每个 holder 启动的动画
    private val holderAnimatorSets: MutableMap<BaseRvViewHolder, AnimatorSet> = mutableMapOf()

    /**
     * Every item uses the same layout, so there is a single view type.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.lj_plug_qf_adapter_buddha
    }

    /**
     * Cancels every set recorded by position and empties the map. The same set instances are also
     * held in holderAnimatorSets, so they are stopped there too.
     */
    override fun dealLifeDestroy() {
        animatorSets.forEach {
            it.value?.cancel()
        }
        animatorSets.clear()
    }

    /**
     * notifyItemChanged rebinds the last attached item, and its detach/attach path then rebuilds
     * the animations. Nothing happens before the first attach, because lastAttachedPosition starts
     * at -1.
     */
    override fun dealLifeStart() {
        super.dealLifeStart()
        // 刷新最近进入屏幕的条目，以恢复动画效果
        lastAttachedPosition.takeIf { it >= 0 }?.let {
            resumeOnAttach = true
            notifyItemChanged(it)
        }
    }

    /**
     * Runs on each bind, including reuse of a holder for another item. Every view whose visibility
     * depends on the item is therefore set explicitly in both branches, so no state from the
     * previous item is left behind.
     */
    override fun convertData(
        holder: BaseRvViewHolder?,
        binding: LjPlugQfAdapterBuddhaBinding?,
        t: BuddhaItem,
        position: Int
    ) {
        // The activity is null when the holder's context is not an Activity; it is still passed to
        // the image loader calls below.
        val activity = holder?.context as? Activity
        // The layout gets both the item and this adapter as binding variables, which lets it reach
        // methods such as clickUI.
        binding?.item = t
        binding?.adapter = this

        // The drawable resource passed last depends on buddhaType: 2 gives gp_151, any other value
        // gives gp_149.
        ImageLoader2.getInstance().loadUrlImage(
            activity,
            t.screenImg,
            binding?.vACIVScreen,
            if (t.buddhaType == 2) R.drawable.gp_151 else R.drawable.gp_149
        )

        // All three statues share the same drawable resource in this call; only the URL and target
        // view differ.
        ImageLoader2.getInstance().loadUrlImage(activity, t.leftBuddhaImg, binding?.vACIVLeftBuddha, R.drawable.qifu_qingxian)
        ImageLoader2.getInstance().loadUrlImage(activity, t.rightBuddhaImg, binding?.vACIVRightBuddha, R.drawable.qifu_qingxian)
        ImageLoader2.getInstance().loadUrlImage(activity, t.centerBuddhaImg, binding?.vACIVCenterBuddha, R.drawable.qifu_qingxian)

        // The stools are local resources, not URLs, and all three get the same one: shentai_2 for
        // buddhaType 2, shentai_1 otherwise.
        val stoolRes = if (t.buddhaType == 2) R.drawable.qifu_shentai_2 else R.drawable.qifu_shentai_1
        binding?.vACIVLeftBuddhaStool?.setImageResource(stoolRes)
        binding?.vACIVRightBuddhaStool?.setImageResource(stoolRes)
        binding?.vACIVCenterBuddhaStool?.setImageResource(stoolRes)

        // Whether these candle URLs are empty also decides the side stars here, and the candle
        // flame animations in startAmbientEffects.
        ImageLoader2.getInstance().loadUrlImage(activity, t.leftCandleImg, binding?.vACIVCandleLeft, R.drawable.lingji_qifutai_lazhu)
        ImageLoader2.getInstance().loadUrlImage(activity, t.rightCandleImg, binding?.vACIVCandleRight, R.drawable.lingji_qifutai_lazhu)
        // The flower loader takes both vase views, so one call covers the left and right flowers.
        ImageLoader2.getInstance().displayFlower(activity, t.flowerImg, binding?.vACIVFlowerLeft, R.drawable.lingji_qifutai_vase, binding?.vACIVFlowerRight)

        // 香
        binding?.vViewIncense?.visibility = when (t.incenseImg.isNullOrEmpty()) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
        // The two incense views swap. An empty or null incenseImg shows the plain vViewIncense and
        // removes vSIVIncense. A non-empty one hides vViewIncense with INVISIBLE, so it keeps its
        // space, and shows vSIVIncense, which startItemAnimations later fills with the SVGA.
        binding?.vSIVIncense?.visibility = when (t.incenseImg.isNullOrEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        // 烟雾效果：1 与 2、3 使用不同的配置，其他值隐藏
        when (t.showYanIncenseType) {
            // Worked values: type 1 passes (3, 8dp) to all three smoke views, while types 2 and 3
            // both pass (1, 20dp). startAmbientEffects later starts only the smoke views left
            // VISIBLE here.
            1 -> {
                binding?.vYanAnimView?.configData(3, 8F.dp2pxExt())
                binding?.vYanAnimView1?.configData(3, 8F.dp2pxExt())
                binding?.vYanAnimView2?.configData(3, 8F.dp2pxExt())
                dealViewVisibilityExt(
                    arrayListOf(binding?.vYanAnimView, binding?.vYanAnimView1, binding?.vYanAnimView2),
                    View.VISIBLE
                )
            }
            2,3 -> {
                binding?.vYanAnimView?.configData(1, 20F.dp2pxExt())
                binding?.vYanAnimView1?.configData(1, 20F.dp2pxExt())
                binding?.vYanAnimView2?.configData(1, 20F.dp2pxExt())
                dealViewVisibilityExt(
                    arrayListOf(binding?.vYanAnimView, binding?.vYanAnimView1, binding?.vYanAnimView2),
                    View.VISIBLE
                )
            }
            else -> dealViewVisibilityExt(
                arrayListOf(binding?.vYanAnimView, binding?.vYanAnimView1, binding?.vYanAnimView2),
                View.GONE
            )
        }

        // 条件：必须要有香
        if (t.incenseImg.isNullOrEmpty().not()) {
            // These frame visibilities are read back by createStarAnimators, so they decide which
            // star animators get built.
            binding?.vFlCenterBuddhaStar?.visibility = View.VISIBLE // 中央佛像都会有
            binding?.vAIvCenterBuddhaStar3?.visibility = if (t.lunarDay == 1 || t.lunarDay == 15) View.VISIBLE else View.GONE // 只在初一、十五展示
            binding?.vFlLeftBuddhaStar?.visibility = if (t.leftCandleImg.isNullOrEmpty()) View.GONE else View.VISIBLE // 左侧佛像：有香，且有左侧蜡烛
            binding?.vFlRightBuddhaStar?.visibility = if (t.rightCandleImg.isNullOrEmpty()) View.GONE else View.VISIBLE // 右侧佛像：有香，且有右侧蜡烛
        } else {
            // Hiding all frames here means createStarAnimators returns an empty list when there is
            // no incense.
            binding?.vFlCenterBuddhaStar?.visibility = View.GONE
            binding?.vFlLeftBuddhaStar?.visibility = View.GONE
            binding?.vFlRightBuddhaStar?.visibility = View.GONE
        }

        // The corner containers are hidden when their URL is empty, and the transparent drawable
        // is passed to the loader in that case. createCornerScaleAnimators still animates both
        // containers regardless of visibility.
        binding?.vCLResTopLeft?.visibility = if (t.leftTopResImg.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader2.getInstance().loadUrlImage(activity, t.leftTopResImg, binding?.vAIvLeftRes, R.drawable.transparent)

        binding?.vCLResTopRight?.visibility = if (t.rightTopResImg.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader2.getInstance().loadUrlImage(activity, t.rightTopResImg, binding?.vAIvRightRes, R.drawable.transparent)

        // 供品
        binding?.vACIVFood?.visibility = if (t.buddhaType == 2) View.INVISIBLE else View.VISIBLE
        // For buddhaType 2 the food view is made INVISIBLE, not GONE, so it keeps its layout
        // space; its image is still loaded.
        ImageLoader2.getInstance().loadUrlImage(activity, t.foodImg, binding?.vACIVFood, R.drawable.lj_plug_qf_shengli)
        ImageLoader2.getInstance().loadUrlImage(activity, t.cakeImg, binding?.vACIVCake, R.drawable.lj_plug_qf_gaoli)
        ImageLoader2.getInstance().loadUrlImage(activity, t.fruitImg, binding?.vACIVFruit, R.drawable.lingji_qifutai_plate_empty)

        // 上供图标
        ImageLoader2.getInstance().loadUrlImage(activity, t.cupImg, binding?.vACIVCup, R.drawable.qifu_cup)
        ImageLoader2.getInstance().loadUrlImage(activity, t.cbgImg, binding?.vACIVCbg, R.drawable.qifu_cangbaoge)
        ImageLoader2.getInstance().loadUrlImage(activity, t.lampImg, binding?.vACIVLamp, R.drawable.lamp_default)

        // 愿线
        binding?.vACIVWish?.setImageResource(
            if (t.isNeedWish) R.drawable.qifu_wish_belt_lighting else R.drawable.qifu_wish_belt
        )
        // 播放背景帧动画
        (binding?.vIvDade?.background as AnimationDrawable?)?.start()

        // 佛像头像光环效果
        updateLightHeads(binding, t)
        // The ad block runs only when the binding exists. The run branch hides vCLResTopLeft1
        // again for items without an ad, which undoes the state left by a previous item on a
        // reused holder.
        binding?.let { bind ->
            //左侧广告位
            t.leftTopAd?.let { ad->
                bind.vCLResTopLeft1.visibility = View.VISIBLE
                //重置宽度
                val layoutParams: ViewGroup.LayoutParams = bind.vCLResTopLeft1.layoutParams
                // The width is set in dp from ad.width; the height is left to the ratio applied
                // next.
                layoutParams.width = ad.width.dp
                bind.vCLResTopLeft1.layoutParams = layoutParams
                // 设置宽高比
                val set = ConstraintSet().apply {
                    // Cloning clContent's current constraints before editing keeps every other
                    // constraint unchanged. Example: width 60 and height 40 give the ratio string
                    // "60:40".
                    clone(bind.clContent)
                    setDimensionRatio(bind.vCLResTopLeft1.id,"${ad.width}:${ad.height}")
                }.also {
                    // applyTo writes the whole cloned set back to clContent, so it runs on every
                    // bind that has an ad.
                    it.applyTo(bind.clContent)
                }

                // The image and click handler are replaced on every bind, so a reused holder never
                // keeps an earlier ad's target.
                bind.vAIvLeftRes1.loadUrl(ad.img)
                // 广告点击跳转
                bind.vCLResTopLeft1.setMultipleClick {
                    // The ad's contentType and content go straight to PushActionHandler along with
                    // the possibly null activity.
                    PushActionHandler().handleEvent(activity, ad.contentType, ad.content)
                }
            } ?:run {
                // Hiding the view here is what clears an ad left from a previous item.
                bind.vCLResTopLeft1.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the halo rings in two steps. First, all fifteen ring views (five each for center, left
     * and right) are passed to dealViewVisibilityExt with GONE. Then the matching branch passes a
     * subset with VISIBLE. The side rings are included only when that side's statue image is
     * non-empty. createLightHeadAnimators later animates only the rings left VISIBLE, so this
     * method also decides which rings move.
     */
    fun updateLightHeads(binding: LjPlugQfAdapterBuddhaBinding?, entity: BuddhaItem) {
        dealViewVisibilityExt(
            arrayListOf(
                binding?.vACIVCenterBuddhaLightHead1,
                binding?.vACIVCenterBuddhaLightHead2,
                binding?.vACIVCenterBuddhaLightHead3,
                binding?.vACIVCenterBuddhaLightHead4,
                binding?.vACIVCenterBuddhaLightHead5,

                binding?.vACIVLeftBuddhaLightHead1,
                binding?.vACIVLeftBuddhaLightHead2,
                binding?.vACIVLeftBuddhaLightHead3,
                binding?.vACIVLeftBuddhaLightHead4,
                binding?.vACIVLeftBuddhaLightHead5,

                binding?.vACIVRightBuddhaLightHead1,
                binding?.vACIVRightBuddhaLightHead2,
                binding?.vACIVRightBuddhaLightHead3,
                binding?.vACIVRightBuddhaLightHead4,
                binding?.vACIVRightBuddhaLightHead5,
            ), View.GONE
        )

        // Branches are checked in order, and a negative animBuddhaHeadType (the default is -1)
        // matches none, so every ring stays GONE.
        when {
            // Types 0 and 1 show only ring 1. In createLightHeadAnimators, type 0 gives that ring
            // a fade alone, and type 1 also gives it a scale.
            entity.animBuddhaHeadType == 0 || entity.animBuddhaHeadType == 1 -> {
                dealViewVisibilityExt(
                    arrayListOf(
                        binding?.vACIVCenterBuddhaLightHead1
                    ), View.VISIBLE
                )

                if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVLeftBuddhaLightHead1
                        ), View.VISIBLE
                    )
                }
                if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVRightBuddhaLightHead1
                        ), View.VISIBLE
                    )
                }
            }
            // Type 2 shows rings 2 and 3, which spin in opposite directions.
            entity.animBuddhaHeadType == 2 -> {
                dealViewVisibilityExt(
                    arrayListOf(
                        binding?.vACIVCenterBuddhaLightHead2,
                        binding?.vACIVCenterBuddhaLightHead3
                    ), View.VISIBLE
                )

                if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVLeftBuddhaLightHead2,
                            binding?.vACIVLeftBuddhaLightHead3
                        ), View.VISIBLE
                    )
                }
                if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVRightBuddhaLightHead2,
                            binding?.vACIVRightBuddhaLightHead3
                        ), View.VISIBLE
                    )
                }
            }
            // Type 3 combines the pulsing ring 1 with the counter-rotating rings 2 and 3.
            entity.animBuddhaHeadType == 3 -> {
                dealViewVisibilityExt(
                    arrayListOf(
                        binding?.vACIVCenterBuddhaLightHead1,
                        binding?.vACIVCenterBuddhaLightHead2,
                        binding?.vACIVCenterBuddhaLightHead3,
                    ), View.VISIBLE
                )

                if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVLeftBuddhaLightHead1,
                            binding?.vACIVLeftBuddhaLightHead2,
                            binding?.vACIVLeftBuddhaLightHead3,
                        ), View.VISIBLE
                    )
                }
                if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVRightBuddhaLightHead1,
                            binding?.vACIVRightBuddhaLightHead2,
                            binding?.vACIVRightBuddhaLightHead3,
                        ), View.VISIBLE
                    )
                }
            }
            // Type 4 drops ring 1 and adds ring 4, which rotates the same way as ring 2.
            entity.animBuddhaHeadType == 4 -> {
                dealViewVisibilityExt(
                    arrayListOf(
                        binding?.vACIVCenterBuddhaLightHead2,
                        binding?.vACIVCenterBuddhaLightHead3,
                        binding?.vACIVCenterBuddhaLightHead4,
                    ), View.VISIBLE
                )

                if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVLeftBuddhaLightHead2,
                            binding?.vACIVLeftBuddhaLightHead3,
                            binding?.vACIVLeftBuddhaLightHead4,
                        ), View.VISIBLE
                    )
                }
                if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVRightBuddhaLightHead2,
                            binding?.vACIVRightBuddhaLightHead3,
                            binding?.vACIVRightBuddhaLightHead4,
                        ), View.VISIBLE
                    )
                }
            }
            // Every value of 5 or more shows rings 2 to 5. Values above 5 differ only in the
            // drawable chosen for ring 5 below.
            entity.animBuddhaHeadType >= 5 -> {
                dealViewVisibilityExt(
                    arrayListOf(
                        binding?.vACIVCenterBuddhaLightHead2,
                        binding?.vACIVCenterBuddhaLightHead3,
                        binding?.vACIVCenterBuddhaLightHead4,
                        binding?.vACIVCenterBuddhaLightHead5
                    ), View.VISIBLE
                )

                if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVLeftBuddhaLightHead2,
                            binding?.vACIVLeftBuddhaLightHead3,
                            binding?.vACIVLeftBuddhaLightHead4,
                            binding?.vACIVLeftBuddhaLightHead5
                        ), View.VISIBLE
                    )
                }
                if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                    dealViewVisibilityExt(
                        arrayListOf(
                            binding?.vACIVRightBuddhaLightHead2,
                            binding?.vACIVRightBuddhaLightHead3,
                            binding?.vACIVRightBuddhaLightHead4,
                            binding?.vACIVRightBuddhaLightHead5
                        ), View.VISIBLE
                    )
                }
            }
        }

        // Ring 4 uses guangquan5_1 for buddhaType 2 and guangquan5 otherwise.
        val lightHead5Res = if (entity.buddhaType == 2) R.drawable.lingji_qifu_guangquan5_1 else R.drawable.lingji_qifu_guangquan5
        // Worked cases for ring 5: animBuddhaHeadType 5 gives guangquan7, 6 gives guangquan8, and
        // 7 or more gives guangquan6.
        val lightHead7Res = when {
            entity.animBuddhaHeadType <= 5 -> R.drawable.lingji_qifu_guangquan7
            entity.animBuddhaHeadType == 6 -> R.drawable.lingji_qifu_guangquan8
            else -> R.drawable.lingji_qifu_guangquan6
        }

        // Drawables are assigned to all rings, including hidden ones, so a ring made visible on a
        // later bind already has the right image.
        binding?.vACIVCenterBuddhaLightHead1?.setImageResource(R.drawable.lingji_qifu_guangquan3)
        binding?.vACIVCenterBuddhaLightHead2?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVCenterBuddhaLightHead3?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVCenterBuddhaLightHead4?.setImageResource(lightHead5Res)
        binding?.vACIVCenterBuddhaLightHead5?.setImageResource(lightHead7Res)

        binding?.vACIVLeftBuddhaLightHead1?.setImageResource(R.drawable.lingji_qifu_guangquan3)
        binding?.vACIVLeftBuddhaLightHead2?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVLeftBuddhaLightHead3?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVLeftBuddhaLightHead4?.setImageResource(lightHead5Res)
        binding?.vACIVLeftBuddhaLightHead5?.setImageResource(lightHead7Res)

        binding?.vACIVRightBuddhaLightHead1?.setImageResource(R.drawable.lingji_qifu_guangquan3)
        binding?.vACIVRightBuddhaLightHead2?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVRightBuddhaLightHead3?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVRightBuddhaLightHead4?.setImageResource(lightHead5Res)
        binding?.vACIVRightBuddhaLightHead5?.setImageResource(lightHead7Res)
    }

    // 启动粒子、烟雾和烛火动画
    fun startAmbientEffects(binding: LjPlugQfAdapterBuddhaBinding, entity: BuddhaItem) {
        // Particles are created only while shapeEntity is empty. A repeated attach therefore
        // reuses the existing ten particles, and start() is called every time.
        binding.vSuperShapeFlowViewCbg.apply {
            if (shapeEntity.isEmpty()) {
                val particles = ArrayList<DotParticle>()
                for (i in 0 until 10) {
                    // Each particle's first argument is 70 times Math.random(), so it falls
                    // somewhere in [0, 70).
                    particles.add(DotParticle(70 * Math.random(), 0.3f, this))
                }
                this.shapeEntity = particles
            }
            start()
        }

        binding.vSuperShapeFlowViewLamp.apply {
            if (shapeEntity.isEmpty()) {
                val particles = ArrayList<DotParticle>()
                for (i in 0 until 10) {
                    particles.add(DotParticle(70 * Math.random(), 0.3f, this))
                }
                this.shapeEntity = particles
            }
            start()
        }

        // This relies on convertData having already set the smoke views' visibility from
        // showYanIncenseType.
        if (binding.vYanAnimView.visibility == View.VISIBLE) {
            binding.vYanAnimView.startAnim()
        }
        if (binding.vYanAnimView1.visibility == View.VISIBLE) {
            binding.vYanAnimView1.startAnim()
        }
        if (binding.vYanAnimView2.visibility == View.VISIBLE) {
            binding.vYanAnimView2.startAnim()
        }

        // A flame starts only beside a candle that has an image, matching the side star rules in
        // convertData.
        if (entity.leftCandleImg.isNullOrEmpty().not()) {
            binding.vFireAnimViewCandleLeft.startAnim()
        }
        if (entity.rightCandleImg.isNullOrEmpty().not()) {
            binding.vFireAnimViewCandleRight.startAnim()
        }
    }

    /**
     * Forwards the click unchanged to the callback passed to the constructor.
     */
    fun clickUI(index: Int, item: BuddhaItem) {
        clickCallback.invoke(index, item)
    }

    /**
     * Builds and starts one AnimatorSet for the holder. It relies on convertData having set each
     * view's visibility first, because the star and halo builders read those visibilities.
     */
    fun startItemAnimations(
        holder: BaseRvViewHolder,
        binding: LjPlugQfAdapterBuddhaBinding?,
        item: BuddhaItem
    ) {
        // Without a binding, nothing is cancelled, started or recorded.
        binding ?: return

        //  取消之前的动画
        animatorSets[holder.adapterPosition]?.cancel()
        // Each playTogether call below adds its animators to this one set, so every group starts
        // at the same moment. Adding an empty collection is harmless, which is why some groups
        // skip the isNotEmpty check.
        val animatorSet = AnimatorSet()

        // 1: 创建闪烁动画
        val blinkAnimator = createBlinkAnimator(binding, item)
        blinkAnimator.let {
            animatorSet.playTogether(it)
        }

        // 2: 创建左右上角的缩放动画
        val cornerAnimators = createCornerScaleAnimators(binding, item)
        // Corner pulses are always added, even when a corner container is GONE.
        animatorSet.playTogether(cornerAnimators)

        // 3: 创建星星动画
        val starAnimators = createStarAnimators(binding, item)
        animatorSet.playTogether(starAnimators)

        // 4: 创建礼物动画
        val giftAnimators = createGiftAnimators(binding, item)
        // The list is empty when isShowGiftAnim is false.
        if (giftAnimators.isNotEmpty()) {
            animatorSet.playTogether(giftAnimators)
        }


        // 5: 光轮动画
        val centerLightHeadAnimators = createLightHeadAnimators(
            arrayListOf(
                binding.vACIVCenterBuddhaLightHead1,
                binding.vACIVLeftBuddhaLightHead1,
                binding.vACIVRightBuddhaLightHead1
            ), item, 1
        )
        // Each ring group (center, left and right views of one ring number) is empty when
        // updateLightHeads hid all of its views; for example, animBuddhaHeadType -1 leaves all
        // five groups empty.
        if (centerLightHeadAnimators.isNotEmpty()) {
            animatorSet.playTogether(centerLightHeadAnimators)
        }
        val centerLightHeadAnimators2 = createLightHeadAnimators(
            arrayListOf(
                binding.vACIVCenterBuddhaLightHead2,
                binding.vACIVLeftBuddhaLightHead2,
                binding.vACIVRightBuddhaLightHead2
            ), item, 2
        )
        if (centerLightHeadAnimators2.isNotEmpty()) {
            animatorSet.playTogether(centerLightHeadAnimators2)
        }
        val centerLightHeadAnimators3 = createLightHeadAnimators(
            arrayListOf(
                binding.vACIVCenterBuddhaLightHead3,
                binding.vACIVLeftBuddhaLightHead3,
                binding.vACIVRightBuddhaLightHead3
            ), item, 3
        )
        if (centerLightHeadAnimators3.isNotEmpty()) {
            animatorSet.playTogether(centerLightHeadAnimators3)
        }
        val centerLightHeadAnimators4 = createLightHeadAnimators(
            arrayListOf(
                binding.vACIVCenterBuddhaLightHead4,
                binding.vACIVLeftBuddhaLightHead4,
                binding.vACIVRightBuddhaLightHead4
            ), item, 4
        )
        if (centerLightHeadAnimators4.isNotEmpty()) {
            animatorSet.playTogether(centerLightHeadAnimators4)
        }
        val centerLightHeadAnimators5 = createLightHeadAnimators(
            arrayListOf(
                binding.vACIVCenterBuddhaLightHead5,
                binding.vACIVLeftBuddhaLightHead5,
                binding.vACIVRightBuddhaLightHead5
            ), item, 5
        )
        if (centerLightHeadAnimators5.isNotEmpty()) {
            animatorSet.playTogether(centerLightHeadAnimators5)
        }

        // The set starts before startAmbientEffects and before the set is recorded. After
        // recording, the incense SVGA is loaded into vSIVIncense with incenseImg and the item's
        // incense width and height.
        animatorSet.start()

        // 6: 粒子、烟雾和烛火动画
        startAmbientEffects(binding, item)

        // 记录当前动画
        animatorSets[holder.adapterPosition] = animatorSet
        // The holder entry is the one dealViewDetachedFromWindow cancels; the position entry is
        // the one dealLifeDestroy and the next start for that position cancel.
        holderAnimatorSets[holder] = animatorSet

        // 加载svga动画
        ImageLoadUtils.loadSVGAImg(
            holder.context,
            item.incenseImg,
            binding.vSIVIncense,
            0,
            null,
            93F.dp2pxExt().toFloat(),
            item.incenseWidth,
            item.incenseHeight,
            true
        )
    }

    /**
     * 创建左右上角的缩放动画
     */
    fun createCornerScaleAnimators(
        binding: LjPlugQfAdapterBuddhaBinding,
        item: BuddhaItem
    ): List<ObjectAnimator> {
        // Each pulse takes 1500 ms per cycle and repeats without end (-1 equals
        // ObjectAnimator.INFINITE).
        val duration: Long = 1500

        val animators = ArrayList<ObjectAnimator>()

        // Animating SCALE_X and SCALE_Y with the same values gives a uniform shrink to 0.8 and
        // back to 1.
        val leftTopScaleX = AnimatorUtils.doObjectAnimatorOfMultiFloat(
            binding.vCLResTopLeft, View.SCALE_X,
            duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.8f, 1f
        )
        val leftTopScaleY = AnimatorUtils.doObjectAnimatorOfMultiFloat(
            binding.vCLResTopLeft, View.SCALE_Y,
            duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.8f, 1f
        )
        // The right corner differs from the left only in passing 800 where the left passes 0, so
        // the two corners are not driven identically.
        val rightTopScaleX = AnimatorUtils.doObjectAnimatorOfMultiFloat(
            binding.vCLResTopRight, View.SCALE_X,
            duration, 800, -1, ObjectAnimator.RESTART, 1f, 0.8f, 1f
        )
        val rightTopScaleY = AnimatorUtils.doObjectAnimatorOfMultiFloat(
            binding.vCLResTopRight, View.SCALE_Y,
            duration, 800, -1, ObjectAnimator.RESTART, 1f, 0.8f, 1f
        )

        animators.add(leftTopScaleX)
        animators.add(leftTopScaleY)
        animators.add(rightTopScaleX)
        animators.add(rightTopScaleY)

        return animators
    }

    /**
     * Filters the given ring views to those that are VISIBLE and returns their animators.
     * lightHeadType picks the motion: 1 fades and optionally scales, while 2 to 5 rotate. Any
     * other type yields an empty list.
     */
    fun createLightHeadAnimators(
        views: List<View?>,
        item: BuddhaItem,
        lightHeadType: Int
    ): List<ObjectAnimator> {
        val animators = ArrayList<ObjectAnimator>()
        // Nulls are dropped first, so bindings without some ring views still work.
        views.filterNotNull()
            .filter { it.visibility == View.VISIBLE }
            .forEach {
                // The scale and alpha are reset because a cancelled earlier set can leave a reused
                // view half-faded or scaled.
                it.scaleX = 1f
                it.scaleY = 1f
                it.alpha = 1f
                // "loop" turns from 360 to 0 degrees and "loopReverse" from 0 to 360, each over
                // 10000 ms. Both are created for every view, but only one is used.
                val loop = AnimatorUtils.doObjectAnimatorOfFloat(
                    it, View.ROTATION, 10000, 360f, 0f, 0, ObjectAnimator.INFINITE, ObjectAnimator.RESTART
                )
                val loopReverse = AnimatorUtils.doObjectAnimatorOfFloat(
                    it, View.ROTATION, 10000, 0f, 360f, 0, ObjectAnimator.INFINITE, ObjectAnimator.RESTART
                )

                when (lightHeadType) {
                    1 -> {
                        // The alpha keyframes 1, 1, 1, 1, 0 keep the ring opaque for most of each
                        // 5000 ms cycle and fade it out at the end.
                        val alphaAnimator = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                            it, View.ALPHA, 5000, 0, ObjectAnimator.INFINITE, ObjectAnimator.RESTART,
                            1F, 1F, 1F, 1F, 0f
                        )
                        // Only positive head types add the scale from 0.2 to 1.2, so type 0 fades
                        // without growing.
                        if (item.animBuddhaHeadType > 0) {
                            val scaleX = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                                it, View.SCALE_X, 5000, 0, ObjectAnimator.INFINITE, ObjectAnimator.RESTART, 0.2F, 1.2F
                            )
                            val scaleY = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                                it, View.SCALE_Y, 5000, 0, ObjectAnimator.INFINITE, ObjectAnimator.RESTART, 0.2F, 1.2F
                            )

                            animators.add(alphaAnimator)
                            animators.add(scaleX)
                            animators.add(scaleY)
                        } else {
                            animators.add(alphaAnimator)
                        }
                    }
                    // Rings 2 and 4 share one direction and rings 3 and 5 the other, so
                    // neighbouring rings counter-rotate.
                    2 -> { animators.add(loop) }
                    3 -> { animators.add(loopReverse) }
                    4 -> { animators.add(loop) }
                    5 -> { animators.add(loopReverse) }
                }
            }
        return animators
    }

    /**
     * 创建礼物动画
     */
    fun createGiftAnimators(
        binding: LjPlugQfAdapterBuddhaBinding,
        item: BuddhaItem
    ): List<ObjectAnimator> {
        // Each gift image pulses its alpha from 1 to 0.3 and back over 3000 ms, repeating without
        // end.
        val duration: Long = 3000

        val animators = ArrayList<ObjectAnimator>()

        // When the flag is false the list stays empty and startItemAnimations adds nothing.
        if (item.isShowGiftAnim) {
            val giftAlpha1 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vACIVGiftAnim1, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.3f, 1f
            )
            val giftAlpha2 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vACIVGiftAnim2, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.3f, 1f
            )
            val giftAlpha3 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vACIVGiftAnim3, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.3f, 1f
            )

            animators.add(giftAlpha1)
            animators.add(giftAlpha2)
            animators.add(giftAlpha3)
        }

        return animators
    }

    /**
     * Builds star fades only inside frames that convertData left VISIBLE.
     */
    fun createStarAnimators(binding: LjPlugQfAdapterBuddhaBinding, entity: BuddhaItem): List<ObjectAnimator> {
        val duration: Long = 2000
        val animators = ArrayList<ObjectAnimator>()

        //中
        if (binding.vFlCenterBuddhaStar.visibility == View.VISIBLE) {
            // Star 1 runs 1, 0.2, 1 while star 2 runs 0.2, 1, 0.2, so in each pair one star
            // brightens as the other dims.
            val centerStarAlpha1 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vAIvCenterBuddhaStar1, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.2f, 1f
            )
            animators.add(centerStarAlpha1)
            val centerStarAlpha2 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vAIvCenterBuddhaStar2, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 0.2f, 1f, 0.2f
            )
            animators.add(centerStarAlpha2)
            // Star 3 is VISIBLE only on lunarDay 1 or 15, and it uses the same phase as star 1.
            if (binding.vAIvCenterBuddhaStar3.visibility == View.VISIBLE) {
                val centerStarAlpha3 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                    binding.vAIvCenterBuddhaStar3, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.2f, 1f
                )
                animators.add(centerStarAlpha3)
            }
        }


        //左侧
        if (binding.vFlLeftBuddhaStar.visibility == View.VISIBLE) {
            val leftStarAlpha1 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vAIvLeftBuddhaStar1, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.2f, 1f
            )
            val leftStarAlpha2 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vAIvLeftBuddhaStar2, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 0.2f, 1f, 0.2f
            )

            animators.add(leftStarAlpha1)
            animators.add(leftStarAlpha2)
        }


        //右侧
        if (binding.vFlRightBuddhaStar.visibility == View.VISIBLE) {
            val rightStarAlpha1 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vAIvRightBuddhaStar1, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 1f, 0.2f, 1f
            )
            val rightStarAlpha2 = AnimatorUtils.doObjectAnimatorOfMultiFloat(
                binding.vAIvRightBuddhaStar2, View.ALPHA, duration, 0, -1, ObjectAnimator.RESTART, 0.2f, 1f, 0.2f
            )

            animators.add(rightStarAlpha1)
            animators.add(rightStarAlpha2)
        }

        return animators
    }


    /**
     * 创建闪烁动画
     */
    fun createBlinkAnimator(binding: LjPlugQfAdapterBuddhaBinding, item: BuddhaItem): ValueAnimator {
        // Each cycle lasts 500 ms.
        val duration: Long = 500

        // The animator changes no view property and has no update listener. Its only effect comes
        // through the attached listener, which repeats every 500 ms for as long as the set runs.
        val blinkAnimator = ValueAnimator.ofInt(1, 0).apply {
            this.duration = duration
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            // The listener receives the item, this adapter and the binding.
            addListener(BuddhaAnimListener(item, this@BuddhaAdapter, binding))
        }

        return blinkAnimator
    }

    /**
     * 视图进入屏幕时记录位置并启动动画
     */
    override fun dealViewAttachedToWindow(
        holder: BaseRvViewHolder,
        binding: LjPlugQfAdapterBuddhaBinding?
    ) {
        // Records the most recent attach, which dealLifeStart later uses to choose the item to
        // rebind.
        lastAttachedPosition = holder.adapterPosition
        // No animation starts when getListPositionBean returns null for the holder.
        val item = getListPositionBean(holder)
        item?.let { startItemAnimations(holder, binding, it) }
    }

    /**
     * 视图离开屏幕时停止动画
     */
    override fun dealViewDetachedFromWindow(
        holder: BaseRvViewHolder,
        binding: LjPlugQfAdapterBuddhaBinding?
    ) {
        // dealLifeStart 触发的刷新不取消该位置的动画，其余情况取消
        val isRecycleForCurrent = resumeOnAttach && lastAttachedPosition == holder.adapterPosition
        // The flag is consumed even though the set is kept, so only one detach per dealLifeStart
        // is spared.
        if (isRecycleForCurrent) {
            resumeOnAttach = false
        } else {
            // Removing the holder entry means a later detach of the same holder finds nothing to
            // cancel.
            holderAnimatorSets.remove(holder)?.cancel()
        }

        // The SVGA and smoke views are stopped on every detach, even when the set is kept;
        // startAmbientEffects and the SVGA load restart them on the next attach.
        binding?.vSIVIncense?.stopAnimation()
        binding?.vYanAnimView?.stopAnim()
        binding?.vYanAnimView1?.stopAnim()
        binding?.vYanAnimView2?.stopAnim()
    }
}
