package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Looper
import android.view.View
import java.time.Duration
import java.time.Instant
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.robolectric.annotation.Config
import stubs.server.obj
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Patients list, details and add-patient, reached from the drawer after logging in. */
@RunWith(RobolectricTestRunner::class)
class PatientsTest {
    /**
     * The server state lives on the runner object and outlives each test instance, so an added
     * absence would otherwise leak into later tests.
     */
    @After fun absencesBack() { AppRunner.server.state.absences.clear() }

    private fun shows(text: String): Boolean {
        // Idling advances Robolectric's virtual clock on the main looper; the match is by
        // substring, so a first name also finds a full name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets the next frame lay views out
        return AppRunner.visibleTexts().any { text in it }
    }
    /**
     * A showing dialog that holds the id wins over the activity; if neither has the view, the !!
     * throws.
     */
    private fun <T : View> view(id: Int): T = (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)
        ?: AppRunner.current.findViewById<T>(id))!!

    private fun openList() {
        AppRunner.logIn()
        // the board has fetched the MAR summaries, which bring the absences
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && shows("Arthur") })
        // Fires the drawer item's action directly, without opening the drawer.
        view<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.patientsListScreen, 0)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.patientsListScreen && shows("Margaret Hill") })
    }

    @Test
    fun listShowsUnitServiceUsersWithAbsencesAndOpensDetails() {
        val now = Instant.now()
        // The absence runs from one day before now to one day after, so it is current whenever the
        // test runs.
        AppRunner.server.state.absences.add(obj("absenceId" to 1, "absenceTypeId" to 2, "serviceUserId" to 2, "absenceNotes" to "In hospital",
            "startDateUTC" to now.minusSeconds(86400).toString(), "endDateUTC" to now.plusSeconds(86400).toString()))
        openList()
        assertTrue(shows("Arthur") && shows("Edith"))
        assertFalse(shows("Harold"))
        val list = view<RecyclerView>(R.id.patientsListRecyclerView)
        // Searches only rows currently attached to the RecyclerView and takes the first whose
        // texts contain the name.
        val row = { name: String -> (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { name in it } } }
        // Waits because the absence label can be bound after the row first appears.
        assertTrue(AppRunner.waitFor { "Absent: In hospital" in texts(row("Arthur Price")) && texts(row("Margaret Hill")).none { "Absent" in it } })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.patientDetailsScreen && shows("Penicillin") && shows("9434765919") && shows("Dr Patel") })
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp-land") // a tablet: details beside the list
    fun tabletShowsDetailsBesideTheList() {
        openList()
        view<RecyclerView>(R.id.patientsListRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The details nav host is a child fragment of the shown list screen, not of the activity.
        val details = AppRunner.shown().childFragmentManager.findFragmentById(R.id.detailsFragment) as NavHostFragment
        assertTrue(AppRunner.waitFor { details.navController.currentDestination?.id == R.id.patientDetailsScreen && shows("Penicillin") })
        assertTrue(destination() == R.id.patientsListScreen && shows("Arthur Price"))
    }
}
