/*
 * Starts a particle burst through ParticleBuilderFactory on a FrameLayout and checks that it adds
 * one child view, and that removing it from the animator's end listener takes that child away. The
 * test builds the animator and hands it to ParticleAnimation, so ending it drives the removal
 * synchronously.
 */
package particle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.widget.FrameLayout
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.enum_.Shape
import motion.RadialMotion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParticleBuilderTest {

    @Test
    fun burstLaysAViewOverTheContainerUntilItsAnimationEndsAndRemovesIt() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val builder = ParticleBuilderFactory.with(context, container)
        val animator = ValueAnimator.ofInt(0, 1).setDuration(600)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The test wires the removal here: the end callback is what calls builder.remove.
                builder.remove()
            }
        })
        builder.particleNum(80).anchor(50, 60).radius(4f).shape(Shape.CIRCLE).color(Color.YELLOW)
            .anim(ParticleAnimation.with({ animator }, { RadialMotion() }))

        builder.start()
        assertEquals(1, container.childCount)

        // end() jumps to the final value and fires onAnimationEnd at once, so the count can be
        // checked without waiting.
        animator.end()
        assertEquals(0, container.childCount)
    }
}
