package particle

import motion.PositionProvider

/**
 * One particle: it starts at ([initialX], [initialY]) and its [pathGenerator] gives the offset
 * from there at each moment of the animation.
 */
class Particle(
    val initialX: Int,
    val initialY: Int,
    var configuration: ParticleStyle? = null
) {
    var x: Int = initialX
    var y: Int = initialY

    /**
     * Degrees turned so far.
     */
    var angle: Float = 0f

    var pathGenerator: PositionProvider? = null
}
