/*
 * Shows one large almanac card in a multitype list, with a page-flipping widget that moves one day
 * per page. The card's view is inflated once when the binder is constructed and is handed out from
 * onCreateViewHolder. Page positions count days from BelneTorFactory's 1901 start. dayPosition and
 * dateAt convert between a Calendar and a page index. Page flips report the new date through
 * onDateChange, and updateBelneTorView scrolls the other way. A VIP mask over the card shows or
 * hides according to ServicePayManager.VIP_UNLOCK.
 */
package com.velviria.almanac.almanac.card.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorBigShichenBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorModeBigBinding
import com.velviria.almanac.almanac.databinding.AlmanacNewBelnetorBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacCalculator
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.im.ext.appendColorText
import com.velviria.almanac.expansion.calendarFormat
import app.almanac.util3.getJiStr
import app.almanac.util3.getJiXingArray
import extensions.getLayoutInflater
import com.velviria.almanac.expansion.getResColorStateList
import app.almanac.util3.getRiLuStr
import app.almanac.util3.getShiChenSimpleArray
import com.velviria.almanac.expansion.getStringArray
import app.almanac.util3.getTaiShenStr
import app.almanac.util3.getWuHouStr
import app.almanac.util3.getYiStr
import app.almanac.util3.isRed
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.manager.ServicePayManager
import dates.daysBetween
import almanac.alc.push.AlmanacRouter

import java.util.Calendar

class BelneTorBigBinder(
    lifeOwner: LifecycleOwner,
    calendar: Calendar,
    parent: ViewGroup,
    showDatePicker: () -> Unit,
    onDateChange: (Calendar) -> Unit,
) : ItemViewBinder<AlmanacMode, RecyclerHolder>() {
    /**
     * Inflated during construction, before init runs, because init configures pageWidget and the
     * mask through this binding.
     */
    val binding: AlmanacNewBelnetorBinding =
        AlmanacNewBelnetorBinding.inflate(parent.getLayoutInflater(), parent, false)

    init {
        //翻页
        binding.pageWidget.setPageMode(3)
        // The adapter is attached before scrollToPosition below, because the target position only
        // exists once the adapter's item count is known.
        binding.pageWidget.setAdapter(BigBelneTorAdapter(showDatePicker))
        //翻页之后切换日历
        binding.pageWidget.setPageChangeListener { pos -> onDateChange(dateAt(pos)) }
        //绑定日期
        binding.pageWidget.scrollToPosition(dayPosition(calendar))
        //点击会员解锁
        binding.blockVipMask.setMultipleClick {
            // Each tap on the mask opens the VIP intro page using the tapped view's context.
            AlmanacRouter.openVipIntroPage(it.context)
        }
        //VIP解锁
        ServicePayManager.VIP_UNLOCK.observe(lifeOwner) {
            // The mask is visible exactly when the observed value is false, and the observer is
            // registered against lifeOwner.
            binding.blockVipMask.isVisible = !it
        }
    }


    // 日期对应的页码
    fun dayPosition(calendar: Calendar) = BelneTorFactory.DATE_1901.daysBetween(calendar).toInt()

    //某个位置对应的日期
    fun dateAt(pos: Int) = Calendar.getInstance().apply {
        // Builds a fresh Calendar at the 1901 start and adds pos days, so month and year rollovers
        // come from Calendar itself. Position 0 is the start day and 31 is the day 31 days later.
        // This is meant to be the inverse of dayPosition, so both rely on DATE_1901 and
        // TIME_INMILLIS_1901 naming the same day.
        timeInMillis = BelneTorFactory.TIME_INMILLIS_1901
        add(Calendar.DAY_OF_MONTH, pos)
    }

    /**
     * Content comes from pageWidget and updateBelneTorView, not from the item, so there is nothing
     * to bind here.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {

    }

    /**
     * Lets the host move the card to a date picked elsewhere, using the same day-offset mapping as
     * the page listener.
     */
    fun updateBelneTorView(calendar: Calendar) {
        val pos = dayPosition(calendar)
        binding.pageWidget.scrollToPosition(pos)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // Wraps the view inflated at construction rather than inflating a new one, so the inflater
        // and parent passed here are not used.
        return RecyclerHolder(binding.root)
    }

    inner class BigBelneTorAdapter(val showDatePicker: () -> Unit) :
        RecyclerView.Adapter<RecyclerHolder>() {
        /**
         * 365 * 200 + 49 = 73049 pages, covering positions 0 to 73048. A date whose offset falls
         * outside that range has no page.
         */
        override fun getItemCount() = (365 * 200) + 49

        /**
         * Every page gets its own hour list: a Flexbox layout with space-around spacing, a
         * multitype adapter registered for ShiChen, and no item animator, so refreshes from
         * resetNotify do not animate.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding =
                AlmanacBinderBelnetorModeBigBinding.inflate(parent.getLayoutInflater(), parent, false)
            binding.rvHours.layoutManager = FlexboxLayoutManager(parent.context).apply {
                justifyContent = JustifyContent.SPACE_AROUND
            }
            binding.rvHours.adapter = BaseMultiTypeAdapter().apply {
                register(ShiChen::class.java, BelneTorShiChenBinder())
            }
            binding.rvHours.itemAnimator = null
            // Stores the binding itself rather than its root, which is what lets onBindViewHolder
            // cast holder.binding back to this type.
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val binding = holder.binding as AlmanacBinderBelnetorModeBigBinding
            val date = dateAt(position)
            // The full almanac data is computed again on every bind for the page's date. The !!
            // requires getFullData to return a value for every position in range, and it throws
            // otherwise.
            val full = AlmanacCalculator.getFullData(holder.context, date)
            // Passes the isRed flag into the root's selected state, so the layout's
            // state-dependent styling can react to it.
            binding.root.isSelected = full!!.isRed()
            binding.tvSolarDate.text = full.solar.calendarFormat("yyyy年MM月")
            binding.tvSolarDay.text = full.solarDay.toString()
            binding.tvWeek.text = full.weekCNStr
            //宜忌
            binding.tvYi.text = full.getYiStr(3)
            binding.tvJi.text = full.getJiStr(3)
            binding.tvLunarDate.text = full.lunarDateStr
            // The lunar date line is followed by a space and the weekday, the same text as tvWeek.
            binding.tvLunarDate.append(" " + full.weekCNStr)
            //时辰
            val hoursList = full.getShiChenSimpleArray()
            (binding.rvHours.adapter as? BaseMultiTypeAdapter)?.resetNotify(hoursList)
            //彭祖
            binding.tvPengZu.text = String.format(
                "${full.pzGanLabel.replace("　", " ")}\n${full.pzZhiLabel.replace("　", " ")}"
            )
            binding.tvXi.text = full.xishenfwStr
            binding.tvCai.text = full.caishenfwStr
            binding.tvGui.text = full.guishenfwStr
            binding.tvSheng.text = full.shengmenfwStr
            binding.tvBadZodiacTitle.text = full.animalzcStr
            binding.tvBadZodiac.text = full.animalcsnsStr
            val animals =
                getStringArray(R.array.oms_mmc_animals)
            val luckyzodiac = full.luckyzodiac
            // luckyzodiac must hold at least three valid indices into the animals array. With [0,
            // 4, 8] the text is animals[0], then a space, then animals[4] and animals[8] joined
            // with no separator.
            binding.tvLuckZodiac.text = animals[luckyzodiac[0]]
            binding.tvLuckZodiac.append(" ${animals[luckyzodiac[1]]}${animals[luckyzodiac[2]]}")
            binding.tvRiLu.text = full.getRiLuStr()
            binding.tvWuHo.text = full.getWuHouStr()
            //吉星
            binding.tvLuckStar.text = ""
            // Only the first six stars are shown, two per line, and each is followed by a space.
            // Returning from the lambda skips an entry rather than stopping the loop. With seven
            // stars the text is "a b \nc d \ne f ", and the seventh is dropped.
            full.getJiXingArray().forEachIndexed { index, s ->
                if (index >= 6) return@forEachIndexed
                if (index > 0 && index % 2 == 0) binding.tvLuckStar.append("\n")
                binding.tvLuckStar.append("$s ")
            }
            // Each space in the text becomes a line break, so every part sits on its own line.
            binding.tvTaiShen.text = full.getTaiShenStr().replace(" ", "\n")
            //八字
            val siZhuStr = StringBuilder()
            val siZhuStr1 = StringBuilder()
            val siZhuStr2 = StringBuilder()
            // Joins the year, month, day and hour strings with every '#' removed, ready to be
            // split character by character.
            siZhuStr.apply {
                append(full.cyclicalYearStr.replace("#", ""))
                append(full.cyclicalMonthStr.replace("#", ""))
                append(full.cyclicalDayStr.replace("#", ""))
                append(full.cyclicalTimeStr.replace("#", ""))
            }
            // Even-index characters go to the first line and odd-index ones to the second,
            // separated by spaces. For "ABCDEFGH" the result is "A C E G" over "B D F H".
            siZhuStr.forEachIndexed { index, c ->
                if (index % 2 == 0) {
                    if (siZhuStr1.isNotEmpty()) siZhuStr1.append(" ")
                    siZhuStr1.append("$c")
                } else {
                    if (siZhuStr2.isNotEmpty()) siZhuStr2.append(" ")
                    siZhuStr2.append("$c")
                }
            }
            binding.tvSiZhu.text = siZhuStr1
            binding.tvSiZhu.append("\n$siZhuStr2")

            binding.tvHuangDao.text = full.huangdaoStr
            // Appends xingshenStr after a space, in a fixed dark colour that differs from the rest
            // of the text.
            binding.tvHuangDao.appendColorText(" " + full.xingshenStr, Color.parseColor("#1B1E27"))
            // Appends the 日 character to jianChuStr.
            binding.tvShiErShen.text = String.format("${full.jianChuStr}日")
            //region router
            binding.blockYi.setMultipleClick {
                // Listeners are replaced on every bind and capture that bind's full.solar, so a
                // recycled page opens details for the date it now shows. The Yi and Ji blocks both
                // open the YiJi page.
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.YiJi)
            }
            binding.blockJi.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.YiJi)
            }
            binding.blockDate.setMultipleClick {
                // The date block opens the host's date picker through the callback passed to the
                // outer binder.
                showDatePicker()
            }
            binding.btnHours.setMultipleClick {
                AlmanacRouter.openShiChenUi(it.context, full.solar)
            }
            //八字
            binding.blockSiZhu.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.SiZhu)
            }
            //彭祖
            binding.blockPengZu.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(
                    it.context,
                    full.solar,
                    AlmanacType.PengZuBaiJi
                )
            }
            //罗盘
            binding.blockDirection.setMultipleClick {
                // The direction block opens the compass screen rather than a detail page.
                AlmanacRouter.openCompassUi(it.context, full.solar)
            }
            //黄道
            binding.tvHuangDao.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.HuangDao)
            }
            //冲煞
            binding.blockBadZodiac.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.ChongSha)
            }
            //胎神
            binding.blockTaiShen.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.TaiShen)
            }
            //日禄
            binding.blockRiLu.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.RiLu)
            }
            //物候
            binding.blockWuHo.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.WuHou)
            }
            //吉神
            binding.blockLuckStar.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, full.solar, AlmanacType.JiShen)
            }
            //十二神
            binding.tvShiErShen.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(
                    it.context,
                    full.solar,
                    AlmanacType.ShiErShen
                )
            }
            //幸运生肖
            binding.blockLuckZodiac.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(
                    it.context,
                    full.solar,
                    AlmanacType.XingYunShengXiao
                )
            }
            //endregion

        }
    }


    /**
     * Declared as a nested class, not inner, so it has no access to the outer binder or its
     * binding. Each cell shows the hour's name followed by its jixiong text.
     */
    class BelneTorShiChenBinder :
        ItemBinder<ShiChen, AlmanacBinderBelnetorBigShichenBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderBelnetorBigShichenBinding {
            return AlmanacBinderBelnetorBigShichenBinding
                .inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderBelnetorBigShichenBinding,
            data: ShiChen,
            holder: RecyclerHolder
        ) {
            binding.tvShiChen.text = data.name
            binding.tvShiChen.append(data.jixiong)
            // Both branches set a colour because cells are recycled: without the else branch, a
            // reused cell would keep the current-hour selector colour.
            if (data.isCurrentHour) {
                binding.tvShiChen.setTextColor(getResColorStateList(R.drawable.almanac_belnetor_text_color_selector))
            } else {
                binding.tvShiChen.setTextColor(Color.parseColor("#1B1E27"))
            }
        }
    }
}
