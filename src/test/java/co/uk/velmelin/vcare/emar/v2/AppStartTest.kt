package co.uk.velmelin.vcare.emar.v2

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

// The README's start: the launcher, the config fetched from the stand-in server, then the login screen, logging as App sets it.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startFetchesConfigAndReachesLoginScreen() {
        AppRunner.launch()
        val reached = AppRunner.waitFor { AppRunner.destination() == R.id.loginScreen }
        println("Screen: ${AppRunner.current.javaClass.simpleName}\n" + AppRunner.visibleTexts().joinToString("\n"))
        assertTrue(reached)
        // slf4j calls reach the handler App installs: tag without the package, "[thread] message"
        assertTrue(ShadowLog.getLogs().any { it.tag == "session.PersistentUserSession" && it.msg.endsWith("] userLoggedOut") })
    }

}
