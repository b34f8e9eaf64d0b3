package app.particle

import android.animation.ValueAnimator

import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.particle.RotationDirection

import particle.Particle

/**
 * Drives a list of particles from one ValueAnimator created by the ParticleAnimation. Every
 * particle gets a path generator before the animator is built, because the update listener reads
 * it on each frame. cancel, pause and start all pass straight to that animator.
 */
internal class ParticleController(private val particles: List<Particle>, private val animation: ParticleAnimation) {
    private var animator: ValueAnimator

    init {
        this.assignPathGenerators()
        this.animator = setupAnimator()
    }

    private fun setupAnimator(): ValueAnimator {
        return this.animation.createAnimator().apply {
            val duration = this.duration
            this.addUpdateListener { animation ->
                particles.forEach {
                    val coordinatePair = it.pathGenerator?.getCurrentCoord(animation.animatedFraction, duration)
                    // A missing generator or coordinate adds 0, so the particle stays at its
                    // initial point.
                    it.x = it.initialX + (coordinatePair?.first ?: 0)
                    it.y = it.initialY + (coordinatePair?.second ?: 0)
                    val rotation = it.configuration!!.rotation
                    // The angle is angularVelocity × elapsed milliseconds / 1000, negated unless
                    // clockwise; 90 with duration 2000 at fraction 0.5 gives 90.
                    it.angle = (if (rotation.rotationDirection == RotationDirection.ClockWise) 1 else -1) * rotation.angularVelocity * duration * animation.animatedFraction / 1000
                }
            }

        }
    }

    private fun assignPathGenerators() {
        for (particle in this.particles) {
            particle.pathGenerator = this.animation.createPathGenerator()
        }

    }

    internal fun cancel() {
        this.animator.cancel()
    }

    internal fun pause() {
        this.animator.pause()
    }

    internal fun start() {
        this.animator.start()
    }
}
