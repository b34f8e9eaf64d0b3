/*
 * Draws the chart's central grid and the text of each palace cell onto a Canvas. draw() calls
 * prepareData, stops when both elreVanData and liuNianData are null, and fills a white rounded
 * rectangle. It then draws the background and hands the padded area to drawCenter. drawBottomText
 * stacks its rows upward from the cell's bottom edge, and drawTopStar stacks them downward from
 * the top. Colors and sizes are inherited fields, and setXianTianColor keeps tiangongColor equal
 * to the chosen main color.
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
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.util.AndroidVersionUtils;

/**
 * 紫微斗数主体的排盘网格，用于显示文本部分和其他修饰性的东西
 */
public class ElreVanMingPanView extends MingPanCenterDrawer {
    public ElreVanMingPanView(Context context, DataBean bean, View parentView, int cellSize) {
        // This constructor always uses the liuNianXiangPi request type; the second constructor
        // takes the type from its caller.
        super(context, bean, parentView, cellSize, -1, ElreVanRequestType.liuNianXiangPi);
        // The superclass call is not enough on its own, because the override below also copies the
        // color into tiangongColor.
        setXianTianColor(defaultXianTianColor);
    }

    public ElreVanMingPanView(Context context, ElreVanDataBean bean, View parentView, int cellSize, ElreVanRequestType type) {
        super(context, bean, parentView, cellSize, -1, type);
        setXianTianColor(defaultXianTianColor);
    }

    @Override
    public void draw(Canvas canvas) {
        prepareData();
        // The check runs after prepareData, so it sees whatever that call leaves in the two data
        // fields.
        if (elreVanData == null && liuNianData == null) return;
        int width = getWidth();
        int height = getHeight();
        Rect rect = new Rect(0, 0, width, height);//中间矩形的位置

        Paint paint = new Paint();
        paint.setAntiAlias(true);//去除尖角
        paint.setColor(Color.WHITE);//设置画笔颜色
        // The white fill with 5 px corner radii goes down first, so the background and center text
        // are drawn over it.
        canvas.drawRoundRect(new RectF(0, 0, width, height), 5, 5, paint);

        drawBackground(canvas, rect);//绘制背景

        int left = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_left);
        int top = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_top);
        int right = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right);
        // The bottom padding comes from the generic dp_12 dimension, not from a center-specific
        // one like the other three.
        int bottom = (int) resources.getDimension(R.dimen.dp_12);
        drawCenter(canvas, 0, 0, width, height, left, top, right, bottom, centerInfo, false);
    }

    @Override
    public int getHeight(int i) {
        // The argument is ignored, so the size is always 12 units; with unitSize 10 the result is
        // 120.
        return unitSize * 12;
    }

    @Override
    public int getWidth(int i) {
        return unitSize * 12;
    }

    @Override
    public void drawBottomText(Canvas canvas, int x, int y, int W, int H, int paddingRight, int paddingBottom,
                               int rectWidth, int rectHeight, int cellSize, TwelveGong.BottomTextBean bottomText) {

        int right = x + rectWidth - paddingRight;
        // An extra 5 px is kept above the inner bottom edge, and every row below is measured from
        // this value.
        int bottom = y + rectHeight - paddingBottom - 5;
        int left = x + W;

        Paint paint = createPaint(textSize, bottomTextColor);
        // 太岁、流、博士
        int textBottom = bottom - textSize;
        // These three rows climb by textSize each; with bottom 200 and textSize 20, they land at
        // 180, 160 and 140.
        drawText(canvas, paint, left, textBottom, bottomText.getBottomText_taisui(), 2);

        textBottom -= textSize;
        drawText(canvas, paint, left, textBottom, bottomText.getBottomText_liu(), 2);

        textBottom -= textSize;
        drawText(canvas, paint, left, textBottom, bottomText.getBottomText_boshi(), 2);

        // 大运、流年行限
        textBottom -= 10;
        List<String> daYunS = bottomText.getBottomText_dayungongstar();
        // A null list is skipped, and each entry moves one textSize higher. The paint color is set
        // for every entry because the same Paint is reused.
        if (daYunS != null) {
            for (String t : daYunS) {
                textBottom -= textSize;
                paint.setColor(dayunColor);
                drawText(canvas, paint, left, textBottom, t, 2);
            }
        }
        List<String> liuNians = bottomText.getBottomText_liuniangongstar();
        if (liuNians != null) {
            for (String r : liuNians) {
                textBottom -= textSize;
                paint.setColor(liunianColor);
                drawText(canvas, paint, left, textBottom, r, 2);
            }
        }
        Paint namePaint = createPaint(nameTextSize, nameColor);
        namePaint.setStyle(Paint.Style.FILL);

        // 本宫
        String tiangongName = bottomText.getBottomText_tiangongname();
        // This centers a block three name characters wide plus three textSize widths inside the
        // cell. With rectWidth 120, nameTextSize 16 and textSize 12, the offset is 60 - (48+36)/2
        // = 18, added to left.
        int nameLeft = rectWidth / 2 - (nameTextSize * 3 + textSize + textSize + textSize) / 2 + left;
        int tgNameBottom = bottom - nameTextSize;
        drawName(canvas, namePaint, tiangongColor, tiangongName, nameLeft, tgNameBottom, 3);
        // 大运
        String daYunName = bottomText.getBottomText_dayungongname();
        // Each name row sits nameTextSize + 20 + nameSpacing above the previous one, so the order
        // is 本宫, then 大运 above it, then 流年 above that.
        int dyNameBottom = tgNameBottom - nameTextSize - 20 - nameSpacing;
        drawName(canvas, namePaint, dayunColor, daYunName, nameLeft, dyNameBottom, 3);
        // 流年
        String liuName = bottomText.getBottomText_liuniangongname();
        int lnNameBottom = dyNameBottom - nameTextSize - 20 - nameSpacing;
        drawName(canvas, namePaint, liunianColor, liuName, nameLeft, lnNameBottom, 3);

        // 流年年
        paint.setColor(liunianColor);
        // The label column starts 20 px to the right of the three-character name.
        int lnLeft = nameLeft + nameTextSize * 3 + 20;
        int lnDecBottom = lnNameBottom;
        int lnTop = lnDecBottom;
        int ln_year = bottomText.getBottomText_liunian_year();
        drawLabel(canvas, paint, lnLeft, lnTop, String.valueOf(ln_year));
        // 流年命理
        paint.setColor(dayunColor);
        // The labels go downward from the 流年 name row, one nameTextSize + 20 step at a time.
        int lnMLBottom = lnNameBottom + nameTextSize + 20;
        int lnMLTop = lnMLBottom;
        drawLabel(canvas, paint, lnLeft, lnMLTop, bottomText.getBottomText_lm());
        // 大限
        Paint dxPaint = createPaint(daxianTextSize, daxianColor);
        int aImgBottom = lnMLBottom + nameTextSize + 20;
        String str = bottomText.getBottomText_daXian();
        drawLabel(canvas, dxPaint, lnLeft, aImgBottom, str);

        // 地支 长生
        textBottom = bottom - textSize * 2;
        Paint dizhiPaint = createPaint(textSize, tgdzColor);
        drawStar(canvas, bottomText.getBottomText_tgdz(), right - textSize, textBottom, dizhiPaint);
        textBottom -= textSize;
        str = bottomText.getBottomText_changsheng();
        paint.setColor(changshengColor);
        // The changsheng label sits one textSize above the branch text and one textSize further
        // left.
        drawLabel(canvas, paint, right - textSize * 2, textBottom, str);
    }

    /**
     * 绘制顶部的星，亮度，四化的星曜
     */
    @Override
    public void drawTopStar(Canvas canvas, TwelveGong.TopTextBean topText, int left, int top, Paint paint) {
        String str;
        // Drawing starts 5 px below top. The next row moves down by the star name's length times
        // textSize, plus nameSpacing.
        int tempTop = top + 5;
        str = topText.getTopXingDiText_starname();
        drawStar(canvas, str, left, tempTop, paint);
        tempTop += str.length() * textSize + nameSpacing;
        //旺度
        str = topText.getTopXingDiText_wangdu();
        // A blank wangdu is treated as absent, so it takes no row and tempTop does not advance.
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        if (!AndroidVersionUtils.isEmpty(str)) {
            Paint wangDuPaint = createPaint(textSize, wangduColor);
            drawLabel(canvas, wangDuPaint, left, tempTop, str);

            tempTop += textSize + starSpacing;
        }
        //先天的四化
        str = topText.getTopXingDiText_huaxing();
        if (!AndroidVersionUtils.isEmpty(str)) {
            drawHuaxing(canvas, str, xianTianColor, left, tempTop);
        }

        // The cursor advances even when there is no 先天 huaxing, so the 大运 and 流年 rows keep fixed
        // positions.
        tempTop += textSize + starSpacing;
        //大运的四化
        str = topText.getTopXingDiText_dahuaxing();
        if (str != null && !AndroidVersionUtils.isEmpty(str)) {
            drawHuaxing(canvas, str, dayunColor, left, tempTop);//不能是空白格
        }

        tempTop += textSize + starSpacing;
        //流年的四化
        str = topText.getTopXingDiText_liuhuaxing();
        if (str != null && !AndroidVersionUtils.isEmpty(str)) {
            drawHuaxing(canvas, str, liunianColor, left, tempTop);//不能是空白格
        }
    }

    /**
     * 显示流年或者运程数据。
     *
     * @param leftItem 传递到本类的数据
     */
    @Override
    public void setLiuNianYunChengData(ElreVanLiuNianXiangPiBean.Left leftItem) {
        // This only forwards to the superclass and adds no behaviour of its own.
        super.setLiuNianYunChengData(leftItem);
    }

    /**
     * 设置一份新的紫微命盘数据
     *
     * @param bean 传递到本类的数据
     */
    @Override
    public void setNewMingPanData(ElreVanDataBean bean) {
        // This also just forwards to the superclass.
        super.setNewMingPanData(bean);
    }

    /**
     * 设置主体颜色，这里先天只是用来定颜色的
     */
    @Override
    public void setXianTianColor(int color) {
        super.setXianTianColor(color);
        xianTianColor = color;
        // The base-palace name drawn in drawBottomText uses tiangongColor, so it follows the
        // chosen main color.
        tiangongColor = xianTianColor;
    }
}
