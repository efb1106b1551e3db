/*
 * Runs the patients list screens end to end against the stub server: list search, filters, sorting
 * and refresh, the details screen's photo and inactive styling, and the add and edit forms. Every
 * test starts with `openList`, which logs in and opens the list from the navigation drawer. `view`
 * looks in a showing dialog first and falls back to the activity. The main looper's clock is
 * paused, so `shows` and `tick` move it on by 20 ms at each check. Copies of the server's service
 * users and images, taken at construction, are written back after each test.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.obj
import stubs.server.str

/** Patients list search/filter/refresh, details photo and greyed inactive patient, add and edit a patient. */
@RunWith(RobolectricTestRunner::class)
class PatientsJobsTest {
    /**
     * A getter, so it reads AppRunner.server.state on every use.
     */
    private val state get() = AppRunner.server.state
    /**
     * toMap builds a new map, so later puts into the live map leave this snapshot as it was.
     */
    private val seeded = state.serviceUsers.toMap()
    private val seededImages = state.images.toMap()

    @After
    fun restoreServer() {
        // Clearing first removes service users added during the test as well as restoring changed
        // ones.
        state.serviceUsers.clear(); state.serviceUsers.putAll(seeded)
        state.images.clear(); state.images.putAll(seededImages)
    }

    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets frames and delayed posts run
    private fun shows(text: String): Boolean {
        // Moves the paused clock on before reading, so a check inside waitFor sees views updated
        // by delayed posts.
        tick()
        return AppRunner.visibleTexts().any { text in it }
    }
    /**
     * A showing dialog's views win over the activity's; if the id is in neither, the `!!` throws.
     */
    private fun <T : View> view(id: Int): T = (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)
        ?: AppRunner.current.findViewById<T>(id))!!
    private fun list() = view<RecyclerView>(R.id.patientsListRecyclerView)
    private fun texts(v: View): String = if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) } else (v as? TextView)?.text?.toString().orEmpty()
    /**
     * Empty when no view holder is bound at that position, for example while the list is
     * rebinding.
     */
    private fun row(position: Int) = list().findViewHolderForAdapterPosition(position)?.itemView?.let(::texts).orEmpty()

    private fun openList() {
        AppRunner.logIn()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
        view<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.patientsListScreen, 0)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.patientsListScreen && shows("Margaret Hill") })
    }

    /** A resident who left the home, added on the server after the list was first loaded. */
    private fun addInactiveOnServer() = state.saveServiceUser(90, 1, obj("firstName" to "Doris", "lastName" to "Young",
        "dob" to "1930-02-02T00:00:00Z", "sex" to "Female", "roomNumber" to "9", "unitGroupId" to 2,
        "isDeceased" to false, "isInactive" to true, "inactiveDateUtc" to "2025-01-01T00:00:00Z"))

    @Test
    fun listSearchFilterSortAndRefresh() {
        openList()
        view<EditText>(R.id.searchTerm).setText("Price")
        // The term is a last name: exactly one item must remain, and the other names must be gone
        // from the screen.
        assertTrue(AppRunner.waitFor { list().adapter!!.itemCount == 1 && shows("Arthur") && !shows("Margaret") })
        view<EditText>(R.id.searchTerm).setText("")
        assertTrue(AppRunner.waitFor { list().adapter!!.itemCount == 3 })
        view<Spinner>(R.id.patientWardSelector).setSelection(2) // First Floor
        assertTrue(AppRunner.waitFor { list().adapter!!.itemCount == 1 && shows("Edith") })
        view<Spinner>(R.id.patientWardSelector).setSelection(0)
        assertTrue(AppRunner.waitFor { list().adapter!!.itemCount == 3 })
        // sorted by last name at first (Hill, Price, Walsh); by first name descending: Margaret, Edith, Arthur
        assertTrue("Margaret" in row(0) && "Edith" in row(2))
        val picker = view<PatientsSortingPicker>(R.id.patientsOrderingSelector).apply { performClick() }
        val options = picker.popup.contentView as RecyclerView
        // The popup lists the options in enum order, so FIRST_NAME_DESCENDING's ordinal is used as
        // its adapter position.
        assertTrue(AppRunner.waitFor { options.findViewHolderForAdapterPosition(PatientsSorting.FIRST_NAME_DESCENDING.ordinal) != null })
        options.findViewHolderForAdapterPosition(PatientsSorting.FIRST_NAME_DESCENDING.ordinal)!!.itemView.performClick()
        assertTrue(AppRunner.waitFor { shows("Margaret") && "Margaret" in row(0) && "Arthur" in row(2) })

        addInactiveOnServer()
        // Before a refresh the list still holds its first load, so the resident added on the
        // server is not shown.
        assertFalse(shows("Doris"))
        view<View>(R.id.patientRefreshButton).performClick()
        view<Spinner>(R.id.patientStatusSelector).setSelection(2) // Inactive
        assertTrue(AppRunner.waitFor { list().adapter!!.itemCount == 1 && shows("Doris Young") })
    }

    @Test
    fun detailsPhotoOpensAndInactivePatientIsGreyed() {
        openList()
        // Position 0 under the default last-name sorting.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Margaret Hill
        assertTrue(AppRunner.waitFor { destination() == R.id.patientDetailsScreen && shows("Penicillin") })
        view<View>(R.id.patientAvatar).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Compared with the dialog image's constantState: a different one means a loaded photo
        // replaced the placeholder.
        val placeholder = AppRunner.current.getDrawable(R.drawable.avatar_placeholder)!!.constantState
        // tick inside the condition lets the image load's posted results run on the paused looper.
        assertTrue(AppRunner.waitFor { tick(); dialog.isShowing && dialog.findViewById<ImageView>(R.id.patientAvatar)!!.let { it.isShown && it.drawable != null && it.drawable.constantState != placeholder } })
        dialog.findViewById<View>(R.id.closeButton)!!.performClick()
        assertTrue(AppRunner.waitFor { !dialog.isShowing })
        view<View>(R.id.backButton).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.patientsListScreen && shows("Margaret Hill") })

        addInactiveOnServer()
        view<View>(R.id.patientRefreshButton).performClick()
        view<Spinner>(R.id.patientStatusSelector).setSelection(2) // Inactive
        assertTrue(AppRunner.waitFor { list().adapter!!.itemCount == 1 && shows("Doris Young") })
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.patientDetailsScreen && shows("Doris Young") })
        // An inactive resident's details show the name in the inactive colour and put a colour
        // filter on the avatar.
        assertEquals(AppRunner.current.getColor(R.color.inactive), view<TextView>(R.id.patientName).currentTextColor)
        assertTrue(view<ImageView>(R.id.patientAvatar).colorFilter != null)
    }

    private fun fill(id: Int, text: String) = view<EditText>(id).setText(text)

    @Test
    fun addPatientFormShowsErrorsThenSavesAndSyncs() {
        openList()
        // the list's Add button is the only way the code opens an empty form; the screen itself hides it
        view<View>(R.id.patientAddButton).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.managePatientDetailsScreen })
        // Submitting the empty form must set errors on the name and NHS number fields instead of
        // saving.
        view<View>(R.id.finishButton).performClick()
        assertTrue(AppRunner.waitFor { view<TextInputLayout>(R.id.editPatientNameContainer).error != null })
        assertEquals(AppRunner.current.getString(R.string.nhs_number_error), view<TextInputLayout>(R.id.editPatientNHSContainer).error)
        // a new patient has no room number until one is typed
        assertEquals("", view<EditText>(R.id.editPatientRoom).text.toString())
        fill(R.id.editPatientName, "Ada"); fill(R.id.editPatientSurname, "Lovell"); fill(R.id.editPatientNHS, "9434765951")
        fill(R.id.editPatientRoom, "14")
        // Gender position 2 and ward position 1 are expected to be saved as sex "F" and
        // unitGroupId "1", as the check below asserts.
        view<Spinner>(R.id.editPatientGender).setSelection(2)
        view<Spinner>(R.id.editPatientWard).setSelection(1)
        view<View>(R.id.finishButton).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.patientsListScreen })
        // The save reaches the server in the background, so the test polls the server state with
        // the longer wait.
        assertTrue(AppRunner.waitFor(30) { state.serviceUsers.values.any { it.str("firstName") == "Ada" } })
        val added = state.serviceUsers.values.first { it.str("firstName") == "Ada" }
        assertEquals(listOf("Lovell", "9434765951", "14", "F", "1"), listOf("lastName", "nhsNumber", "roomNumber", "sex", "unitGroupId").map { added.str(it) })
        // A refresh is needed before the list shows the patient the server now holds.
        view<View>(R.id.patientRefreshButton).performClick()
        assertTrue(AppRunner.waitFor { shows("Ada Lovell") })
    }

    @Test
    fun editPatientWithBirthDateAndPhotoSavesAndSyncs() {
        openList()
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Margaret Hill
        assertTrue(AppRunner.waitFor { destination() == R.id.patientDetailsScreen && shows("Penicillin") })
        view<View>(R.id.patientEditButton).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.managePatientDetailsScreen && view<EditText>(R.id.editPatientName).text.toString() == "Margaret" })
        fill(R.id.editPatientRoom, "21")
        fill(R.id.editPatientAllergies, "Penicillin, latex")
        // the form's controls, before the date picker's dialog stands over the form's
        val (birthDate, avatar, finish) = Triple(view<DatePickerButton>(R.id.editPatientBirthDate), view<View>(R.id.editPatientAvatarButton), view<View>(R.id.finishButton))
        birthDate.performClick()
        assertTrue(AppRunner.waitFor { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(1939, 4, 20); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
        assertTrue(AppRunner.waitFor { birthDate.text.toString() == LocalDate(1939, 5, 20).toString(birthDate.dateFormat) })
        // a photo picked from the tablet's files, twice as wide as high unlike the square avatars
        val photo = File(AppRunner.current.cacheDir, "picked.png")
        // 40 by 20 pixels, so the later check that width equals twice the height tells the picked
        // photo apart from a square avatar.
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", photo)
        avatar.performClick()
        // Robolectric records the GET_CONTENT intent instead of starting a picker; the test
        // answers it with RESULT_OK and the file's Uri.
        val request = shadowOf(AppRunner.current.application).nextStartedActivity // answered here, not started by follow()
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        shadowOf(AppRunner.current).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        finish.performClick()
        // The details screen must show the new allergies and the picked birth date in
        // day.month.year form.
        assertTrue(AppRunner.waitFor { destination() == R.id.patientDetailsScreen && shows("Penicillin, latex") && shows("20.05.1939") })
        // Picasso hands its decoded batch on after a delay of the (paused) clock, which shows() moves on
        assertTrue(AppRunner.waitFor { shows("Penicillin") && (view<ImageView>(R.id.patientAvatar).drawable as? BitmapDrawable)?.bitmap?.let { it.height > 0 && it.width == 2 * it.height } == true })
        // An imageId that is not among the seeded images' keys means a new image was stored for
        // this patient.
        assertTrue(AppRunner.waitFor(30) { state.serviceUsers[1]!!.str("roomNumber") == "21" && state.serviceUsers[1]!!.str("imageId") !in seededImages })
        assertEquals("Penicillin, latex", state.serviceUsers[1]!!.str("allergies"))
        assertTrue(state.serviceUsers[1]!!.str("dob")!!.startsWith("1939-05-20"))
        // The server's stored bytes must equal the PNG file exactly.
        assertArrayEquals(photo.readBytes(), state.images[state.serviceUsers[1]!!.str("imageId")])
    }
}
