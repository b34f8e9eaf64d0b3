/*
 * EditText styled from XML through a ShapeAttrs helper that can set its background, a selector
 * text color and a width-to-height ratio used to adjust its measure specs. It also reports a click
 * as soon as a press begins on a field that is focusable and enabled.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class HEditText extends AppCompatEditText {
    public ShapeAttrs shapeHelper;

    public HEditText(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public HEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public HEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        shapeHelper = new ShapeAttrs();
        shapeHelper.initAttrsDrawable(this, context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        shapeHelper.onMeasure(widthMeasureSpec, heightMeasureSpec,
                getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(),
                getLayoutParams());
        MeasureSpecs.SizeSpec spec = shapeHelper.spec;
        super.onMeasure(spec.width, spec.height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // All three must hold, so a disabled or non-focusable field gets no early click.
        final boolean touchIntercept = isFocusable() && isFocusableInTouchMode() && isEnabled();
        // 可获取焦点时，按下即触发点击回调
        if (action == MotionEvent.ACTION_DOWN && touchIntercept) {
            callOnClick();
        }
        // The event is always passed on, so focus, cursor placement and text selection keep
        // working after the early click.
        return super.onTouchEvent(event);
    }
}
