/*
 * Yields a ColorStateList; ColorStateBuilder's implementation may return null.
 */
package drawable.selector;

import android.content.res.ColorStateList;

public interface ColorStateProvider {
    ColorStateList createColorDrawable();
}
