/*
 * Radio button whose background, selector text color and width-to-height ratio are read by a
 * ShapeAttrs helper in every constructor. ShapeAttrs tests for RadioButton before Button, so this
 * view reads the HRadioButton attribute set rather than the HButton one.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class HRadioButton extends AppCompatRadioButton {
    public ShapeAttrs shapeHelper;

    public HRadioButton(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public HRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public HRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Padding is passed separately so the ratio applies to the content area, not to the whole
        // view.
        MeasureSpecs.SizeSpec spec = shapeHelper.spec;
        super.onMeasure(spec.width, spec.height);
    }
}
