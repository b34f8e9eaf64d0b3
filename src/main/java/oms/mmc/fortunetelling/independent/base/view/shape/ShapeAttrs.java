/*
 * Per-view helper shared by the H* views. At construction it reads the view's styled attributes to
 * set a background drawable, a selector text color for text views and a width-to-height ratio. On
 * every measure pass it stores the incoming specs in spec and asks MeasureSpecs to adjust them
 * from that ratio. The owning view calls initAttrsDrawable before its first measure and reads spec
 * right after each onMeasure call.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import oms.mmc.fortunetelling.independent.base.R;
import selector.SelectorShapes;

public class ShapeAttrs {
    /**
     * 宽高比
     */
    public float aspectRatio;
    /**
     * 资源id
     */
    @DrawableRes
    public int drawableRes = -1;
    /**
     * Holds packed measure specs, not pixel sizes; it is overwritten on every onMeasure call, so
     * read it immediately afterwards.
     */
    public MeasureSpecs.SizeSpec spec = new MeasureSpecs.SizeSpec(0, 0);

    public ShapeAttrs() {
    }

    public void initAttrsDrawable(View view, Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = null;
        try {
            // Subclasses must be tested before their parents, RadioButton before Button and both
            // Button and EditText before TextView, or they would read the wrong styleable.
            if (view instanceof FrameLayout) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.HFrameLayout);
            } else if (view instanceof LinearLayout) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.HLinearLayout);
            } else if (view instanceof RelativeLayout) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.HRelativeLayout);
            } else if (view instanceof ConstraintLayout) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.HConstraintLayout);
            } else if (view instanceof RadioButton) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.HRadioButton);
            } else if (view instanceof Button) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.HButton);
            } else if (view instanceof EditText) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.HEditText);
            } else if (view instanceof TextView) {
                ta = context.obtainStyledAttributes(attrs, R.styleable.HTextView);
            } else {
                // Other view types are left unchanged; ta stays null, so the finally block skips
                // recycling.
                return;
            }
            // Buttons, radio buttons and edit texts are all TextViews, so they get a text color
            // too; getIndexCount is zero when none of the styleable's attributes have values.
            if (view instanceof TextView && ta.getIndexCount() > 0) {
                ColorStateList colorStateList = SelectorShapes.getSelectorColor(ta);
                if (colorStateList != null) {
                    ((TextView) view).setTextColor(colorStateList);
                }
            }
            // An absent ratio resets to 0, which makes onMeasure skip any spec adjustment.
            if (ta.hasValue(R.styleable.Background_g_aspect_ratio)) {
                aspectRatio = ta.getFloat(R.styleable.Background_g_aspect_ratio, 0.F);
            } else {
                aspectRatio = 0.F;
            }
            // The background is replaced only when some attribute is present, and a selector
            // drawable takes priority over a plain shape.
            if (ta.getIndexCount() > 0) {
                Drawable selectorDrawable = SelectorShapes.getSelectorDrawable(ta);
                Drawable shapeDrawable;
                if (selectorDrawable == null) {
                    shapeDrawable = SelectorShapes.getShapeDrawable(ta);
                } else {
                    shapeDrawable = selectorDrawable;
                }
                view.setBackground(shapeDrawable);
            }

        } catch (Exception e) {
            // Errors while building drawables are printed and swallowed, so the view keeps
            // whatever was already applied.
            e.printStackTrace();
        } finally {
            if (ta != null)
                ta.recycle();
        }
    }

    /**
     * 由外部代码进行调用
     * 宽高比的作用在于onMeasure方法需要更新宽高spec
     *
     * @param widthMeasureSpec   外部的onMeasre方法传入的参数
     * @param params             getLayoutParams
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec,
                          int horizontalPadding, int verticalPadding, @Nullable ViewGroup.LayoutParams params) {
        // Resetting to the raw specs on each pass keeps an earlier adjustment from carrying into
        // the next measure.
        spec.width = widthMeasureSpec;
        spec.height = heightMeasureSpec;
        if (aspectRatio <= 0) {
            return;
        }
        MeasureSpecs.updateMeasureSpec(spec, aspectRatio, params, horizontalPadding, verticalPadding);
    }

}
