/*
 * Moves along a vertical line instead of a ray. x stays at a fixed random value in [-300, 300),
 * and y is progress times a distance in [0, 800).
 */
package motion

import kotlin.random.Random

open class SideLinearMotion : RadialMotion() {
    private var distance2: Int = Random.nextInt(800)
    override var distance: Int
        get() = distance2
        set(value) {
            distance2 = value
        }
    val x: Int = Random.nextInt(-300, 300)

    override fun getCurrentCoord(progress: Float, duration: Long): Pair<Int, Int> {
        val y = (progress * distance).toInt()
        return Pair(x, y)
    }
}
