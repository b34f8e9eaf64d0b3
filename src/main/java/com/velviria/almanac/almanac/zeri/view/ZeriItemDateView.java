/*
 * Draws one date cell with a fixed 126 dp height. It shows a grey 1 px border, a month.day label
 * or a large day number, or else a yi/ji item with its icon. A right-hand column holds up to six
 * text items on four rows. setData stores the strings and flags, and updateTextColors recolours
 * the paints from state, isBigMode and isYi before invalidating. onDraw only reads those fields
 * and skips any item whose text is empty, with horizontal positions taken from the leftPadding and
 * rightColumnX attributes in dp times the display density.
 */
package com.velviria.almanac.almanac.zeri.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ZeriItemDateView extends View {

    /**
     * In big mode, subNumber is drawn alone in the large paint and mainNumber alone below it;
     * otherwise they join as mainNumber.subNumber, such as "7.24".
     */
    public String subNumber;
    public String mainNumber;
    public String lunarText; //日期说明，如“明天”
    public String lunarDate; //农历日期
    public String weekdayText; //星期
    public String clashText; //冲
    public String starText; //星神
    public String godText; //十二神
    public String ganzhiDate; //干支
    public String yiJiText;//宜忌事项
    public String mansionText;//二十八宿文本
    public boolean isBigMode;

    /**
     * Selects the yi or ji icon and, outside big mode, whether the large paint is red or green.
     */
    public boolean isYi; //是否是宜
    /**
     * Both are dp values from layout attributes (defaults 48 and 116), multiplied by density in
     * onDraw. leftPadding is the centre x of the left column because textPaint and largePaint are
     * centre-aligned.
     */
    public float leftPadding;
    public float rightColumnX;
    public int state = STATE_NORMAL;
    public Bitmap yiBitmap;
    public Bitmap jiBitmap;
    public Paint textPaint;
    public Paint largePaint;
    public Paint borderPaint;
    public Paint smallPaint;
    public float density;

    public Context context;

    public ZeriItemDateView(Context context) {
        this(context, null);
    }

    public ZeriItemDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZeriItemDateView);
        leftPadding = ta.getFloat(R.styleable.ZeriItemDateView_padding1, 48.0f);
        rightColumnX = ta.getFloat(R.styleable.ZeriItemDateView_padding2, 116.0f);
        // The TypedArray must not be read after recycle, so both values are copied out first.
        ta.recycle();
        density = context.getResources().getDisplayMetrics().density;
        // Runs after density is set because every text size is scaled by it.
        initPaints(context);
        if (isInEditMode()) {
            // setData skips updateTextColors in the editor, so the preview keeps the colours from
            // initPaints.
            fillSampleData();
        }
    }

    public void setData(String subNumber,
                        String mainNumber,
                        String lunarText,
                        String lunarDate,
                        String weekdayText,
                        String clashText,
                        String ganzhiDate,//干支
                        String starText,
                        String godText,
                        @State int state,
                        boolean isBigMode,
                        String mansionText,
                        boolean isYi,
                        String yiJiText) {
        this.subNumber = subNumber;
        this.mainNumber = mainNumber;
        this.lunarText = lunarText;
        this.lunarDate = lunarDate;
        this.weekdayText = weekdayText;
        this.clashText = clashText;
        this.starText = starText;
        this.godText = godText;
        this.ganzhiDate = ganzhiDate;
        this.state = state;
        this.isYi = isYi;
        this.yiJiText = yiJiText;
        this.isBigMode = isBigMode;
        this.mansionText = mansionText;
        if (!isInEditMode()) updateTextColors();
    }

    public final void updateTextColors() {
        // Outside big mode, only largePaint changes: red for yi and green for ji in either state,
        // while textPaint keeps its previous colour. A state other than the two constants changes
        // nothing.
        if (state == STATE_NORMAL) {
            if (isBigMode) {
                textPaint.setColor(0xFF333333);
                largePaint.setColor(0xFF333333);
            } else if (isYi) {
                largePaint.setColor(0xFFBB353E);
            } else {
                largePaint.setColor(0xFF47885E);
            }
        } else if (state == STATE_RED) {
            if (isBigMode) {
                textPaint.setColor(0xFFBB353E);
                largePaint.setColor(0xFFBB353E);
            } else if (isYi) {
                largePaint.setColor(0xFFBB353E);
            } else {
                largePaint.setColor(0xFF47885E);
            }
        }
        invalidate();
    }

    public final Bitmap getYiJiBitmap(boolean isYi) {
        int resourceId = isYi ? R.drawable.almanac_zeri_yi : R.drawable.almanac_zeri_ji;
        // Decodes a new Bitmap on each call; initPaints calls it once per icon.
        return BitmapFactory.decodeResource(getResources(), resourceId);
    }

    public final void initPaints(Context context) {
        // 文本画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 大数字画笔
        largePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 边框画笔
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 小号文本画笔
        smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 初始化边框样式
        borderPaint.setStrokeWidth(1f);
        borderPaint.setTextSize(1f);
        borderPaint.setColor(0xFFB5B5B5);

        // 加载宜忌图标
        yiBitmap = getYiJiBitmap(true);
        jiBitmap = getYiJiBitmap(false);

        // 初始化文本颜色
        if (state == STATE_NORMAL) {
            textPaint.setColor(0xFF333333);   // 深灰黑色
            largePaint.setColor(0xFF333333);
        } else if (state == STATE_RED) {
            textPaint.setColor(0xFFBB353E);   // 深红色
            largePaint.setColor(0xFFBB353E);
        }

        // Sizes are dp times density; at density 3 that is 39 px and 135 px.
        textPaint.setTextSize(13f * density);
        largePaint.setTextSize(45f * density);
        smallPaint.setTextSize(13f * density);

        // Centre alignment makes each drawText x the middle of the text, not its start.
        textPaint.setTextAlign(Paint.Align.CENTER);
        largePaint.setTextAlign(Paint.Align.CENTER);
    }

    //示例数据填充如下
    public final void fillSampleData() {
        setData("24", "7", "明天", "九月初五", "星期二", "冲虎", "丁酉年 庚戌月 甲申日",
                "星神：金匮", "十二神：开日", STATE_RED, false, "二十八宿：虚", true, "结婚");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        /*绘制灰色边框*/
        {
            // 绘制边框
            canvas.drawLine(0.5f, 0.5f, width, 0.5f, borderPaint);
            canvas.drawLine(0.5f, height - 0.5f, width - 0.5f, height - 0.5f, borderPaint);
            canvas.drawLine(0.5f, 0.5f, 0.5f, height - 0.5f, borderPaint);
            canvas.drawLine(width - 0.5f, 0.5f, width - 0.5f, height - 0.5f, borderPaint);
        }

        /*绘制月.日*/
        {
            if (!TextUtils.isEmpty(mainNumber)) {
                canvas.drawText(mainNumber + (isBigMode ? "" : "." + subNumber), leftPadding * density, 72 * density, textPaint);
            }
        }

        // 右侧文本的横向偏移，随各行绘制更新
        float rightX = 0;
        /*绘制日期大数字或宜忌事项*/
        {
            if (isBigMode) {
                if (!TextUtils.isEmpty(subNumber)) {
                    // The size is reset on every pass because the yi/ji branch sets 14 dp on the
                    // same paint.
                    largePaint.setTextSize(45 * density);
                    canvas.drawText(subNumber, leftPadding * density, 50 * density, largePaint);
                }
            } else {
                if (yiJiText != null) {
                    largePaint.setTextSize(14 * density);
                    canvas.drawText(yiJiText, (leftPadding + 10) * density + 0, 50 * density, largePaint);
                    Bitmap bitmap = isYi ? yiBitmap : jiBitmap;
                    if (bitmap != null) {
                        float textWidthHalf = largePaint.measureText(yiJiText) / 2;
                        // The icon's right edge lands at (leftPadding + 8) dp minus half the text
                        // width, while the centred text starts at (leftPadding + 10) dp minus the
                        // same half. This leaves a 2 dp gap between them.
                        rightX = bitmap.getWidth() + textWidthHalf;
                        canvas.drawBitmap(bitmap, (leftPadding + 8) * density - rightX, 36 * density, largePaint);
                    }

                }
            }

        }

        // 日期说明文本
        if (!TextUtils.isEmpty(lunarText))
            canvas.drawText(lunarText, leftPadding * density, 90 * density, textPaint);

        //农历日期+星期
        if (!TextUtils.isEmpty(lunarDate) && !TextUtils.isEmpty(weekdayText)) {
            // smallPaint keeps the default left alignment, so rightColumnX is the left edge of
            // every right-column row.
            smallPaint.setColor(0xFF666666);
            canvas.drawText(lunarDate + "  " + weekdayText, rightColumnX * density, 31 * density, smallPaint);
            // Each row overwrites rightX. godText is offset by whichever row last set it, with
            // trailing spaces measured in as a gap.
            rightX = smallPaint.measureText(lunarDate + "  " + weekdayText + "  ");
        }
        //干支日
        if (!TextUtils.isEmpty(ganzhiDate)) {
            smallPaint.setColor(0xFF333333);
            canvas.drawText(ganzhiDate, rightColumnX * density, 56 * density, smallPaint);
            rightX = smallPaint.measureText(ganzhiDate + "  ");
        }
        //星神
        if (!TextUtils.isEmpty(starText)) {
            smallPaint.setColor(0xFF333333);
            canvas.drawText(starText, rightColumnX * density, 81 * density, smallPaint);
            rightX = smallPaint.measureText(starText + "    ");
        }
        //十二神
        if (!TextUtils.isEmpty(godText)) {
            smallPaint.setColor(0xFF333333);
            canvas.drawText(godText, rightColumnX * density + rightX, 81 * density, smallPaint);
        }
        //二十八宿
        if (!TextUtils.isEmpty(mansionText)) {
            smallPaint.setColor(0xFF333333);
            canvas.drawText(mansionText, rightColumnX * density, 106 * density, smallPaint);
            rightX = smallPaint.measureText(mansionText + "    ");
        }
        //冲属相
        if (!TextUtils.isEmpty(clashText)) {
            smallPaint.setColor(0xFF333333);
            // Offset only when a mansion text was drawn on this row; otherwise it starts at the
            // column's left edge.
            canvas.drawText(context.getString(R.string.alc_almanac_zeri_item_no_animal, clashText), rightColumnX * density + (TextUtils.isEmpty(mansionText) ? 0 : rightX), 106 * density, smallPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes recorded by super are replaced just below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 固定高度为126dp，宽度取测量规格的尺寸
        int widthResult = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores the measure spec; for example, at density 2.75 it is (int) 346.5 = 346
        // px.
        int heightResult = (int) (126 * density);
        setMeasuredDimension(
                widthResult,
                heightResult
        );
    }

    /**
     * SOURCE retention means only lint checks State values, and any int still compiles and runs.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_NORMAL, STATE_RED})
    public @interface State {
    }

    /**
     * 正常
     */
    public static final int STATE_NORMAL = 0;
    /**
     * 红色
     */
    public static final int STATE_RED = 1;

}
