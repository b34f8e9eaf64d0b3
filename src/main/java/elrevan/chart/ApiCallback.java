/*
 * Draws a one-year chart using the base chart drawer. prepareData takes only the year section of
 * the data. draw frames up to twelve cells on the 4×4 grid, then hands each cell's stars, its
 * bottom text and the middle panel to abstract hooks. Sizes and colors are copied from the base
 * fields when the object is built, so later base setters such as setXianTianColor or
 * setZhuXingFontSize do not reach this drawer. setMingPanData replaces the data and invalidates
 * the host, and the next draw reads the data again.
 */
package elrevan.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianYunChengBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.TwelveGong;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;

/**
 * 一年的盘（流年运程盘）的底：4×4 的格，十二宫绕外圈，中间 2×2 为命主资料。
 * 每宫的星曜（drawTopStarInfo，一颗一列，从宫的右上向左排）、宫底的文字（drawGongBottomText）和中宫（drawDetailPanel）
 * 由子类排布。这里的 drawText、drawColoredText、drawAlignedText、drawVerticalText 的 y 都是字的顶边。
 */
public abstract class ApiCallback extends MingPanCenterDrawer {

    protected Resources appResources;
    /**
     * 画的这一年的盘（数据的 liuNianYunCheng 段），没有时不画
     */
    protected ElreVanLiuNianYunChengBean chartInfo;

    /**
     * 整盘宽 44 个 unit；fontSize 为宫里的字号，topSpacing 为字行、星列之间的间隔
     */
    protected int unit;
    protected int fontSize;
    protected int topSpacing;
    protected int gongNameSize;
    protected int daXianSize;
    /**
     * 一宫的宽高，draw 时按承载的 View 算出
     */
    protected int gongWidth;
    protected int gongHeight;
    protected int minWidth;
    protected int minHeight;

    /**
     * 为 true 时中宫不画姓名、年龄和日期几行；xiaoxianTop 记下日期一行的位置（-1 为还没画过）
     */
    protected boolean drawXiaoxian;
    protected int xiaoxianTop = -1;
    /**
     * 中宫底部的装饰图（null 为不画）
     */
    protected Drawable decorDrawable;

    /**
     * These start from the base color fields, which the base constructor has already set before
     * these initializers run.
     */
    protected int mainColor = defaultXianTianColor;
    protected int gongNameColor = defaultXianTianColor;
    protected int daYunColor = dayunColor;
    protected int liuNianColor = liunianColor;
    protected int accentColor = Color.parseColor("#D32F2F");
    protected int highlightColor = Color.parseColor("#F9A825");
    protected int valueColor = Color.parseColor("#9E9E9E");
    protected int detailColor = Color.parseColor("#65AC72");
    protected int secondaryColor = Color.WHITE;
    protected int bottomNameColor = nameColor;
    protected int daXianColor = daxianColor;
    protected int changShengColor = changshengColor;

    public ApiCallback(Context context, View parentView, DataBean bean, ElreVanRequestType type) {
        super(context, parentView, bean, type);
        appResources = resources;
        // A 44th of the screen width, truncated; a 1080-pixel screen gives 24.
        unit = resources.getDisplayMetrics().widthPixels / 44;
        fontSize = textSize;
        topSpacing = starSpacing;
        gongNameSize = nameTextSize;
        daXianSize = daxianTextSize;
        // 至少一屏宽的方盘
        minWidth = unitSize * 12;
        minHeight = unitSize * 12;
    }

    public ApiCallback(Context context, View parentView, ElreVanDataBean bean, ElreVanRequestType type) {
        // A null bean yields null data, so prepareData leaves gongList null and draw paints
        // nothing.
        this(context, parentView, bean == null ? null : bean.getData(), type);
    }

    @Override
    protected void prepareData() {
        chartInfo = elreVanData == null ? null : elreVanData.getLiuNianYunCheng();
        gongList = chartInfo == null ? null : chartInfo.getTwelveGong();
        // centerInfo is cleared because the middle area comes from drawDetailPanel, not from the
        // base center text.
        centerInfo = null;
    }

    @Override
    public void draw(Canvas canvas) {
        prepareData();
        if (gongList == null) return;
        int width = getWidth();
        int height = getHeight();
        // Cell size follows the host View, not unit; a 1000-pixel width gives 250, and widths not
        // divisible by 4 leave a thin strip at the right or bottom.
        gongWidth = width / 4;
        gongHeight = height / 4;
        drawBackground(canvas, new Rect(0, 0, width, height));
        Paint linePaint = createPaint(fontSize, lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        // Entries beyond twelve are ignored, and a null entry still gets its frame but no content.
        for (int i = 0; i < gongList.size() && i < 12; i++) {
            TwelveGong gong = gongList.get(i);
            Point p = getGongPoint(i);
            int x = p.x * gongWidth;
            int y = p.y * gongHeight;
            canvas.drawRect(x, y, x + gongWidth, y + gongHeight, linePaint);
            if (gong == null) continue;
            if (gong.getTopText() != null) {
                Paint starPaint = createPaint(fontSize, mainColor);
                // The first star column sits topSpacing plus one font size in from the cell's
                // right edge. With gongWidth 270, topSpacing 5 and fontSize 30, it starts 235
                // pixels into the cell and each following star moves 35 pixels left. Stars with an
                // empty name are skipped without using a column.
                int starX = x + gongWidth - topSpacing - fontSize;
                for (TwelveGong.TopTextBean star : gong.getTopText()) {
                    if (star == null || TextUtils.isEmpty(star.getTopXingDiText_starname())) continue;
                    drawTopStarInfo(canvas, star, starX, y + topSpacing, starPaint);
                    starX -= fontSize + topSpacing;
                }
            }
            if (gong.getBottomText() != null) {
                drawGongBottomText(canvas, x, y, topSpacing, topSpacing, topSpacing, topSpacing, gongWidth, gongHeight,
                        unit, gong);
            }
        }
        // The middle panel is drawn after all cells, with twice the cell padding on every side.
        drawDetailPanel(canvas, topSpacing * 2, topSpacing * 2, topSpacing * 2, topSpacing * 2);
    }

    /**
     * 一颗星：x 为星这一列的左边，y 为顶边
     */
    public abstract void drawTopStarInfo(Canvas canvas, TwelveGong.TopTextBean bt, int x, int y, Paint paint);

    /**
     * 中宫：left、top、right、bottom 为中宫 2×2 格内四边的留白
     */
    public abstract void drawDetailPanel(Canvas canvas, int left, int top, int right, int bottom);

    /**
     * 宫底的文字：x、y 为宫的左上角，left、top、right、bottom 为宫内的留白，gongW、gongH 为宫的宽高，cellSize 为 unit
     */
    public abstract void drawGongBottomText(Canvas canvas, int x, int y, int left, int top, int right, int bottom,
                                            int gongW, int gongH, int cellSize, TwelveGong gong);

    /**
     * 宫在盘上的格（列，行）；-1 为中宫左上的格
     */
    public Point getGongPoint(int gongIndex) {
        return GongPositionUtil.getGongPoint(gongIndex);
    }

    public void drawVerticalText(Canvas canvas, String text, int x, int y, Paint paint) {
        drawStar(canvas, text, x, y, paint);
    }

    public void drawText(Canvas canvas, Paint paint, int x, int y, String text) {
        drawLabel(canvas, paint, x, y, text);
    }

    public void drawColoredText(Canvas canvas, String text, int color, Paint paint, int x, int y) {
        // This changes the caller's paint, which keeps the new color after the call.
        paint.setColor(color);
        drawLabel(canvas, paint, x, y, text);
    }

    /**
     * 最多画 maxLength 个字
     */
    public void drawAlignedText(Canvas canvas, Paint paint, int x, int y, String text, int maxLength) {
        // Text is cut, not ellipsized; null passes through and drawLabel draws nothing.
        if (text != null && text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        drawLabel(canvas, paint, x, y, text);
    }

    public void drawHuaXing(Canvas canvas, String text, int color, int x, int y) {
        drawHuaxing(canvas, text, color, x, y);
    }

    public void drawGongName(Canvas canvas, Paint paint, int color, String name, int x, int y, int maxLength) {
        drawName(canvas, paint, color, name, x, y, maxLength);
    }

    /**
     * 装饰图画在 width × height 的正中
     */
    public void drawDecor(Canvas canvas, int width, int height) {
        if (decorDrawable == null) return;
        // Drawn at its intrinsic size, not scaled; a drawable larger than the area gets a negative
        // left or top and overhangs evenly on both sides.
        int w = decorDrawable.getIntrinsicWidth();
        int h = decorDrawable.getIntrinsicHeight();
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        decorDrawable.setBounds(left, top, left + w, top + h);
        decorDrawable.draw(canvas);
    }

    public void setMingPanData(DataBean bean) {
        // Only the stored data changes; invalidate asks the host View to redraw, and the next draw
        // picks up the year section through prepareData.
        elreVanData = bean;
        invalidate();
    }

    public void setDrawXiaoxian(boolean drawXiaoxian) {
        // Setting the flag does not call invalidate, so the change shows only when the host next
        // redraws.
        this.drawXiaoxian = drawXiaoxian;
    }
}
