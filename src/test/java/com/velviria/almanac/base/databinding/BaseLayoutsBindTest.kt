package com.velviria.almanac.base.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every view binding of the base module that is in the build finds each view it names, with the
 * view type it expects, in its layout.
 */
@RunWith(RobolectricTestRunner::class)
class BaseLayoutsBindTest {

    @Test
    fun everyBaseViewBindingInflatesItsLayout() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val inflater = LayoutInflater.from(context)
        val dir = File(System.getProperty("basedir", "."), "target/classes/com/velviria/almanac/base/databinding")
        val classes = dir.listFiles()!!.map { it.name }.filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.velviria.almanac.base.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
        assertTrue(classes.size > 50)
        for (bindingClass in classes) {
            // A merge layout needs the parent it is inflated into.
            val parent = FrameLayout(context)
            val binding = try {
                // A merge layout's binding takes the parent only; the others also take attachToParent.
                bindingClass.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 2 &&
                    it.parameterTypes[1] == android.view.ViewGroup::class.java }
                    ?.invoke(null, inflater, parent)
                    ?: bindingClass.getMethod(
                        "inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    ).invoke(null, inflater, parent, true)
            } catch (e: Exception) {
                throw AssertionError(bindingClass.simpleName, e.cause ?: e)
            }
            assertTrue(bindingClass.simpleName, binding is ViewBinding)
        }
    }
}
