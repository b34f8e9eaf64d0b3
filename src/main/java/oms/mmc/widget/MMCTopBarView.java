/*
 * Builds a top bar in code: a back button on the left, a centred title and a right button, in one
 * vertically centred row. The constructor creates the three child views once and the getters hand
 * them out, so pages set text, visibility and click handlers on them directly rather than through
 * the bar.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面顶部栏：左边返回按钮，中间标题，右边一个按钮
 */
public class MMCTopBarView extends LinearLayout {

    private final Button leftButton;
    private final TextView topTextView;
    private final Button rightButton;

    public MMCTopBarView(Context context) {
        this(context, null);
    }

    public MMCTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only the left button gets fixed text; the title and right button start empty until a
        // caller fills them through the getters.
        leftButton = new Button(context);
        leftButton.setText("返回");
        topTextView = new TextView(context);
        topTextView.setGravity(Gravity.CENTER);
        rightButton = new Button(context);
        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the title take all the space the two buttons leave, so it
        // sits between them and its centred gravity centres the text in that gap.
        addView(topTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public TextView getTopTextView() {
        return topTextView;
    }

    public Button getRightButton() {
        return rightButton;
    }
}
