/*
 * Holds one almanac mode and the drawable that represents it.
 */
package almanac.mode

import android.graphics.drawable.Drawable
import com.velviria.almanac.almanac.AlmanacMode

data class ModeData(
    val mode: AlmanacMode,
    val drawable: Drawable
)
