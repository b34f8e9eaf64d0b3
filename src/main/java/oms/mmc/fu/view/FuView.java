/*
 * Draws a talisman image and, when a user label is set, paints its name and time in red, centred
 * near the bottom. Text size follows the current width times fontScale, so setUserLabel and
 * setFontSize each invalidate to redraw with the new values.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import oms.mmc.fu.module.bean.UserLabel;

/**
 * 一道灵符的图，签了名的在图下方写上姓名与生辰（字号按视图宽度，可用 setFontSize 放大缩小）
 */
public class FuView extends ImageView {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UserLabel userLabel;
    private float fontScale = 1.0f;

    public FuView(Context context) {
        super(context);
        init();
    }

    public FuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setColor(Color.RED);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUserLabel(UserLabel userLabel) {
        this.userLabel = userLabel;
        invalidate();
    }

    public UserLabel getUserLabel() {
        return userLabel;
    }

    public void setFontSize(float scale) {
        fontScale = scale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing extra is drawn without a label, or before layout has given the view a width.
        if (userLabel == null || getWidth() == 0) {
            return;
        }
        // A 320 px wide view at scale 1 uses 20 px text, so the name baseline sits 50 px above the
        // bottom and the time 24 px below it.
        textPaint.setTextSize(getWidth() / 16f * fontScale);
        float y = getHeight() - textPaint.getTextSize() * 2.5f;
        // Each line is skipped on its own when empty, so the time keeps its place even without a
        // name.
        if (!TextUtils.isEmpty(userLabel.name)) {
            canvas.drawText(userLabel.name, getWidth() / 2f, y, textPaint);
        }
        if (!TextUtils.isEmpty(userLabel.time)) {
            canvas.drawText(userLabel.time, getWidth() / 2f, y + textPaint.getTextSize() * 1.2f, textPaint);
        }
    }
}
