/*
 * Renders a feed card holding a four-column grid of icon shortcuts, each of which can open a web
 * page. The binder builds the whole grid when its view holder is created. It reads a JSON icon
 * list from online config under "home_tab_online", with an embedded default, and parses it with a
 * Gson type token. It then hands the list to the inner grid adapter. That adapter loads each icon
 * as a circle, shows its name, and launches its URL on tap.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.data.card.BaseCard
import com.velviria.almanac.almanac.databinding.AlmanacItemCardCalravioBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardCalravioGridBinding
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.glide.loadCircle
import app.almanac.util2.JsonUtils
import app.almanac.util3.setMultipleClick
import common.app.base.router.web.WebLauncher
import oms.mmc.online.OnlineConfig

class CalraVioBinder : ItemViewBinder<CalraVioBinder.CalraVioItem, BindingViewHolder>() {

    /**
     * Left empty because the card item carries no per-item data, so each holder keeps the grid
     * built in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, item: CalraVioItem) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = AlmanacItemCardCalravioBinding.inflate(inflater, parent, false)
        // Icon list from online config, falling back to the built-in default
        val json = OnlineConfig.getInstance().getKey(
            binding.root.context,
            "home_tab_online",
            "[{\"name\":\"每日灵签\",\"icon\":\"https://img.example/image/addc536eeb9626-88x88.png\",\"url\":\"https://fortune.example/huangdaxian/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"每日塔罗\",\"icon\":\"https://img.example/image/7ef690656bed59-88x88.png\",\"url\":\"https://fortune.example/youxitaluo/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"周公解梦\",\"icon\":\"https://img.example/image/6f9ec0dd0166c3-88x88.png\",\"url\":\"https://forecast.example/forecastzhougongjiemengbundle/index.html?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"周易摇卦\",\"icon\":\"https://img.example/image/95b89d4edb4fe3-88x88.png\",\"url\":\"https://fortune.example/zhouyiyaogua/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"八字精批\",\"icon\":\"https://img.example/image/1c023a96e5921a-88x88.png\",\"url\":\"https://fortune.example/bazijingpipaipan/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"2021财运\",\"icon\":\"https://img.example/image/22c7e1ce261327-88x88.png\",\"url\":\"https://fortune.example/yishengcaiyun/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"麦玲玲运程\",\"icon\":\"https://img.example/image/64cb0ab4d3ccb2-88x88.png\",\"url\":\"https://fortune.example/mllniunianyuncheng/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"手相揭秘\",\"icon\":\"https://img.example/image/23eddf17d74be7-88x88.png\",\"url\":\"https://fortune.example/shouxiangyanjiuyuan/index?channel=appzxcs_az_1002_hl_mrbc\"}]"
        )
        // The type token is needed because List's element type is erased at runtime, and Gson
        // needs the full generic type to build OnLineIconBean elements.
        val pp = JsonUtils.getList<OnLineIconBean>(json, CalraVioIconTypeToken())
        binding.rvCalraVio.apply {
            // Four columns per row, so a list of eight icons fills two rows of four.
            layoutManager = GridLayoutManager(context, 4)
            // Stops the grid from handling nested scrolls itself, so scrolling passes to the
            // enclosing feed list.
            isNestedScrollingEnabled = false
            adapter = CalraVioGridAdapter(pp)
        }
        return BindingViewHolder(binding)
    }

    /**
     * The subclass records List<OnLineIconBean> as its generic supertype, which is how the type
     * survives erasure for parsing.
     */
    class CalraVioIconTypeToken : TypeToken<List<OnLineIconBean>>()

    class CalraVioItem : BaseCard(4f)

    inner class CalraVioGridAdapter(list: List<OnLineIconBean>?) : BaseBindingAdapter<OnLineIconBean>(list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = AlmanacItemCardCalravioGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }

        /**
         * Runs for each icon, so every grid cell gets its own click listener bound to that bean's
         * URL.
         */
        override fun onBindViewHolder(holder: BindingViewHolder, bean: OnLineIconBean) {
            // This cast holds because onCreateViewHolder always inflates
            // AlmanacItemCardCalravioGridBinding.
            val binding = holder.binding as AlmanacItemCardCalravioGridBinding
            Glide.with(binding.ivIcon).loadCircle(bean.icon, binding.ivIcon)
            binding.tvName.text = bean.name
            holder.itemView.setMultipleClick {
                // Icons with a null or empty URL do nothing when tapped.
                if (!bean.url.isNullOrEmpty()) {
                    WebLauncher.launchWeb(bean.url)
                }
            }
        }
    }
}
