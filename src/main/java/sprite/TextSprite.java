/*
 * Splits the text at newlines and sizes itself to the widest line and to the line count times one
 * line height. Each line is drawn centered on the middle of that width.
 */
package sprite;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * 一段文字，可有多行（以换行分行），每行居中
 */
public class TextSprite extends Draw {

    public String[] lines;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSprite(String text) {
        // Null text becomes one empty line; String.split drops trailing empty parts, so a followed
        // by a newline yields one line.
        lines = (text == null ? "" : text).split("\n");
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 文字大小，单位 sp
     */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, Resources.getSystem().getDisplayMetrics()));
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public float getLineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    public int getWidth() {
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        return (int) Math.ceil(width);
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(getLineHeight() * lines.length);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float lineHeight = getLineHeight();
        float x = getWidth() / 2f;
        // Moves the first baseline down by the ascent so the text starts at y 0; with ascent -20
        // and descent 5, three lines have baselines 20, 45 and 70 in a height of 75.
        float baseline = -paint.getFontMetrics().ascent;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, baseline + i * lineHeight, paint);
        }
    }
}
