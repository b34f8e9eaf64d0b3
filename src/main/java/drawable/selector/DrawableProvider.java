/*
 * Yields a Drawable; SelectorDrawableFactory's implementation may return null.
 */
package drawable.selector;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable createDrawable();
}
