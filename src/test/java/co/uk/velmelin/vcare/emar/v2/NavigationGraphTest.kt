/*
 * Checks that every generated Directions factory returns an action the app's navigation graphs can
 * resolve to a real destination. It inflates both graphs, finds the Directions classes by walking
 * class-path folders, and calls each companion factory with dummy arguments. It then looks the
 * action up on the screen the class is named after, or on the graphs when no screen matches. The
 * failures are joined into one string, so a single assertion lists them all.
 */
package co.uk.velmelin.vcare.emar.v2

import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sun.misc.Unsafe

// Every action that a *Directions factory makes is found from its screen in the graph that holds it:
// MainActivity's, or the patient details host's (patients list on a tablet).
@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {
    /**
     * Unsafe builds argument objects without running constructors.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    /**
     * Gives one non-null dummy value per parameter type: a zero for the listed primitives, an
     * empty string, an empty array, or else an object left uninitialised.
     */
    private fun sample(type: Class<*>): Any = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Float::class.javaPrimitiveType -> 0f
        Boolean::class.javaPrimitiveType -> false
        String::class.java -> ""
        else -> if (type.isArray) java.lang.reflect.Array.newInstance(type.componentType, 0) else unsafe.allocateInstance(type)
    }

    @Test
    fun everyDirectionsActionIsInTheGraph() {
        val context = RuntimeEnvironment.getApplication()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(context, androidx.fragment.app.FragmentActivity().supportFragmentManager, 0))
            addNavigator(DialogFragmentNavigator(context, androidx.fragment.app.FragmentActivity().supportFragmentManager))
        }
        val graphs = listOf(R.navigation.main_navigation, R.navigation.patient_details_navigation).map { NavInflater(context, provider).inflate(it) }
        // Gathers nodes level by level: first the two roots, then the children of each nested
        // graph, stopping at the first level with no graph in it.
        val nodes = generateSequence(graphs as List<NavDestination>) { level -> level.filterIsInstance<NavGraph>().flatMap { it.toList() }.ifEmpty { null } }.flatten().toList()
        // Scans only the class-path folders that hold the app's package; each companion class file
        // path becomes a class name ending in Directions.
        val names = System.getProperty("java.class.path").split(File.pathSeparator).map(::File).filter { it.isDirectory && File(it, "co/uk/velmelin/vcare/emar/v2").isDirectory }
            .flatMap { root -> root.walk().filter { it.name.endsWith("Directions\$Companion.class") }.map { it.relativeTo(root).path.removeSuffix("\$Companion.class").replace('/', '.') } }
        var checked = 0
        val missing = names.toSet().flatMap { name ->
            val screen = nodes.firstOrNull { (it as? FragmentNavigator.Destination)?.className == name.removeSuffix("Directions") || (it as? DialogFragmentNavigator.Destination)?.className == name.removeSuffix("Directions") }
            val companion = Class.forName("$name\$Companion")
            val instance = Class.forName(name).getField("Companion").get(null)
            // Methods with '$' in their name are skipped, leaving only the declared factories that
            // return NavDirections.
            companion.declaredMethods.filter { NavDirections::class.java.isAssignableFrom(it.returnType) && !it.name.contains('$') }.mapNotNull { m ->
                val directions = m.invoke(instance, *m.parameterTypes.map(::sample).toTypedArray()) as NavDirections
                checked++
                // a screen's own actions, then its graph's; the graph-wide Directions in either graph
                val action = if (screen != null) screen.getAction(directions.actionId) else graphs.firstNotNullOfOrNull { it.getAction(directions.actionId) }
                // An action passes only if it is found and its destination is a node in either
                // graph.
                if (action != null && nodes.any { it.id == action.destinationId }) null else "${name.substringAfterLast('.')}.${m.name}"
            }
        }
        println("$checked actions of ${names.size} Directions classes checked")
        assertEquals("", missing.joinToString("\n"))
    }
}
