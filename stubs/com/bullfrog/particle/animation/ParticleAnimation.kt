// Stand-in for the Particle library (com.bullfrog.particle.animation.ParticleAnimation): makes the animator that drives
// the particles and one path generator per particle.
package com.bullfrog.particle.animation

import android.animation.ValueAnimator
import motion.PositionProvider

class ParticleAnimation(
    private val animator: () -> ValueAnimator,
    private val pathGenerator: () -> PositionProvider
) {

    fun createAnimator(): ValueAnimator = animator()

    fun createPathGenerator(): PositionProvider = pathGenerator()

    companion object {
        fun with(animator: () -> ValueAnimator, pathGenerator: () -> PositionProvider): ParticleAnimation {
            return ParticleAnimation(animator, pathGenerator)
        }
    }
}
