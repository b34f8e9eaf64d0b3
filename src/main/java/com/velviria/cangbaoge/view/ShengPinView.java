/*
 * Draws up to two centered white text lines over the bottom of the image: the wish-name line, with
 * the birthday line below it. setUserShengPinMessage turns a ShengPin into these two strings and
 * leaves null for any blank field. It then invalidates the view, so onDraw paints the strings
 * after the image itself.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;

/**
 * 圣品图片：恭请过的那一件在图片下方写上愿主和生日
 */
public class ShengPinView extends AppCompatImageView {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String nameText;
    private String birthdayText;

    public ShengPinView(Context context) {
        this(context, null);
    }

    public ShengPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 scaled pixels: multiplying by scaledDensity follows the user's font-size setting as
        // well as the screen density.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 写上愿主和生日；没填的项不写
     */
    public void setUserShengPinMessage(ShengPin shengPin) {
        String wishName = shengPin.getWish_name();
        nameText = wishName != null && !wishName.equals("")
                ? String.format(getContext().getString(R.string.cbg_mygoods_yuanzhu_name), wishName) : null;
        String birthday = shengPin.getWish_birthday_str();
        birthdayText = birthday != null && !birthday.equals("") ? birthday : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float lineHeight = textPaint.getFontSpacing();
        // Baselines stack upward from the bottom edge. The first line drawn sits one font spacing
        // above the bottom, and the name moves up one more spacing only when a birthday line was
        // drawn below it; with no birthday, the name takes the bottom slot.
        float y = getHeight() - lineHeight;
        if (birthdayText != null) {
            canvas.drawText(birthdayText, x, y, textPaint);
            y -= lineHeight;
        }
        if (nameText != null) {
            canvas.drawText(nameText, x, y, textPaint);
        }
    }
}
