package com.velviria.alg.belnetor.core;

import com.velviria.alg.lunar.Lunar;

import java.util.Calendar;

/**
 * 黄历的一天，由 BelneTorFactory.getBelnetorData 算出。
 * 序号的含义见 BelneTorFactory 各表；-1 表示当天没有该项。
 */
public class BelneTor {

    public Calendar solar;
    public Lunar lunar;

    public int solarYear;
    // 0 起，同 Calendar.MONTH
    public int solarMonth;
    public int solarDay;
    // 1 起，同 Calendar.DAY_OF_WEEK
    public int week;
    public boolean isWeekEnd;
    // 本月第几个同一星期几（1 起），是否本月最后一个
    public int weekOfMonth;
    public boolean isLastWeek;
    // 节日表标出的假日、法定假日、调休上班日
    public boolean isHoliday;
    public boolean isPublicHoliday;
    public boolean isTiaoXiu;

    public int lunarYear;
    // 闰月为 月份+12
    public int lunarMonth;
    public int lunarDay;
    // 本农历月的天数，30 为大月
    public int maxLunarDays;
    public boolean isLeapMonth;

    public int cyclicalYear;
    public int cyclicalMonth;
    public int cyclicalDay;
    public int cyclicalTime;

    // 当天交节气的序号（0 小寒 ... 23 冬至），不交节气为 -1
    public int jieqi = -1;
    // 节日表按节气查节日用的序号，同 jieqi
    public int jie = -1;
    // 本公历月的节与气的交节时刻
    public Calendar jieInMonth;
    public Calendar qiInMonth;
    // 七十二候：所在节气序号×3 + 第几候（每候五天，第三候到下一节气为止）
    public int wuhou;

    // 三伏、数九起始日的名字，如 初伏、一九；其他日子为 null
    public String fujiu;
    // 三伏、数九中的第几天，如 初伏第3天；不在其中为 null
    public String fujiu2;

    // 日支生肖，与之相冲的生肖，煞方（0 东 1 南 2 西 3 北）
    public int animal;
    public int animalzc;
    public int animalfw;
    // 所冲之年出生的人今年的虚岁
    public int animalns;
    // 吉祥生肖：日支的六合、两个三合
    public int[] luckyzodiac;
    // 日禄所在地支（甲禄在寅 ... 癸禄在子）
    public int luHu;
    // 日支为其禄的天干（晋禄），辰戌丑未日无禄为 -1
    public int luJin = -1;
    // 六曜（0 先胜 1 友引 2 先负 3 佛灭 4 大安 5 赤口）
    public int liuyao;

    // 建除十二神（0 建 ... 11 闭）
    public int jianchu;
    // 值日星神（0 青龙 ... 11 勾陈），黄道为 true
    public int xingshen;
    public boolean isHuangdao;
    // 十三个时辰（子 ... 亥、晚子）的吉凶：1 吉（黄道），-1 凶（黑道）
    public int[] shichenxiongji;
    // 二十八宿（0 角 ... 27 轸）
    public int xingxiu;
    // 凤凰日、麒麟日
    public boolean isFenghuang;
    public boolean isQilin;

    // 方位，序号见 BelneTorFactory.FANWEI_*
    public int xishenfw;
    public int fushenfw;
    public int caishenfw;
    public int guishenfw;
    public int yinguishenfw;
    public int shengmenfw;

    // 宜、忌：以 # 分隔的事项
    public Object yidata;
    public Object jidata;
    // 四离、四绝、四废日的补充宜忌，其他日子为 null
    public Object yidataExt;
    public Object jidataExt;
    // 简版的宜忌，与上面同一套
    public Object yiLitedata;
    public Object jiLitedata;
    public Object yidaLitetaExt;
    public Object jiLitedataExt;

    // 探病忌日
    public boolean isTanbing;

    // 吉神、凶神：以 # 分隔的名字，没有为空串
    public String jishen;
    public String xiongshen;
    // 日家紫白飞星九宫（行：东南 南 西南 / 东 中 西 / 东北 北 西北）
    public int[][] feixing;
    // 金符经（未算，为 0）
    public int jinfujing;
}
