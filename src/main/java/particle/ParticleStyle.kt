package particle

import android.graphics.Bitmap
import android.graphics.Color
import com.bullfrog.particle.enum_.Shape

/**
 * This class is values to be declared onto each [Particle]
 */
class ParticleStyle {

    /**
     * The [Bitmap] that want to draw for each particle
     */
    internal var bitmap: Bitmap? = null

    /**
     * The [Color] that want to draw on the [bitmap] for each particle
     */
    internal var color = Color.GREEN

    /**
     * The [Shape] that want to draw on the [bitmap] for each particle
     */
    internal var shape = ParticleDefaults.DEFAULT_SHAPE

    /**
     * The [width] of every [particle][Particle]
     */
    internal var width = 10

    /**
     * The [height] of every [particle][Particle]
     */
    internal var height = 10

    /**
     * The [rotation] that setting when [Particle] is moving
     */
    internal var rotation = ParticleDefaults.ROTATION_NONE

    /**
     * The corner radius for particles
     */
    internal var radius = 8f

    /**
     * The stroke width for particles
     */
    internal var strokeWidth = 1.5f

    /**
     * Whether each particle will have the shimmer effect or not.
     */
    internal var shimmer = false

}
