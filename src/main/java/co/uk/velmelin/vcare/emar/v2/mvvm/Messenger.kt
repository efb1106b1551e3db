/*
 * View models ask the UI for errors, toasts or the login screen through LabelProviders, which
 * become text only once Resources are at hand. The extension functions wrap resource ids or
 * throwables into providers.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import android.content.res.Resources
import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.R
import java.net.UnknownHostException

interface Messenger  {
    fun showError(labelProvider: LabelProvider)
    fun showToast(labelProvider: LabelProvider)
    fun showLoginScreen(labelProvider: LabelProvider)

    data class StringResProvider(
        @StringRes val stringResId: Int,
        val args: List<Any> = emptyList()
    ): LabelProvider {
        // Args are spread as format arguments, so their order must match the placeholders in the
        // string resource.
        override fun translate(resources: Resources) = resources.getString(stringResId, *args.toTypedArray())
    }

    data class SimpleLabelProvider(val label: String): LabelProvider {
        override fun translate(resources: Resources) = label
    }

    interface LabelProvider {
        fun translate(resources: Resources): String
    }
}

fun Messenger.showError(error: Throwable) {
    // A failed host lookup gets the no-internet message. Other errors show their localized
    // message, or an empty label when it is null.
    if (error is UnknownHostException) {
        showError(Messenger.StringResProvider(R.string.error_no_internet))
    } else {
        showError(Messenger.SimpleLabelProvider(error.localizedMessage ?: ""))
    }
}

fun Messenger.showError(@StringRes stringResId: Int, vararg args: Any) {
    showError(Messenger.StringResProvider(stringResId, args.toList()))
}

fun Messenger.showToast(@StringRes stringResId: Int, vararg args: Any) {
    showToast(Messenger.StringResProvider(stringResId, args.toList()))
}

fun Messenger.showLoginScreen(@StringRes stringResId: Int, vararg args: Any) {
    showLoginScreen(Messenger.StringResProvider(stringResId, args.toList()))
}
