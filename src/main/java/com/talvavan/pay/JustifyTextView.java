/*
 * A TextView that draws its own text and justifies every wrapped line except the last, and any
 * line ending in a newline. It does this by placing characters one at a time with an equal extra
 * gap. `onDraw` walks the layout's lines, setting `viewWidth` and moving `baselineY` down one line
 * height per line. `drawJustifiedLine` draws at those shared fields, so it only gives correct
 * output when called from `onDraw`. A leading two-space or two full-width-space indent is drawn as
 * one block before the gaps are spread.
 */
package com.talvavan.pay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {

    public static final String TWO_CHINESE_BLANK = "  ";
    public int viewWidth;
    public int baselineY;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void drawJustifiedLine(Canvas canvas, int lineStart, String text, final float lineWidth) {
        float x = 0;
        if (hasIndent(lineStart, text)) {
            canvas.drawText(TWO_CHINESE_BLANK, x, baselineY, getPaint());
            x += Layout.getDesiredWidth(TWO_CHINESE_BLANK, getPaint());
            text = text.substring(2);
        }
        // `blank` counts the gaps between characters. For example, 11 characters with a start of 0
        // give 10 gaps, and a leftover of 300 minus 270 then adds 3 pixels per gap.
        int blank = text.length() - 1;
        int start = 0;
        if (text.length() > 2 && text.charAt(0) == '　' && text.charAt(1) == '　') {
            start = 2;
            String indentStr = text.substring(0, start);
            float indentStrWidth = Layout.getDesiredWidth(indentStr, getPaint());
            canvas.drawText(indentStr, x, baselineY, getPaint());
            x += indentStrWidth;
        }
        // spread the leftover width evenly between the characters
        float space = (viewWidth - lineWidth) / (blank - start);
        for (int i = start; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            float cw = Layout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, baselineY, getPaint());
            x += cw + space;
        }
    }

    public final boolean hasIndent(int lineStart, String text) {
        // Returns true only for text longer than three characters that starts with two ASCII
        // spaces.
        return text.length() > 3 && text.charAt(0) == ' ' && text.charAt(1) == ' ';
    }

    public final boolean shouldJustify(String lineText) {
        // A line ending in a newline closes a paragraph, so it is drawn left-aligned rather than
        // stretched; null or empty lines are not stretched either.
        return !(lineText == null || lineText.length() == 0 || lineText.charAt(lineText.length() - 1) == '\n');
    }

    @Override
    public void onDraw(Canvas canvas) {
        final TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();


        final String text = getText().toString();

        int drawPaddingTop = 0;
        baselineY = drawPaddingTop;
        // The first baseline sits one text size below the top, and top padding is not added.
        baselineY += getTextSize();
        final Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        final Paint.FontMetrics fm = paint.getFontMetrics();
        final int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        // For example, a text height of 20, a multiplier of 1.2 and an add of 4 give a line height
        // of 28.
        final int lineHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            final int lineStart = layout.getLineStart(i);
            final int lineEnd = layout.getLineEnd(i);
            final String line = text.substring(lineStart, lineEnd);
            float width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            // The final layout line is always drawn left-aligned at x = 0, whatever its ending.
            if (!shouldJustify(line) || i >= layout.getLineCount() - 1) {
                canvas.drawText(line, 0, baselineY, paint);
            } else {
                drawJustifiedLine(canvas, lineStart, line, width);
            }
            baselineY += lineHeight;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
