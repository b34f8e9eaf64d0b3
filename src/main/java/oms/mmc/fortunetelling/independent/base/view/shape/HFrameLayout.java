/*
 * FrameLayout whose background and optional width-to-height ratio come from XML through a
 * ShapeAttrs helper that every constructor sets up. Its onMeasure hands the raw specs, the summed
 * padding and the layout params to the helper, then lays out children against whatever spec the
 * helper leaves.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class HFrameLayout extends FrameLayout {
    public ShapeAttrs shapeHelper;

    public HFrameLayout(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public HFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public HFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Must run before the first measure pass, because onMeasure uses shapeHelper without a null
     * check.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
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
}
