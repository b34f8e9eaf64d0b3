package colorpicker

/**
 * Colour wheel callbacks: onColorSelecting while the finger moves, onColorSelected when it lifts.
 */
interface ColorSelectListener {
    fun onColorSelected(color: Int)
    fun onColorSelecting(color: Int)
}
