package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates the view binding that a class names as its generic type argument (for example
 * RCenterPopupView<DialogFooBinding>), through the binding's static inflate method.
 */
object ViewBindingUtil {

    /**
     * Looks up the owner's class and its superclasses for a ViewBinding type argument and inflates
     * it against parent without attaching; null when no class names one.
     */
    @JvmStatic
    fun <VB : ViewBinding> setupViewBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB? {
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { argument ->
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        val inflate = argument.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        @Suppress("UNCHECKED_CAST")
                        return inflate.invoke(null, inflater, parent, false) as VB
                    }
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
