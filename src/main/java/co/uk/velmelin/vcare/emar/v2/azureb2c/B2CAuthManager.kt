/*
 * Keeps one shared MSAL multiple-account client, plus the signed-in users and first account, as
 * global state. initializeB2C reads the updated B2C config file from app storage and creates the
 * client asynchronously; the client lands in mMultipleAccountApp only when MSAL calls back.
 * b2cAccountLogout signs out the first stored user through that client, then clears all three
 * fields. Logout therefore needs initialization to have finished whenever users is set.
 */
package co.uk.velmelin.vcare.emar.v2.azureb2c

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import java.io.File
import timber.log.Timber

object B2CAuthManager {

    /**
     * Stays null until the MSAL creation callback succeeds, so reading it right after
     * initializeB2C returns may still give null.
     */
    var mMultipleAccountApp: IMultipleAccountPublicClientApplication? = null
    var mFirstAccount: IAccount? = null
    /**
     * Only the first entry is signed out at logout.
     */
    var users: List<B2CUser>? = null

    fun initializeB2C() {
        val context = App.instance
        try {
            val updatedFile = File(context.filesDir, B2CConfiguration.updatedNewFileName)
            // If the file is missing, no client is created and mMultipleAccountApp keeps whatever
            // value it had.
            if (updatedFile.exists()) {
                // Returns at once; the listener below runs later.
                PublicClientApplication.createMultipleAccountPublicClientApplication(
                    context,
                    updatedFile,
                    object :
                        IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                        override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                            mMultipleAccountApp = application
                        }

                        // A creation failure is only logged, so callers see no error and the
                        // client field stays unchanged.
                        override fun onError(exception: MsalException) {
                            Timber.tag("AzureAuth Exception")
                                .e(exception.toString())
                        }
                    }
                )
            } else {
                Timber.i("Configuration file not found: ${updatedFile.absolutePath}")
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    fun b2cAccountLogout() {
        try {
            // With the flag off, nothing is signed out or cleared.
            if (FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
                users?.let {
                    // On an empty list, first() throws; the outer catch logs it and the reset
                    // below is skipped.
                    it.first()?.signOutAsync(
                        mMultipleAccountApp!!,
                        object : IMultipleAccountPublicClientApplication.RemoveAccountCallback {
                            override fun onRemoved() {
                                Timber.i("Signed Out in B2C account.")
                            }

                            override fun onError(exception: MsalException) {
                                Timber.e("Signed Out error in B2C account")
                            }
                        })
                }
                // Cleared right after sign-out starts, without waiting for onRemoved.
                users = null
                mMultipleAccountApp = null
                mFirstAccount = null
            }
        } catch (ex: Exception) {
            Timber.tag("B2C account sign-out").e(ex)
        }
    }
}
