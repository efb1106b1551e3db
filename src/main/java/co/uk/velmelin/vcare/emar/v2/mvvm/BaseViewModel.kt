/*
 * Gives view models a messenger, a navigator and injected session objects, plus the coroutine
 * exception handler that launchSafe attaches to each coroutine it starts. When a launched
 * coroutine fails, the handler logs the throwable, reports it to Crashlytics and stores it in
 * lastError. It then reads globalExpireAt from shared preferences to choose between logging the
 * user out with a session-expired login screen and showing the error.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import android.content.Context
import androidx.lifecycle.ViewModel
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader
import co.uk.velmelin.vcare.emar.v2.session.authenticatedPrincipalIsRefreshTokenCalled
import co.uk.velmelin.vcare.emar.v2.utils.DateTimeStampUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import javax.inject.Inject
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), HasExceptionHandler {
    private val LOG = getLogger(javaClass)
    /**
     * Both are public vars, so they can be replaced after construction; until then, calls go to
     * the recording implementations.
     */
    var messenger: Messenger = RecordingMessenger()
    var navigator: ViewModelNavigator = RecordingViewModelNavigator()

    /**
     * Field-injected, so these stay unset until injection runs; the exception handler reads both,
     * and Kotlin throws UninitializedPropertyAccessException if they are read before injection.
     */
    @Inject
    lateinit var userSessionReader: UserSessionReader

    @Inject
    lateinit var userSessionBaseViewModel: UserSession

    var lastError: Throwable? = null

    override val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        LOG.error("Uncaught exception inside {}", context, throwable)
        Timber.e("Uncaught exception inside {}", context, throwable)
        try {
            // Crashlytics failures are caught and logged, so a reporting problem never stops the
            // session check and messaging below.
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            Timber.e(e)
            LOG.error("Firebase exception: " + e)
            Timber.e("Firebase exception: " + e)
        }

        val sharedPreference = App.instance.getSharedPreferences(
            "co.uk.velmelin.vcare.emar.v2.global",
            Context.MODE_PRIVATE
        )
        var globalExpireAt: String? =
            sharedPreference.getString("globalExpireAt", null)
        globalExpireAt = globalExpireAt.toString()
        val isValidToken = DateTimeStampUtils.isTokenExpire(globalExpireAt)

        lastError = throwable
        val authenticatedPrincipalIsRefreshTokenCalled =
            userSessionReader.authenticatedPrincipalIsRefreshTokenCalled
        // There are three outcomes when isTokenExpire returns true: with the B2C flag off, the
        // user is logged out; with the flag on and a refresh already called, the user is also
        // logged out; otherwise only the error is shown.
        if (isValidToken) {
            if (!FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
                Timber.e("Token Expired Error: " + throwable)
                userSessionBaseViewModel.userLoggedOut()
                messenger.showLoginScreen(R.string.session_expired)
            } else if (authenticatedPrincipalIsRefreshTokenCalled == true) {
                Timber.e("Refresh Access Token Expired: " + throwable)
                userSessionBaseViewModel.userLoggedOut()
                messenger.showLoginScreen(R.string.session_expired)
            } else {
                Timber.e("Refresh Access Token Expired baseviewmodel: " + throwable)
                messenger.showError(throwable)
            }

        } else {
            messenger.showError(throwable)
        }
        throwable.printStackTrace()
    }

}
