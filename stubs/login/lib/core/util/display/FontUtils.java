// Stand-in for the old login library's font helper (login.lib.core.util.display.FontUtils; the library is not in the tree).
package login.lib.core.util.display;

import android.view.ViewGroup;

public class FontUtils {

    /** The library set its own typeface on the texts under root; the app ships none, so they keep the system font. */
    public static void setFont(ViewGroup root) {
    }
}
