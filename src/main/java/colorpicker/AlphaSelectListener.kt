package colorpicker

/**
 * Alpha bar callbacks with a fraction from 0 to 1: onAlphaSelecting while the finger moves,
 * onAlphaSelected when it lifts.
 */
interface AlphaSelectListener {
    fun onAlphaSelected(alpha: Float)
    fun onAlphaSelecting(alpha: Float)
}
