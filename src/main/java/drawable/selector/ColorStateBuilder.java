/*
 * Builds a text ColorStateList from up to four Background state colors, each paired with its
 * negated state in the default color. createColorDrawable fills stateSets and stateColors from
 * both ends: a set state takes the next front slot via colorIndex, and addStateColor writes its
 * opposite at the mirror slot from the back. The result is null when the typed array is null,
 * empty or has none of the four.
 */
package drawable.selector;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;

import oms.mmc.fortunetelling.independent.base.R;

/**
 * text color state
 *
 */
public class ColorStateBuilder implements ColorStateProvider{
    @SuppressWarnings("FieldCanBeLocal")
    public TypedArray typedArray;
    /**
     * Counts states placed from the front; addStateColor uses it to find the matching slot from
     * the back.
     */
    public int colorIndex = 0;
    public int[][] stateSets = {};
    public int[] stateColors = {};

    public ColorStateBuilder(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public final int getStateCount() {
        // Returns 0 for a null or empty typed array, which makes createColorDrawable return null.
        if (typedArray == null || typedArray.getIndexCount() <= 0) {
            return 0;
        }
        int count = 0;
        if (typedArray.hasValue(R.styleable.Background_g_selector_pressed_text_color)) {
            count++;
        }
        if (typedArray.hasValue(R.styleable.Background_g_selector_checked_text_color)) {
            count++;
        }
        if (typedArray.hasValue(R.styleable.Background_g_selector_selected_text_color)) {
            count++;
        }
        if (typedArray.hasValue(R.styleable.Background_g_selector_enable_text_color)) {
            count++;
        }
        // 每种状态，都会有一种相反的状态，所以需要乘以 2
        count = count * 2;
        return count;
    }

    /**
     * 当增加了一种状态之后，相反的状态在没有被设置颜色时，需要设置为默认的颜色
     *
     * @param prevState 与当前状态相反的状态
     */
    public final void addStateColor(@SuppressWarnings("SameParameterValue") int prevState) {
        if (colorIndex > 0) {
            // With pressed and checked set the size is 4: pressed goes at 0 and not-pressed at
            // 4-1=3, then checked at 1 and not-checked at 4-2=2. The opposite color falls back to
            // transparent when no default color is set.
            stateColors[stateSets.length - colorIndex] = typedArray.getColor(R.styleable.Background_g_selector_default_text_color, Color.TRANSPARENT);
            stateSets[stateSets.length - colorIndex] = new int[]{prevState};
        }
    }


    @Override
    public ColorStateList createColorDrawable() {
        int stateSize = getStateCount();
        if (stateSize <= 0) {
            return null;
        }
        // Arrays are sized exactly by getStateCount, so each present state fills one front and one
        // back slot and no slot stays null.
        stateSets = new int[stateSize][];
        stateColors = new int[stateSize];
        if (typedArray.hasValue(R.styleable.Background_g_selector_pressed_text_color)) {
            stateSets[colorIndex] = new int[]{android.R.attr.state_pressed};
            stateColors[colorIndex] = typedArray.getColor(R.styleable.Background_g_selector_pressed_text_color, Color.TRANSPARENT);
            colorIndex++;
            addStateColor(-android.R.attr.state_pressed);
        }
        if (typedArray.hasValue(R.styleable.Background_g_selector_checked_text_color)) {
            stateSets[colorIndex] = new int[]{android.R.attr.state_checked};
            stateColors[colorIndex] = typedArray.getColor(R.styleable.Background_g_selector_checked_text_color, Color.TRANSPARENT);
            colorIndex++;
            addStateColor(-android.R.attr.state_checked);
        }

        if (typedArray.hasValue(R.styleable.Background_g_selector_selected_text_color)) {
            stateSets[colorIndex] = new int[]{android.R.attr.state_selected};
            stateColors[colorIndex] = typedArray.getColor(R.styleable.Background_g_selector_selected_text_color, Color.TRANSPARENT);
            colorIndex++;
            addStateColor(-android.R.attr.state_selected);
        }

        if (typedArray.hasValue(R.styleable.Background_g_selector_enable_text_color)) {
            stateSets[colorIndex] = new int[]{android.R.attr.state_enabled};
            stateColors[colorIndex] = typedArray.getColor(R.styleable.Background_g_selector_enable_text_color, Color.TRANSPARENT);
            colorIndex++;
            addStateColor(-android.R.attr.state_enabled);
        }
        // Order is e.g. pressed, checked, not checked, not pressed; ColorStateList uses the first
        // match.
        return new ColorStateList(stateSets, stateColors);
    }
}
