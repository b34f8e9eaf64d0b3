/*
 * Button that takes its background, text color and width-to-height ratio from XML attributes
 * through a ShapeAttrs helper built in each constructor. During measurement the helper may replace
 * the incoming width or height spec with an exact size that matches the ratio, and the button then
 * measures itself with the result.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class HButton extends AppCompatButton {

    public ShapeAttrs shapeHelper;

    public HButton(Context context) {
        super(context);
        init(context, null);
    }

    public HButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        shapeHelper = new ShapeAttrs();
        shapeHelper.initAttrsDrawable(this, context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        shapeHelper.onMeasure(widthMeasureSpec, heightMeasureSpec,
                getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(),
                getLayoutParams());
        MeasureSpecs.SizeSpec spec = shapeHelper.spec;
        // The helper's spec equals the incoming specs unless a positive ratio changed one of them.
        super.onMeasure(spec.width, spec.height);
    }

}
