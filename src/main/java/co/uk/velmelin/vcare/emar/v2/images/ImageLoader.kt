/*
 * Contract for loading an image into a view by remote id or local path.
 */
package co.uk.velmelin.vcare.emar.v2.images

import android.widget.ImageView

interface ImageLoader {
  fun loadImage(targetView: ImageView, imageId: String?, placeholder: Int? = null, localImagePath: String? = null)
}
