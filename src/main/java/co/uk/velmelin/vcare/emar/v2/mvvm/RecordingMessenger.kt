/*
 * Keeps each shown error label in call order. singleError returns the only one and throws if there
 * are none or several.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

class RecordingMessenger: Messenger {
    var errors = emptyList<Messenger.LabelProvider>()

    val singleError get() = errors.single()

    override fun showError(labelProvider: Messenger.LabelProvider) {
        errors += labelProvider
    }

    override fun showToast(labelProvider: Messenger.LabelProvider) {
        // todo
    }

    override fun showLoginScreen(labelProvider: Messenger.LabelProvider) {
        // todo
    }
}
