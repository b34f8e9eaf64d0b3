/*
 * LinearLayout that hands background setup and aspect-ratio sizing to a ShapeAttrs helper created
 * during construction. Measurement goes through the helper first, so with a positive ratio and a
 * wrap-content or match-constraint dimension, that dimension is measured as an exact size derived
 * from the other.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class HLinearLayout extends LinearLayout {
    public ShapeAttrs shapeHelper;

    public HLinearLayout(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public HLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public HLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        shapeHelper = new ShapeAttrs();
        shapeHelper.initAttrsDrawable(this, context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        shapeHelper.onMeasure(widthMeasureSpec, heightMeasureSpec,
                getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(),
                getLayoutParams());
        // The helper keeps this spec between passes, but resets it from the incoming values at the
        // start of each one.
        MeasureSpecs.SizeSpec spec = shapeHelper.spec;
        super.onMeasure(spec.width, spec.height);
    }
}
