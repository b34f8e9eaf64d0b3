/*
 * Wraps one full-width EditText and exposes its text only through toString, normalized as
 * described above.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 家人姓名的输入：一个输入框，名字之间以空格分开；toString 给出去掉首尾空白、以单个空格相隔的名字
 */
public class EditBySpaceLayout extends LinearLayout {

    private final EditText editText;

    public EditBySpaceLayout(Context context) {
        this(context, null);
    }

    public EditBySpaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public String toString() {
        // For example "  a \t b  " gives "a b"; newlines collapse too, and blank input gives an
        // empty string.
        return editText.getText().toString().trim().replaceAll("\\s+", " ");
    }
}
