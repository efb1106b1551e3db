/*
 * Groups MSAL accounts into users by the lowercased id text before "-b2c_", then uses a user's
 * accounts for silent token requests and for sign-out. Only the companion creates instances, so
 * each holds a non-empty group.
 */
package co.uk.velmelin.vcare.emar.v2.azureb2c

import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.SilentAuthenticationCallback

/**
 * One B2C user: MSAL keeps one account per policy, these are grouped by the id before the policy.
 */
class B2CUser private constructor(val accounts: List<IAccount>) {

    val userName: String? get() = accounts.firstOrNull()?.username

    fun acquireTokenSilentAsync(
        application: IMultipleAccountPublicClientApplication,
        policyName: String,
        scopes: List<String>,
        callback: SilentAuthenticationCallback
    ) {
        // The policy name is matched case-insensitively anywhere in the account id; with no match,
        // the user's first account is used.
        val account = accounts.firstOrNull { it.id.lowercase().contains(policyName.lowercase()) } ?: accounts.first()
        application.acquireTokenSilentAsync(
            AcquireTokenSilentParameters.Builder()
                .fromAuthority(B2CConfiguration.getAuthorityFromPolicyName(policyName))
                .withScopes(scopes)
                .forAccount(account)
                .withCallback(callback)
                .build()
        )
    }

    fun signOutAsync(
        application: IMultipleAccountPublicClientApplication,
        callback: IMultipleAccountPublicClientApplication.RemoveAccountCallback
    ) {
        // The same callback receives a result for each account removed.
        accounts.forEach { application.removeAccount(it, callback) }
    }

    companion object {
        /**
         * For example, ids "u1-b2c_1_signin" and "U1-B2C_1_edit" both key to "u1", giving one user
         * with two accounts.
         */
        fun getB2CUsersFromAccountList(accounts: List<IAccount>): List<B2CUser> =
            accounts.groupBy { it.id.lowercase().substringBefore("-b2c_") }.values.map { B2CUser(it) }
    }
}
