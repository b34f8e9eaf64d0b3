package particle

import com.bullfrog.particle.particle.RotationDirection

/**
 * Rotation properties for [ParticleStyle]
 * @param angularVelocity The angular velocity of the particle.
 * @param rotationDirection The rotation direction of the particle.
 */
class RotationSettings(
    internal var angularVelocity: Int = 0,
    internal var rotationDirection: RotationDirection = RotationDirection.ClockWise
)
