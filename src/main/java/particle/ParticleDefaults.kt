package particle

import com.bullfrog.particle.enum_.Shape

/**
 * The values a [ParticleStyle] starts with.
 */
object ParticleDefaults {

    val DEFAULT_SHAPE = Shape.CIRCLE

    /**
     * No turning: angular velocity 0.
     */
    val ROTATION_NONE = RotationSettings()
}
