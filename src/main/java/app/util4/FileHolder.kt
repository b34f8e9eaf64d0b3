/*
 * Mutable nullable File box; @JvmOverloads adds a no-argument Java constructor.
 */
package app.util4

import java.io.File

class FileHolder @JvmOverloads constructor(var file: File? = null)
