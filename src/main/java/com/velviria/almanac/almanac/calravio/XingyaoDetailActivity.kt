/*
 * Builds the daily star-influence detail page. initViews logs the page view and reads the day from
 * the "ext_data" extra, defaulting to now. initView then fetches that day's data from
 * AlmanacDataProvider and appends five sections to the single tvAnalysis view in a fixed order:
 * lu-hu and jin-lu, liuyao, taishen, jinfujing, then wuhou. Each section is an enlarged title line
 * followed by value text in fontColor. Most sections turn an integer from AlmanacData into text by
 * indexing paired name and description string arrays, so those integers must fall inside the
 * arrays.
 */
package com.velviria.almanac.almanac.calravio

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.databinding.AlcFragmentTabdetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.view.SpanTextUtil
import java.util.Calendar

@Route(path = "/almanac/activity/xingyao")
class XingyaoDetailActivity : BindingBaseUI<AlcFragmentTabdetailsBinding>() {

    @JvmField
    var timeMillis: Long = 0
    /**
     * Set from alc_back_font in initView before the sections run. Every value line is coloured
     * with it.
     */
    @JvmField
    var fontColor = 0

    override fun initViews() {
        // Hands this activity, an event key and a label to the logging helper before the page is
        // built.
        LogPickUtil.pageLifecycleScan(this, "dayStarry_view", "每日星耀页浏览")
        viewBinding.actionBar.setBarTitle(getString(R.string.alc_card_title_xingyao))
        viewBinding.actionBar.setLeftIconClick { onBackClicked(this@XingyaoDetailActivity, it) }
        timeMillis = System.currentTimeMillis()
        if (null != intent) {
            // The extra takes priority. Without it, the current time set above stays in effect.
            timeMillis = intent.getLongExtra("ext_data", System.currentTimeMillis())
        }
        initView()
    }



    private fun initView() {
        val calendar = Calendar.getInstance()
        // clear() resets all fields so that only timeMillis defines the date.
        calendar.clear()
        calendar.timeInMillis = timeMillis
        // The data is force-unwrapped when it is passed to the first section, so a null result
        // fails there.
        val xingyaoData = AlmanacDataProvider.getXingyaoData(this, calendar)
        fontColor = resources.getColor(R.color.alc_back_font)
        showLuHuJinLu(xingyaoData!!)
        // 飞星六曜
        showLiuYao(xingyaoData)
        // 神位
        showTaiShen(xingyaoData)
        showJinFuJing(xingyaoData)
        // 飞星五侯
        showWuHou(xingyaoData)
    }

    /**
     * Thin wrapper over resources.getStringArray, used for every index lookup below.
     */
    private fun getStringArray3(id: Int): Array<String> {
        return resources.getStringArray(id)
    }

    /**
     * 飞星六曜详情
     */
    private fun showLiuYao(xingyaoData: AlmanacData) {
        var mmcSpan = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(mmcSpan, getString(R.string.alc_card_feixing_liuyao), RelativeSizeSpan(1.2f))
        viewBinding.tvAnalysis.append(mmcSpan)
        // liuyao indexes the name array and the description array alike, e.g. 2 picks the third
        // entry of each. Both entries are filled into one format string.
        val str = getString(R.string.alc_card_feixing_liuyao_desc,
                getStringArray3(R.array.alc_data_liuyao)[xingyaoData.liuyao],
                getStringArray3(R.array.alc_data_liuyao_desc)[xingyaoData.liuyao])
        mmcSpan = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(mmcSpan, str, ForegroundColorSpan(fontColor))
        viewBinding.tvAnalysis.append(mmcSpan)
        viewBinding.tvAnalysis.append("\n")
    }

    /**
     * 飞星禄虎详情
     */
    private fun showLuHuJinLu(xingyaoData: AlmanacData) {
        var mmcSpan = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(mmcSpan, getString(R.string.alc_card_feixing_rilu), RelativeSizeSpan(1.2f))
        viewBinding.tvAnalysis.append(mmcSpan)
        // -1 marks no lu-hu for the day. The title is still shown, but no value line follows it.
        if (-1 == xingyaoData.luHu) {
        } else {
            // luHu is used directly as an index into oms_mmc_di_zhi, so any value other than -1
            // must be in range.
            val dizhi = getStringArray3(R.array.oms_mmc_di_zhi)[xingyaoData.luHu]
            val str = getString(R.string.alc_card_feixing_hulu,
                    dizhi) + ": " +
                    getString(R.string.alc_card_feixing_hulu_desc)
            mmcSpan = SpannableStringBuilder()
            SpanTextUtil.appendStyledLn(mmcSpan, str, ForegroundColorSpan(fontColor))
            viewBinding.tvAnalysis.append(mmcSpan)
        }

        // 金禄
        if (-1 == xingyaoData.luJin) {
        } else {
            // luJin indexes oms_mmc_tian_gan, and that text fills both the label format and the
            // description format. The trailing blank line is added only in this branch, so the
            // section has no closing gap when luJin is -1.
            val tiangan = getStringArray3(R.array.oms_mmc_tian_gan)[xingyaoData.luJin]
            val str = getString(R.string.alc_card_feixing_jinlu,
                    tiangan) + ": " +
                    getString(R.string.alc_card_feixing_jinlu_desc, tiangan)
            mmcSpan = SpannableStringBuilder()
            SpanTextUtil.appendStyledLn(mmcSpan, str, ForegroundColorSpan(fontColor))
            viewBinding.tvAnalysis.append(mmcSpan)
            viewBinding.tvAnalysis.append("\n")
        }
    }

    /**
     * 神位吉凶详情
     */
    private fun showTaiShen(xingyaoData: AlmanacData) {
        var mmcSpan = SpannableStringBuilder()
        // The raw taishen text also serves as this section's title.
        SpanTextUtil.appendStyledLn(mmcSpan, xingyaoData.taishen, RelativeSizeSpan(1.2f))
        viewBinding.tvAnalysis.append(mmcSpan)
        val taishenKey = getStringArray3(R.array.almanac_taishen_key)
        val taishenValue = getStringArray3(R.array.almanac_taishen_value)


        // Fixed-position parse: characters 0–1 are the direction key, character 2 is a
        // single-character key, character 3 is skipped, and everything from index 4 on is the
        // current-year text. For example, "abcdXYZ" gives "ab", "c" and "XYZ". Text shorter than
        // four characters makes the parse throw.
        val taishen = xingyaoData.taishen!!
        val taishenFangwei = taishen.substring(0, 2)
        val taishenFangweiGandi = taishen[2].toString()
        val taishenCurrentYear = taishen.substring(4)

        // 前十项按方位匹配，其余按单字匹配
        var GanValue = ""
        // The first ten keys are matched against the two-character direction, so taishenKey needs
        // at least ten entries. The first match picks the value at the same index.
        for (i in 0..9) {
            if (taishenKey[i].startsWith(taishenFangwei)) {
                GanValue = taishenValue[i]
                break
            }
        }

        var DiZhiValue = ""
        // Keys from index 10 on are matched against the single character. With no match, the value
        // stays empty.
        for (i in 10 until taishenKey.size) {
            if (taishenKey[i].startsWith(taishenFangweiGandi)) {
                DiZhiValue = taishenValue[i]
                break
            }
        }

        // When a direction value was found, both parts are joined with the alc_card_taishen_comma
        // text. Otherwise only the single-character value is used.
        val fangwei = if (!TextUtils.isEmpty(GanValue)) {
            GanValue + getString(R.string.alc_card_taishen_comma) + DiZhiValue

        } else {
            DiZhiValue
        }

        val str = getString(R.string.almanac_taishen_analysis, fangwei, taishenCurrentYear)
        mmcSpan = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(mmcSpan, str, ForegroundColorSpan(fontColor))
        viewBinding.tvAnalysis.append(mmcSpan)
        viewBinding.tvAnalysis.append("\n")
    }

    /**
     * 飞星五侯详情
     */
    private fun showWuHou(xingyaoData: AlmanacData) {
        val mmcSpan = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(mmcSpan, getString(R.string.alc_card_feixing_wuhou), RelativeSizeSpan(1.2f))
        viewBinding.tvAnalysis.append(mmcSpan)
        // wuhou picks matching entries from its name and description arrays, as in showLiuYao.
        val str = getString(R.string.alc_card_feixing_wuhou_desc,
                getStringArray3(R.array.alc_data_wuhou)[xingyaoData.wuhou],
                getStringArray3(R.array.alc_data_wuhou_desc)[xingyaoData.wuhou]
        )
        val mmcSpan2 = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(mmcSpan2, str, ForegroundColorSpan(fontColor))
        viewBinding.tvAnalysis.append(mmcSpan2)
        viewBinding.tvAnalysis.append("\n")
    }

    /**
     * 飞星金富详情
     */
    private fun showJinFuJing(xingyaoData: AlmanacData) {
        val mmcSpan = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(mmcSpan, getString(R.string.alc_card_feixing_jinfujing), RelativeSizeSpan(1.2f))
        viewBinding.tvAnalysis.append(mmcSpan)
        // jinfujing indexes its name and description arrays the same way, so both arrays need an
        // entry at that position.
        val str = getString(R.string.alc_card_feixing_jinfujing_desc,
                getStringArray3(R.array.alc_data_jinfujing)[xingyaoData.jinfujing],
                getStringArray3(R.array.alc_data_jinfujing_desc)[xingyaoData.jinfujing]
        )
        val mmcSpan2 = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(mmcSpan2, str, ForegroundColorSpan(fontColor))
        viewBinding.tvAnalysis.append(mmcSpan2)
        viewBinding.tvAnalysis.append("\n")
    }

    companion object {

        /**
         * Bound to the action bar's left icon. The view is ignored and normal back handling runs.
         */
        fun onBackClicked(activity: XingyaoDetailActivity, it: View) {
            activity.onBackPressed()
        }
    }
}
