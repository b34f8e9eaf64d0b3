/*
 * Turns fortune-reading beans into display values for Android views: strings, drawable and color
 * resource ids, and color-spanned CharSequences. Most getters take a position index plus a
 * nullable data bean and walk a nullable chain down to a list. They return an empty string when
 * any link is null or the index is past the end; otherwise they read the element at that index.
 * The JingSuanMingGeBean, JingSuanMonthDescBean and MingGeData overloads only pick the
 * ColorBaZiPan out of their bean and delegate to the shared getPaiPan* methods, so the layout
 * rules live in one place. The object holds no state, so calls need no particular order.
 */
package fate

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.velviria.almanac.base.bean.FigureTip
import com.velviria.almanac.base.bean.NewFigure
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.ColorBaZiPan
import com.velviria.quatator.bean.fate.JingSuanMingGeBean
import com.velviria.quatator.bean.fate.JingSuanMonthDescBean
import com.velviria.quatator.bean.fate.LiuNianData
import com.velviria.quatator.bean.fate.MingGeData

import app.almanac.util3.StringUtils

object FateTextHelper {

    /**
     * 本地图片
     */
    fun getWuXingIcon(name: String?): Int =
        when (name) {
            "金" -> R.drawable.quatator_bzpp_wuxing_jin
            "木" -> R.drawable.quatator_bzpp_wuxing_mu
            "土" -> R.drawable.quatator_bzpp_wuxing_tu
            "水" -> R.drawable.quatator_bzpp_wuxing_shui
            "火" -> R.drawable.quatator_bzpp_wuxing_huo
            else -> R.drawable.quatator_bzpp_wuxing_tu
        }

    /**
     * 根据排序得到颜色
     * @param index 排序
     */
    fun getColor(index: Int): Int {
        // The mapping is not in name order: index 3 gets fateMainItemColor1 and index 1 gets
        // fateMainItemColor2. Any index outside 1..5, including 0, gets the base yellow.
        return when (index) {
            1 -> ResourceUtils.getColor(R.color.fateMainItemColor2)
            2 -> ResourceUtils.getColor(R.color.fateMainItemColor3)
            3 -> ResourceUtils.getColor(R.color.fateMainItemColor1)
            4 -> ResourceUtils.getColor(R.color.fateMainItemColor5)
            5 -> ResourceUtils.getColor(R.color.fateMainItemColor4)
            else ->  ResourceUtils.getColor(R.color.alc_base_yellow)
        }
    }

    /**
     * 家居布局方位
     * @param index 排序
     */
    fun getLiuNianJiajv(index: Int, data:LiuNianData?): String {
        // Returns an empty string when data is null, when the direction list is null, or when
        // index is past the last position.
        var desc=""
        if(data!=null){
            if(data.liuNianJiaJuBuJu?.fangXiangTuList==null){
                return desc
            }
            // The list was null-checked just above, so the forced unwrap here sees a size. With a
            // list of 4 entries, the last valid index is 3, so index 4 returns empty.
            if( index>data.liuNianJiaJuBuJu?.fangXiangTuList?.size?.minus(1)!!){
                return desc
            }
            val sb=StringBuffer("")
            // Indexing is done on the reversed list, so index 0 reads the last entry of
            // fangXiangTuList. With 8 entries, index 2 reads original position 5.
            val fangxiang=data.liuNianJiaJuBuJu?.fangXiangTuList?.reversed()?: arrayListOf()
            // Builds a three-line label, top to bottom: jiXiong, fangXiang, then xing.
            desc = sb.append(fangxiang[index].jiXiong+"\n").append(fangxiang[index].fangXiang+"\n")
                .append(fangxiang[index].xing).toString()
        }
        return desc
    }

    /**
     * 流月天地盘干支
     * @param index 排序
     */
    fun getLiuNianTianGanDiZhi(index: Int, data:LiuNianData?,isTianGan:Boolean): String {
        var value=""
        // isTianGan chooses between the tianGan and diZhi lists of the same dec. Both branches
        // apply the same bounds check and use an empty string for a null value.
        if( isTianGan){
            data?.baZiFenXi?.dec?.tianGan?.let {
                if( index>it.size-1){
                    return value
                }
                value=it[index].value?:""
            }
        }else{
            data?.baZiFenXi?.dec?.diZhi?.let {
                if( index>it.size-1){
                    return value
                }
                value=it[index].value?:""
            }
        }
        return value
    }

    /**
     * 流月藏干
     * @param index 排序
     */
    fun getLiuNianzangGanValue(index: Int, data:LiuNianData?): CharSequence {
        // Builds one line per hidden-stem entry, each line colored by that entry's color string.
        // Entries with a null value are skipped entirely.
        var builder =  SpannableStringBuilder()
        data?.baZiFenXi?.dec?.zangGan?.let {
            if( index>it.size-1){
                return ""
            }
            // start tracks where the next entry's text begins in builder, so each span covers only
            // the value text and never its trailing newline.
            var start  = 0
            it[index].forEachIndexed { i, tiangan ->
                if(tiangan.value==null){
                    return@forEachIndexed
                }
                // Only the entry at the last position omits the newline. If that last entry has a
                // null value, the previous line keeps its trailing newline.
                if(i==it[index].size-1){ //最后一行不换行
                    builder.append("${tiangan.value}")
                    val foregroundColorSpan =  ForegroundColorSpan(Color.parseColor(tiangan.color))
                    // Example with values A then B: A plus a newline is appended first and colored
                    // over [0,1), start becomes 2, and B is then colored over [2,3).
                    builder.setSpan(foregroundColorSpan, start, start + "${tiangan?.value}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
                    start = builder.length
                }else{
                    builder.append("${tiangan.value}\n")
                    val foregroundColorSpan =  ForegroundColorSpan(Color.parseColor(tiangan.color))
                    builder.setSpan(foregroundColorSpan, start, start + "${tiangan?.value}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
                    start = builder.length
                }


            }
            }

        // When data or the zangGan list is null, the empty builder is returned rather than an
        // empty string.
        return builder

    }

    /**
     * 流月纳音
     * @param index 排序
     */
    fun getLiuNianNaYing(index: Int, data:LiuNianData?): String {
        var value = ""
        data?.baZiFenXi?.dec?.naYin?.let {
            if( index>it.size-1){
                return ""
            }
            // An out-of-range index or a null value gives an empty string, as in the other
            // per-index getters.
            value=it[index].value?:""
        }
        return value
    }

    /**
     * 流月十神
     * @param index 排序
     */
    fun getLiuNianShiShen(index: Int, data:LiuNianData?): String {
        var value = ""
        data?.baZiFenXi?.dec?.shiShen?.let {
            if( index>it.size-1){
                return ""
            }
            value=it[index].value?:""
        }
        return value
    }

    /**
     * 流月详解
     */
    fun getLiuNianMingCiTitle(data: LiuNianData?):String {
        var value = ""
        data?.mingCiJieShi?.let {
            value = it.title?:""
        }
        return value
    }

    /**
     * 流月详解
     */
    fun getLiuNianMingCiDesc(data: LiuNianData?):String {
        // Joins the explanation paragraphs with a blank line between them.
        var value = ""
        val builder = StringBuffer("")
        data?.mingCiJieShi?.dec?.let {
            it.forEachIndexed{
                    index,item->
                val value =item?.trim()?.toString()
                if( value==null || value.endsWith("\n")){
                    return@forEachIndexed
                }
                // The last entry gets no separator appended after it.
                if(index==it.size-1){
                    builder.append(value)
                }else{
                    // The separator depends on the next raw, untrimmed entry: if it is null or
                    // ends with a newline, this value is appended without the two newlines.
                    // Example: ["a", "b"] gives a, blank line, b; ["a", null] gives just a.
                    if(it[index+1]==null || (it[index+1]?.endsWith("\n")==true) ){
                        builder.append(value)
                    } else{
                        builder.append(value+"\n"+"\n")
                    }
                }
            }
        }
        value = builder.toString()
        return value
    }

    /**
     * 流月神煞
     */
    fun getLiuNianShenSha(data:LiuNianData?):String {
        var value = ""
        data?.shenSha?.let {
            // Title and dec are joined by a full-width colon into one line.
            value = it.title +"："+it.dec
        }
        return value
    }


    /**
     * 大运天地盘干支
     * @param index 排序
     */
    fun getMingGeDaYunTGDZ(index: Int, data: MingGeData?): String {
        // Delegates to the shared ColorBaZiPan method; a null data gives an empty string.
        data?.let {
            return getPaiPanDaYunTGDZ(index, it.colorBaZiPan)
        }
        return ""
    }

    /**
     * 大运年份
     * @param index 排序
     */
    fun getMingGeDaYunYear(index: Int, data: MingGeData?): String {
        data?.let {
            return getPaiPanDaYunYear(index, it.colorBaZiPan)
        }
        return ""
    }

    /**
     * 精算命格，地纸,考虑地支排版和拆开
     * @param index 排序
     */
    fun getDiZhiValue(index: Int, data: JingSuanMingGeBean?): CharSequence {
        data?.let {
            // it.data may itself be null, in which case getPaiPanDizhi returns an empty string.
            return getPaiPanDizhi(index, it.data?.colorBaZiPan)
        }
        return ""
    }

    /**
     * 精算命格，天干
     * @param index 排序
     */
    fun getTianGanValue(index: Int, data: JingSuanMingGeBean?): CharSequence {
        data?.let {
            return getPaiPanTianGan(index, it.data?.colorBaZiPan)
        }
        return ""
    }

    /**
     * 精算命格，十神
     * @param index 排序
     */
    fun getShiShenValue(index: Int, data: JingSuanMingGeBean?): String {
        data?.let {
            return getPaiPanShiShen(index, it.data?.colorBaZiPan)
        }
        return ""
    }

    /**
     * 精算命格，藏干
     * @param index 排序
     */
    fun getzangGanValue(index: Int, data: JingSuanMingGeBean?): CharSequence {
        data?.let {
            return getPaiPanZangGan(index, it.data?.colorBaZiPan)
        }
        return ""
    }

    /**
     * 精算命格，纳音
     * @param index 排序
     */
    fun getNaYingValue(index: Int, data: JingSuanMingGeBean?): String {
        data?.let {
            return getPaiPanNaYing(index, it.data?.colorBaZiPan)
        }
        return ""
    }

    /**
     * 转换十二时辰
     */
    fun getShiChenDesc(index: Int, data: NewFigure?): List<FigureTip>? {
        // Starts as an empty list, so null data yields an empty list rather than null. Non-null
        // data can still yield null if the chosen field is null.
        var shiChenList: List<FigureTip>? = arrayListOf()
        data?.let {
            // Indexes 0 through 10 select the matching hour fields in order. Every other index,
            // including 11, negatives and values above 11, selects hai.
            shiChenList = when (index) {
                0 -> it.zi
                1 -> it.chou
                2 -> it.yin
                3 -> it.mao
                4 -> it.chen
                5 -> it.si
                6 -> it.wu
                7 -> it.wei
                8 -> it.shen
                9 -> it.you
                10 -> it.xu
                else -> it.hai
            }
        }
        return shiChenList
    }

    /**
     * 当月所有天干
     * @param index 排序
     */
    fun getTianGanValue(index: Int, data:JingSuanMonthDescBean?):  CharSequence {
        data?.let {
            // Same as the JingSuanMingGeBean overload, except the pan is read from data.answer.
            return getPaiPanTianGan(index, it.data?.answer?.colorBaZiPan)
        }
        return ""
    }
    /**
     * 当月点运，地纸,考虑地支排版和拆开
     * @param index 排序
     */
    fun getDiZhiValue(index: Int, data: JingSuanMonthDescBean?): CharSequence {
        data?.let {
            return getPaiPanDizhi(index, it.data?.answer?.colorBaZiPan)
        }
        return ""
    }
    /**
     * 当月所有十神
     * @param index 排序
     */
    fun getShiShenValue(index: Int, data:JingSuanMonthDescBean?): String {
        data?.let {
            return getPaiPanShiShen(index, it.data?.answer?.colorBaZiPan)
        }
        return ""
    }
    /**
     * 当月所有脏干
     * @param index 排序
     */
    fun getzangGanValue(index: Int, data:JingSuanMonthDescBean?): CharSequence {
        data?.let {
            return getPaiPanZangGan(index, it.data?.answer?.colorBaZiPan)
        }
        return ""
    }



    /***********************************************************************办事公共方法部分  开始 **********************************************************/
    /**
     * 大运天地盘排版方式
     */
    fun getPaiPanDaYunTGDZ(index: Int, data: ColorBaZiPan?): String {
        // Concatenates the values of every tgdz entry of one daYun step into a single string; for
        // example, two entries with values X and Y give XY.
        data?.daYun?.let {
            if( index>it.size-1){
                return ""
            }
            val sb=StringBuffer("")
            it[index].tgdz?.forEach {
                sb.append(it.value)
            }
            return sb.toString()
        }
        return ""
    }

    /**
     * 大运返回年份排版方式
     */
    fun getPaiPanDaYunYear(index: Int, data: ColorBaZiPan?): String {
        data?.daYun?.let {
            if( index>it.size-1){
                return ""
            }
            // A null year renders as 0 rather than empty. Only a missing list or an out-of-range
            // index gives an empty string.
            return  "${it[index].year ?: 0}"
        }
        return ""
    }

    /**
     * 精算命格，地纸,考虑地支排版和拆开，排盘方式
     */
    fun getPaiPanDizhi(index: Int, data: ColorBaZiPan?): CharSequence {
        data?.diZhi?.let {
            if( index>it.size-1){
                return ""
            }
            // Colors the whole value with the entry's color string, using #333333 when the entry
            // has no color.
            val sb  = SpannableStringBuilder(it[index].value?:"")
            val foregroundColorSpan =  ForegroundColorSpan(Color.parseColor(it[index].color?:"#333333"))
            // The span end is the value length. A null value gives an empty builder and an end of
            // 0, so the span covers nothing.
            sb?.setSpan(foregroundColorSpan, 0, it[index].value?.length?:"".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
            return sb
        }
        return ""
    }
    /**
     * 精算命格，天干
     */
    fun getPaiPanTianGan(index: Int, data: ColorBaZiPan?): CharSequence {
        data?.tianGan?.let {
            if( index>it.size-1){
                return ""
            }
            // Same coloring as getPaiPanDizhi, applied to the tianGan list.
            val sb  = SpannableStringBuilder(it[index].value?:"")
            val foregroundColorSpan =  ForegroundColorSpan(Color.parseColor(it[index].color?:"#333333"))
            sb?.setSpan(foregroundColorSpan, 0, it[index].value?.length?:"".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
            return sb
        }
        return ""
    }
    /**
     * 精算命格，十神
     */
    fun getPaiPanShiShen(index: Int, data: ColorBaZiPan?): String {
        data?.shiShen?.let {
            if( index>it.size-1){
                return ""
            }
            return it[index].value?:""
        }
        return ""
    }
    /**
     * 精算命格，藏干
     */
    fun getPaiPanZangGan(index: Int, data: ColorBaZiPan?): CharSequence {
        // Shared form of the per-line coloring also used for the yearly data: one line per
        // non-null entry, colored with that entry's color, with start marking each entry's offset.
        var builder =  SpannableStringBuilder()
        data?.zangGan?.let {
            if( index>it.size-1){
                return ""
            }
            var start  = 0
            it[index].forEachIndexed { i, tiangan ->
                if(tiangan.value==null){
                    return@forEachIndexed
                }
                if(i==it[index].size-1){ //最后一行不换行
                    builder.append("${tiangan.value}")
                    val foregroundColorSpan =  ForegroundColorSpan(Color.parseColor(tiangan.color))
                    builder.setSpan(foregroundColorSpan, start, start + "${tiangan?.value}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
                    start = builder.length
                }else{
                    builder.append("${tiangan.value}\n")
                    val foregroundColorSpan =  ForegroundColorSpan(Color.parseColor(tiangan.color))
                    builder.setSpan(foregroundColorSpan, start, start + "${tiangan?.value}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
                    start = builder.length
                }


            }

            // Unlike getLiuNianzangGanValue, a null zangGan list here gives an empty string
            // instead of the empty builder.
            return builder
        }
        return ""
    }


    /**
     * Returns the naYin value at index, or an empty string for a null pan, a null list, an
     * out-of-range index or a null value.
     */
    fun getPaiPanNaYing(index: Int, data: ColorBaZiPan?): String {
        data?.naYin?.let {
            if( index>it.size-1){
                return ""
            }
            return it[index].value?:""
        }
        return ""
    }
    /*********************************************************************** 办事公共方法部分  结束 **********************************************************/


    /********************************************* 运势相关 *****************************************************/
    /**
     * 获取运势类型
     */
    fun getQuataTorType(type: String?): String {
        // Maps a fortune type key to its label. Unknown or null keys get the same label as travel.
        return when (type) {
            "wealth" -> ResourceUtils.getString(R.string.fate_cai_yun)
            "travel" -> ResourceUtils.getString(R.string.fate_chuxing_yun)
            "career" -> ResourceUtils.getString(R.string.fate_shiye_yun)
            "health" -> ResourceUtils.getString(R.string.fate_jiankang_yun)
            "emotion" -> ResourceUtils.getString(R.string.fate_ganqing_yun)
            else -> ResourceUtils.getString(R.string.fate_chuxing_yun)
        }
    }

    /**
     * 获取运势类型颜色
     */
    fun getQuataTorColor(type: String?): Int {
        // Unknown or null keys share the emotion color.
        return when (type) {
            "wealth" -> Color.parseColor("#FF9F0D")
            "travel" -> Color.parseColor("#D761CA")
            "career" -> Color.parseColor("#557BD4")
            "health" -> Color.parseColor("#01832B")
            "emotion" -> Color.parseColor("#E04F4C")
            else -> Color.parseColor("#E04F4C")
        }
    }

    /**
     * 获取运势类型Bg
     */
    fun getQuataTorTypeBg(type: String?): Int {
        // Unknown or null keys fall back to the emotion background.
        return when (type) {
            "wealth" -> R.drawable.fate_bg_caiyun_r5
            "travel" -> R.drawable.fate_bg_chuxing_r5
            "career" -> R.drawable.fate_bg_shiye_r5
            "health" -> R.drawable.fate_bg_jiankang_r5
            "emotion" -> R.drawable.fate_bg_ganqing_r5
            else -> R.drawable.fate_bg_ganqing_r5
        }
    }

    fun getQuataTorTypeIcon(type: String?): Int {
        // Unlike the other type mappers, unknown keys get a separate fallback icon,
        // fate_icon_qingxu, rather than one of the five types' icons.
        return when (type) {
            "wealth" -> R.drawable.fate_icon_wealth
            "travel" -> R.drawable.fate_icon_traval
            "career" -> R.drawable.fate_icon_career
            "health" -> R.drawable.fate_icon_health
            "emotion" -> R.drawable.fate_icon_emotion
            else -> R.drawable.fate_icon_qingxu
        }
    }

    fun getQuestionTopBg(type: String?): Int {
        // Only wealth, career and emotion have their own top backgrounds; travel, health and any
        // other key use the wealth one.
        return when (type) {
            "wealth" -> R.drawable.fate_bg_top_wealth
            "career" -> R.drawable.fate_bg_top_career
            "emotion" -> R.drawable.fate_bg_top_emotion
            else -> R.drawable.fate_bg_top_wealth
        }
    }

    /**
     * 评分名称
     */
    fun getScoreTag(index: Int, data: QuatatorToday?): String {

        // Joins the score's desc entries with a space via StringUtils.joinStr. A null data, scores
        // list, score entry, desc or join result falls through to an empty string.
        data?.scores?.get(index)?.desc?.let {
            StringUtils.joinStr(it, " ")
        }?.let { return it }

        return ""
    }
    /********************************************* 运势相关 *****************************************************/
}
