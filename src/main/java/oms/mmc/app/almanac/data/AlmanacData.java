/*
 * Extends a BelneTor with one day's display values: Chinese and English date text, cyclical names,
 * directions, sun and moon times, taboo texts, hour labels with styled SpannableString forms, a
 * festival list, and position and caiTuId. Apart from the constructor and toString it holds no
 * logic, so every value here must be filled in by the code that creates it. toString prints the
 * solar and lunar dates from the inherited fields, then BelneTor's own toString, then a selection
 * of the fields declared here.
 */
package oms.mmc.app.almanac.data;

import android.text.SpannableString;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.feast.core.Feast;

import java.util.List;

/**
 * Display strings for one day, added on top of the BelneTor passed in. Every field of its own
 * starts as null, false or 0 until filled, except caiTuId.
 */
public class AlmanacData extends BelneTor {
    public String solarStr;
    public String monthStrEn;
    public String weekCNStr;
    public String weekENStr;
    public String lunarStr;                 // 农历地支年
    public String lunarYearStr;
    public String lunarMonthStr;
    public String lunarDayStr;              // 农历日
    public String cyclicalYearStr;          // 干支年
    public String cyclicalMonthStr;         // 干支月
    public String cyclicalDayStr;           // 干支日
    public String cyclicalTimeStr;          // 干支时
    public String animalzcStr;              // 生肖
    public String lunarDateStr;             // 农历
    public boolean isLunarDay;              // 是否为初一
    public String nayinwuxingStr;           // 纳音
    public String xingXiuStr;               // 二十八星宿
    public String xingXiuFullStr;           // 二十八星宿全称
    public String jianChuStr;               // 建除
    public String jieQiStr;                 // 二十四节气
    public String tianGanWuXingStr;         // 天干五行名称
    public String diZhiWuXingStr;           // 地支五行名称
    public String xingshenStr;              // 当日星神
    public String xishenfwStr;              // 用 喜神
    public String guishenfwStr;             // 用 贵神
    public String yinguishenfwStr;          // 用 阴贵神
    public String caishenfwStr;             // 用 财神
    public String shengmenfwStr;            // 用 胜神
    public String richu;                    // 日出
    public String riluo;                    // 用 日落
    public String zhongtian;                // 用 中天
    public String yueluo;                   // 用 月落
    public String yuechu;                   // 用 月出
    public String yuezhong;                 // 用 月中
    public String tianliang;                // 用 天亮
    public String tianhei;                  // 用 天黑
    public String sunTime;                  // 用 黄道十二时
    public String dayTime;                  // 用 夜里子时
    /**
     * Hands the source straight to the BelneTor constructor; nothing declared in this class is set
     * here.
     */
    public AlmanacData(BelneTor belneTor) {
        super(belneTor);
    }
    public String animalfwStr;              // 方位值年生肖
    public String animalnsStr;              // 胎神值年生肖
    public String animalcsnsStr;            // 岁破值年生肖
    /**
     * Stays null until assigned, and toString prints it as null.
     */
    public List<Feast> festivalList;        // 节日
    public String pzGanLabel;               //彭祖百忌-天干标题
    public String pzGanDesc;                //彭祖百忌-天干描述
    public String pzZhiLabel;               //彭祖百忌-地支标题
    public String pzZhiDesc;                //彭祖百忌-地支描述
    public String pzJianchuDesc;            //彭祖百忌-建除描述
    public String pzJianchuLabel;           //彭祖百忌-建除标题
    public String shichenGan;               //天干
    public String shichenZhi;               //地支
    public String shichenjixiong;           //黄道十二时神
    /**
     * toString shows only the text of these SpannableStrings, not their colour spans.
     */
    public SpannableString shichenGanStr;   //时辰（天干五行显示五颜六色）
    public SpannableString shichenZhiStr;   //时辰（地支五行显示五颜六色）
    public SpannableString shichenjixiongStr; //吉凶
    public String solarShichen;             //公历时辰

    /**
     * Its default 0 cannot be told apart from a real 0, unlike caiTuId, whose -1 start marks it as
     * unset.
     */
    public int position;
    public int caiTuId = -1;

    @Override
    public String toString() {
        // Adds one to solarMonth, treating it as zero-based, so a stored 0 prints as 1; lunarMonth
        // is printed as stored. lunarYearStr, lunarMonthStr, xingXiuFullStr, the animal, pz and
        // shichen strings, and solarShichen are left out of the output.
        return String.format("[AlmanacData][公元%d/%d/%d, 农历%d/%d/%d]\n",
                solarYear,
                solarMonth + 1,
                solarDay,
                lunarYear,
                lunarMonth,
                lunarDay) + super.toString() +
                "\nAlmanacData{" +
                "solarStr='" + solarStr + '\'' +
                ", monthStrEn='" + monthStrEn + '\'' +
                ", weekCNStr='" + weekCNStr + '\'' +
                ", weekENStr='" + weekENStr + '\'' +
                ", lunarStr='" + lunarStr + '\'' +
                ", lunarDayStr='" + lunarDayStr + '\'' +
                ", cyclicalYearStr='" + cyclicalYearStr + '\'' +
                ", cyclicalMonthStr='" + cyclicalMonthStr + '\'' +
                ", cyclicalDayStr='" + cyclicalDayStr + '\'' +
                ", cyclicalTimeStr='" + cyclicalTimeStr + '\'' +
                ", animalzcStr='" + animalzcStr + '\'' +
                ", lunarDateStr='" + lunarDateStr + '\'' +
                ", isLunarDay=" + isLunarDay +
                ", nayinwuxingStr='" + nayinwuxingStr + '\'' +
                ", xingXiuStr='" + xingXiuStr + '\'' +
                ", jianChuStr='" + jianChuStr + '\'' +
                ", jieQiStr='" + jieQiStr + '\'' +
                ", tianGanWuXingStr='" + tianGanWuXingStr + '\'' +
                ", diZhiWuXingStr='" + diZhiWuXingStr + '\'' +
                ", xingshenStr='" + xingshenStr + '\'' +
                ", xishenfwStr='" + xishenfwStr + '\'' +
                ", guishenfwStr='" + guishenfwStr + '\'' +
                ", yinguishenfwStr='" + yinguishenfwStr + '\'' +
                ", caishenfwStr='" + caishenfwStr + '\'' +
                ", shengmenfwStr='" + shengmenfwStr + '\'' +
                ", richu='" + richu + '\'' +
                ", riluo='" + riluo + '\'' +
                ", zhongtian='" + zhongtian + '\'' +
                ", yueluo='" + yueluo + '\'' +
                ", yuechu='" + yuechu + '\'' +
                ", yuezhong='" + yuezhong + '\'' +
                ", tianliang='" + tianliang + '\'' +
                ", tianhei='" + tianhei + '\'' +
                ", sunTime='" + sunTime + '\'' +
                ", dayTime='" + dayTime + '\'' +
                ", shichenGanStr=" + shichenGanStr +
                ", shichenZhiStr=" + shichenZhiStr +
                ", shichenjixiongStr=" + shichenjixiongStr +
                ", position=" + position +
                ", caiTuId=" + caiTuId +
                ", festivalList=" + festivalList +
                '}';
    }
}
