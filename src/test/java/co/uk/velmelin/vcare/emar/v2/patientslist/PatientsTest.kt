package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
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
    private fun shows(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets the next frame lay views out
        return AppRunner.visibleTexts().any { text in it }
    }
    private fun <T : View> view(id: Int): T = (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)
        ?: AppRunner.current.findViewById<T>(id))!!

    private fun openList() {
        AppRunner.logIn()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
        view<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.patientsListScreen, 0)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.patientsListScreen && shows("Margaret Hill") })
    }

    @Test
    fun listShowsUnitServiceUsersAndOpensDetails() {
        openList()
        assertTrue(shows("Arthur") && shows("Edith"))
        assertFalse(shows("Harold"))
        val list = view<RecyclerView>(R.id.patientsListRecyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.patientDetailsScreen && shows("Penicillin") && shows("943 476 5919") && shows("Dr Patel") })
    }
}
