/*
 * Binds each AlmanacData day into one TongSheng row: the solar date over the lunar month and day,
 * a zodiac animal looked up from a string array, the xingshenStr, xingXiuFullStr and jianChuStr
 * texts, and the stem-branch day text. The row's colours then come from a single score. Days that
 * ZeriDayUtils.isJiDay accepts get 0, and the rest take AlmanacScoreUtil.getFitScore. Scores 0, 20
 * and 30 each choose a coloured background with white text. Any other score gives black text on a
 * white background.
 */
package com.velviria.almanac.almanac.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import almanac.fortune.AlmanacScoreUtil
import almanac.zeri.ZeriDayUtils
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcAdapterTongshengBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

/**吉日通胜
 */
class TongShengAdapter() : BaseBindingAdapter<AlmanacData, AlcAdapterTongshengBinding>() {
    /**
     * Inflates without attaching to the parent, leaving the RecyclerView to attach the row.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlcAdapterTongshengBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcAdapterTongshengBinding,
        data: AlmanacData
    ) {
//        3月4日\n
//        农历正月十四
        binding.tvDate.text = "${data.solarMonth+1}月${data.solarDay}日\n${data.lunarMonthStr}${data.lunarDayStr}"
        //生肖
        val ziArray: Array<String> =
            holder.context.getResources().getStringArray(R.array.shengxiao_animals);
        // animalzc is used directly as an index into shengxiao_animals, so it must fall within
        // that array's bounds or the lookup throws.
        binding.tvZodiac.text = ziArray[data.animalzc]
        //值神,星宿,建星,干支名称(去掉#)
        binding.tvZhiShen.text = data.xingshenStr
        binding.tvXingXiu.text = data.xingXiuFullStr
        binding.tvJianXing.text = data.jianChuStr
        // Every "#" is removed from the stem-branch text before it is shown.
        binding.tvGanZhi.text = data.cyclicalDayStr.replace("#","")

        //根据分数决定颜色
        var scoreColor: Int = if (ZeriDayUtils.isJiDay(data)) 0 else AlmanacScoreUtil.getFitScore(data,"")

        //默认白色字
        binding.tvZodiac.setTextColor(Color.WHITE)
        // All six text colours are reset to white on every bind because the else branch below
        // turns them black, and a recycled row would otherwise keep black text under a coloured
        // background.
        binding.tvDate.setTextColor(Color.WHITE)
        binding.tvGanZhi.setTextColor(Color.WHITE)
        binding.tvXingXiu.setTextColor(Color.WHITE)
        binding.tvZhiShen.setTextColor(Color.WHITE)
        binding.tvJianXing.setTextColor(Color.WHITE)
        // The score is matched exactly. For example, 20 gives the xiaoji colour, 30 the daji
        // colour and 0 the bad colour, while 25 falls to the else branch.
        when(scoreColor){
            0->{
                binding.llContainer.setBackgroundColor(holder.context.getColor(R.color.almanac_tongsheng_bad))
            }
            20->{
                binding.llContainer.setBackgroundColor(holder.context.getColor(R.color.almanac_tongsheng_xiaoji))
            }
            30->{
                binding.llContainer.setBackgroundColor(holder.context.getColor(R.color.almanac_tongsheng_daji))
            }
            else->{
                //其他情况黑色字,白色背景
                binding.tvJianXing.setTextColor(Color.BLACK)
                binding.tvZodiac.setTextColor(Color.BLACK)
                binding.tvDate.setTextColor(Color.BLACK)
                binding.tvGanZhi.setTextColor(Color.BLACK)
                binding.tvXingXiu.setTextColor(Color.BLACK)
                binding.tvZhiShen.setTextColor(Color.BLACK)
                // This is the only branch that sets a white background, paired with the black text
                // set just above.
                binding.llContainer.setBackgroundColor(Color.WHITE)
            }
        }

    }
}
