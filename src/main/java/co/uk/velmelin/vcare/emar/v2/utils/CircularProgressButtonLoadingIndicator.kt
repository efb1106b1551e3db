package co.uk.velmelin.vcare.emar.v2.utils

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.github.leandroborgesferreira.loadingbutton.presentation.State
import timber.log.Timber

/**
 * This kotlin extension function working on CircularProgressButton and allows to show/hide progress bar
 */
fun CircularProgressButton.setLoadingIndicatorVisible(shouldShowLoadingAnimation: Boolean) {
    try {
        // The button stays disabled while loading so it can't be pressed again.
        isEnabled = !shouldShowLoadingAnimation
        // Revert runs only once the button has left BEFORE_DRAW. Errors are logged and never
        // rethrown.
        if (shouldShowLoadingAnimation) {
            // Shows loading progress bar
            startAnimation()
        } else if (this.state != State.BEFORE_DRAW) {
            // Hides loading progress bar
            revertAnimation()
        }
    }
    catch (e:Exception){
        e.printStackTrace()
        Timber.e("CircularProgressButton : ${e.printStackTrace()}")
    }
}
