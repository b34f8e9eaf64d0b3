/*
 * Contract for mapping animation progress and duration to an x, y offset.
 */
package motion

interface PositionProvider {
    fun getCurrentCoord(progress: Float, duration: Long): Pair<Int, Int>
}
