// Stand-in for SuperTextView (com.textutils.textview.view.SuperTextView): a text view; this stand-in reads none of the
// library's own attributes.
package com.textutils.textview.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Underlines the first occurrence of target in the current text; the text is left as is when it
     * does not contain target.
     */
    public void setSpanUnderline(String target) {
        CharSequence text = getText();
        int start = target.isEmpty() ? -1 : text.toString().indexOf(target);
        if (start < 0) {
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new UnderlineSpan(), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
    }
}
