package selector;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import drawable.selector.ColorStateBuilder;
import drawable.selector.SelectorDrawableFactory;
import gradient.GradientDrawableFactory;

/**
 * What a shape view takes from its Background attributes: the state text colours, the state
 * selector and the plain shape.
 */
public class SelectorShapes {

    /**
     * @return null when no state text colour is set
     */
    public static ColorStateList getSelectorColor(TypedArray typedArray) {
        return new ColorStateBuilder(typedArray).createColorDrawable();
    }

    /**
     * @return null when no state solid or stroke is set
     */
    public static Drawable getSelectorDrawable(TypedArray typedArray) {
        return new SelectorDrawableFactory(typedArray).createDrawable();
    }

    public static Drawable getShapeDrawable(TypedArray typedArray) {
        return new GradientDrawableFactory(typedArray).createDrawable();
    }
}
