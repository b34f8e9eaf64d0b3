/*
 * Extends the BelneTor day result with display fields. The copy constructor takes BelneTor's
 * computed values across one by one. The public String, CharSequence and array fields hold the
 * text derived from them, which is assigned after construction. The class also carries the day's
 * festivals, a picture number and two flags used when drawing, and it has no checks;
 * getLunarMonthDay is the only method that reads its fields.
 */
package com.velviria.almanac.modelnterface.module.almanac.data;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄历一天的显示数据：BelneTor 算出的数值，加上由它们得到的文字（AlmanacManager 填写）
 */
public class AlmanacData extends BelneTor {

    /**
     * Every text field below starts null and stays null until a caller assigns it; nothing in this
     * class computes them.
     */
    public String animalcsnsStr;
    public String animalfwStr;
    public String animalnsStr;
    public String animalzcStr;
    public String caishenfwStr;
    public String cyclicalDayStr;
    public String cyclicalMonthStr;
    public String cyclicalTimeStr;
    public String cyclicalYearStr;
    public String dayTime;
    public String diZhiWuXingStr;
    public String firstDayStr;
    public String fujiuStr;
    public String fushenfwStr;
    public String guishenfwStr;
    public String huangdaoStr;
    public String jianChuStr;
    public String jieQiName;
    public String jieQiStr;
    public String jieQiTimeStr;
    public String lunarDateStr;
    public String lunarDayStr;
    public String lunarMonthStr;
    public String lunarStr;
    public String lunarYearStr;
    public String monthStrEn;
    public String nayinwuxingStr;
    public String pzGanDesc;
    public String pzGanLabel;
    public String pzJianchuDesc;
    public String pzJianchuLabel;
    public String pzZhiDesc;
    public String pzZhiLabel;
    public String richu;
    public String riluo;
    public String secondDayStr;
    public String shengmenfwStr;
    public String shichenGan;
    public String shichenZhi;
    public String shichenjixiong;
    public String solarShichen;
    public String solarStr;
    public String specialDayStr;
    public String sunTime;
    public String taishen;
    public String tianGanWuXingStr;
    public String tianhei;
    public String tianliang;
    public String weekCNStr;
    public String weekENStr;
    public String xingXiuFullStr;
    public String xingXiuStr;
    public String xingshenStr;
    public String xishenfwStr;
    public String yinguishenfwStr;
    public String yuechu;
    public String yueluo;
    public String yuezhong;
    public String zhongtian;

    /**
     * Typed CharSequence, so a styled Spannable fits here as well as a plain String.
     */
    public CharSequence shichenGanStr;
    public CharSequence shichenZhiStr;
    public CharSequence shichenjixiongStr;

    /**
     * Null until assigned; their length depends on whoever fills them.
     */
    public String[] shiChenGanArray;
    public String[] shiChenZhiArray;
    public String[] shiChenJiXiongArray;

    // 当天的节日
    public List<Feast> festivalList = new ArrayList<>();
    // 彩图编号，-1 为没有
    public int caiTuId = -1;
    /**
     * Defaults to 0 because, unlike caiTuId, it has no initializer.
     */
    public int specialDay;
    // 月历格子里显示的是农历日（不是节气、节日）
    public boolean isLunarDay;

    /**
     * Leaves every BelneTor field at its default; only festivalList (empty) and caiTuId (-1) start
     * with values.
     */
    public AlmanacData() {
    }

    /**
     * 农历月日，如 四月初五
     */
    public String getLunarMonthDay() {
        // Plain concatenation: 正月 plus 十五 gives 正月十五, and a field that is still null appears as
        // the text null.
        return lunarMonthStr + lunarDayStr;
    }

    /**
     * 复制 belneTor 的全部数值
     */
    public AlmanacData(BelneTor belneTor) {
        // Plain field assignment, so any field of reference type ends up shared with belneTor
        // rather than duplicated; later changes to such an object show through both.
        solar = belneTor.solar;
        lunar = belneTor.lunar;
        solarYear = belneTor.solarYear;
        solarMonth = belneTor.solarMonth;
        solarDay = belneTor.solarDay;
        week = belneTor.week;
        isWeekEnd = belneTor.isWeekEnd;
        weekOfMonth = belneTor.weekOfMonth;
        isLastWeek = belneTor.isLastWeek;
        isHoliday = belneTor.isHoliday;
        isPublicHoliday = belneTor.isPublicHoliday;
        isTiaoXiu = belneTor.isTiaoXiu;
        lunarYear = belneTor.lunarYear;
        lunarMonth = belneTor.lunarMonth;
        lunarDay = belneTor.lunarDay;
        maxLunarDays = belneTor.maxLunarDays;
        isLeapMonth = belneTor.isLeapMonth;
        cyclicalYear = belneTor.cyclicalYear;
        cyclicalMonth = belneTor.cyclicalMonth;
        cyclicalDay = belneTor.cyclicalDay;
        cyclicalTime = belneTor.cyclicalTime;
        jieqi = belneTor.jieqi;
        jie = belneTor.jie;
        jieInMonth = belneTor.jieInMonth;
        qiInMonth = belneTor.qiInMonth;
        wuhou = belneTor.wuhou;
        fujiu = belneTor.fujiu;
        fujiu2 = belneTor.fujiu2;
        animal = belneTor.animal;
        animalzc = belneTor.animalzc;
        animalfw = belneTor.animalfw;
        animalns = belneTor.animalns;
        luckyzodiac = belneTor.luckyzodiac;
        luHu = belneTor.luHu;
        luJin = belneTor.luJin;
        liuyao = belneTor.liuyao;
        jianchu = belneTor.jianchu;
        xingshen = belneTor.xingshen;
        isHuangdao = belneTor.isHuangdao;
        shichenxiongji = belneTor.shichenxiongji;
        xingxiu = belneTor.xingxiu;
        isFenghuang = belneTor.isFenghuang;
        isQilin = belneTor.isQilin;
        xishenfw = belneTor.xishenfw;
        fushenfw = belneTor.fushenfw;
        caishenfw = belneTor.caishenfw;
        guishenfw = belneTor.guishenfw;
        yinguishenfw = belneTor.yinguishenfw;
        shengmenfw = belneTor.shengmenfw;
        yidata = belneTor.yidata;
        jidata = belneTor.jidata;
        yidataExt = belneTor.yidataExt;
        jidataExt = belneTor.jidataExt;
        yiLitedata = belneTor.yiLitedata;
        jiLitedata = belneTor.jiLitedata;
        yidaLitetaExt = belneTor.yidaLitetaExt;
        jiLitedataExt = belneTor.jiLitedataExt;
        isTanbing = belneTor.isTanbing;
        jishen = belneTor.jishen;
        xiongshen = belneTor.xiongshen;
        feixing = belneTor.feixing;
        // None of this class's own display fields are set by this constructor; they keep their
        // initial values until filled.
        jinfujing = belneTor.jinfujing;
    }
}
