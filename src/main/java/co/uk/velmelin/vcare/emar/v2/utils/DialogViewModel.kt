/*
 * Publishes dialog visibility as LiveData of a pair: true with the IP error data to show, or false
 * with null after dismissal.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.uk.velmelin.vcare.emar.v2.http.IPAddressErrorData

class DialogViewModel : ViewModel() {
    private val _isDialogShowing = MutableLiveData<Pair<Boolean, IPAddressErrorData?>>()
    val isDialogShowing: LiveData<Pair<Boolean, IPAddressErrorData?>> get() = _isDialogShowing

    fun showDialog(errorResponse: IPAddressErrorData) {
        // Setting value must happen on the main thread.
        _isDialogShowing.value = Pair(true, errorResponse)
    }

    fun dismissDialog() {
        _isDialogShowing.value = Pair(false, null)
    }
}
