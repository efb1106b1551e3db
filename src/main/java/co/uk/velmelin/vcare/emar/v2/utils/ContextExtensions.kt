package co.uk.velmelin.vcare.emar.v2.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * This kotlin extension function working on Context and allows to fetch uri from raw resource
 */
fun Context.getRawResourceUri(resId: Int): Uri =
    Uri.parse("android.resource://${this.resources.getResourceName(resId).replace(':', '/')}")

/**
 * This kotlin extension function working on Context and returns boolean for fine location permission granted or not
 */
fun Context.isLocationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * This kotlin extension function working on Activity and requests fine location permission
 */
fun Activity.requestLocationPermission() {
    // The result comes back with this request code. An empty grantResults means the request was
    // cancelled, which the check below treats as denied.
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_PERMISSION_FINE_LOCATION)
}

/**
 * Checks from a permission request result whether fine location permission is granted or not
 */
fun isLocationPermissionGranted(requestCode: Int, grantResults: IntArray): Boolean =
    requestCode == REQUEST_PERMISSION_FINE_LOCATION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED


/**
 * Shared by the request and the result check so the callback can be matched to this request.
 */
const val REQUEST_PERMISSION_FINE_LOCATION = 101
