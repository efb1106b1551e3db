/*
 * Drives the MAR status board's ward selector, search field and sorting picker in turn, and after
 * each change checks which first names the board lists and in what order. `shows` compares the
 * adapter's current list with the expected names. It also requires the first name to appear in the
 * view bound at adapter position 0, so a match counts only once the new order has reached the
 * screen. Each filter is reset before the next one, so every later check starts from the full
 * three-row list.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSorting
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSortingPicker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarStatusFiltersTest {
    /**
     * Joins the texts of every TextView below v, depth first and separated by spaces; any leaf
     * view that is not a TextView adds an empty string.
     */
    private fun texts(v: View): String = if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) } else (v as? TextView)?.text?.toString().orEmpty()
    private fun <T : View> view(id: Int): T = AppRunner.current.findViewById<T>(id)!!
    /**
     * Looked up again on each call, so it always reads the current activity's list.
     */
    private fun list() = view<RecyclerView>(R.id.marStatusRecyclerView)
    /** The board lists [names] in this order, the first in its top row on screen. */
    private fun shows(vararg names: String) = (list().adapter as MARStatusListAdapter).currentList.map { it.patient.firstName } == names.toList() &&
        names[0] in list().findViewHolderForAdapterPosition(0)?.itemView?.let(::texts).orEmpty()

    @Test
    fun wardSearchAndSortingChangeTheRows() {
        AppRunner.logIn()
        // sorted by last name at first: Hill, Price, Walsh
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && shows("Margaret", "Arthur", "Edith") })

        view<Spinner>(R.id.marStatusWardSelector).setSelection(2) // First Floor
        assertTrue(AppRunner.waitFor { shows("Edith") })
        view<Spinner>(R.id.marStatusWardSelector).setSelection(0)
        assertTrue(AppRunner.waitFor { shows("Margaret", "Arthur", "Edith") })

        // The term is a last name, and only the one row holding it may remain; clearing it must
        // bring all three rows back.
        view<EditText>(R.id.marStatusSearchTerm).setText("Price")
        assertTrue(AppRunner.waitFor { shows("Arthur") })
        view<EditText>(R.id.marStatusSearchTerm).setText("")
        assertTrue(AppRunner.waitFor { shows("Margaret", "Arthur", "Edith") })

        // The popup lists the sorting options in PatientsSorting's declaration order, so the test
        // uses an option's ordinal as its adapter position. It waits until that holder is bound
        // before clicking it.
        val picker = view<PatientsSortingPicker>(R.id.marStatusOrderingSelector).apply { performClick() }
        val options = picker.popup.contentView as RecyclerView
        assertTrue(AppRunner.waitFor { options.findViewHolderForAdapterPosition(PatientsSorting.FIRST_NAME.ordinal) != null })
        options.findViewHolderForAdapterPosition(PatientsSorting.FIRST_NAME.ordinal)!!.itemView.performClick()
        assertTrue(AppRunner.waitFor { shows("Arthur", "Edith", "Margaret") })
    }
}
