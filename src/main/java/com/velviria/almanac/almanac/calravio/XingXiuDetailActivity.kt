/*
 * Builds a read-only detail page for one day's almanac entry. initViews takes a time from the
 * launching intent, asks AlmanacDataProvider for that day's data, and then writes every section as
 * styled text appended to the single tvAnalysis view. initViews has to run first because it sets
 * the time and fetches the data both section builders need. The builders append in call order, so
 * the duty-star section always sits above the stem, branch, nayin, xingxiu, jianchu and baiji
 * lines. Each label and value pair goes through appendLabelValue.
 */
package com.velviria.almanac.almanac.calravio

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.databinding.AlcFragmentTabdetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import oms.mmc.util.AlbumUtils
import java.util.Calendar

@Route(path = "/almanac/activity/xingxiudetail")
class XingXiuDetailActivity : BindingBaseUI<AlcFragmentTabdetailsBinding>() {

    /**
     * Epoch milliseconds of the day shown. It is set in initViews before any section is built.
     */
    @JvmField
    var timeMillis: Long = 0
    /**
     * Holds the alc_back_font colour once initViews has run.
     */
    @JvmField
    var fontColor: Int = 0

    /**
     * 各函数的入口
     */
    override fun initViews() {
        viewBinding.actionBar.setBarTitle(getString(R.string.alc_card_title_xingxiu))
        viewBinding.actionBar.setLeftIconClick { onBackClicked(this@XingXiuDetailActivity, it) }
        timeMillis = System.currentTimeMillis()
        if (null != intent) {
            // The "ext_data" extra wins when present. Without it, getLongExtra returns the current
            // time, which matches the default set just above.
            timeMillis = intent.getLongExtra("ext_data", System.currentTimeMillis())
        }

        val calendar = Calendar.getInstance()
        // clear() resets all fields before the absolute time is applied, so the calendar holds
        // exactly timeMillis.
        calendar.clear()
        calendar.timeInMillis = timeMillis

        // The result is force-unwrapped on the next call, so a null from the provider ends
        // initViews with a NullPointerException.
        val data = AlmanacDataProvider.getXingxiuData(this, calendar)
        fontColor = resources.getColor(R.color.alc_back_font)
        // 值日星神
        showZhiRiXingShen(data!!)
        // 建除
        showWuXingAnalysis(data)
    }

    /**
     * 建除详情
     */
    private fun showWuXingAnalysis(data: AlmanacData) {

        // 正标题 “建除”
        val mmcSpan = SpannableStringBuilder()
        // The section title gets only a 1.2x size span and no colour, unlike the label and value
        // pairs below.
        AlbumUtils.appendSsb(
            mmcSpan,
            getString(R.string.almanac_wuxingjianchu_title),
            RelativeSizeSpan(1.2f)
        )
        viewBinding.tvAnalysis.append(mmcSpan)
        viewBinding.tvAnalysis.append("\n")
        // Stem and branch are both derived from the day's cyclical value: Lunar turns it into an
        // index, then into display text.
        val tianGan = Lunar.getTianGanString(Lunar.getTianGanIndex(data.cyclicalDay))
        val diZhi = Lunar.getDiZhiString(Lunar.getDiZhiIndex(data.cyclicalDay))
        val xingxiu = data.xingXiuStr
        val jianchu = data.jianChuStr
        var nayin = data.nayinwuxingStr!!
        // Only the part before the first '#' is kept, e.g. "ab#cd" becomes "ab". Text without a
        // '#' is shown whole.
        if (nayin.contains("#")) {
            val symbol = nayin.indexOf("#")
            nayin = nayin.substring(0, symbol)
        }

        // 天干
        val tianGanStr = getString(R.string.alc_xingxiu_detail_gan, tianGan, data.tianGanWuXingStr)
        // The formatted string is split at a fixed offset. Its first five characters become the
        // enlarged label and the rest the coloured value, so the format must produce at least five
        // characters or substring throws.
        val tianGanKey = tianGanStr.substring(0, 5)
        val tianGanValue = tianGanStr.substring(5, tianGanStr.length)
        appendLabelValue(tianGanKey, tianGanValue)

        // 地支
        val diZhiStr = getString(R.string.alc_xingxiu_detail_zhi, diZhi, data.diZhiWuXingStr)
        // Same five-character label and value split as the stem line.
        val diZhiKey = diZhiStr.substring(0, 5)
        val diZhiValue = diZhiStr.substring(5, diZhiStr.length)
        appendLabelValue(diZhiKey, diZhiValue)

        // 纳音
        val nayinKey = getString(R.string.alc_xingxiu_detail_nayin)
        appendLabelValue(nayinKey, nayin)

        // 星宿、建除
        val xingXiuKey = getString(R.string.alc_xingxiu_detail_xingxiu)
        appendLabelValue(xingXiuKey, xingxiu!!)
        val jianchuKey = getString(R.string.alc_xingxiu_detail_jianchu)
        appendLabelValue(jianchuKey, jianchu!!)


        // 二十八星宿分析
        val xingxiuArray = resources.getStringArray(R.array.almanac_xingxiu_analysis)
        viewBinding.tvAnalysis.append("\n")
        // Takes the first array entry that starts with the day's xingxiu text and drops everything
        // up to and including its first '#'. The remainder is shown under the xingxiu label. With
        // no match, nothing is appended for this part.
        for (i in xingxiuArray.indices) {
            var xingxiuAnalysis = xingxiuArray[i]
            if (xingxiuAnalysis.startsWith(xingxiu)) {
                if (xingxiuAnalysis.contains("#")) {
                    val index = xingxiuAnalysis.indexOf("#")
                    xingxiuAnalysis = xingxiuAnalysis.substring(index + 1, xingxiuAnalysis.length)
                }
                appendLabelValue(xingxiu + "：", xingxiuAnalysis)
                break
            }
        }
        // 建除分析，记下匹配项的下标供百忌使用
        val jianchuArray = resources.getStringArray(R.array.almanac_jianchu_analysis)
        viewBinding.tvAnalysis.append("\n")
        // Stays 0 when no jianchu entry matches, so the baiji line then shows the first label and
        // description pair.
        var jianchuIndex = 0
        for (i in jianchuArray.indices) {
            var jianchuAnalysis = jianchuArray[i]
            if (jianchuAnalysis.startsWith(jianchu)) {
                if (jianchuAnalysis.contains("#")) {
                    val index = jianchuAnalysis.indexOf("#")
                    jianchuAnalysis = jianchuAnalysis.substring(index + 1, jianchuAnalysis.length)
                }
                appendLabelValue(jianchu + "：", jianchuAnalysis)
                jianchuIndex = i
                break
            }
        }

        viewBinding.tvAnalysis.append("\n")
        // 百忌
        val keys = resources.getStringArray(R.array.alc_pz_jianchu_label)
        val values = resources.getStringArray(R.array.alc_pz_jianchu_desc)
        val title = resources.getString(R.string.almanac_belnetor_baiji)
        // keys and values are both indexed by the position of the jianchu match, so each array
        // needs an entry at that position.
        appendLabelValue(title + "：", keys[jianchuIndex] + "：" + values[jianchuIndex])
        viewBinding.tvAnalysis.append("\n")
    }

    /**
     * Appends one line: the label at 1.2x size, then the value in the alc_back_font colour, then a
     * newline. An empty label or value simply contributes no text.
     */
    private fun appendLabelValue(label: String, value: String) {
        val result = SpannableStringBuilder()
        AlbumUtils.appendSsb(
            result,
            label,
            RelativeSizeSpan(1.2f)
        )
        AlbumUtils.appendSsb(
            result,
            value,
            ForegroundColorSpan(resources.getColor(R.color.alc_back_font))
        )
        viewBinding.tvAnalysis.append(result)
        viewBinding.tvAnalysis.append("\n")
    }

    /**
     * 值日星神详情
     */
    private fun showZhiRiXingShen(data: AlmanacData) {
        val xingshen = data.xingshenStr
        var zhishen = ""
        val zhishens = resources
            .getStringArray(R.array.almanac_zhirixingshen_analysis)
        // The first entry starting with the day's duty-star text wins. If none matches, zhishen
        // stays empty and a blank value line is shown.
        for (zs in zhishens) {
            if (zs.startsWith(xingshen!!)) {
                zhishen = zs
                break
            }
        }
        val strTv = getString(R.string.almanac_belnetor_zhirixingchen)
        // The title and the matched text go on separate lines, each passed through
        // appendLabelValue with the other half empty.
        appendLabelValue(strTv, "")
        appendLabelValue("", zhishen)
        viewBinding.tvAnalysis.append("\n")
    }

    companion object {
        /**
         * Wired to the action bar's left icon. It ignores the view and performs normal back
         * handling.
         */
        fun onBackClicked(activity: XingXiuDetailActivity, it: View) {
            activity.onBackPressed()
        }
    }
}
