/*
 * TextView that applies a background and a selector text color from XML attributes through a
 * ShapeAttrs helper. It can also keep a width-to-height ratio by letting that helper rewrite its
 * measure specs, so the superclass measures the text inside the size the helper fixed.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class HTextView extends AppCompatTextView {
    public ShapeAttrs shapeHelper;

    public HTextView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public HTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public HTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * When the helper builds a color list, it replaces any text color the superclass constructor
     * set.
     */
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
}
