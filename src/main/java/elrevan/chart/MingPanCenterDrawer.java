/*
 * Draws the full twelve-gong chart for a host View. draw runs prepareData to pick which chart
 * section to show, drawBackground for the middle images, and drawCenter for the content.
 * drawCenter paints cell frames, the focus highlight, stars, bottom text, connecting lines and
 * middle text in that order, so later layers paint over earlier ones. Cell geometry is the drawing
 * area divided by four, while unitSize only sets the requested size. Touches change focusGong and
 * invalidate the host. Subclasses override drawTopStar and drawBottomText to lay out a cell.
 */
package elrevan.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.TwelveGong;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;

/**
 * 紫微命盘的绘制：4×4 的格，十二宫绕外圈（GongPositionUtil），每宫上部画星曜、底部画宫名等，
 * 中间 2×2 为中宫。盘的大小以 unitSize 为单位，一宫 3 个单位，整盘 12 个单位。
 * 子类改写 drawTopStar / drawBottomText 决定宫内的排布，由 MingPanView 承载。
 */
public class MingPanCenterDrawer {

    /**
     * Several color fields below start from this value.
     */
    protected final int defaultXianTianColor = Color.parseColor("#9E6776");

    protected Context context;
    protected Resources resources;
    protected View parentView;

    /**
     * 当前显示的数据：本命盘数据，或 setLiuNianYunChengData 给的一年的盘（优先）
     */
    protected DataBean elreVanData;
    /**
     * When non-null, this wins over every section of elreVanData in prepareData.
     */
    protected ElreVanLiuNianXiangPiBean.Left liuNianData;
    protected ElreVanRequestType requestType;

    /**
     * prepareData 从数据中取出的十二宫和中宫
     */
    protected List<TwelveGong> gongList;
    protected DataBean.CenterText centerInfo;

    /**
     * 点中（或命书里分析）的宫（-1 为没有），画出底色、标记和三方四正的连线
     */
    protected int focusGong = -1;
    /**
     * Drawn in the focus cell's padded top-left corner, a square two name sizes wide.
     */
    protected Drawable markDrawable;
    /**
     * 连三方四正的宫（-1 时用 focusGong）
     */
    protected int sanFangGong = -1;

    protected int unitSize;
    protected int textSize;
    protected int nameTextSize;
    protected int daxianTextSize;
    protected int nameSpacing;
    protected int starSpacing;

    protected int xianTianColor = defaultXianTianColor;
    protected int tiangongColor = defaultXianTianColor;
    protected int dayunColor = Color.parseColor("#2E7D32");
    protected int liunianColor = Color.parseColor("#1565C0");
    protected int bottomTextColor = Color.parseColor("#555555");
    protected int nameColor = Color.WHITE;
    protected int wangduColor = Color.parseColor("#8D6E63");
    protected int daxianColor = Color.parseColor("#333333");
    protected int tgdzColor = Color.parseColor("#333333");
    protected int changshengColor = Color.parseColor("#6A1B9A");
    protected int lineColor = Color.parseColor("#65AC72");
    protected int sanfangsizhengLineColor = Color.parseColor("#86573B");
    protected int bgFocusColor = Color.parseColor("#335C7B8C");
    protected int siHuaBGColor = Color.parseColor("#FFF3E0");
    protected int gongNameBGColor = defaultXianTianColor;

    protected Drawable centerDrawable;
    /**
     * 水印画在中宫；分享图用的几个标志只保存（这里不出分享图）
     */
    protected Drawable waterMarDrawable;
    protected Drawable shareLogoDrawable;
    protected Drawable shareLogoDrawableSmall;
    protected Drawable mingOtherLogoDrawable;

    protected GongPositionUtil.OnTouchGongListener onTouchGongListener;

    /**
     * slotIndex、markResource：命书里并排的四个盘用，见 MingPanCenterDrawer(..., ElreVanMingPanDetailBean)；其它盘为 0、-1
     */
    public MingPanCenterDrawer(Context context, DataBean bean, View parentView, int slotIndex, int markResource,
                               ElreVanRequestType type) {
        this.context = context;
        this.resources = context.getResources();
        this.parentView = parentView;
        this.elreVanData = bean;
        this.requestType = type;
        // -1 means no mark; any other value is loaded as a drawable resource.
        if (markResource != -1) {
            markDrawable = resources.getDrawable(markResource);
        }
        // 一个单位是屏宽的 1/12，整盘正好一屏宽
        unitSize = resources.getDisplayMetrics().widthPixels / 12;
        // Text sizes are converted from sp and spacing from dp, then truncated to whole pixels; at
        // density 3 with the default font scale, 11 sp gives 33 pixels.
        textSize = sp(11);
        nameTextSize = sp(11);
        daxianTextSize = sp(12);
        nameSpacing = dp(2);
        starSpacing = dp(2);
    }

    /**
     * 一个整盘（天盘、流月、流日盘），画 type 那一段数据
     */
    public MingPanCenterDrawer(Context context, View parentView, DataBean bean, ElreVanRequestType type) {
        this(context, bean, parentView, 0, -1, type);
    }

    public MingPanCenterDrawer(Context context, View parentView, DataBean bean) {
        this(context, bean, parentView, 0, -1, ElreVanRequestType.mingPanKan);
    }

    public MingPanCenterDrawer(Context context, ElreVanDataBean bean, View parentView, int slotIndex, int markResource,
                               ElreVanRequestType type) {
        // A null outer bean passes null data, which makes draw paint nothing until data is set.
        this(context, bean == null ? null : bean.getData(), parentView, slotIndex, markResource, type);
    }

    /**
     * 命书里分析一个宫的四个盘之一：slotIndex 0 为本宫，1 为对宫（+6），2、3 为三合宫（-4、+4）；
     * 这个宫画上底色和 markResource 的标记（-1 为不画），并连出本宫的三方四正
     */
    public MingPanCenterDrawer(Context context, DataBean bean, View parentView, int slotIndex, int markResource,
                               ElreVanMingPanDetailBean detail) {
        this(context, bean, parentView, slotIndex, markResource, ElreVanRequestType.mingPanKan);
        // slotIndex must be 0 to 3 to index this array. For gong_position 10, slot 1 gives 16,
        // which folds to 4; slot 2 gives 6; slot 3 gives 14, which folds to 2.
        int[] offsets = {0, 6, -4, 4};
        focusGong = GongPositionUtil.getGongPosition(detail.getGong_position() + offsets[slotIndex]);
        // The connecting lines start from the analysed gong, while the highlight and mark go to
        // the slot's gong.
        sanFangGong = detail.getGong_position();
    }

    private int sp(float v) {
        // applyDimension returns a float; the cast truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.getDisplayMetrics());
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.getDisplayMetrics());
    }

    /**
     * 取出要画的十二宫和中宫：有一年的盘时画它，否则画 type 那一段，再否则画本命盘
     */
    protected void prepareData() {
        // 整盘不指明哪一段时（流月、流日页只问了那一段），画答案里有的那个运限盘
        DataBean.MingPanKan typed = elreVanData == null ? null
                : requestType == ElreVanRequestType.liuRiMingPan ? elreVanData.getLiuRiMingPan()
                : requestType == ElreVanRequestType.liuYueMingPan ? elreVanData.getLiuYueMingPan()
                : elreVanData.getMingPanKan() != null ? null
                : elreVanData.getLiuYueMingPan() != null ? elreVanData.getLiuYueMingPan() : elreVanData.getLiuRiMingPan();
        // For other request types, typed stays null whenever the natal section exists, so the
        // natal chart is used. Only when the natal section is absent does the monthly section,
        // then the daily one, fill in. The order is then: the year chart set by
        // setLiuNianYunChengData, the section chosen above, the natal chart, or nothing.
        if (liuNianData != null) {
            gongList = liuNianData.getTwelveGong();
            centerInfo = liuNianData.getCenterText();
        } else if (typed != null) {
            gongList = typed.getTwelveGong();
            centerInfo = typed.getCenterText();
        } else if (elreVanData != null && elreVanData.getMingPanKan() != null) {
            gongList = elreVanData.getMingPanKan().getTwelveGong();
            centerInfo = elreVanData.getMingPanKan().getCenterText();
        } else {
            gongList = null;
            centerInfo = null;
        }
    }

    public void draw(Canvas canvas) {
        prepareData();
        // With no twelve-gong list nothing is drawn, not even the background.
        if (gongList == null) return;
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        drawBackground(canvas, rect);
        // Each cell gets starSpacing as padding on all four sides, and focus drawing is on.
        drawCenter(canvas, 0, 0, rect.width(), rect.height(), starSpacing, starSpacing, starSpacing, starSpacing,
                centerInfo, true);
    }

    /**
     * 承载的 View 的宽高
     */
    public int getWidth() {
        // parentView must be non-null here; a View reports 0 before it is laid out.
        return parentView.getWidth();
    }

    public int getHeight() {
        return parentView.getHeight();
    }

    /**
     * 盘要的宽高（MingPanView 量度时问），参数为父 View 给的大小
     */
    public int getWidth(int w) {
        // The argument is ignored; the answer is always twelve units, about one screen width.
        return unitSize * 12;
    }

    public int getHeight(int h) {
        return unitSize * 12;
    }

    /**
     * 中宫的底图，画在 rect 正中的 2×2 格里
     */
    public void drawBackground(Canvas canvas, Rect rect) {
        // gw and gh are one cell; the middle image spans from one cell in to three cells in on
        // both axes.
        int gw = rect.width() / 4;
        int gh = rect.height() / 4;
        if (centerDrawable != null) {
            centerDrawable.setBounds(rect.left + gw, rect.top + gh, rect.left + gw * 3, rect.top + gh * 3);
            centerDrawable.draw(canvas);
        }
        if (waterMarDrawable != null) {
            // The watermark is one cell wide, centered horizontally in the middle area, and fills
            // its lower row.
            waterMarDrawable.setBounds(rect.left + gw + gw / 2, rect.top + gh * 2, rect.left + gw * 2 + gw / 2, rect.top + gh * 3);
            waterMarDrawable.draw(canvas);
        }
    }

    public void setOnTouchGongListener(GongPositionUtil.OnTouchGongListener listener) {
        onTouchGongListener = listener;
    }

    public boolean hasTouchGongListener() {
        return onTouchGongListener != null;
    }

    /**
     * 点按在盘上 (x, y)：点中的宫成为焦点（再点一次取消），告诉监听者宫号；中宫为 -1
     */
    public void touchGong(float x, float y) {
        int width = getWidth();
        int height = getHeight();
        // Before layout the width or height is zero, so the touch is dropped without calling the
        // listener.
        if (width <= 0 || height <= 0) return;
        // Maps the position to a grid cell: on a 1080-pixel square, (100, 1000) gives column 0,
        // row 3, which matches gong 2. A touch past the right or bottom edge gives column or row 4
        // and matches nothing.
        int col = (int) (x * 4 / width);
        int row = (int) (y * 4 / height);
        // Stays -1 for the middle 2×2 cells and for any point that lands on no outer cell.
        int touched = -1;
        for (int i = 0; i < 12; i++) {
            Point p = GongPositionUtil.getGongPoint(i);
            if (p.x == col && p.y == row) {
                touched = i;
                break;
            }
        }
        if (touched != -1) {
            // Touching the focused gong again clears the focus; any touch on a gong also drops
            // sanFangGong, so the lines follow the new focus.
            focusGong = focusGong == touched ? -1 : touched;
            sanFangGong = -1;
            invalidate();
        }
        // The listener is told even when touched is -1, and only after the focus has changed.
        if (onTouchGongListener != null) {
            onTouchGongListener.onTouchGong(touched);
        }
    }

    /**
     * 在 (x, y, width, height) 里画整个盘：十二宫的框、星曜、底部文字，中宫的文字。
     * left/top/right/bottom 为宫内的留白；drawFocus 为 true 时画出点中的宫和它的三方四正
     */
    public void drawCenter(Canvas canvas, int x, int y, int width, int height, int left, int top, int right,
                           int bottom, DataBean.CenterText center, boolean drawFocus) {
        // Integer cell size, so the grid may end a few pixels short of the right or bottom edge.
        int gongWidth = width / 4;
        int gongHeight = height / 4;
        Paint linePaint = createPaint(textSize, lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        // The focus fill is painted before the frames and stars, so they stay visible on top of
        // it.
        if (drawFocus && focusGong >= 0) {
            Point fp = GongPositionUtil.getGongPoint(focusGong);
            Paint focusPaint = createPaint(textSize, bgFocusColor);
            focusPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x + fp.x * gongWidth, y + fp.y * gongHeight, x + (fp.x + 1) * gongWidth,
                    y + (fp.y + 1) * gongHeight, focusPaint);
            if (markDrawable != null) {
                int gx = x + fp.x * gongWidth + left;
                int gy = y + fp.y * gongHeight + top;
                markDrawable.setBounds(gx, gy, gx + nameTextSize * 2, gy + nameTextSize * 2);
                markDrawable.draw(canvas);
            }
        }
        if (gongList != null) {
            // At most twelve entries are drawn, with entry i placed in GongPositionUtil's cell for
            // gong i; a null entry keeps its frame only.
            for (int i = 0; i < gongList.size() && i < 12; i++) {
                TwelveGong gong = gongList.get(i);
                Point p = GongPositionUtil.getGongPoint(i);
                int gx = x + p.x * gongWidth;
                int gy = y + p.y * gongHeight;
                canvas.drawRect(gx, gy, gx + gongWidth, gy + gongHeight, linePaint);
                if (gong == null) continue;
                // 星曜从宫的右上起，一颗一列向左排
                List<TwelveGong.TopTextBean> stars = gong.getTopText();
                if (stars != null) {
                    Paint starPaint = createPaint(textSize, xianTianColor);
                    // The first star's left edge is the right padding plus one text size in from
                    // the cell's right edge. With gongWidth 270, right 6, textSize 33 and
                    // starSpacing 6, it starts 231 pixels in and each next star moves 39 pixels
                    // left. Stars with an empty name take no column.
                    int starLeft = gx + gongWidth - right - textSize;
                    for (TwelveGong.TopTextBean star : stars) {
                        if (star == null || TextUtils.isEmpty(star.getTopXingDiText_starname())) continue;
                        drawTopStar(canvas, star, starLeft, gy + top, starPaint);
                        starLeft -= textSize + starSpacing;
                    }
                }
                if (gong.getBottomText() != null) {
                    // unitSize, not the cell size, is passed as cellSize.
                    drawBottomText(canvas, gx, gy, left, top, right, bottom, gongWidth, gongHeight, unitSize,
                            gong.getBottomText());
                }
            }
        }
        // The connecting lines come after the stars, so they are drawn over the cell content.
        if (drawFocus && focusGong >= 0) {
            drawSanFangSiZheng(canvas, x, y, gongWidth, gongHeight);
        }
        if (center != null) {
            Paint centerPaint = createPaint(textSize, daxianColor);
            // Middle text starts at the left edge of column 1 plus the left padding, and at the
            // top of row 1 plus the top padding.
            int cx = x + gongWidth;
            int cy = y + gongHeight + top;
            if (!TextUtils.isEmpty(center.getMinggong())) {
                // gongNameBGColor is used here as the text color of the first line; the other
                // lines switch back to daxianColor.
                centerPaint.setColor(gongNameBGColor);
                drawLabel(canvas, centerPaint, cx + left, cy, center.getMinggong());
                cy += textSize + nameSpacing;
            }
            List<String> lines = center.getLines();
            if (lines != null) {
                centerPaint.setColor(daxianColor);
                for (String line : lines) {
                    // A line is dropped once its bottom would pass the middle area's bottom
                    // padding. With y 0, gongHeight 270, bottom 6 and textSize 33, a line must
                    // start at or above 771, and every later line is skipped too.
                    if (cy + textSize > y + gongHeight * 3 - bottom) break;
                    drawLabel(canvas, centerPaint, cx + left, cy, line);
                    cy += textSize + nameSpacing;
                }
            }
        }
    }

    /**
     * 宫连到对宫和两个三合宫（宫号 ±4、+6）
     */
    private void drawSanFangSiZheng(Canvas canvas, int x, int y, int gongWidth, int gongHeight) {
        Paint paint = createPaint(textSize, sanfangsizhengLineColor);
        paint.setStrokeWidth(2);
        // Lines start from sanFangGong when it is set, otherwise from the focused gong; each line
        // ends at a cell center.
        int gong = sanFangGong == -1 ? focusGong : sanFangGong;
        Point from = GongPositionUtil.getGongPoint(gong);
        float fx = x + from.x * gongWidth + gongWidth / 2f;
        float fy = y + from.y * gongHeight + gongHeight / 2f;
        // For gong 2 the other ends are gongs 8, 6 and -2, and getGongPoint folds -2 to 10.
        int[] others = {gong + 6, gong + 4, gong - 4};
        for (int other : others) {
            Point to = GongPositionUtil.getGongPoint(other);
            canvas.drawLine(fx, fy, x + to.x * gongWidth + gongWidth / 2f, y + to.y * gongHeight + gongHeight / 2f, paint);
        }
    }

    /**
     * 一颗星：星名竖排，下面是旺度和先天、大运、流年的四化
     */
    public void drawTopStar(Canvas canvas, TwelveGong.TopTextBean topText, int left, int top, Paint paint) {
        // drawCenter passes only stars with a non-empty name; str.length() below needs it
        // non-null.
        String str = topText.getTopXingDiText_starname();
        drawStar(canvas, str, left, top, paint);
        // The next text starts below the vertical name: a three-character name at textSize 33
        // moves it down 99 pixels plus nameSpacing.
        int tempTop = top + str.length() * textSize + nameSpacing;
        if (!TextUtils.isEmpty(topText.getTopXingDiText_wangdu())) {
            drawLabel(canvas, createPaint(textSize, wangduColor), left, tempTop, topText.getTopXingDiText_wangdu());
            // The four-transformation box moves down only when a strength text was drawn.
            tempTop += textSize + starSpacing;
        }
        if (!TextUtils.isEmpty(topText.getTopXingDiText_huaxing())) {
            drawHuaxing(canvas, topText.getTopXingDiText_huaxing(), xianTianColor, left, tempTop);
        }
    }

    /**
     * 宫底部的文字，子类排布；x、y 为宫的左上角，W、H 为宫内左、上的留白，rectWidth、rectHeight 为宫的宽高
     */
    public void drawBottomText(Canvas canvas, int x, int y, int W, int H, int paddingRight, int paddingBottom,
                               int rectWidth, int rectHeight, int cellSize, TwelveGong.BottomTextBean bottomText) {
        Paint namePaint = createPaint(nameTextSize, nameColor);
        // The cell name sits at the left padding, with its top one name size above the bottom
        // padding, and is cut to three characters.
        drawName(canvas, namePaint, tiangongColor, bottomText.getBottomText_tiangongname(), x + W,
                y + rectHeight - paddingBottom - nameTextSize, 3);
        // The stem-branch text is drawn vertically at the right padding, with room for two
        // characters above the bottom padding.
        drawStar(canvas, bottomText.getBottomText_tgdz(), x + rectWidth - paddingRight - textSize,
                y + rectHeight - paddingBottom - textSize * 2, createPaint(textSize, tgdzColor));
    }

    public Paint createPaint(int size, int color) {
        // Each call builds a new Paint, so a caller changing it does not affect other paints.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setColor(color);
        return paint;
    }

    /**
     * 横排文字，左边在 x、底边在 y，最多画 maxLength 个字
     */
    public void drawText(Canvas canvas, Paint paint, int x, int y, String text, int maxLength) {
        // Unlike drawLabel, y here is the baseline and goes straight to Canvas.drawText.
        if (TextUtils.isEmpty(text)) return;
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        canvas.drawText(text, x, y, paint);
    }

    /**
     * 横排文字，左边在 x、顶边在 y
     */
    public void drawLabel(Canvas canvas, Paint paint, int x, int y, String text) {
        if (TextUtils.isEmpty(text)) return;
        // ascent is negative, so subtracting it moves the baseline down from the top edge; an
        // ascent of -30 at y 100 puts the baseline at 130.
        canvas.drawText(text, x, y - paint.ascent(), paint);
    }

    /**
     * 竖排文字，一字一行，左边在 x、顶边在 y
     */
    public void drawStar(Canvas canvas, String text, int x, int y, Paint paint) {
        if (TextUtils.isEmpty(text)) return;
        float size = paint.getTextSize();
        for (int i = 0; i < text.length(); i++) {
            // Each character takes one text size of height; a two-character text at size 30, y 0
            // and ascent -28 has baselines at 28 and 58.
            canvas.drawText(String.valueOf(text.charAt(i)), x, y + size * i - paint.ascent(), paint);
        }
    }

    /**
     * 宫名：color 底的框里，用 paint 的颜色画最多 maxLength 个字，左边在 x、顶边在 y
     */
    public void drawName(Canvas canvas, Paint paint, int color, String name, int x, int y, int maxLength) {
        if (TextUtils.isEmpty(name)) return;
        if (name.length() > maxLength) {
            name = name.substring(0, maxLength);
        }
        int size = (int) paint.getTextSize();
        Paint bg = createPaint(size, color);
        bg.setStyle(Paint.Style.FILL);
        // The box width counts each character as one text size wide, adds 2 pixels on every side,
        // and rounds the corners with radius 3.
        canvas.drawRoundRect(new RectF(x - 2, y - 2, x + size * name.length() + 2, y + size + 2), 3, 3, bg);
        canvas.drawText(name, x, y - paint.ascent(), paint);
    }

    /**
     * 四化（禄权科忌）：四化底色的小框里用 color 画字，左边在 left、顶边在 top
     */
    public void drawHuaxing(Canvas canvas, String text, int color, int left, int top) {
        Paint bg = createPaint(textSize, siHuaBGColor);
        bg.setStyle(Paint.Style.FILL);
        // The background box uses textSize whatever paint the caller used elsewhere, and spans one
        // text size per character.
        canvas.drawRect(left, top, left + textSize * text.length(), top + textSize, bg);
        drawLabel(canvas, createPaint(textSize, color), left, top, text);
    }

    public void invalidate() {
        // Without a host View the call does nothing.
        if (parentView != null) {
            parentView.invalidate();
        }
    }

    public void setNewMingPanData(ElreVanDataBean bean) {
        // Replaces the natal data only; a year chart set earlier still wins in prepareData.
        elreVanData = bean == null ? null : bean.getData();
        invalidate();
    }

    /**
     * 显示这一年的盘（流年详批左侧的盘）
     */
    public void setLiuNianYunChengData(ElreVanLiuNianXiangPiBean.Left leftItem) {
        liuNianData = leftItem;
        // Passing null sends prepareData back to the sections of elreVanData.
        invalidate();
    }

    public Drawable getCenterDrawable() {
        return centerDrawable;
    }

    public int getGongNameBGColor() {
        return gongNameBGColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getSanfangsizhengLineColor() {
        return sanfangsizhengLineColor;
    }

    public int getBgFocusColor() {
        return bgFocusColor;
    }

    public int getSiHuaBGColor() {
        return siHuaBGColor;
    }

    public void setWaterMarDrawable(Drawable drawable) {
        // The drawable setters and color setters do not invalidate; their changes show at the
        // host's next redraw.
        waterMarDrawable = drawable;
    }

    public void setShareLogoDrawable(Drawable drawable) {
        shareLogoDrawable = drawable;
    }

    public void setShareLogoDrawableSmall(Drawable drawable) {
        shareLogoDrawableSmall = drawable;
    }

    public void setMingOtherLogoDrawable(Drawable drawable) {
        mingOtherLogoDrawable = drawable;
    }

    public void setXianTianColor(int color) {
        xianTianColor = color;
    }

    public void setCenterDrawable(Drawable drawable) {
        centerDrawable = drawable;
    }

    public void setGongNameBGColor(int color) {
        gongNameBGColor = color;
    }

    public void setSiHuaBGColor(int color) {
        siHuaBGColor = color;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setSanfangsizhengLineColor(int color) {
        sanfangsizhengLineColor = color;
    }

    /**
     * 点中的宫的底色
     */
    public void setBgFocusColor(int color) {
        bgFocusColor = color;
    }

    /**
     * 主星的字号
     */
    public void setZhuXingFontSize(int size) {
        // Only textSize changes; the spacing and the name font size stay as they were.
        textSize = size;
    }

    public void setDaXianFontSize(int size) {
        daxianTextSize = size;
    }
}
