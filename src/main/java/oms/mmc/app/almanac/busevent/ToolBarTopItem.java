/*
 * Holds a toolbar item's visibility, icon resource and optional title in public mutable fields;
 * the two-argument constructor leaves title null.
 */
package oms.mmc.app.almanac.busevent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ToolBarTopItem {
    /**
     * Source retention means this annotation is discarded at compile time and cannot be read at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TopBarItemConstant {}

    public boolean visible;
    public int iconRes;
    public String title;

    public ToolBarTopItem(boolean visible, int iconRes) {
        this.visible = visible;
        this.iconRes = iconRes;
    }
    public ToolBarTopItem(boolean visible, int iconRes, String title) {
        this.visible = visible;
        this.iconRes = iconRes;
        this.title = title;
    }
}
