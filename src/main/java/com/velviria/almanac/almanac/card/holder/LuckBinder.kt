/*
 * Renders a home-page "luck" card whose grid labels each carry a string resource id and a color.
 * LuckItem always holds five default labels. It adds five LuckType labels when its tab config
 * reports isShowTab2. A grid click is dispatched by the label's resource id: four defaults open a
 * Zeri date screen with fixed integer pairs, one opens the health screen at the current time, and
 * LuckType labels go to the luckClick callback given to the constructor. Card visibility is timed
 * from attach to detach.
 */
package com.velviria.almanac.almanac.card.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import almanac2.AlmanacRouter
import extensions.getLayoutInflater
import app.almanac.util3.ToastUtils.getResString
import almanac.zeri2.ZeriGroups.getYiZeRiType
import app.calendar.SortItem
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemLuckBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemLuckGridBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.black.HomeTabStyleConfig
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType
import com.velviria.almanac.util.LogPickUtil
import health.route.HealthNavigator
import java.util.Calendar

class LuckBinder(val luckClick: (LuckType) -> Unit) : ItemViewBinder<LuckBinder.LuckItem, RecyclerHolder>() {

    /**
     * The init block calls setTabConfg(null), so a fresh item always starts with exactly the five
     * default labels.
     */
    class LuckItem(itemSort: Float = 1f) : SortItem(itemSort) {

        var tabConfig: HomeTabStyleConfig? = null
        val list = mutableListOf<LuckLabel>()

        init {
            setTabConfg(null)
        }

        /**
         * This appends without clearing. Through setTabConfg it runs right after
         * resetDefaultItems, giving 10 labels, but each direct call adds another five.
         */
        fun addFullLuckItems() {
            list.add(LuckLabel(LuckType.COLOR.text, LuckType.COLOR.color))
            list.add(LuckLabel(LuckType.FOOD.text, LuckType.FOOD.color))
            list.add(LuckLabel(LuckType.NUMBER.text, LuckType.NUMBER.color))
            list.add(LuckLabel(LuckType.CaiFuDirection.text, LuckType.CaiFuDirection.color))
            list.add(LuckLabel(LuckType.TaoHuaDirection.text, LuckType.TaoHuaDirection.color))
        }

        /**
         * Clearing first means repeated setTabConfg calls rebuild the list instead of growing it.
         */
        fun resetDefaultItems() {
            list.clear()
            // All five default labels use the same color, parsed from the hex string at each call.
            list.add(LuckLabel(R.string.almanac_home_luck_jiehun, Color.parseColor("#E04F4C")))
            list.add(LuckLabel(R.string.almanac_home_luck_banjia, Color.parseColor("#E04F4C")))
            list.add(LuckLabel(R.string.almanac_home_luck_touzi, Color.parseColor("#E04F4C")))
            list.add(LuckLabel(R.string.almanac_home_luck_lifa, Color.parseColor("#E04F4C")))
            list.add(LuckLabel(R.string.almanac_home_luck_jieqi, Color.parseColor("#E04F4C")))
        }

        fun setTabConfg(tabConfig: HomeTabStyleConfig?) {
            this.tabConfig = tabConfig
            resetDefaultItems()
            // A null config, or one where isShowTab2 returns false, leaves only the five defaults,
            // while true yields 10 labels.
            if (tabConfig?.isShowTab2() == true) {
                addFullLuckItems()
            }
        }
    }

    /**
     * The text resource id is shown on the label and is also the key that onLuckItemClick matches
     * on to choose an action.
     */
    class LuckLabel constructor(@StringRes text: Int, color: Int) {
        @StringRes
        val text: Int = text
        val color: Int = color
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: LuckItem) {
        (holder.binding as AlmanacItemLuckBinding).item = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return AlmanacItemLuckBinding.inflate(inflater, parent, false).let {
            // The binder is captured because onLuckItemClick lives in the companion and needs this
            // instance for luckClick, openZeriDate and openHealth.
            val binder = this
            val adapter = GridAdapter().apply {
                setItemClick { label: LuckLabel, i: Int ->
                    onLuckItemClick(binder, parent, label, i)
                }
            }
            it.adapter = adapter
            RecyclerHolder(it)
        }
    }

    class GridAdapter : BaseBindingAdapter<LuckLabel, AlmanacItemLuckGridBinding>() {

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlmanacItemLuckGridBinding, data: LuckLabel) {
            binding.label = data
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlmanacItemLuckGridBinding.inflate(parent.getLayoutInflater(), parent, false)
        }
    }

    companion object {

        private fun onLuckItemClick(binder: LuckBinder, parent: ViewGroup, label: LuckLabel, i: Int) {

            // 统计上报
            LogPickUtil.homeLuckCardClickEvent(getResString(label.text), i + 1)

            // The branches are checked in order, so a LuckType text equal to a default id would
            // take the earlier default branch. An id that matches no branch only logs the event.
            when (label.text) {
                R.string.almanac_home_luck_jiehun -> binder.openZeriDate(parent.context, 1, 13)
                R.string.almanac_home_luck_banjia -> binder.openZeriDate(parent.context, 2, 49)
                R.string.almanac_home_luck_touzi -> binder.openZeriDate(parent.context, 4, 14)
                R.string.almanac_home_luck_lifa -> binder.openZeriDate(parent.context, 2, 42)
                R.string.almanac_home_luck_jieqi -> binder.openHealth(parent.context)
                LuckType.FOOD.text -> binder.luckClick.invoke(LuckType.FOOD)
                LuckType.NUMBER.text -> binder.luckClick.invoke(LuckType.NUMBER)
                LuckType.COLOR.text -> binder.luckClick.invoke(LuckType.COLOR)
                LuckType.CaiFuDirection.text -> binder.luckClick.invoke(LuckType.CaiFuDirection)
                LuckType.TaoHuaDirection.text -> binder.luckClick.invoke(LuckType.TaoHuaDirection)
            }
        }
    }

    // 获取宜忌日
    fun openZeriDate(context: Context, op: Int, ev: Int) {
        // The two integers go unchanged to getYiZeRiType. A null result opens nothing.
        getYiZeRiType(op, ev)?.let { AlmanacRouter.launchZeriDate(context, it) }
    }

    // 打开节气
    fun openHealth(context: Context) {
        // The current time in milliseconds is passed as the moment the health screen opens at.
        HealthNavigator.launchHealth(context, Calendar.getInstance().timeInMillis)
    }

    /**
     * As in the other binder, one field is shared by all holders of this binder, and the latest
     * attach overwrites it.
     */
    private var attachTime = 0L

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // This reports the milliseconds since the most recent attach. For example, an attach at
        // 2000 and a detach at 9000 report 7000.
        LogPickUtil.homeCardScan("homepage_simpleOpt_click", System.currentTimeMillis() - attachTime)
    }
}
