/*
 * Appends styled pieces to a SpannableStringBuilder.
 */
package oms.mmc.app.almanac.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 拼带样式的文字。
 */
public class SpanUtil {

    /**
     * 把 text 接到 builder 末尾，span 只作用于这段。
     */
    public static void appendSpan(SpannableStringBuilder builder, CharSequence text, Object span) {
        int start = builder.length();
        builder.append(text);
        // EXCLUSIVE_EXCLUSIVE keeps later appended text out of this span. For example, a builder
        // of length 3 given "ab" gets a span from 3 to 5.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
