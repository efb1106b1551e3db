package co.uk.velmelin.vcare.emar.v2.login

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import com.google.android.material.navigation.NavigationView
import com.microsoft.identity.common.adal.internal.AuthenticationSettings
import com.microsoft.identity.common.internal.cache.SharedPreferencesFileManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class B2CLoginTest {
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The user on the B2C sign-in page in MSAL's WebView (Robolectric's shows no page): the form is sent, its redirect goes to the WebView. */
    private fun signInOnPage(user: String, password: String) {
        val web = views(AppRunner.current.window.decorView).filterIsInstance<WebView>().single()
        val sent = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl)
            .post(FormBody.Builder().add("username", user).add("password", password).build()).build()).execute()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, sent.header("Location")!!)
    }

    @Test
    fun b2cSignInReachesMarStatusRefreshesSilentlyAndSignsOut() {
        // Robolectric has no AndroidKeyStore: MSAL's token cache takes an app-given key instead (its files made anew with it)
        AuthenticationSettings.INSTANCE.setSecretKey(ByteArray(32) { it.toByte() })
        SharedPreferencesFileManager.clearSingletonCache()
        AppRunner.server.state.b2cAuth = true
        try {
            AppRunner.toLoginScreen()
            val main = AppRunner.current as MainActivity
            // in B2C mode the B2C button shows and the password form does not
            assertTrue(main.findViewById<View>(R.id.azureB2CLoginButton)!!.isShown)
            assertFalse(main.findViewById<View>(R.id.loginUsername)!!.isShown || main.findViewById<View>(R.id.loginButton)!!.isShown)
            main.findViewById<View>(R.id.azureB2CLoginButton)!!.performClick()
            assertTrue(AppRunner.waitFor { AppRunner.current !is MainActivity })
            signInOnPage("james.carer@rosehouse.example", "Carer#2024")
            assertTrue(AppRunner.waitFor { AppRunner.current.isFinishing })
            AppRunner.current = main
            assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })

            // the token runs out: the next request renews it through MSAL without asking the user
            main.userSession.run { principalAuthenticated(authenticatedPrincipal.value!!.copy(expiresAt = DateTime.now().minusMinutes(1))) }
            val drawer = main.findViewById<NavigationView>(R.id.mainNavigationView)!!
            drawer.menu.performIdentifierAction(R.id.patientsListScreen, 0)
            assertTrue(AppRunner.waitFor(30) { "Margaret Hill" in AppRunner.visibleTexts() })
            assertTrue(main.userSession.authenticatedPrincipal.value!!.isRefreshAccessTokenCalled)

            drawer.menu.performIdentifierAction(R.id.nav_footer_logout, 0)
            assertTrue(AppRunner.waitFor(20) { destination() == R.id.loginScreen })
        } finally {
            AppRunner.server.state.b2cAuth = false
        }
    }
}
