package co.uk.velmelin.vcare.emar.v2.mvvm

import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.R
import java.net.UnknownHostException

fun Messenger.showError(error: Throwable) {
    // An unknown host is shown with the no-internet string, not the exception's own message.
    if (error is UnknownHostException) {
        showError(Messenger.StringResProvider(R.string.error_no_internet))
    } else {
        // A throwable with no localized message gives an empty label.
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
