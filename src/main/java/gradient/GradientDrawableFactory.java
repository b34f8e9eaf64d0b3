package gradient;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import oms.mmc.fortunetelling.independent.base.R;

/**
 * Builds the GradientDrawable of a view's Background attributes: solid colour, corner radius and
 * stroke. The selector variants take the state's solid and stroke over the plain shape; a state
 * attribute that is not set keeps the plain value.
 */
public class GradientDrawableFactory {

    public TypedArray typedArray;

    public GradientDrawableFactory(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public Drawable createDrawable() {
        return create(-1, -1, -1);
    }

    public Drawable createSelectorPressedDrawable() {
        return create(R.styleable.Background_g_selector_pressed_solid, R.styleable.Background_g_selector_pressed_stroke_width, R.styleable.Background_g_selector_pressed_stroke_color);
    }

    public Drawable createSelectorSelectedDrawable() {
        return create(R.styleable.Background_g_selector_selected_solid, R.styleable.Background_g_selector_selected_stroke_width, R.styleable.Background_g_selector_selected_stroke_color);
    }

    public Drawable createSelectorCheckedDrawable() {
        return create(R.styleable.Background_g_selector_checked_solid, R.styleable.Background_g_selector_checked_stroke_width, R.styleable.Background_g_selector_checked_stroke_color);
    }

    public Drawable createSelectorEnableDrawable() {
        return create(R.styleable.Background_g_selector_enable_solid, R.styleable.Background_g_selector_enable_stroke_width, R.styleable.Background_g_selector_enable_stroke_color);
    }

    public Drawable createSelectorFocusedDrawable() {
        return create(R.styleable.Background_g_selector_focused_solid, R.styleable.Background_g_selector_focused_stroke_width, R.styleable.Background_g_selector_focused_stroke_color);
    }

    /**
     * @param solidIndex  the state's solid colour, -1 for the plain shape
     * @param strokeWidthIndex the state's stroke width, -1 for the plain shape
     * @param strokeColorIndex the state's stroke colour, -1 for the plain shape
     */
    private Drawable create(int solidIndex, int strokeWidthIndex, int strokeColorIndex) {
        GradientDrawable drawable = new GradientDrawable();
        int solid = typedArray.getColor(R.styleable.Background_g_solid, Color.TRANSPARENT);
        if (solidIndex >= 0 && typedArray.hasValue(solidIndex)) {
            solid = typedArray.getColor(solidIndex, solid);
        }
        drawable.setColor(solid);
        drawable.setCornerRadius(typedArray.getDimension(R.styleable.Background_g_corners_radius, 0f));
        int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.Background_g_stroke_width, 0);
        if (strokeWidthIndex >= 0 && typedArray.hasValue(strokeWidthIndex)) {
            strokeWidth = typedArray.getDimensionPixelSize(strokeWidthIndex, strokeWidth);
        }
        int strokeColor = typedArray.getColor(R.styleable.Background_g_stroke_color, Color.TRANSPARENT);
        if (strokeColorIndex >= 0 && typedArray.hasValue(strokeColorIndex)) {
            strokeColor = typedArray.getColor(strokeColorIndex, strokeColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
