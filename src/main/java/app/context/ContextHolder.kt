/*
 * Holds one shared Context. Reading context before it is assigned throws.
 */
package app.context

import android.content.Context

class ContextHolder {

    companion object {
        @JvmStatic
        val instance: ContextHolder = ContextHolder()
    }

    lateinit var context: Context

}
