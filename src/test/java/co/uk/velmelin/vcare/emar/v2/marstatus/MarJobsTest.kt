/*
 * Checks that logging in lands on the MAR status board with all seeded service users listed. The
 * test waits for the status screen and then for a known name among the visible texts. It then
 * counts the adapter's items and looks into one row's first round column. `list` and `rowOf` look
 * the RecyclerView up again from the current activity on every call.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarJobsTest {
    private fun list() = AppRunner.current.findViewById<RecyclerView>(R.id.marStatusRecyclerView)!!
    /**
     * Scans only attached child views, so a row is found only while it is laid out on screen;
     * `first` throws when no row's text matches.
     */
    private fun rowOf(name: String) = list().let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { v -> texts(v).any { name in it } } }

    private fun toMarStatus() {
        AppRunner.logIn()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
    }

    @Test
    fun statusBoardListsServiceUsers() {
        toMarStatus()
        val shown = AppRunner.waitFor(30) { AppRunner.visibleTexts().any { "Margaret" in it } }
        assertTrue(shown)
        assertTrue(AppRunner.visibleTexts().any { "Arthur" in it })
        // The adapter count covers every listed service user, not only the rows laid out on
        // screen.
        assertEquals(3, list().adapter!!.itemCount)
        // Margaret's Morning round shows its status icon (paracetamol at 08:00)
        assertTrue(rowOf("Margaret").findViewById<ViewGroup>(R.id.firstMARStatus)!!.let { it.childCount > 0 && it.getChildAt(0).isShown })
    }
}
