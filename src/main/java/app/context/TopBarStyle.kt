/*
 * Global mutable top bar style values; each is zero or null until assigned.
 */
package app.context

import android.graphics.Typeface

object TopBarStyle {

    @JvmField var gTopBarTitleColor = 0
    @JvmField var titleTypeface: Typeface? = null
    @JvmField var gTopBarTitleSize = 0f
    @JvmField var gTopBarBg = 0
    @JvmField var gBackResId = 0

}
