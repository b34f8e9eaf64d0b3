/*
 * Shows a full-screen bottom sheet listing the offering props of one category, merging the
 * catalogue with the counts the user owns. t() sets up an RAdapter with four row binders and sets
 * the header from type, then calls updatePropData. updatePropData turns props into rows through
 * collectItem and createNormalBean. Row taps either open a detail dialog or go straight to
 * clickCallback, which gets an action code, this dialog and the chosen bean.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.evlenix.adapter.BuddhaPropCardAdapter
import app.evlenix.adapter.BuddhaPropOneAdapter
import app.evlenix.adapter.PropPayItemBinder
import app.evlenix.adapter.PropThreeBinder

import com.lxj.xpopup.core.BottomPopupView
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import mmc.fortunetelling.pray.qifutai.util.BuddhaPropTracker

import oms.mmc.fast.multitype.RAdapter

import com.lxj.xpopup.XPopup

/**
 * 祈福供品 供佛等
 */
class BuddhaSupportDialog(
    context: Context, val type: Int, val propList: List<BuddhaPropData>,
    val userPropList: List<UserGongPing>?,
    val clickCallback: (Int, BuddhaSupportDialog, BuddhaPropNormalBean) -> Unit
) : BottomPopupView(context) {

    /**
     * Created in t(); until then updatePropData builds rows but cannot hand them to the list.
     */
    private var adapter: RAdapter? = null

    override fun getImplLayoutId(): Int = R.layout.lj_plug_dialog_buddha_support

    override fun getPopupWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getPopupHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Builds its own XPopup with a blurred background, so callers only need to call showNow().
     */
    override fun showNow() {
        XPopup.Builder(context).hasBlurBg(true).asCustom(this).show()
    }

    override fun t() {
        super.t()
        val vACIVBack = findViewById<AppCompatImageView>(R.id.vACIVBack)
        val vRvSupport = findViewById<RecyclerView>(R.id.vRvSupport)
        vACIVBack.dealClickExt { dismiss() }
        adapter = RAdapter()
        // Each row item class is mapped to its binder, and each binder's lambda sends taps to the
        // matching handler below.
        adapter?.register(BuddhaPropOneAdapter.Item::class.java, BuddhaPropOneAdapter { onPropChosen(it) })
        adapter?.register(PropThreeBinder.Item::class.java, PropThreeBinder { onPropListChosen(it) })
        adapter?.register(PropPayItemBinder.Item::class.java, PropPayItemBinder { bean, i -> onPropActionClicked(bean, i) })
        adapter?.register(BuddhaPropCardAdapter.Item::class.java, BuddhaPropCardAdapter { onShopItemClicked(it) })
        vRvSupport.adapter = adapter
        setContent()

        // Runs after the adapter is attached, so the first fill reaches the list; calling
        // updatePropData later refreshes it with new data.
        updatePropData(this.propList, this.userPropList)

    }

    fun setContent() {
        val vACTVTitle = findViewById<AppCompatTextView>(R.id.vACTVTitle)
        val vACTVIntro = findViewById<AppCompatTextView>(R.id.vACTVIntro)
        // Types with no branch here, such as 4, 6 or 8, leave both texts untouched.
        when (type) {
            1 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_hua)  // 鲜花
                vACTVIntro?.text = getStringForResExt(R.string.qifu_gongping_text1)
            }
            2 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_guo)  // 鲜果
                vACTVIntro?.text = getStringForResExt(R.string.qifu_gongping_text2)
            }
            3 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_shang_xiang) // 上香
                vACTVIntro?.text = getStringForResExt(R.string.qifu_gongping_text4)
            }
            5 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_shengshuibei)  // 圣水杯
                vACTVIntro?.text = getStringForResExt(R.string.qifu_gongping_text5)
            }
            7 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_pingfeng)
                vACTVIntro?.text = getStringForResExt(R.string.qifu_gongping_text7)
            }
            9 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_lazhu)  // 蜡烛
                vACTVIntro?.text = getStringForResExt(R.string.qifu_lazhu_introduce)
            }
            10 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_shengli)  // 盛礼
                vACTVIntro?.text = getStringForResExt(R.string.qifu_shengli_introduce)
            }
            11 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_gaoli)  // 高礼
                vACTVIntro?.text = getStringForResExt(R.string.qifu_gaoli_introduce)
            }
        }
    }

    /**
     * Key counter for groupData, shared with collectItem; it always points at the last row added,
     * which lets collectItem extend that row. It is reset on each update.
     */
    var typeIndex = 0
    fun updatePropData(gongPingList: List<BuddhaPropData>, userGongPingList: List<UserGongPing>?) {
        val datas = ArrayList<Any>()   // 加载完数据后  集合

        // Indexes owned props by offerid. Entries with a null or non-positive offerid are dropped,
        // and a repeated offerid keeps the last entry.
        val userPropMap = mutableMapOf<Int, UserGongPing>()
        userGongPingList?.forEach { ping ->
            val offerid = ping.offerid
            if (offerid != null && offerid > 0) {
                userPropMap[offerid] = ping
            }
        }

        // mutableMapOf keeps insertion order and the keys rise 1, 2, 3, so rows come out in
        // catalogue order.
        val groupData = mutableMapOf<Int, Any>()
        typeIndex = 0  //记录区域
        gongPingList.forEach { pingBean ->
            val userHasProp = userPropMap[pingBean.id ?: 0]
            // A prop is listed if the user holds at least one; otherwise it is listed only when
            // its status is 1.
            if (userHasProp != null && (userHasProp.nums ?: 0) > 0) { //用户有此道具
                collectItem(pingBean, userPropMap, groupData)
            } else {    // 用户无此道具
                if (pingBean.status == 1) {  // 只收集 status 为 1 的供品
                    collectItem(pingBean, userPropMap, groupData)
                }
            }
        }

        for ((_, value) in groupData) {
            datas.add(value)
        }

        // Replaces all rows and redraws the whole list.
        adapter?.items = datas
        adapter?.notifyDataSetChanged()
    }

    /**
     * 判读 单独add / set
     */
    fun collectItem(pingBean: BuddhaPropData, userPropMap: Map<Int, UserGongPing>, groupData: MutableMap<Int, Any>) {
        // Type 7, and type 3 with subclassification 2, get one row per prop. Type 3 with
        // subclassification 3 gets a pay row. Types 10 and 11 with subclassification 2 get a card
        // row.
        if (type == 7 || (type == 3 && pingBean.subclassification == 2)) {
            groupData[++typeIndex] = BuddhaPropOneAdapter.Item(createNormalBean(pingBean, userPropMap))
        } else if (type == 3 && pingBean.subclassification == 3) {
            groupData[++typeIndex] = PropPayItemBinder.Item(createNormalBean(pingBean, userPropMap))
        } else if ((type == 10 || type == 11) && pingBean.subclassification == 2) {
            groupData[++typeIndex] = BuddhaPropCardAdapter.Item(createNormalBean(pingBean, userPropMap))
        } else {
            // 当前index中已有数量最多2个，否则 add
            val ping = groupData[typeIndex]
            if (ping is PropThreeBinder.Item) {
                if ((ping.list?.size ?: 0) in 1..2) {
                    ping.list?.add(createNormalBean(pingBean, userPropMap))
                    return
                }
            }
            // add新的分类item
            groupData[++typeIndex] = PropThreeBinder.Item(arrayListOf(createNormalBean(pingBean, userPropMap)))
        }
    }

    /**
     * 组装列表数据
     */
    fun createNormalBean(pingBean: BuddhaPropData, userPropMap: Map<Int, UserGongPing>) =
        BuddhaPropNormalBean(pingBean).apply {
            // A null id looks up key 0, which the map never holds, so hasCount is 0; the same
            // happens for props the user doesn't own.
            hasCount = userPropMap[pingBean.id ?: 0]?.nums ?: 0
        }

    /**
     * 道具选择
     */
    private fun onPropChosen(it: BuddhaPropNormalBean) {
        // A null or non-numeric type string is tracked as 0.
        val propType = it.propData.type?.toIntOrNull() ?: 0
        BuddhaPropTracker.sendQFTPropChooseClick(propType, it.propData.name)
        showPropDetail(it)
    }

    /**
     * 组合行中的道具选择
     */
    private fun onPropListChosen(it: BuddhaPropNormalBean) {
        // Same tracking and detail flow as onPropChosen, for a prop tapped inside a three-item
        // row.
        val propType = it.propData.type?.toIntOrNull() ?: 0
        BuddhaPropTracker.sendQFTPropChooseClick(propType, it.propData.name)
        showPropDetail(it)
    }

    /**
     * 点击支付等处理
     */
    private fun onPropActionClicked(bean: BuddhaPropNormalBean, i: Int) {
        // 按钮动作码转换为回调动作码
        when (i) {
            // Maps action codes: 3 is tracked and then sent as 4, 2 is sent as 4 without tracking,
            // and 1 passes through as 1. Any other code is ignored.
            3 -> {
                val propType = bean.propData.type?.toIntOrNull() ?: 0
                BuddhaPropTracker.sendQFTPropChooseClick(propType, bean.propData.name)
                clickCallback.invoke(4, this, bean)
            }
            1 -> {
                clickCallback.invoke(1, this, bean)
            }
            2 -> {
                clickCallback.invoke(4, this, bean)
            }
        }
    }

    /**
     * 供品卡片点击
     */
    private fun onShopItemClicked(it: BuddhaPropNormalBean) {
        // Card taps open the detail dialog without the tracking call the two choose handlers make.
        showPropDetail(it)
    }

    /**
     * 展示详情弹窗
     */
    fun showPropDetail(bean: BuddhaPropNormalBean) {
        // The detail dialog's action code is passed on unchanged, but only after that dialog has
        // finished closing; this sheet is not dismissed here.
        BuddhaPropDetailDialog(context, bean) { centerPopupView, i ->
            centerPopupView.dismissWith {
                clickCallback.invoke(i, this, bean)
            }
        }.showNow()
    }

}
