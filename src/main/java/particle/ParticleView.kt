package particle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * Draws each particle as a circle of its style's radius and colour, and redraws on every frame
 * while it is attached.
 */
@SuppressLint("ViewConstructor")
internal class ParticleView(context: Context, private val particles: List<Particle>) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        for (particle in particles) {
            val style = particle.configuration ?: continue
            paint.color = style.color
            canvas.drawCircle(particle.x.toFloat(), particle.y.toFloat(), style.radius, paint)
        }
        postInvalidateOnAnimation()
    }
}
