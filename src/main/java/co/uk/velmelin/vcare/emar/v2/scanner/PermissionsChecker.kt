/*
 * Checks and requests a fixed list of runtime permissions: allPermissionsGranted is true only if
 * every one is granted, and ask starts the system request on the context's Activity with request
 * code 101, which the result callback can match.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.utils.unwrapToActivity

class PermissionsChecker(
  val context: Context,
  val requiredPermissions: List<String>
) {
  val requestPermissionCode = 101

  fun allPermissionsGranted() = requiredPermissions.all { requiredPermission ->
    ContextCompat.checkSelfPermission(context, requiredPermission) == PackageManager.PERMISSION_GRANTED
  }

  /**
   * Resolved on first use, so a non-Activity context throws only when ask is called, not at
   * construction.
   */
  val activity: Activity by lazy {
    context.unwrapToActivity()
      ?: throw IllegalArgumentException("${this.context} is not an activity")
  }

  fun ask() {
    ActivityCompat.requestPermissions(
      activity,
      requiredPermissions.toTypedArray(),
      requestPermissionCode
    )
  }
}
