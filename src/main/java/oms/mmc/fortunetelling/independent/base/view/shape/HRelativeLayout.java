/*
 * RelativeLayout backed by a ShapeAttrs helper that reads background and aspect-ratio attributes
 * in each constructor. Before the normal relative layout measurement runs, the helper can rewrite
 * one measure spec to an exact size.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class HRelativeLayout extends RelativeLayout {

    public ShapeAttrs shapeHelper;

    public HRelativeLayout(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public HRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public HRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Runs after the superclass constructor, so a background applied there from XML is replaced
     * whenever the styleable yields any attributes.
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
