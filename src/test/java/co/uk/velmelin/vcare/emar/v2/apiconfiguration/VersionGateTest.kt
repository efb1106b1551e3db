package co.uk.velmelin.vcare.emar.v2.apiconfiguration

import android.view.View
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.appupdate.AppUpdateActivity
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.J
import stubs.server.objs
import stubs.server.str
import stubs.server.with

@RunWith(RobolectricTestRunner::class)
class VersionGateTest {
    private val state = AppRunner.server.state
    private val seeded = state.appConfig

    // each launch sets the network anew; the earlier launches' finished activities, still alive, would hear it, fetch the config again and start their next screens
    @Before fun quietNetwork() { System.setProperty("robolectric.notifyCapabilityChanges", "false") }
    @After fun defaultNetwork() { System.clearProperty("robolectric.notifyCapabilityChanges") }

    /** The stand-in's appconfig with this version's entry changed (null: left out) and the given service warning. */
    private fun serve(entry: ((J) -> J)?, warning: J = seeded["serviceAvailabilityWarning"] as J) {
        val versions = seeded.objs("versions").mapNotNull { if (it.str("version") == "1.5.1") entry?.invoke(it) else it }
        state.appConfig = seeded.with("versions" to versions, "serviceAvailabilityWarning" to warning)
    }

    private fun shown(id: Int) = AppRunner.current.findViewById<View>(id)!!.isShown

    /** Taps [id], where the app ends its process: the exit is caught and its status returned. */
    private fun exitStatusOnTap(id: Int): Int? {
        val noExit = object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("$status")
        }
        System.setSecurityManager(noExit)
        return try {
            AppRunner.current.findViewById<View>(id)!!.performClick(); null
        } catch (e: SecurityException) {
            e.message!!.toInt()
        } finally {
            System.setSecurityManager(null)
        }
    }

    @Test
    fun versionGateFollowsAppConfig() {
        try {
            // this version not listed: its message, and Close ends the app
            serve(null)
            AppRunner.launch()
            val notListed = AppRunner.current.getString(R.string.error_app_is_not_exists)
            assertTrue(AppRunner.waitFor { notListed in AppRunner.visibleTexts() })
            assertTrue(shown(R.id.btnCloseApp))
            assertEquals(0, exitStatusOnTap(R.id.btnCloseApp))

            // unsupported: update screen with the server's message, no Continue
            serve({ it.with("status" to "unsupported", "message" to "Version 1.5.1 has expired") })
            AppRunner.launch()
            assertTrue(AppRunner.waitFor { AppRunner.current is AppUpdateActivity })
            assertTrue("Version 1.5.1 has expired" in AppRunner.visibleTexts())
            assertTrue(shown(R.id.btnUpdate))
            assertFalse(shown(R.id.btnContinueWorking))

            // grace period: Continue working goes on to the app
            serve({ it.with("status" to "grace", "message" to "Please update soon") })
            AppRunner.launch()
            assertTrue(AppRunner.waitFor { AppRunner.current is AppUpdateActivity })
            assertTrue("Please update soon" in AppRunner.visibleTexts())
            AppRunner.current.findViewById<View>(R.id.btnContinueWorking)!!.performClick()
            assertTrue(AppRunner.waitFor { AppRunner.current is MainActivity })

            // service warning allowing login: OK goes on; not allowing login: OK ends the app
            val warning = (seeded["serviceAvailabilityWarning"] as J).with("showWarning" to true, "warningHeader" to "Planned maintenance",
                "warning" to "Service may be slow")
            for (allowLogin in listOf(true, false)) {
                serve({ it }, warning.with("allowLogin" to allowLogin))
                AppRunner.launch()
                assertTrue(AppRunner.waitFor { AppRunner.current is AppUpdateActivity })
                assertTrue(AppRunner.visibleTexts().containsAll(listOf("Planned maintenance", "Service may be slow")))
                assertFalse(shown(R.id.btnContinueWorking))
                if (allowLogin) {
                    AppRunner.current.findViewById<View>(R.id.btnOk)!!.performClick()
                    assertTrue(AppRunner.waitFor { AppRunner.current is MainActivity })
                } else {
                    assertEquals(0, exitStatusOnTap(R.id.btnOk))
                }
            }
        } finally {
            state.appConfig = seeded
        }
    }
}
