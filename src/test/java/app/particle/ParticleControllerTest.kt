/*
 * Checks that ParticleController moves each particle along its position provider and turns it
 * according to its rotation setting. The animator is driven by hand with setCurrentFraction rather
 * than by elapsed time. That makes positions and angles readable at a known progress.
 */
package app.particle

import android.animation.ValueAnimator
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.particle.RotationDirection
import motion.PositionProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import particle.Particle
import particle.ParticleStyle
import particle.RotationSettings

@RunWith(RobolectricTestRunner::class)
class ParticleControllerTest {

    /**
     * Both particles start at (10, 20) with a 90-degree rotation; they differ only in direction.
     */
    private fun particle(direction: RotationDirection) = Particle(10, 20, ParticleStyle().apply {
        rotation = RotationSettings(90, direction)
    })

    @Test
    fun particlesFollowTheirPathAndTurnByTheirDirection() {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(2000)
        val path = object : PositionProvider {
            override fun getCurrentCoord(progress: Float, duration: Long) = Pair((progress * 100).toInt(), -(progress * 40).toInt())
        }
        val clockwise = particle(RotationDirection.ClockWise)
        val counter = particle(RotationDirection.CounterClockWise)
        val controller = ParticleController(listOf(clockwise, counter), ParticleAnimation.with({ animator }, { path }))

        controller.start()
        animator.setCurrentFraction(0.5f)

        // At fraction 0.5 the provider gives (50, -20). Added to the start point (10, 20), that
        // gives (60, 0).
        assertEquals(60, clockwise.x)
        assertEquals(0, clockwise.y)
        assertEquals(90f, clockwise.angle, 0.001f)
        // The same 90-degree setting ends up as +90 for clockwise and -90 for counter-clockwise.
        assertEquals(-90f, counter.angle, 0.001f)
        controller.cancel()
    }
}
