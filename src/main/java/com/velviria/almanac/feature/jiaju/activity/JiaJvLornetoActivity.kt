/*
 * Shows a home-layout analysis screen: a list of eight room entries, three image shortcuts, a
 * title and two bottom buttons whose content comes from ad blocks in the view model. onCreate
 * fixes the setup order: view model load, view lookup and observer registration, list setup, click
 * wiring, then filling the room list. Each ad block delivered to an observer either hides its view
 * or shows the first ad and routes its tap to the lazily built pageConfig listener. Tapping a room
 * logs its analytics key and opens the result screen with the "dress" float extra and the room's
 * realIndex joined by a comma.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsHelper
import app.lorneto.JiajvDataLoader
import app.image.load
import app.provider.ProviderRegistry
import com.velviria.almanac.base.activity.AlcBaseActivity
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.view.ResizableImageView
import com.velviria.almanac.bean.jiaju.JiajvLockBean
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.jiaju.adapter.JiajvListRecAdapter
import com.velviria.almanac.feature.jiaju.vm.JiaJvLornetoVm
import com.velviria.almanac.util.ListSorter
import com.velviria.almanac.util.alc.AlcCommonUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import config.ConfigStore

/**
 * Implements View.OnClickListener so the images, buttons and title share one onClick dispatcher
 * until an ad bind swaps in its own listener.
 */
class JiaJvLornetoActivity : AlcBaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_jia_jv_lorneto)

        // initView dereferences viewModel with !!, so it has to be assigned before initView runs.
        viewModel = ViewModelProvider(this).get(JiaJvLornetoVm::class.java)
        viewModel!!.loadPageData()

        initView()
        JiajvDataLoader.loadJiaJvData(this)
        // initRecyclerView must run before initClickListeners, which dereferences adapter with !!;
        // loadLockBeans uses adapter?. and would leave the list empty without it.
        initRecyclerView()
        initClickListeners()
        loadLockBeans()
    }

    private fun initRecyclerView() {
        adapter = JiajvListRecAdapter()
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        recyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 1 dp gap below every row, converted to pixels with AlcCommonUtil.dip2px
                // on each offset pass.
                val dip2px = AlcCommonUtil.dip2px(applicationContext, 1f)
                outRect.bottom = dip2px
            }
        })

        recyclerView!!.adapter = adapter
    }

    /**
     * 加载解锁数据
     */
    fun loadLockBeans() {
        // Builds the eight room entries in a fixed order, each with an icon, a key string, a
        // title, two indices and an analytics event key; this order is what the list shows when
        // the sort config cannot be applied.
        val datas: MutableList<Any> = ArrayList()

        val shufang = JiajvLockBean(R.mipmap.jiajv_door, "door", null,
            resources.getString(R.string.jiajv_door), 1, 0, "v417jiaju_damen|家居分析-大门")
        val keting = JiajvLockBean(R.mipmap.jiajv_balcony, "balcony", null,
            resources.getString(R.string.jiajv_balcony), 2, 1, "v417jiaju_yangtai|家居分析-阳台")
        val chuanghu = JiajvLockBean(R.mipmap.jiajv_washroom, "washroom", null,
            resources.getString(R.string.jiajv_washroom), 3, 2, "v417jiaju_cesuo|家居分析-厕所")
        val zaiyigui = JiajvLockBean(R.mipmap.jiajv_bedroom, "bedroom", null,
            resources.getString(R.string.jiajv_bedroom), 4, 3, "v417jiaju_woshi|家居分析-卧室")
        val yinhexianguan = JiajvLockBean(R.mipmap.jiajv_restaurant, "restaurant", null,
            resources.getString(R.string.jiajv_restuaurant), 5, 4, "v417jiaju_canting|家居分析-餐厅")
        val chufang = JiajvLockBean(R.mipmap.jiajv_study, "study", null,
            resources.getString(R.string.jiajv_study), 6, 5, "v417jiaju_shufang|家居分析-书房")
        val tantiao = JiajvLockBean(R.mipmap.jiajv_kitchen, "kitchen", null,
            resources.getString(R.string.jiajv_kitchen), 7, 6, "v417jiaju_chufang|家居分析-厨房")
        val dingbeng = JiajvLockBean(R.mipmap.jiajv_sala, "sala", null,
            resources.getString(R.string.jiajv_sala), 8, 7, "v417jiaju_dating|家居分析-大厅")

        datas.add(shufang)
        datas.add(keting)
        datas.add(chuanghu)
        datas.add(zaiyigui)
        datas.add(yinhexianguan)
        datas.add(chufang)
        datas.add(tantiao)
        datas.add(dingbeng)

        // The stored value is read as a JSON object mapping each bean name to an integer, e.g.
        // {"door":2,"balcony":1,...}; when it is not a valid JSON object, parsing throws and the
        // list keeps its declaration order.
        val sortJiajv = ConfigStore.getInstance().getKey("sortJiajv", "")
        try {
            val sortJson = JSONObject(sortJiajv)
            for (data in datas) {
                val lockBean = data as JiajvLockBean
                // getInt throws if a name is missing or not numeric; beans handled before that
                // keep their new sortIndex, but the sort is skipped, so the display order stays
                // unchanged.
                lockBean.sortIndex = sortJson.getInt(lockBean.name)
            }
            // Reached only after every bean got a sortIndex from the config; the list and the
            // field name are handed to ListSorter.sortForCn.
            ListSorter.sortForCn(datas, "sortIndex")
        } catch (e: Exception) {
            "reason:" + e.localizedMessage
        }
        // Runs after success and after a caught exception, so the adapter gets all eight beans
        // either sorted or in declaration order.
        adapter?.setLockBeans(datas)
    }

    fun initClickListeners() {
        // These listeners point at onClick; an ad bind that runs later replaces the button
        // listeners when its block has content.
        startPayVipButton!!.setOnClickListener(this)
        startPayButton!!.setOnClickListener(this)
        lornetoTitle!!.setOnClickListener(this)

        adapter!!.setClickCallback(object : JiajvListRecAdapter.ClickCallback {
            override fun clickCallback(index: Int, jiajvLockBean: JiajvLockBean?) {
                if (jiajvLockBean == null) return
                // A null bean is ignored. The result screen gets "<dress>,<realIndex>" from the
                // float extra; e.g. dress 3.5 and realIndex 4 give "3.5,4", and without the extra
                // the prefix is "0.0".
                AnalyticsHelper.onEvent(jiajvLockBean.umClickKey)
                //看解析结果
                ProviderRegistry.getInstance().featureProvider?.openJiajvResult(
                    activity, intent.getFloatExtra("dress", 0f).toString() + ","
                            + jiajvLockBean.realIndex
                )
            }

        })
    }

    override fun onClick(v: View) {
        // Dispatches by identity against the stored views; an image or button branch runs only
        // while its listener is still this activity rather than a handler set by an ad bind.
        if (v === startPayButton) {

        } else if (v === startPayVipButton) {//立即开通VIP
            ProviderRegistry.getInstance().featureProvider.openVipIntroUI(activity, true)
        } else if (v === jianFangImage) {//建房宜忌
            // Opens the bazhai screen with only the dress value as a string, e.g. "3.5", with no
            // room index appended.
            AnalyticsHelper.onEvent("v417jiaju_jianfang_yiji|家居分析-建房宜忌")
            val activity = activity
            if (activity != null) {
                ProviderRegistry.getInstance().featureProvider?.openJiajvbazhai(
                    activity
                    , intent.getFloatExtra("dress", 0f).toString()
                )
            }
        } else if (v === shiJingImage) {//实景风水底部
            AnalyticsHelper.onEvent("v417jiaju_shijing_dibu|家居分析-实景风水底部")
            // Passes a fixed 0f rather than the dress extra.
            ProviderRegistry.getInstance().featureProvider?.openShijing(activity, 0f)
        } else if (v === zhaiZhuImage) {
        } else if (v === lornetoTitle) {//首个户型分析
            // The title opens the result screen for index 0, e.g. "3.5,0", or "0.0,0" without the
            // extra.
            val activity = activity
            if (activity != null) {
                ProviderRegistry.getInstance().featureProvider?.openJiajvResult(
                    activity, intent.getFloatExtra("dress", 0f).toString()
                            + ","
                            + 0
                )
            }
        }
    }

    private fun initView() {
        setShownTitle("户型布局详解")
        // All view fields are assigned here; every later !! on them depends on initView having run
        // first.
        recyclerView = findViewById(R.id.jiajvList)
        zhaiZhuImage = findViewById(R.id.jiajvZhaiZhu)
        jianFangImage = findViewById(R.id.jiajvJianFang)
        shiJingImage = findViewById(R.id.jiajvShiJing)
        startPayVipButton = findViewById(R.id.jiajvStartPayVip)
        startPayButton = findViewById(R.id.jiajvStartPay)
        lornetoTitle = findViewById(R.id.jiajvLornetoTitle)
        // Image taps go to onClick until an ad bind with content replaces the listener.
        zhaiZhuImage!!.setOnClickListener(this)
        jianFangImage!!.setOnClickListener(this)
        shiJingImage!!.setOnClickListener(this)

        // Captured under a local name so each observer lambda hands this activity to the companion
        // binders, which reach its private view fields.
        val activity = this
        // btnData01 to btnData03 feed the three images, and btnBottomData01/02 feed the pay and
        // VIP buttons; each delivery reruns the bind, so the latest block decides visibility and
        // tap target.
        viewModel!!.btnData01.observe(this, { block -> bindZhaiZhuAd(activity, block) })
        viewModel!!.btnData02.observe(this, { block -> bindJianFangAd(activity, block) })
        viewModel!!.btnData03.observe(this, { block -> bindShiJingAd(activity, block) })
        viewModel!!.btnBottomData01.observe(this, { block: AdBlockModel -> bindStartPayAd(activity, block) })
        viewModel!!.btnBottomData02.observe(this, { block: AdBlockModel -> bindVipAd(activity, block) })
    }

    /**
     * Nullable and filled in initView and initRecyclerView rather than at construction.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: JiajvListRecAdapter? = null
    private var zhaiZhuImage: ResizableImageView? = null
    private var jianFangImage: ResizableImageView? = null
    private var shiJingImage: ResizableImageView? = null
    private var startPayVipButton: Button? = null
    private var startPayButton: Button? = null
    private var lornetoTitle: TextView? = null
    /**
     * Obtained from ViewModelProvider in onCreate, so it is scoped to this activity and outlives
     * configuration changes.
     */
    var viewModel: JiaJvLornetoVm? = null

    /**
     * The five binders share one pattern: hide the view when adList is null or empty; otherwise
     * show the first ad and route its tap to pageConfig.listener with position 0.
     */
    companion object {
        private fun bindVipAd(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel
        ) {
            // Only the first ad is used; later entries in adList are ignored, and the button text
            // comes from its title.
            var hide = block.adList == null || block.adList!!.isEmpty()
            activity.startPayVipButton!!.visibility = if (hide) View.GONE else View.VISIBLE
            if (!hide) {
                val content = block.adList!![0]
                activity.startPayVipButton!!.text = content.title
                // Replaces the listener from initClickListeners, so a bound VIP button no longer
                // opens the VIP intro screen through onClick.
                activity.startPayVipButton!!.setOnClickListener { v -> onVipAdClick(activity, block, content, v) }
            }
        }

        private fun onVipAdClick(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel,
            content: AdContentModel,
            v: View
        ) {
            // The first read here builds the lazy pageConfig; the block, fixed position 0 and the
            // shown content go to its listener.
            val pageConfig = activity.pageConfig
            pageConfig.listener!!.onClick(block, 0, content)
        }

        private fun bindZhaiZhuAd(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel
        ) {
            var hide = block.adList == null || block.adList!!.isEmpty()
            activity.zhaiZhuImage!!.visibility = if (hide) View.GONE else View.VISIBLE
            if (!hide) {
                val content = block.adList!![0]
                activity.zhaiZhuImage!!.load(content.img, null)
                // Overrides the listener set in initView, so after binding, taps go to the ad
                // handler instead of onClick.
                activity.zhaiZhuImage!!.setOnClickListener { v -> onZhaiZhuAdClick(activity, block, content, v) }
            }
        }

        private fun onZhaiZhuAdClick(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel,
            content: AdContentModel,
            v: View
        ) {
            val pageConfig = activity.pageConfig
            pageConfig.listener!!.onClick(block, 0, content)
        }

        private fun bindJianFangAd(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel
        ) {
            var hide = block.adList == null || block.adList!!.isEmpty()
            activity.jianFangImage!!.visibility = if (hide) View.GONE else View.VISIBLE
            if (!hide) {
                val content = block.adList!![0]
                activity.jianFangImage!!.load(content.img, null)
                // Once bound, a tap reports the ad instead of logging the jianfang event and
                // opening the bazhai screen through onClick.
                activity.jianFangImage!!.setOnClickListener { v -> onJianFangAdClick(activity, block, content, v) }
            }
        }

        private fun onJianFangAdClick(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel,
            content: AdContentModel,
            v: View
        ) {
            val pageConfig = activity.pageConfig
            pageConfig.listener!!.onClick(block, 0, content)
        }

        private fun bindShiJingAd(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel
        ) {
            var hide = block.adList == null || block.adList!!.isEmpty()
            activity.shiJingImage!!.visibility = if (hide) View.GONE else View.VISIBLE
            if (!hide) {
                val content = block.adList!![0]
                activity.shiJingImage!!.load(content.img, null)
                // Once bound, a tap reports the ad instead of logging the shijing event and
                // opening the shijing screen through onClick.
                activity.shiJingImage!!.setOnClickListener { v -> onShiJingAdClick(activity, block, content, v) }
            }
        }

        private fun onShiJingAdClick(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel,
            content: AdContentModel,
            v: View
        ) {
            val pageConfig = activity.pageConfig
            pageConfig.listener!!.onClick(block, 0, content)
        }

        private fun bindStartPayAd(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel
        ) {
            var hide = block.adList == null || block.adList!!.isEmpty()
            activity.startPayButton!!.visibility = if (hide) View.GONE else View.VISIBLE
            if (!hide) {
                val content = block.adList!![0]
                // The button's text and tap action both come from the first ad in the block.
                activity.startPayButton!!.text = content.title
                activity.startPayButton!!.setOnClickListener { v -> onStartPayAdClick(activity, block, content, v) }
            }
        }

        private fun onStartPayAdClick(
            activity: JiaJvLornetoActivity,
            block: AdBlockModel,
            content: AdContentModel,
            v: View
        ) {
            val pageConfig = activity.pageConfig
            pageConfig.listener!!.onClick(block, 0, content)
        }
    }

    /**
     * Built on first read, which in this class happens only in the ad tap handlers; the same
     * instance is reused afterwards.
     */
    val pageConfig: BCPageConfig by lazy {
        createPageConfig()
    }

}

/**
 * Top-level and private to this file; hands getDefaultPageConfig a callback typed on block, index
 * and content.
 */
private fun createPageConfig(): BCPageConfig {
    return getDefaultPageConfig({ adBlockModel: AdBlockModel?, integer: Int?, adContentModel: AdContentModel? -> shouldInterceptAd(adBlockModel, integer, adContentModel) })
}

private fun shouldInterceptAd(
    block: AdBlockModel?,
    integer: Int?,
    content: AdContentModel?
): Boolean {
    // Returns false for every block, index and content passed in.
    return false
}
