/*
 * Draws one Ziwei-style chart panel in the liu-yue (monthly fortune) layout on top of
 * MingPanCenterDrawer: a square white card, the centre detail block, and per-palace text stacks.
 * The base drawer supplies sizes, colours, paints and text helpers; this class fixes the square
 * size, positions each text group and keeps the xian-tian and shen-gong colours equal. Bottom text
 * is laid out upward from a baseline near the cell bottom, while top text runs downward from a
 * vertical star name. The data setters call invalidate themselves only when the monthly-fortune
 * data they expect is absent.
 */
package elrevan.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.TwelveGong;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuYueYunChengBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.util.AndroidVersionUtils;

public class ElreVanMingPanView2 extends MingPanCenterDrawer {

    /**
     * Old-format data is always drawn as liuYueYunCheng, while the other constructor lets the
     * caller pick the request type; both pass -1 to the base and seed both colours from
     * defaultXianTianColor.
     */
    public ElreVanMingPanView2(Context context, DataBean mPanData, View view, int centerViewState) {
        super(context, mPanData, view, centerViewState, -1, ElreVanRequestType.liuYueYunCheng);
        setXianTianColor(defaultXianTianColor);
    }

    public ElreVanMingPanView2(Context context, ElreVanDataBean mNewPanData, View view, int centerViewState, ElreVanRequestType elreVanRequestType) {
        super(context, mNewPanData, view, centerViewState, -1, elreVanRequestType);
        setXianTianColor(defaultXianTianColor);
    }

    @Override
    public void draw(Canvas canvas) {
        // prepareData runs before the null test so the base drawer can fill mingPanData or
        // newMingPanData first; nothing is drawn while both are still null.
        prepareData();
        if (mingPanData == null && newMingPanData == null) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        Rect rect = new Rect(0, 0, width, height);

        Paint mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setColor(Color.WHITE);
        RectF mRectF = new RectF(0, 0, width, height);
        /*圆角矩形***/
        canvas.drawRoundRect(mRectF, 5, 5, mRectPaint);
        drawBackground(canvas, rect);

        // The last two arguments pass centerInfo and false; all four paddings are dimension
        // resources cast to int, so fractional pixels are dropped.
        drawCenterDetail(canvas, 0, 0, width, height,
                (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_left),
                (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_top),
                (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right),
                (int) resources.getDimension(R.dimen.dp_10),
                centerInfo, false);
    }

    @Override
    public int getHeight(int h) {
        // The passed size is ignored, so the panel is always a square 12 grid units wide and high,
        // matching getWidth.
        return gridUnit * 12;
    }

    @Override
    public int getWidth(int w) {
        return gridUnit * 12;
    }

    @Override
    public void drawBottomText(Canvas canvas, int rleft, int rtop, int rright, int rbottom, int sl, int st, int sr, int sb, int temp, TwelveGong.BottomTextBean twelveGong) {
        // px/py mark the cell's lower-right text corner, e.g. rleft 100, sr 150, sl 0 gives px
        // 250; py is then raised 10 px so text clears the cell edge.
        int px = rleft + sr - sl;
        int py = rtop + sb - st;
        int lSpace = 10;
        py = py - lSpace;
        int px2 = rleft + rright;

        Paint tpaint = createPaint(textSize, gongNameColor);
        // Palace-name lines stack upward: the first sits one textSize above py, and each later
        // line moves up another textSize.
        int ty = py - textSize;
        //底部盘
        //底部宫名文字
        List<String> bottomText_minggong = twelveGong.getBottomText_minggong();
        for (int j = 0; j < bottomText_minggong.size(); j++) {
            if (j > 0) ty -= textSize;
            drawAlignedText(canvas, tpaint, px2, ty, bottomText_minggong.get(j), 2);
        }

        String bottomText_daYunStar;
        //底部大运盘
        ty -= lSpace;
        // After a 10 px gap, da-yun and then liu-nian star lines continue the same upward stack,
        // each moving ty up one textSize before drawing; a null list simply adds nothing.
        List<String> bottomText_daYunList = twelveGong.getBottomText_daYunStar();
        /*大运文字*/
        if (null != bottomText_daYunList) {
            for (int j = 0; j < bottomText_daYunList.size(); j++) {
                bottomText_daYunStar = bottomText_daYunList.get(j);
                ty -= textSize;
                tpaint.setColor(daYunColor);
                drawAlignedText(canvas, tpaint, px2, ty, bottomText_daYunStar, 2);
            }
        }

        String bottomText_liuNianStar;
        //底部流年盘
        /*流年文字*/
        List<String> bottomText_liuNianList = twelveGong.getBottomText_liuniangongstar();
        if (null != bottomText_liuNianList) {
            for (int j = 0; j < bottomText_liuNianList.size(); j++) {
                bottomText_liuNianStar = bottomText_liuNianList.get(j);
                ty -= textSize;
                tpaint.setColor(liuNianColor);
                drawAlignedText(canvas, tpaint, px2, ty, bottomText_liuNianStar, 2);
            }
        }
        //底部角星宫名
        Paint mPaint = createPaint(gongLabelTextSize, gongLabelColor);
        mPaint.setStyle(Paint.Style.FILL);
        /*身宫*/
        String bottomText_shengong = twelveGong.getBottomText_shenggong();
        //文本宽度 文本宽度+文字间距
        int widthText = gongLabelTextSize * 3 + textSize * 3;
        int px_shengong = sr / 2 - widthText / 2 + px2;
        int py_shengong = py - gongLabelTextSize;

        drawGongLabel(canvas, mPaint, shenGongColor, bottomText_shengong, px_shengong, py_shengong, 3);
        // Each label row moves up by gongLabelTextSize + 20 + textSpacing, so the order from
        // bottom to top is shen, da-yun, liu-nian, liu-yue.
        py_shengong = py_shengong - gongLabelTextSize - 20 - textSpacing;
        /*大运宫*/
        String bottomText_dayungong = twelveGong.getBottomText_dayungong();
        drawGongLabel(canvas, mPaint, daYunColor, bottomText_dayungong, px_shengong, py_shengong, 3);
        py_shengong = py_shengong - gongLabelTextSize - 20 - textSpacing;
        /*流年宫*/
        String bottomText_liuniangong = twelveGong.getBottomText_liuniangong();
        drawGongLabel(canvas, mPaint, liuNianColor, bottomText_liuniangong, px_shengong, py_shengong, 3);
        // The liu-nian row's y is kept as the anchor for the year, lm and da-xian texts drawn to
        // the right of the labels.
        int liuniangong_yy = py_shengong;
        py_shengong = py_shengong - gongLabelTextSize - 20 - textSpacing;
        /*流月宫*/
        String bottomText_liuyuegong = twelveGong.getBottomText_liuyuegong();
        drawGongLabel(canvas, mPaint, liuYueColor, bottomText_liuyuegong, px_shengong, py_shengong, 3);

        int spaceGong_PK = 10;
        // Right-hand texts start three label characters plus 10 px right of the labels.
        int px_yearText = px_shengong + (gongLabelTextSize) * 3 + spaceGong_PK;
        tpaint.setColor(liuNianColor);
        drawTextAt(canvas, tpaint, px_yearText, liuniangong_yy, String.valueOf(twelveGong.getBottomText_liunian_year()));
        tpaint.setColor(daYunColor);
        // Steps downward from the liu-nian row use gongLabelTextSize + 20 without textSpacing:
        // with row Y and label size L, lm is at Y+L+20 and da-xian at Y+2L+40.
        int dayungong_yy = liuniangong_yy + gongLabelTextSize + 20;
        drawTextAt(canvas, tpaint, px_yearText, dayungong_yy, twelveGong.getBottomText_lm());

        Paint daxianPaint = createPaint(daXianTextSize, daXianColor);
        String bottomText_daxian = twelveGong.getBottomText_daXian();
        int daxian_yy = dayungong_yy + gongLabelTextSize + 20;
        drawTextAt(canvas, daxianPaint, px_yearText, daxian_yy, bottomText_daxian);
        //流月盘的柱星
        int liuyue_yy = liuniangong_yy - gongLabelTextSize - 20;
        List<String> bottomText_liuYueStar = twelveGong.getBottomText_liuYueStar();
        if (null != bottomText_liuYueStar) {
            for (int j = 0; j < bottomText_liuYueStar.size(); j++) {
                bottomText_liuNianStar = bottomText_liuYueStar.get(j);
                tpaint.setColor(liuYueColor);
                drawAlignedText(canvas, tpaint, px_yearText, liuyue_yy, bottomText_liuNianStar, 2);
                liuyue_yy = liuyue_yy - gongLabelTextSize - 20;
            }
        }

        Paint tgdzPaint = createPaint(textSize, tianGanDiZhiColor);
        // The stem-branch text is drawn vertically one column left of px, starting two text sizes
        // above py; chang-sheng then sits one more column left and one textSize higher.
        int py_yearText = py - textSize * 2;
        String bottomText_tgdz = twelveGong.getBottomText_tgdz();
        /*天干地支*/
        drawVerticalText(canvas, bottomText_tgdz, px - textSize, py_yearText, tgdzPaint);

        py_yearText = py_yearText - textSize;
        tpaint.setColor(changShengColor);
        int px_changsheng = px - textSize * 2;
        /*长生文字*/
        String bottomText_changsheng = twelveGong.getBottomText_changsheng();
        drawTextAt(canvas, tpaint, px_changsheng, py_yearText, bottomText_changsheng);
    }

    @Override
    public void drawTopText(Canvas canvas, TwelveGong.TopTextBean twelveGong, int rleft, int rtop, Paint tpaint) {
        String starText = "";
        starText = twelveGong.getTopXingDiText_starname();
        // The star name runs vertically from a fixed y of 20 at rleft; rtop is not used for this
        // placement.
        drawVerticalText(canvas, starText, rleft, 20, tpaint);

        int spaceDZ_GS = 20;
        // The next row starts below the vertical name: e.g. textSize 30 and a two-character name
        // give 60 + textSpacing + 20.
        int startY = textSize * (starText.length()) + textSpacing + spaceDZ_GS;
        int startX = rleft;

        starText = twelveGong.getTopXingDiText_wangdu();
        // An empty wang-du string is replaced by null before the check below.
        if (TextUtils.isEmpty(starText)) starText = null;

        /*星的旺度*/
        if (!AndroidVersionUtils.isEmpty(starText)) {
            drawTextAt(canvas, createPaint(textSize, wangDuColor), startX, startY, starText);
            // Only the wang-du row moves startY when something is drawn; the three hua-xing rows
            // below always advance, so each keeps a fixed slot even when it is empty.
            startY = startY + textSize + lineSpacing;
        }

        starText = twelveGong.getTopXingDiText_huaxing();
        if (!AndroidVersionUtils.isEmpty(starText)) {
            // Natal hua-xing uses xianTianColor, while the da-yun, liu-nian and liu-yue variants
            // below use their own period colours.
            drawHuaXing(canvas, starText, xianTianColor, startX, startY);
        }

        startY = startY + textSize + lineSpacing;
        starText = twelveGong.getTopXingDiText_dahuaxing();
        if (null != starText && !AndroidVersionUtils.isEmpty(starText)) {
            drawHuaXing(canvas, starText, daYunColor, startX, startY);
        }

        startY = startY + textSize + lineSpacing;
        starText = twelveGong.getTopXingDiText_liuhuaxing();
        if (null != starText && !AndroidVersionUtils.isEmpty(starText)) {
            drawHuaXing(canvas, starText, liuNianColor, startX, startY);
        }

        startY = startY + textSize + lineSpacing;
        starText = twelveGong.getTopXingDiText_liuyuehuaxing();
        if (null != starText && !AndroidVersionUtils.isEmpty(starText)) {
            drawHuaXing(canvas, starText, liuYueColor, startX, startY);
        }
    }

    @Override
    public void setXianTianColor(int type) {
        super.setXianTianColor(type);
        // Assigning here after the super call makes the shen-gong label colour follow whatever
        // xian-tian colour is set.
        this.xianTianColor = type;
        shenGongColor = type;
    }

    @Override
    public void setMingPanData(DataBean mPanData) {
        super.setMingPanData(mPanData);
        // invalidate is called here only when the bean or its liu-yue data is missing; a full bean
        // returns without calling it.
        if (mPanData == null) {
            invalidate();
            return;
        }
        if (mPanData.getLiuYueYunCheng() == null) {
            invalidate();
            return;
        }
    }

    @Override
    public void setNewMingPanData(ElreVanDataBean mNewPanData) {
        super.setNewMingPanData(mNewPanData);
        if (mNewPanData == null) {
            invalidate();
            return;
        }
        // Same rule as setMingPanData, but for the newer wrapper, whose liu-yue data is read
        // through getData().
        if (mNewPanData.getData().getLiuYueYunCheng() == null) {
            invalidate();
            return;
        }
    }

    @Override
    public void setLiuYueMingGongData(ElreVanLiuYueYunChengBean.GoogViewBean Googlist) {
        super.setLiuYueMingGongData(Googlist);
        // invalidate is called here only when the passed group has no ming-gong result.
        if (Googlist.getMingGongResult() == null) {
            invalidate();
            return;
        }
    }
}
