/*
 * Builds the text of one almanac detail tab for a single day. newInstance packs a TType and a
 * millisecond time into the fragment arguments, and initViews reads them back and loads the day's
 * AlmanacData from AlmanacDataProvider. It then appends everything into the one tvAnalysis
 * TextView. showYiJi and showShenSha build parallel key and value lists from resources, split the
 * day's entries into terms and pass them to appendAnalysis. showPengZu instead indexes label and
 * description arrays by stem, branch and jianchu. Every step appends to the same view, so the
 * order of calls in initViews is the order of the text on screen.
 */
package com.velviria.almanac.almanac.calravio.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.databinding.AlcFragmentTabdetailsBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.view.SpanTextUtil
import java.util.ArrayList
import java.util.Calendar

class TabCardDetailFragment : BaseBindingFragment<AlcFragmentTabdetailsBinding>() {

    private var tabType: TType? = null
    private var almanacData: AlmanacData? = null


    override fun initViews() {

        val today = System.currentTimeMillis()

        // If the type argument is absent, tabType stays null. That case falls to getShenShaData
        // below, and the when further down adds no text.
        tabType = arguments?.getSerializable(EXT_DATE) as TType?

        val date = arguments?.getLong(EXT_DATE_2, today) ?: today
        val calendar = Calendar.getInstance()
        calendar.clear()
        // Calendar.getInstance uses the default time zone, so the day loaded depends on the device
        // zone for the same millis.
        calendar.timeInMillis = date
        // YI, JI and PZ read fields from the full data. JISHEN and XIONGSHEN only use the jishen
        // and xiongshen fields of the shen-sha data.
        almanacData = if (TType.YI == tabType || TType.JI == tabType || TType.PZ == tabType) {
            AlmanacDataProvider.getFullData(activity, calendar)
        } else {
            AlmanacDataProvider.getShenShaData(activity, calendar)
        }
        //显示解析
        if (tabType == TType.JISHEN) {
            // The introduction is appended before showShenSha runs, so the per-term entries appear
            // below it.
            viewBinding.tvAnalysis.append(getResources().getString(R.string.almanac_jishen_yichu_analysis))
            viewBinding.tvAnalysis.append("\n\n")
        }
        if (tabType == TType.XIONGSHEN) {
            viewBinding.tvAnalysis.append(getResources().getString(R.string.almanac_xiongshen_yiji_analysis))
            viewBinding.tvAnalysis.append("\n\n")
        }

        //隐藏标题栏
        viewBinding.actionBar.setVisibility(View.GONE)

        //显示结果
        when (tabType) {
            TType.YI, TType.JI -> showYiJi(viewBinding.tvAnalysis)
            TType.JISHEN, TType.XIONGSHEN -> showShenSha(viewBinding.tvAnalysis)
            TType.PZ -> showPengZu(viewBinding.tvAnalysis)
            else -> {}
        }

        // The disclaimer goes after the list and is shown only when LocaleManager.LANGUAGECODE is
        // not 4.
        if (TType.YI == tabType || TType.JI == tabType) {
            //如果宜或者忌，输出免责声明
            viewBinding.tvAnalysis.append("\n\n\n\n")
            val lang = LocaleManager.LANGUAGECODE
            if (4 != lang) {
                val title = SpannableString(getString(R.string.alc_yiji_declare_title))
                viewBinding.tvAnalysis.append(title)
                viewBinding.tvAnalysis.append("\n")
                viewBinding.tvAnalysis.append(getString(R.string.alc_yiji_declare_content))
                viewBinding.tvAnalysis.append("\n\n")
            }
        }

    }

    /**
     * 彭祖
     */
    private fun showPengZu(v: TextView) {
        // Stem and branch indexes come from cyclicalDay, while jianchu indexes its arrays
        // directly. Each label array and its description array must therefore have the same length
        // and order, or the label will not match its description.
        val gzIndex = Lunar.getTianGanIndex(almanacData!!.cyclicalDay)
        val gzIndex2 = Lunar.getDiZhiIndex(almanacData!!.cyclicalDay)
        val jcIndex = almanacData!!.jianchu
        val gan = resources.getStringArray(R.array.alc_pz_gan_label)[gzIndex]
        val gan_str = resources.getStringArray(R.array.alc_pz_gan_desc)[gzIndex]
        val zhi = resources.getStringArray(R.array.alc_pz_zhi_label)[gzIndex2]
        val zhi_str = resources.getStringArray(R.array.alc_pz_zhi_desc)[gzIndex2]
        val jianchu = resources.getStringArray(R.array.alc_pz_jianchu_label)[jcIndex]
        val jianchu_str = resources.getStringArray(R.array.alc_pz_jianchu_desc)[jcIndex]

        val color = resources.getColor(R.color.alc_card_tabcard_content_color)
        // Each block is an enlarged label line, then a coloured description line, with a blank
        // line between blocks; the last block gets no blank line.
        val t = SpannableStringBuilder()
        SpanTextUtil.appendStyledLn(t, gan, RelativeSizeSpan(1.2f))
        SpanTextUtil.appendStyledLn(t, gan_str, ForegroundColorSpan(color))
        SpanTextUtil.appendStyledLn(t, "")
        SpanTextUtil.appendStyledLn(t, zhi, RelativeSizeSpan(1.2f))
        SpanTextUtil.appendStyledLn(t, zhi_str, ForegroundColorSpan(color))
        SpanTextUtil.appendStyledLn(t, "")
        SpanTextUtil.appendStyledLn(t, jianchu, RelativeSizeSpan(1.2f))
        SpanTextUtil.appendStyledLn(t, jianchu_str, ForegroundColorSpan(color))
        v.append(t)
    }

    /**
     * 展示凶吉神
     */
    private fun showShenSha(v: TextView) {
        // key and values are parallel lists, so values[i] is the description of key[i].
        val key = ArrayList<String>()
        val values = ArrayList<String>()
        var style: Array<String>? = null
        if (tabType == TType.JISHEN) {
            for (yi in getResources().getStringArray(R.array.almanac_jishen_yichu_key)) {

                key.add(yi)
            }
            for (yi in getResources().getStringArray(R.array.almanac_jishen_yichu_value)) {
                values.add(yi)
            }
            // style stays null when the day's field is empty, and appendAnalysis then adds
            // nothing.
            if (!TextUtils.isEmpty(almanacData!!.jishen)) style = ResStringUtil.spiltString(almanacData!!.jishen)
        } else if (tabType == TType.XIONGSHEN) {
            for (yi in getResources().getStringArray(R.array.almanac_xiongshen_yiji_key)) {
                key.add(yi)
            }
            for (yi in getResources().getStringArray(R.array.almanac_xiongshen_yiji_value)) {
                values.add(yi)
            }
            if (!TextUtils.isEmpty(almanacData!!.xiongshen)) style = ResStringUtil.spiltString(almanacData!!.xiongshen)
        }
        appendAnalysis(key, values, style, v)
    }


    /**
     * 显示宜或忌的内容
     */
    private fun showYiJi(v: TextView) {
        val key1 = ArrayList<String>()
        // The second list is appended after the first for both keys and descriptions. Index i
        // still pairs key1[i] with values1[i], provided each list/analysis pair has equal length.
        val key1_array = getResources().getStringArray(R.array.almanac_yiji_list)
        val key1_array2 = getResources().getStringArray(R.array.almanac_yiji_list2)
        for (yi in key1_array) {
            key1.add(yi)
        }
        for (ji in key1_array2) {
            key1.add(ji)
        }
        val values1 = ArrayList<String>()
        val values1_array = getResources().getStringArray(R.array.almanac_yiji_analysis)
        val values1_array2 = getResources().getStringArray(R.array.almanac_yiji_analysis2)
        for (yi in values1_array) {
            values1.add(yi)
        }
        for (ji in values1_array2) {
            values1.add(ji)
        }

        var style: Array<String>? = null
        when (tabType) {
            // yidata and jidata are converted to strings before being checked and split into
            // terms.
            TType.YI -> if (!TextUtils.isEmpty(almanacData!!.yidata.toString())) style = ResStringUtil.spiltString(almanacData!!.yidata.toString())
            TType.JI -> if (!TextUtils.isEmpty(almanacData!!.jidata.toString())) style = ResStringUtil.spiltString(almanacData!!.jidata.toString())
            else -> {}
        }
        appendAnalysis(key1, values1, style, v)
    }

    private fun appendAnalysis(key: List<String>, values: List<String>, style: Array<String>?, v: TextView) {
        // A null or empty term list appends nothing, leaving only any text already in the view.
        if (style == null || style.isEmpty()) return

        for (i in style.indices) {
            // indexOf returns the first match, so a duplicated key always uses the first
            // description. For example, with style ["A","B"] and "B" found at index 3, "A" is
            // appended as a plain line and "B" is followed by values[3] in colour.
            val index = key.indexOf(style[i])
            if (index == -1) {
                v.append(style[i])
                v.append("\n")
            } else {
                val color = resources.getColor(R.color.alc_back_font)
                val t: SpannableStringBuilder = SpannableStringBuilder()
                SpanTextUtil.appendStyledLn(t, style[i], RelativeSizeSpan(1.2f))
                SpanTextUtil.appendStyledLn(t, values[index], ForegroundColorSpan(color))
                SpanTextUtil.appendStyledLn(t, "")
                v.append(t)
            }
        }
    }

    /**
     * YI and JI select the yi-ji lists, PZ selects the Peng Zu text, and JISHEN and XIONGSHEN
     * select the shen-sha lists.
     */
    enum class TType {
        YI, JI, PZ, JISHEN, XIONGSHEN
    }

    companion object {
        private const val EXT_DATE = "ext_data"
        private const val EXT_DATE_2 = "ext_data_1"
        /**
         * Stores the type and time under the two keys that initViews reads back; a null type leads
         * to the empty-tab path described there.
         */
        fun newInstance(type: TType?, time: Long): TabCardDetailFragment {
            val fragment = TabCardDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXT_DATE, type)
            bundle.putLong(EXT_DATE_2, time)
            fragment.arguments = bundle
            return fragment
        }
    }
}
