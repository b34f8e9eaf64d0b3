package drawable.selector;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import gradient.GradientDrawableFactory;

import oms.mmc.fortunetelling.independent.base.R;

/**
 * Builds a StateListDrawable from Background attributes. Each state's entry is added only when its
 * solid or its stroke width attribute is set, and the plain shape follows them all.
 */
public class SelectorDrawableFactory implements DrawableProvider{

    public TypedArray typedArray;

    public SelectorDrawableFactory(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    @Override
    public Drawable createDrawable() {
        GradientDrawableFactory drawableFactory = new GradientDrawableFactory(typedArray);
        // Stays null, and null is returned, when no state attribute is present.
        StateListDrawable selector = null;
        if (typedArray.hasValue(R.styleable.Background_g_selector_pressed_solid) || typedArray.hasValue(R.styleable.Background_g_selector_pressed_stroke_width)) {
            // The lazy creation lets any subset of the state blocks below share one selector.
            if (selector == null) {
                selector = new StateListDrawable();
            }
            // These casts assume the gradient factory returns GradientDrawable; any other type
            // throws ClassCastException.
            // StateListDrawable uses the first entry whose states match, so entries added by
            // earlier blocks win over later ones.
            GradientDrawable selectorDrawable = (GradientDrawable) drawableFactory.createSelectorPressedDrawable();
            selector.addState(new int[]{android.R.attr.state_pressed}, selectorDrawable);

        }

        if (typedArray.hasValue(R.styleable.Background_g_selector_selected_solid) || typedArray.hasValue(R.styleable.Background_g_selector_selected_stroke_width)) {
            if (selector == null) {
                selector = new StateListDrawable();
            }
            GradientDrawable selectorDrawable = (GradientDrawable) drawableFactory.createSelectorSelectedDrawable();
            selector.addState(new int[]{android.R.attr.state_selected}, selectorDrawable);
        }

        if (typedArray.hasValue(R.styleable.Background_g_selector_checked_solid) || typedArray.hasValue(R.styleable.Background_g_selector_checked_stroke_width)) {
            if (selector == null) {
                selector = new StateListDrawable();
            }
            GradientDrawable checkedDrawable = (GradientDrawable) drawableFactory.createSelectorCheckedDrawable();
            selector.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        }

        if (typedArray.hasValue(R.styleable.Background_g_selector_enable_solid) || typedArray.hasValue(R.styleable.Background_g_selector_enable_stroke_width)) {
            if (selector == null) {
                selector = new StateListDrawable();
            }
            GradientDrawable enableDrawable = (GradientDrawable) drawableFactory.createSelectorEnableDrawable();
            selector.addState(new int[]{android.R.attr.state_enabled}, enableDrawable);
        }

        if (typedArray.hasValue(R.styleable.Background_g_selector_focused_solid) || typedArray.hasValue(R.styleable.Background_g_selector_focused_stroke_width)) {
            if (selector == null) {
                selector = new StateListDrawable();
            }
            GradientDrawable focusedDrawable = (GradientDrawable) drawableFactory.createSelectorFocusedDrawable();
            selector.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
        }
        if (selector != null) {
            // The plain shape comes last, for every state that no entry above matches.
            selector.addState(new int[]{}, drawableFactory.createDrawable());
        }
        return selector;
    }
}
