/*
 * Lists the user's own widgets in a RecyclerView and routes taps on them. The constructor's size
 * sets each row's image dimensions once, when the row is inflated. Each bind then sets the border,
 * icon and name and three click handlers. A tap on the row goes through startWidgetConfig, which
 * matches the widget type against fixed prefixes to pick a config screen. Install and delete taps
 * are passed back to the caller's callbacks, and toggling isEdit rebinds every row so the install
 * button and delete icon swap visibility.
 */
package com.velviria.almanac.widget.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.almanac.util2.dp
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.activity.WoodFishConfigActivity
import com.velviria.almanac.widget.databinding.AlcItemMyWidgetBinding

/**
 * 我的小组件Adapter
 */
class MyWidgetAdapter(
    val size: Int,
    val installClick: (WidgetBean) -> Unit,
    val deleteClick: (Int, WidgetBean) -> Unit,
) : BaseBindingAdapter<WidgetBean, AlcItemMyWidgetBinding>() {
    /**
     * Edit mode flag; while it is true, rows show the delete icon and hide the install button.
     */
    var isEdit: Boolean = false
        set(value) {
            field = value
            // Rebinds all rows so onBindViewHolder reapplies visibility for the new mode; without
            // this, only rows bound later would switch.
            notifyDataSetChanged()
        }

    // Opens the config screen matching the widget type prefix
    fun startWidgetConfig(context: Context?, type: String?, id: Int) {
        // The click is logged before the lookup, so it is recorded even when no prefix matches and
        // nothing opens.
        AnalyticsEvents.onEvent(context, "V642_widgetMine_widget_click", type)
        var clz: Class<*>? = null
        // Prefix checks are case-sensitive, and a null type fails every one; no listed prefix
        // begins another, so the order of the branches does not change which screen is chosen.
        if (type?.startsWith("gj_dzmy", false) == true) {
            clz = WoodFishConfigActivity::class.java
        } else if (type?.startsWith("qfky_qfmd_mv", false) == true) {
            // For example, a type beginning "qfky_qfmd_mv" stops here, while one beginning
            // "qfky_qfmd_s" falls through to the next branch.
            clz = ProviderRegistry.getInstance().qifuProvider.lampWidgetConfigAct
        } else if (type?.startsWith("qfky_qfmd_s", false) == true) {
            clz = ProviderRegistry.getInstance().qifuProvider.lampWidget2ConfigAct
        } else if (type?.startsWith("qfky_ddfy_mv", false) == true) {
            clz = ProviderRegistry.getInstance().qifuProvider.dalroZaWidgetConfigAct
        } else if (type?.startsWith("qfky_ddfy_s", false) == true) {
            clz = ProviderRegistry.getInstance().qifuProvider.dalroZaWidget2ConfigAct
        } else if (type?.startsWith("qfky_cbg_mv", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.cbgWidgetConfigAct
        } else if (type?.startsWith("qfky_cbg_s", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.cbgWidget2ConfigAct
        } else if (type?.startsWith("ys_bzpp", false) == true) {
            clz = ProviderRegistry.getInstance().quataTorProvider.getWidgetConfigAct()
        } else if (type?.startsWith("gj_mylq", false) == true) {
            clz = ProviderRegistry.getInstance().featureProvider.getWidgetConfigAct()
        } else if (type?.startsWith("rl_hltq_m", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.weatherWidgetConfigAct
        } else if (type?.startsWith("rl_yl_l", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.calendar4x4ConfigAct
        } else if (type?.startsWith("rl_jrhl", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.belneTor4x4ConfigAct
        } else if (type?.startsWith("rl_mrrl_s", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.calendar2x2ConfigAct
        } else if (type?.startsWith("rl_jryj", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.yiJi2x2ConfigAct
        } else if (type?.startsWith("nl_2x3", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.lunar2x3ConfigAct
        } else if (type?.startsWith("nl_4x3", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.lunar4x3ConfigAct
        } else if (type?.startsWith("rl_zl_m", false) == true) {
            clz = ProviderRegistry.getInstance().widgetProvider.week4x2ConfigAct
        }
        // clz stays null when no prefix matches, and then no screen is started.
        if (clz != null) {
            val intent = Intent(context, clz)
            // The config screen receives the widget id, the full type string and a from value of
            // 1.
            intent.putExtra("ID", id)
            intent.putExtra("TYPE", type)
            intent.putExtra("from", 1)
            context?.startActivity(intent)
        }
    }

    /**
     * The image size is set once per inflated row because size is fixed for the adapter: 2 gives
     * 150x70 dp, 3 gives 70x95, 4 gives 100x100, 5 gives 150x95, and any other value gives 70x70.
     */
    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding = AlcItemMyWidgetBinding.inflate(parent.getLayoutInflater(), parent, false).also { binding ->
        val layoutParams = if (size == 2) {
            LinearLayout.LayoutParams(150.dp, 70.dp)
        } else if (size == 3) {
            LinearLayout.LayoutParams(70.dp, 95.dp)
        } else if (size == 4) {
            LinearLayout.LayoutParams(100.dp, 100.dp)
        } else if (size == 5) {
            LinearLayout.LayoutParams(150.dp, 95.dp)
        } else {
            LinearLayout.LayoutParams(70.dp, 70.dp)
        }
        binding.ivImage.layoutParams = layoutParams
    }


    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcItemMyWidgetBinding,
        data: WidgetBean
    ) {
        // The "gj_mylq" prefix overrides size, so those items always get the r20 border; otherwise
        // sizes 4 and 2 get r8 and the rest get r12, so with size 3 any other type gets r12.
        if (data.type?.startsWith("gj_mylq", false) == true) {
            binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r20)
        } else if (size == 4 || size == 2) {
            binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r8)
        } else binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r12)
        // The icon is decoded from data.icon on every bind.
        binding.ivImage.setImageBitmap(WidgetUtils.decodeBitmapFromByte(data.icon))
        binding.tvName.text = data.name
        // Listeners are reassigned on each bind so a recycled view acts on the item now bound, not
        // the one it first showed.
        binding.tvInstall.setMultipleClick {
            installClick(data)
        }
        // Install and delete visibility are always opposite, and isEdit alone decides which one
        // shows.
        binding.tvInstall.visibility = if (isEdit) View.GONE else View.VISIBLE
        binding.ivDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.ivDelete.setMultipleClick {
            // The position is read at click time rather than at bind time, because earlier
            // removals can shift this row; itemCount is read after remove runs, so the callback
            // gets the count as remove leaves it.
            remove(holder.absoluteAdapterPosition)
            deleteClick(itemCount, data)
        }
        binding.root.setMultipleClick {
            // Tapping the row body opens the matching config screen through startWidgetConfig with
            // this item's type and id.
            startWidgetConfig(holder.context, data.type, data.id)
        }
    }
}
