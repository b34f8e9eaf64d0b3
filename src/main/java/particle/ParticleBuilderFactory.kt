package particle

import android.content.Context
import android.view.ViewGroup

object ParticleBuilderFactory {

    /**
     * The particles are drawn in a view laid over [container].
     */
    fun with(context: Context, container: ViewGroup): ParticleBuilder {
        return ParticleBuilder(context, container)
    }
}
