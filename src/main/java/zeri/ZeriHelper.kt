/*
 * Fills the zeri detail page for one day and one matter. setJxPicture scores the day with
 * AlmanacScoreUtil and sets the matching grade drawable. Three text methods append the solar,
 * lunar and mansion lines to a ZeriTextBuilder. Four item methods put entries under the fixed keys
 * jishi, fangwei, liyue and xiangchong into the caller's ArrayMap, where a later put under the
 * same key replaces the earlier entry. getJishi, getLiyue and getAnimalxc leave their key
 * untouched when their data is missing.
 */
package zeri

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.widget.ImageView
import almanac.fortune.AlmanacScoreUtil
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

/**
 * 择日详情的内容：吉凶等级图、公历/农历/星宿文字，以及吉时(jishi)、方位(fangwei)、利月(liyue)、相冲(xiangchong)各项
 */
object ZeriHelper {

    /**
     * 按此日对该事项的得分显示吉凶等级(与结果列表同一规则：30 分以上上吉，平日 20 分以上或 10 分以下平吉，其余中吉)，返回得分
     */
    @JvmStatic
    fun setJxPicture(imageView: ImageView, data: AlmanacData, zeriName: String?): Int {
        // The same data and zeriName feed both the score and the normal-day test, so the picture
        // and the returned score agree.
        val score = AlmanacScoreUtil.getFinalScore(data, zeriName)
        imageView.setImageResource(getJxPicture(score, AlmanacScoreUtil.isNormalDay(data, zeriName)))
        return score
    }

    /**
     * 吉凶等级图：上吉、中吉或平吉
     */
    @JvmStatic
    fun getJxPicture(score: Int, isNormal: Boolean): Int = when {
        // The cases are checked in order. Score 35 gives 上吉 whatever isNormal is, and score 25
        // gives 平吉 on a normal day and 中吉 otherwise. Score 5 gives 平吉 either way, and score 15 on
        // a normal day gives 中吉.
        score >= 30 -> R.drawable.alc_zeri_jx_shangji
        // && binds tighter than ||, so this reads as (isNormal && score >= 20) || score < 10.
        isNormal && score >= 20 || score < 10 -> R.drawable.alc_zeri_jx_pingji
        else -> R.drawable.alc_zeri_jx_zhongji
    }

    /**
     * 公历：年月日与星期
     */
    @JvmStatic
    fun getSolarStr(context: Context?, data: AlmanacData, builder: ZeriTextBuilder) {
        // solarMonth is shown plus one, so it is held zero-based and 1 is written as 2月. A null
        // weekday string is appended as empty.
        builder.append("公历：").append("${data.solarYear}年${data.solarMonth + 1}月${data.solarDay}日 ").append(data.weekCNStr ?: "")
    }

    /**
     * 农历：月日与年月日的干支
     */
    @JvmStatic
    fun getLuanrStr(context: Context?, data: AlmanacData, builder: ZeriTextBuilder) {
        // Every '#' in the joined ganzhi text is removed, not just those at the ends.
        val ganzhi = "${data.cyclicalYearStr}年 ${data.cyclicalMonthStr}月 ${data.cyclicalDayStr}日".replace("#", "")
        // Null lunar month or day strings are appended as empty.
        builder.append("农历：").append(data.lunarMonthStr ?: "").append(data.lunarDayStr ?: "").append(" ").append(ganzhi)
    }

    /**
     * 星宿、十二建除与星神
     */
    @JvmStatic
    fun getXiuStr(context: Context, item: ResultData.Item, builder: ZeriTextBuilder) {
        // The three parts are formatted from string resources and joined by two spaces.
        builder.append(context.getString(R.string.alc_zeri_xingxiu, item.xing_xiu)).append("  ")
            .append(context.getString(R.string.alc_zeri_jianchu, item.jian_chu)).append("  ")
            .append(context.getString(R.string.alc_zeri_xingshen, item.xing_chen))
    }

    /**
     * 吉时：此日吉的时辰(干支)，以"、"隔开
     */
    @JvmStatic
    fun getJishi(isZeri: Boolean, context: Context?, data: AlmanacData, items: ArrayMap<String, ZeriDetailItemData>) {
        // If any of the three arrays is null, the method returns with nothing added to the map.
        val xiongji = data.shichenxiongji ?: return
        val gan = data.shiChenGanArray ?: return
        val zhi = data.shiChenZhiArray ?: return
        val hours = ArrayList<String>()
        // Bounded by 12 and by the shortest array, so a short gan or zhi array is never indexed
        // past its end.
        for (i in 0 until minOf(12, xiongji.size, gan.size, zhi.size)) {
            if (xiongji[i] == 1) {
                // If xiongji holds 1 at indices 0 and 2, the hours are gan[0]+zhi[0]+"时" and
                // gan[2]+zhi[2]+"时", later joined with "、".
                hours.add(gan[i] + zhi[i] + "时")
            }
        }
        // When no hour is marked 1, no entry is added at all rather than an empty one.
        if (hours.isNotEmpty()) {
            items["jishi"] = ZeriDetailItemData("吉时", TextUtils.join("、", hours))
        }
    }

    /**
     * 方位：喜神、财神、福神的方位，写作"喜神（东北），财神（正北），福神（西南）"
     */
    @JvmStatic
    fun getFangwei(isZeri: Boolean, context: Context?, data: AlmanacData, items: ArrayMap<String, ZeriDetailItemData>) {
        val detail = "喜神（${data.xishenfwStr}），财神（${data.caishenfwStr}），福神（${data.fushenfwStr}）"
        // This entry is put on every call, unlike the other three items.
        items["fangwei"] = ZeriDetailItemData("吉神方位", detail)
    }

    /**
     * 利月：结果项中关于月份的说明(标题含"月"的一条)，没有时不加
     */
    @JvmStatic
    fun getLiyue(context: Context?, item: ResultData.Item, items: ArrayMap<String, ZeriDetailItemData>) {
        // Takes the first detail entry whose title is non-empty and contains 月. A null detail list
        // or no match returns without touching the map.
        val ext = item.detail?.firstOrNull { !TextUtils.isEmpty(it.title) && it.title.contains("月") } ?: return
        items["liyue"] = ZeriDetailItemData(ext.title, ext.description)
    }

    /**
     * 相冲：此日所冲的生肖，属该生肖的人不宜在此日办此事
     */
    @JvmStatic
    fun getAnimalxc(
        context: Context, data: AlmanacData, zeriName: String?, isDouble: Boolean,
        items: ArrayMap<String, ZeriDetailItemData>
    ) {
        val animalzc = data.animalzcStr ?: return
        // A string of three characters or fewer has nothing after the prefix, so no entry is
        // added. A five-character string gives its last two characters as the animal.
        if (animalzc.length <= 3) {
            return
        }
        // 同 ZeriResultBuilder：animalzcStr 前三个字之后是所冲的生肖
        val animal = animalzc.substring(3)
        // The animal fills the title's one placeholder and the first two of the content's, with
        // zeriName as the third.
        items["xiangchong"] = ZeriDetailItemData(
            context.getString(R.string.alc_almanac_zeri_item_status2, animal),
            context.getString(R.string.alc_almanac_zeri_chong_content, animal, animal, zeriName)
        )
    }
}
