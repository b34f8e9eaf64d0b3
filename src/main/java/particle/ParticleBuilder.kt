/*
 * Collects particle count, anchor, style and animation through chainable setters. start then
 * places a full-size ParticleView in the container and starts a ParticleController over the same
 * particle list. One builder runs at most one burst, because start first calls remove, which
 * cancels the controller and detaches the view.
 */
package particle

import android.content.Context
import android.view.ViewGroup
import app.particle.ParticleController
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.enum_.Shape

/**
 * Collects the settings of one burst of particles; [start] lays a [ParticleView] over the
 * container and runs the animation, [remove] stops it and takes the view away.
 */
class ParticleBuilder(private val context: Context, private val container: ViewGroup) {

    private var particleNum = 0
    private var anchorX = 0
    private var anchorY = 0
    private var animation: ParticleAnimation? = null
    /**
     * One style object is shared by every particle of every start, so a radius or colour changed
     * after start shows on the running particles at the next redraw.
     */
    private val style = ParticleStyle()
    private var view: ParticleView? = null
    private var controller: ParticleController? = null

    fun particleNum(num: Int) = apply { particleNum = num }

    fun anchor(x: Int, y: Int) = apply {
        anchorX = x
        anchorY = y
    }

    fun radius(radius: Float) = apply { style.radius = radius }

    fun shape(shape: Shape) = apply { style.shape = shape }

    fun color(color: Int) = apply { style.color = color }

    fun anim(animation: ParticleAnimation) = apply { this.animation = animation }

    /**
     * Without an animation nothing starts.
     */
    fun start() {
        val animation = animation ?: return
        remove()
        // All particles begin on the anchor point; a count of 0 adds a view that draws nothing.
        val particles = List(particleNum) { Particle(anchorX, anchorY, style) }
        view = ParticleView(context, particles).also {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        controller = ParticleController(particles, animation).also { it.start() }
    }

    fun remove() {
        // Does nothing when no burst is running, so it can be called repeatedly.
        controller?.cancel()
        controller = null
        view?.let { container.removeView(it) }
        view = null
    }
}
