/*
 * Gives any Context the camera2 CameraManager, null when unavailable.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.content.Context
import android.hardware.camera2.CameraManager

val Context.cameraService
  get() = this.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
