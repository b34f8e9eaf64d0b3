/*
 * Moves along a random straight ray from the origin. The offset is progress times a random
 * distance in [150, 800), split into x and y by the cosine and sine of a random angle.
 */
package motion

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

open class RadialMotion : PositionProvider {
    open var distance: Int = Random.nextInt(150, 800)
    val theta = Random.nextDouble(Math.PI * 2)

    override fun getCurrentCoord(progress: Float, duration: Long): Pair<Int, Int> {
        val x = (distance * progress * cos(theta)).toInt()
        val y = (distance * progress * sin(theta)).toInt()
        return Pair(x, y)
    }
}
