/*
 * Draws the yearly-fortune chart on a canvas: the per-palace star columns, each palace's bottom
 * text block, a centre detail panel, and the overall size. It extends ApiCallback and overrides
 * its drawing hooks, which read layout fields such as fontSize, unit, gongWidth and the colour
 * fields. The data setters pass the chart data to the superclass first, call
 * setDrawXiaoxian(false) only when yearly-fortune data is present, and then request a redraw.
 * setXianTianColor ties mainColor and gongNameColor to one colour, so the star transform marks and
 * the base palace names share it.
 */
package elrevan.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.TwelveGong;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.util.AndroidVersionUtils;

/**
 * 流年运程盘
 */
public class LiuNianYunChengView extends ApiCallback {

    public LiuNianYunChengView(Context context, View mView, ElreVanDataBean chartInfo) {
        super(context, mView, chartInfo, ElreVanRequestType.liuNianYunCheng);
        // Re-applies the current xianTianColor through the override below, so mainColor and
        // gongNameColor match it as soon as the view is built.
        setXianTianColor(xianTianColor);
    }

    public LiuNianYunChengView(Context context, View mView, DataBean chartInfo) {
        super(context, mView, chartInfo, ElreVanRequestType.liuNianYunCheng);
        // Same colour sync as the other constructor.
        setXianTianColor(xianTianColor);
    }

    @Override
    public void drawTopStarInfo(Canvas canvas, TwelveGong.TopTextBean bt, int gongwidth, int hc, Paint p1) {
        // The star name must be non-null, because its length sets the next row: with fontSize 20,
        // topSpacing 4 and a two-character name, hc moves down 44.
        String xingdi =bt.getTopXingDiText_starname();
        drawVerticalText(canvas, xingdi, gongwidth, hc, p1);
        hc += fontSize * xingdi.length()+topSpacing;
        String wangdu= bt.getTopXingDiText_wangdu();
        // Empty text becomes null before the check, so an empty brightness value takes no row and
        // hc does not advance for it.
        if(TextUtils.isEmpty(wangdu)){
            wangdu=null;
        }
        if(!AndroidVersionUtils.isEmpty(wangdu) ) {
            Paint p2 = createPaint(fontSize, accentColor);
            drawText(canvas, p2, gongwidth, hc, wangdu);
            hc += fontSize+topSpacing;
        }
        String huaxing = bt.getTopXingDiText_huaxing();
        if(!AndroidVersionUtils.isEmpty(huaxing)) {
            drawHuaXing(canvas, huaxing, mainColor, gongwidth, hc);
        }
        // The transform row is reserved even when there is no transform text, so the da-yun and
        // yearly rows below stay at fixed offsets across palaces.
        hc +=fontSize+topSpacing;
        String dahuaxing =  bt.getTopXingDiText_dahuaxing();
        if(dahuaxing!=null&&!AndroidVersionUtils.isEmpty(dahuaxing)) {
            drawHuaXing(canvas, dahuaxing, daYunColor, gongwidth, hc);
        }
        hc +=fontSize+topSpacing;
        String liuhuaxing =  bt.getTopXingDiText_liuhuaxing();
        if(liuhuaxing!=null&&!AndroidVersionUtils.isEmpty(liuhuaxing)) {
            drawHuaXing(canvas, liuhuaxing, liuNianColor, gongwidth, hc);
        }
    }

    @Override
    public void drawDetailPanel(Canvas canvas, int left, int top, int right, int bottom) {
        Resources res = context.getResources();
        int mColorYellow = highlightColor;
        int mColorGray = valueColor;
        int mColorGreen = detailColor;
        int mColorWhite = secondaryColor;
        int mColorRed = accentColor;
        // The panel covers a block two palaces wide and two high, starting at the cell from
        // getGongPoint(-1); incoming right and bottom are insets from that block's far edges.
        // Example: p.x = 1, gongWidth = 100 and insets 10 give left = 110 and right = 100 + 200 -
        // 10 = 290.
        Point p = getGongPoint(-1);
        left += p.x * gongWidth;
        top += p.y * gongHeight;
        right = p.x * gongWidth + gongWidth * 2 - right;
        bottom = p.y * gongHeight + gongHeight * 2 - bottom;


        int margin = (int) appResources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_font_margin);
        // This local fontSize shadows the field; later code writes this.fontSize where it needs
        // the chart's own size.
        int fontSize = (int) res.getDimension(R.dimen.elrevan_plug_mingpan_detail_fontsize);
        int daYunSize = (int) res.getDimension(R.dimen.elrevan_plug_mingpan_shishen_fontsize);

        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(fontSize);

        String bulunjie = chartInfo.getBulunjieqi_value_1();
        String bulunjie_24 = chartInfo.getBulunjieqi_value_2();
        String bulunjieqi_1 = "";
        String bulunjieqi_2 = "";
        String bulunjieqi_3 = "";
        String bulunjieqi_4 = "";

        // Pairs character i of the first string with character i of the second for the first four
        // positions and ignores any further ones. Example: "ABCD" and "EFGH" give "AE", "BF",
        // "CG", "DH". The second string must be at least as long as the first.
        for(int i = 0; i<bulunjie.length();i++){
            char tmd = bulunjie.charAt(i);
            char tmd_li = bulunjie_24.charAt(i);
            if(i==0){
                bulunjieqi_1 = String.valueOf(tmd)+String.valueOf(tmd_li);
            }
            if(i==1){
                bulunjieqi_2 = String.valueOf(tmd)+String.valueOf(tmd_li);
            }
            if(i==2){
                bulunjieqi_3 = String.valueOf(tmd)+String.valueOf(tmd_li);
            }
            if(i==3){
                bulunjieqi_4 = String.valueOf(tmd)+String.valueOf(tmd_li);
            }
        }

        String jieqisizhu = chartInfo.getJieqisizhu_value_1();
        String jieqisizhu_24 = chartInfo.getJieqisizhu_value_2();
        String jieqisizhu_1 = "";
        String jieqisizhu_2 = "";
        String jieqisizhu_3 = "";
        String jieqisizhu_4 = "";
        for(int j = 0; j<jieqisizhu.length();j++){
            char tmd = jieqisizhu.charAt(j);
            char tmd_li = jieqisizhu_24.charAt(j);
            if(j==0){
                jieqisizhu_1 = String.valueOf(tmd)+String.valueOf(tmd_li);
            }
            if(j==1){
                jieqisizhu_2 = String.valueOf(tmd)+String.valueOf(tmd_li);
            }
            if(j==2){
                jieqisizhu_3 = String.valueOf(tmd)+String.valueOf(tmd_li);
            }
            if(j==3){
                jieqisizhu_4 = String.valueOf(tmd)+String.valueOf(tmd_li);
            }
        }

        // 命盘基本信息
        String yingyan = chartInfo.getYingyan();//应验度
        String name = res.getString(R.string.elrevan_plug_mingpan_detail_name);//姓名
        String name_tmd =  chartInfo.getName_value();//值
        String age = res.getString(R.string.elrevan_plug_mingpan_detail_age);//年龄：
        String solar = chartInfo.getCalendar();//阳历
        String lunar = chartInfo.getLunarStr();//阴历
        String bulunjieqiTitle = res.getString(R.string.elrevan_plug_mingpan_detail_bulunjieqi);//节气
        String jieqisizhuTitle = res.getString(R.string.elrevan_plug_mingpan_detail_jieqisizhu);//四柱
        String bazi = res.getString(R.string.elrevan_plug_mingpan_detail_bazi0);
        // Taking character 0 of each pair rebuilds the first string's first four characters as one
        // row, and character 1 (next line) rebuilds the second string's. All four pairs must
        // exist, or charAt throws.
        String bazi_2 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(bulunjieqi_1.charAt(0)), String.valueOf(bulunjieqi_2.charAt(0)), String.valueOf(bulunjieqi_3.charAt(0)),String.valueOf(bulunjieqi_4.charAt(0)));
        String bazi_3 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(bulunjieqi_1.charAt(1)), String.valueOf(bulunjieqi_2.charAt(1)), String.valueOf(bulunjieqi_3.charAt(1)),String.valueOf(bulunjieqi_4.charAt(1)));


        // Same split for the four-pillar strings: bazi_4 gets the first string's characters and
        // bazi_5 the second's.
        String bazi_4 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(jieqisizhu_1.charAt(0)), String.valueOf(jieqisizhu_2.charAt(0)), String.valueOf(jieqisizhu_3.charAt(0)),String.valueOf(jieqisizhu_4.charAt(0)));
        String bazi_5 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(jieqisizhu_1.charAt(1)), String.valueOf(jieqisizhu_2.charAt(1)), String.valueOf(jieqisizhu_3.charAt(1)),String.valueOf(jieqisizhu_4.charAt(1)));

        String panlei = res.getString(R.string.elrevan_plug_mingpan_detail_panlei_tag);//类型
        String panlei_value = res.getString(R.string.elrevan_plug_mingpan_detail_panlei_liunian);//类型value
        String mingju = res.getString(R.string.elrevan_plug_mingpan_detail_mingju_tag);//命局
        String mingju_value = chartInfo.getMingju_value();//值
        String mingzhu = res.getString(R.string.elrevan_plug_mingpan_detail_mingzhu_tag);//命主
        String mingzhu_value = chartInfo.getMingzhu_value();//值
        String shengzhu = res.getString(R.string.elrevan_plug_mingpan_detail_shengzhu_tag);//身主
        String shengzhu_value = chartInfo.getShengzhu_value();//值

        String ziniandoujun = res.getString(R.string.elrevan_plug_mingpan_detail_ziniandoujun);//子年斗君
        String ziniandoujun_value = chartInfo.getZiniandoujun_value();
        String liuniandoujun = res.getString(R.string.elrevan_plug_mingpan_detail_liuniandoujun);//流年斗君
        String liuniandoujun_value = chartInfo.getLiuniandoujun_value();

        //------------------写入大运信息部分-------------------
        List<String> xiaoxianyear = chartInfo.getDaYunYears();
        // Each year string must parse as an int, or NumberFormatException stops the drawing. At
        // least one year is needed, because dayunyears[0] is read below.
        int[] dayunyears = new int[xiaoxianyear.size()];
        for(int i=0;i<xiaoxianyear.size();i++){
            dayunyears[i] = Integer.parseInt(xiaoxianyear.get(i));
        }
        String xiantian = appResources.getString(R.string.elrevan_plug_mingpan_detail_xiantian);//先天
        String daxian = appResources.getString(R.string.elrevan_plug_mingpan_detail_daxian);//大限
        String liunian = appResources.getString(R.string.elrevan_plug_mingpan_detail_liunian);//流年


        int y = top + unit ;

        // The name, age, solar and lunar rows are drawn only when drawXiaoxian is false; otherwise
        // the chart-type row moves up into the first row.
        if(!drawXiaoxian) {
            //------------------------写入基本信息姓名---------------------------------------------------------------
            drawColoredText(canvas, name, 0xffffffff, mPaint, left, y);//头部文字


            int w = (int) mPaint.measureText(name);//后面字段的x位置


            drawColoredText(canvas, name_tmd, mColorGray, mPaint, left + w, y);//姓名

            y += fontSize + margin;
            drawColoredText(canvas, age, 0xffffffff, mPaint, left, y);

            w = (int) mPaint.measureText(age);//年龄值的X位置
            String age_tmd = String.valueOf(chartInfo.getAge_value());
            drawColoredText(canvas, age_tmd, 0xffec346f, mPaint, left + w, y);//年龄

            // The yingyan text sits after the age value, one margin to its right.
            int yingyanAge = (int) mPaint.measureText(age_tmd);
            drawColoredText(canvas, yingyan, 0xff784fc4, mPaint, left + w + yingyanAge + margin, y);//应验度

            //----- 阳历 ---------
            y += fontSize + margin;
            drawColoredText(canvas, solar, 0xffffffff, mPaint, left, y);

            //----- 阴历 ---------
            y += fontSize + margin;
            drawColoredText(canvas, lunar, 0xffffffff, mPaint, left, y);
            // xiaoxianTop keeps the lunar row's y from the first draw only; later draws leave it
            // alone while it is no longer -1.
            if (xiaoxianTop == -1) {
                xiaoxianTop = y;
            }

        }

        // -------------------盘类----------------------------------------------------

        y += fontSize + margin;
        drawColoredText(canvas, panlei, 0xffffffff, mPaint, left, y);

        int w = (int) mPaint.measureText(panlei);
        drawColoredText(canvas, panlei_value, 0xff7e58c4, mPaint, left + w, y);


        //----------------------------------------------------------------------------------------------------
        int x1 = gongWidth + left + this.fontSize * 3;
        y = top + unit;
        drawColoredText(canvas, mingju, 0xffffffff, mPaint, x1, y);
        int w2 = (int) mPaint.measureText(mingju);
        drawColoredText(canvas, mingju_value, mColorYellow, mPaint, x1 + w2, y);

        y += fontSize + margin;
        drawColoredText(canvas, mingzhu, 0xffffffff, mPaint, x1, y);
        int w3 = (int) mPaint.measureText(mingzhu);
        drawColoredText(canvas, mingzhu_value, mColorGray, mPaint, x1 + w3, y);

        y += fontSize + margin;
        drawColoredText(canvas, shengzhu, 0xffffffff, mPaint, x1, y);
        int w4 = (int) mPaint.measureText(shengzhu);
        drawColoredText(canvas, shengzhu_value, mColorGray, mPaint, x1 + w4, y);

        y += fontSize + margin;
        drawColoredText(canvas, ziniandoujun, 0xffffffff, mPaint, x1, y);
        int w5= (int) mPaint.measureText(ziniandoujun);
        drawColoredText(canvas, ziniandoujun_value, mColorGray, mPaint, x1 + w5, y);

        y += fontSize + margin;
        drawColoredText(canvas, liuniandoujun, 0xffffffff, mPaint, x1, y);
        int w6= (int) mPaint.measureText(liuniandoujun);
        drawColoredText(canvas, liuniandoujun_value, mColorGray, mPaint, x1 + w6, y);


        //------------------写入四柱部分-------------------
        int changyoffset = 10;
        // The pillar section starts below the right column's last row, not the left one, with a
        // further 10 px gap.
        y += fontSize + margin + changyoffset;
        Paint mPaintLeft = new Paint(mPaint);
        mPaintLeft.setTextSize(this.fontSize);
        // weith1 is half the panel width; each of the two pillar boxes is centred in its own half.
        int weith1 = right - left;
        weith1 = weith1 / 2;
        int textw = (int) mPaintLeft.measureText(bazi);

        // The box height comes from the title's measured width plus 9, and dec widens the box by 5
        // px on each side.
        int texth = (int) mPaintLeft.measureText(bulunjieqiTitle) + 9;

        Paint strokePaint = new Paint(mPaintLeft);
        strokePaint.setColor(0x22d2b4e6);
        strokePaint.setStyle(Paint.Style.FILL);

        Paint sPaint = new Paint(mPaintLeft);
        sPaint.setColor(0x22d2b4e6);
        sPaint.setStyle(Paint.Style.STROKE);

        int dec = 5;
        Rect tmdrect = new Rect((weith1 - textw) / 2 + left - dec, y - dec, (weith1 - textw) / 2 + left + textw + dec, y + texth + dec);
        // Each box is drawn twice with the same translucent colour, first filled and then
        // outlined.
        canvas.drawRect(tmdrect, strokePaint);
        canvas.drawRect(tmdrect, sPaint);
        Rect tmdrect2 = new Rect((weith1 - textw) / 2 + left - dec + weith1, y - dec, (weith1 - textw) / 2 + left + textw + dec + weith1, y + texth + dec);
        canvas.drawRect(tmdrect2, strokePaint);
        canvas.drawRect(tmdrect2, sPaint);

        int textw2 = (int) mPaintLeft.measureText(bulunjieqiTitle);
        // Both titles are centred using the first title's width, so they line up only if the two
        // titles measure the same.
        drawColoredText(canvas, bulunjieqiTitle, mColorYellow, mPaintLeft, (weith1 - textw2) / 2 + left, y);
        drawColoredText(canvas, jieqisizhuTitle, mColorGray, mPaintLeft, (weith1 - textw2) / 2 + left + weith1, y);

        // Rows are spaced by the paint's text size plus 3 px, and each row is centred using the
        // header's width.
        y += mPaintLeft.getTextSize() + 3;
        int textw4 = (int) mPaintLeft.measureText(bazi);
        drawColoredText(canvas, bazi, 0xffffffff, mPaintLeft, (weith1 - textw4) / 2 + left, y);
        drawColoredText(canvas, bazi, 0xffffffff, mPaintLeft, (weith1 - textw4) / 2 + left + weith1, y);

        y += mPaintLeft.getTextSize() + 3;
        int textw5 = (int) mPaintLeft.measureText(bazi);
        drawColoredText(canvas, bazi_2, mColorWhite, mPaintLeft, (weith1 - textw5) / 2 + left, y);
        drawColoredText(canvas, bazi_4, mColorWhite, mPaintLeft, (weith1 - textw5) / 2 + left + weith1, y);


        y += mPaintLeft.getTextSize() + 3;
        int textw6 = (int) mPaintLeft.measureText(bazi);
        drawColoredText(canvas, bazi_3, mColorWhite, mPaintLeft, (weith1 - textw6) / 2 + left, y);
        drawColoredText(canvas, bazi_5, mColorWhite, mPaintLeft, (weith1 - textw6) / 2 + left + weith1, y);


        Paint panelPaint = new Paint(mPaint);
        panelPaint.setTextSize(daYunSize);

        //十神干支
        List<String> shishen = chartInfo.getShiShen();
        // Every column is spaced by the width of the first shishen entry plus half of daYunSize,
        // so all the lists need at least one element and shorter entries leave gaps.
        float shishen_width = panelPaint.measureText(shishen.get(0));
        float xianTian_width = panelPaint.measureText(String.valueOf(dayunyears[0]));
        List<String> ganzhi = chartInfo.getCylicalYears();
        panelPaint.measureText(ganzhi.get(0));

        float xinJu = xianTian_width / 2;
        int word_space = daYunSize / 2;
        //------------------开始写入主线部分-------------------
        y+=fontSize*2;
        int tmpx;
        // The shishen row is centred on the middle of the first year's text, xinJu.
        tmpx = (int) (xinJu - (shishen_width / 2)) + left;
        for (int i = 0; i < shishen.size(); i++) {
            drawText(canvas, panelPaint, tmpx, y, shishen.get(i));
            tmpx += (shishen_width + daYunSize / 2);
        }

        y += (daYunSize+daYunSize/2);//干支位置
        panelPaint.setColor(mColorYellow);
        // Ganzhi columns start half a daYunSize left of that midpoint and advance by the same step
        // as the shishen row.
        tmpx = (int) (xinJu - word_space) + left;
        for (int i = 0; i < ganzhi.size(); i++) {
            drawVerticalText(canvas, ganzhi.get(i), tmpx, y, panelPaint);
            tmpx += (shishen_width + word_space);
        }
        //------------------开始写入副线部分-------------------
        y += (daYunSize*2+word_space);//大运位置
        panelPaint.setColor(mColorRed);
        // This loop advances left itself, so after it left no longer marks the panel edge; the
        // legend below is positioned from right only.
        for (int i = 0; i < dayunyears.length; i++) {
            drawText(canvas, panelPaint, left, y, String.valueOf(dayunyears[i]));
            left += (shishen_width + word_space);
        }


        Paint deatilTextPaint = createPaint(fontSize, mColorGreen);//指定固定颜色

        int xiantian_color = xianTianColor;
        int l_r_size = fontSize * 3;//距离右边宽度
        // The three colour keys sit 3 × fontSize + 5 px in from the right edge. The first is on
        // the year row, and each of the others is 1.5 × fontSize above the one before.
        int text_left = right - l_r_size - 5;
        drawLabel(canvas, xiantian, text_left,y, deatilTextPaint, xiantian_color);
        y -= fontSize+fontSize/2;
        drawLabel(canvas, daxian, text_left, y, deatilTextPaint, daYunColor);
        y -= fontSize+fontSize/2;
        drawLabel(canvas, liunian, text_left, y, deatilTextPaint,liuNianColor);

        if (decorDrawable != null) {
            // y is set so the decoration's bottom meets the panel's bottom.
            y = bottom - decorDrawable.getIntrinsicHeight();
            drawDecor(canvas, getWidth(), y * 2 + decorDrawable.getIntrinsicHeight());
        }
    }

    public final void drawLabel(Canvas canvas, String txt, int x, int y, Paint p, int color) {
        // The colour swatch is a square whose side equals the paint's text size, with its top-left
        // at (x, y); the label starts 5 px to the right of it on the same y.
        int tw = (int) p.getTextSize();
        Rect rect = new Rect();
        rect.left = x;
        rect.top = y;
        rect.right = x + tw;
        rect.bottom = y + tw;
        Paint brush = new Paint();
        brush.setColor(color);
        brush.setAntiAlias(true);
        brush.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, brush);
        drawText(canvas, p, rect.right + 5, y, txt);
    }

    @Override
    public int getHeight(int w) {
        // Ignores w and needs 42 rows of fontSize, unless minHeight is larger. Example: fontSize
        // 12 gives 504.
        int h = (fontSize * 40+ fontSize*2);
        if (minHeight > h) {
            return minHeight;
        }
        return h;
    }

    @Override
    public int getWidth(int h) {
        // Ignores h and needs 44 units of width, unless minWidth is larger.
        int l = unit * 44;
        if (minWidth > l) {
            return minWidth;
        }
        return l;
    }
    @Override
    public void drawGongBottomText(Canvas canvas, int startX, int startY, int w, int h, int px, int py, int everyGongWidth,
                                      int everyGongHeight, int tmp, TwelveGong g) {

        // endy starts at the palace's bottom inset by py, and each line is placed one fontSize
        // higher, so the lines stack upward in the order drawn.
        int endy = startY + everyGongHeight - py;//右下本位开始点
        int savey = startY + everyGongHeight - py;
        int savex = startX + everyGongWidth - px;
        int endx = startX + w;
        Paint p = createPaint(fontSize, bottomTextColor);

        endy = endy - fontSize;
        drawAlignedText(canvas, p, endx, endy, g.getBottomText().getBottomText_taisui(), 2);

        endy = endy - fontSize;
        drawAlignedText(canvas, p, endx, endy, g.getBottomText().getBottomText_liu(), 2);

        endy = endy - fontSize;
        drawAlignedText(canvas, p, endx, endy, g.getBottomText().getBottomText_boshi(), 2);
        // An extra 10 px gap separates the three fixed lines from the da-yun and yearly star
        // lists.
        endy=endy-10;
        //大运
        List<String> dayun = g.getBottomText().getBottomText_dayungongstar();//大运宫星

        // Either star list may be null and is then skipped; its colour change stays on p for later
        // draws.
        if(dayun!=null) {
            for (int i = 0; i < dayun.size(); i++) {
                String daYun = dayun.get(i);
                endy = endy - fontSize;
                p.setColor(daYunColor);
                drawAlignedText(canvas, p, endx, endy, daYun, 2);
            }
        }
        //流年
        List<String> liunian = g.getBottomText().getBottomText_liuniangongstar();

        if(liunian!=null) {
            for (int i = 0; i < liunian.size(); i++) {
                String liuNian = liunian.get(i);
                endy = endy - fontSize;
                p.setColor(liuNianColor);
                drawAlignedText(canvas, p, endx, endy, liuNian, 2);
            }
        }

        //底部显示---

        Paint namePaint = createPaint(gongNameSize, bottomNameColor);
        namePaint.setStyle(Paint.Style.FILL);
        String name = g.getBottomText().getBottomText_tiangongname();

       // namelength is the space of three name characters plus three text characters. With
       // everyGongWidth 120, gongNameSize 14 and fontSize 12, namelength is 78 and startgongx =
       // endx + 21.
       int namelength =  gongNameSize*3 + fontSize*3;
        int startgongx = everyGongWidth / 2 - namelength / 2+endx;//计算文字左位置

        int endnamey = savey - gongNameSize;

        drawGongName(canvas, namePaint, gongNameColor, name, startgongx, endnamey, 3);



        // The da-yun and yearly palace names stack upward above the base name, each gongNameSize +
        // 10 px higher.
        endnamey = endnamey - gongNameSize- 10;
        String daYungongname= g.getBottomText().getBottomText_dayungongname();
        drawGongName(canvas, namePaint, daYunColor, daYungongname, startgongx, endnamey, 3);// 绘制底部宫名称；


        endnamey = endnamey - gongNameSize- 10;
        String liuniangongname= g.getBottomText().getBottomText_liuniangongname();
        drawGongName(canvas, namePaint, liuNianColor, liuniangongname, startgongx, endnamey, 3);// 绘制底部宫名称；

        // 流年年份
        p.setColor(liuNianColor);
        // The year goes to the right of the yearly name on its row. Stepping back down by
        // gongNameSize + 10 puts the next text on the da-yun name row, and the same step again
        // reaches the base name row for the da-xian title.
        int yearx = startgongx + gongNameSize * 3 + 10;
        drawText(canvas, p, yearx, endnamey, String.valueOf(g.getBottomText().getBottomText_liunian_year()));
        endnamey = endnamey + gongNameSize+ 10;
        p.setColor(daYunColor);
        drawText(canvas, p, yearx, endnamey, g.getBottomText().getBottomText_lm());



        //绘制大限
        Paint daxian_size = createPaint(daXianSize, daXianColor);
        String daxian_title = g.getBottomText().getBottomText_daXian();
        drawText(canvas, daxian_size, yearx, endnamey + gongNameSize + 10, daxian_title);



        //---------------底部干支--------------------
        savey = savey - fontSize * 2;
        Paint tgdzPaint = createPaint(fontSize,secondaryColor);
        drawVerticalText(canvas, g.getBottomText().getBottomText_tgdz(), savex - fontSize, savey, tgdzPaint);

        int changsheng_y_size = fontSize;
        savey -= changsheng_y_size;
        String bottomText_changsheng = g.getBottomText().getBottomText_changsheng();
        p.setColor(changShengColor);
        drawText(canvas, p, savex - changsheng_y_size * 2, savey, bottomText_changsheng);
    }

    /**
     * 设置紫微基础数据
     */
    @Override
    public void setMingPanData(DataBean chartInfo) {
        super.setMingPanData(chartInfo);
        // With null data it only redraws. Without yearly-fortune data it returns without a redraw,
        // so the earlier drawXiaoxian setting stays.
        if(chartInfo==null){
            invalidate();
            return;
        }
        if(chartInfo.getLiuNianYunCheng() == null){
            return;
        }

        // setDrawXiaoxian is called before invalidate so the redraw uses the new setting in
        // drawDetailPanel.
        setDrawXiaoxian(false);
        invalidate();
    }

    /**
     * 设置紫微基础数据
     */
    @Override
    public void setNewMingPanData(ElreVanDataBean elreVanDataBean) {
        super.setNewMingPanData(elreVanDataBean);
        if(elreVanDataBean==null){
            invalidate();
            return;
        }
        // A non-null bean must also return non-null getData(), or this check throws.
        if(elreVanDataBean.getData().getLiuNianYunCheng() == null){
            return;
        }

        setDrawXiaoxian(false);
        invalidate();
    }

    @Override
    public void setXianTianColor(int xianTianColor) {
        super.setXianTianColor(xianTianColor);
        // Both colours follow xianTianColor, so changing it also recolours the star transform
        // marks and the base palace names.
        mainColor = xianTianColor;
        gongNameColor = xianTianColor;
    }

}
