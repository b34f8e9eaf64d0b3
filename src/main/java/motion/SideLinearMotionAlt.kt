/*
 * Follows the same vertical path as SideLinearMotion. x is fixed at a random value in [-300, 300),
 * and y is progress times a distance in [0, 800).
 */
package motion

import kotlin.random.Random

open class SideLinearMotionAlt : RadialMotion() {
    private var distance3: Int = Random.nextInt(800)
    override var distance: Int
        get() = distance3
        set(value) {
            distance3 = value
        }
    val x: Int = Random.nextInt(-300, 300)

    override fun getCurrentCoord(progress: Float, duration: Long): Pair<Int, Int> {
        val y = (progress * distance).toInt()
        return Pair(x, y)
    }
}
