/*
 * Loads each generated binding class found on the test classpath and inflates its layout through
 * reflection, inside an activity in the app's theme. Any failure becomes a one-line message, and
 * the test checks the number of bindings found and that no message was collected.
 */
package co.uk.velmelin.vcare.emar.v2.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import co.uk.velmelin.vcare.emar.v2.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

// Every ViewBinding's inflate() finds its views, with their types, in the layout the app ships.
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // an activity in the app's theme, whose fragment manager takes the layouts' fragments
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
        val inflater = context.layoutInflater
        // Jar entries list as null and add nothing, so only classpath directories holding compiled
        // bindings are searched.
        val names = System.getProperty("java.class.path").split(File.pathSeparator)
            .flatMap { File(it, "co/uk/velmelin/vcare/emar/v2/databinding").list()?.toList().orEmpty() }
        val bindings = names.filter { it.endsWith("Binding.class") }.map { Class.forName("${javaClass.`package`!!.name}.${it.removeSuffix(".class")}") }
        val failed = bindings.mapNotNull { binding ->
            try {
                // Bindings with only the inflater-and-parent overload, and no one-argument
                // inflate, get a fresh FrameLayout as parent.
                binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }?.invoke(null, inflater)
                    ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                null
            } catch (e: Exception) {
                "${binding.simpleName}: ${(e.cause ?: e)}"
            }
        }
        // This is a fixed count: adding or removing a layout with a binding changes it.
        assertEquals(186, bindings.size)
        assertEquals("", failed.joinToString("\n"))
    }
}
